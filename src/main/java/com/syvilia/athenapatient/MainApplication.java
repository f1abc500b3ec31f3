package com.syvilia.athenapatient;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AnalyticsContext;
import appcenter.AppCenterClient;
import appcenterfuture.ResultFuture;
import appcenterlogging.AppCenterLogger;
import appcompat.CompatDelegate;

import com.syvilia.network.model.Domain;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.NativeCodeInitializer;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;

import contextprovider.ContextProvider;
import fresco.ControllerBuilderSupplier;
import fresco.FrescoInitializer;
import frescolog.FrescoLog;
import frescotrace.FrescoTrace;
import imagepipeline.NativeCodeFlags;
import imagepipeline.PipelineConfig;
import imagepipeline.PipelineFactory;
import nativeloading.NativeLibraryLoader;
import nativeloading.SystemLoaderDelegate;
import notificationcompat.NotificationsHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Runs startup in this order after injection: images, night mode, App Center, LaunchDarkly,
 * lifecycle tracking, OneSignal, notification channel.
 */
public final class MainApplication extends Hilt_MainApplication {

  @Inject
  public Domain domain;

  @Inject
  public String appSecret;

  @Inject
  public com.launchdarkly.sdk.g_2 launchDarklyClient;

  @Inject
  public LDConfig launchDarklyAndroidClient;

  @Inject
  public SharedPreferences preferences;

  @Inject
  public AppLifecycleListener lifecycleListener;

  @Inject
  public ContextProvider appContextHolder;

  @Inject
  public PipelineConfig imagePipelineConfig;

  /**
   * Sends one fixed analytics event for each of its two callbacks. It is registered with the
   * process lifecycle at the end of onCreate.
   */
  public static final class AppLifecycleListener implements androidx.lifecycle.e_2 {

    public final AnalyticsContext analytics;

    @Inject
    public AppLifecycleListener(AnalyticsContext analyticsContext) {
      this.analytics = analyticsContext;
    }

    @Override
    public final void b() {
      analytics.track(null, "NativeMobile::Foregrounded");
    }

    @Override
    public final void f() {
      analytics.track(null, "NativeMobile::Backgrounded");
    }
  }

    @Override
    public final void onCreate() {
        Class<PipelineFactory> factoryClass = PipelineFactory.class;
        // super.onCreate() injects the fields, so imagePipelineConfig is read only after this
        // call.
        super.onCreate();
        PipelineConfig imagePipelineConfig = this.imagePipelineConfig;

        // Fresco setup with the injected pipeline config, or a default one.
        FrescoTrace.isTracing();
        // A repeat initialization only logs a warning at level 5 and carries on. It is not
        // blocked.
        if (FrescoInitializer.initialized) {
            if (FrescoLog.delegate.isLoggable(5)) {
                FrescoLog.delegate.println(5, FrescoInitializer.class.getSimpleName(),
                        "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            FrescoInitializer.initialized = true;
        }
        NativeCodeFlags.useNativeCode = true;
        boolean nativeLoaderInitialized;
        synchronized (NativeLibraryLoader.class) {
            nativeLoaderInitialized = NativeLibraryLoader.delegate != null;
        }
        if (!nativeLoaderInitialized) {
            FrescoTrace.isTracing();
            try {
                // Looked up by reflection. A missing class or method, or init itself throwing, all
                // fall back to the system loader.
                Class.forName(NativeCodeInitializer.class.getName()).getMethod("init", Context.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                NativeLibraryLoader.init(new SystemLoaderDelegate());
            } catch (IllegalAccessException e) {
                NativeLibraryLoader.init(new SystemLoaderDelegate());
            } catch (InvocationTargetException e) {
                NativeLibraryLoader.init(new SystemLoaderDelegate());
            } catch (NoSuchMethodException e) {
                NativeLibraryLoader.init(new SystemLoaderDelegate());
            } finally {
                FrescoTrace.isTracing();
            }
        }
        Context applicationContext = getApplicationContext();
        // Without an injected config, a default one is built from the application context.
        if (imagePipelineConfig == null) {
            synchronized (factoryClass) {
                FrescoTrace.isTracing();
                PipelineConfig.Builder builder = new PipelineConfig.Builder(applicationContext);
                PipelineConfig defaultConfig = new PipelineConfig(builder);
                synchronized (factoryClass) {
                    // An existing factory is replaced anyway. The check only logs.
                    if (PipelineFactory.instance != null && FrescoLog.delegate.isLoggable(5)) {
                        FrescoLog.delegate.println(5, PipelineFactory.class.getSimpleName(),
                                "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                    }
                    PipelineFactory.instance = new PipelineFactory(defaultConfig);
                }
                FrescoTrace.isTracing();
            }
        } else {
            synchronized (factoryClass) {
                if (PipelineFactory.instance != null && FrescoLog.delegate.isLoggable(5)) {
                    FrescoLog.delegate.println(5, PipelineFactory.class.getSimpleName(),
                            "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
                PipelineFactory.instance = new PipelineFactory(imagePipelineConfig);
            }
        }
        FrescoTrace.isTracing();
        SimpleDraweeView.l = FrescoInitializer.controllerBuilderSupplier = new ControllerBuilderSupplier(applicationContext);
        FrescoTrace.isTracing();
        FrescoTrace.isTracing();

        // Switch the default night mode to 1 and re-apply it to the live delegates.
        if (CompatDelegate.defaultNightMode != 1) {
            CompatDelegate.defaultNightMode = 1;
            synchronized (CompatDelegate.delegatesLock) {
                Iterator<WeakReference<CompatDelegate>> iterator = CompatDelegate.activeDelegates.iterator();
                while (iterator.hasNext()) {
                    CompatDelegate delegate = iterator.next().get();
                    if (delegate != null) {
                        delegate.applyNightMode();
                    }
                }
            }
        }

        // App Center start, then the install id becomes the user id.
        String appSecret = this.appSecret;
        Class[] services = new Class[0];
        AppCenterClient appCenter = AppCenterClient.getInstance();
        synchronized (appCenter) {
            // A null or empty secret only logs an error. The crash and analytics setup below runs
            // only if App Center reports an application.
            if (appSecret != null && !appSecret.isEmpty()) {
                appCenter.configure(this, appSecret, services);
            } else {
                AppCenterLogger.error("AppCenter", "appSecret may not be null or empty.");
            }
        }
        AppCenterClient configuredAppCenter = AppCenterClient.getInstance();
        boolean configured;
        synchronized (configuredAppCenter) {
            configured = configuredAppCenter.application != null;
        }
        if (configured) {
            AppCrashesListener crashesListener = new AppCrashesListener(this);
            Crashes crashes = Crashes.getInstance();
            synchronized (crashes) {
                // Set under the Crashes lock before the services start below.
                crashes.o = crashesListener;
            }
            Class[] startedServices = {Crashes.class, Analytics.class};
            AppCenterClient.getInstance().startServices(startedServices);
            ResultFuture installIdFuture = AppCenterClient.getInstallId();
            // Blocks onCreate until the install id is available. An interrupt just restarts the
            // wait.
            while (true) {
                try {
                    installIdFuture.latch.await();
                } catch (InterruptedException e) {
                    continue;
                }
                AppCenterClient.setUserId(((UUID) installIdFuture.result).toString());
                break;
            }
        }

        LDClient.init(this, launchDarklyAndroidClient, launchDarklyClient);

        androidx.lifecycle.ProcessLifecycleOwner.l.j.a(lifecycleListener);

        OneSignal.g = 7;
        OneSignal.f = 1;
        OneSignal.A(this);
        // domain must be injected non-null, or this throws NullPointerException.
        OneSignal.S(domain.getOneSignalAppId());

        // Android accepts creating an existing channel id again, so this runs on every launch.
        NotificationChannel channel = new NotificationChannel("athenaPatient_channel_id", "General", 4);
        Context context = appContextHolder.context;
        new NotificationsHelper(context).notificationManager.createNotificationChannel(channel);
    }
}
