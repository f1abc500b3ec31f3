/*
 * Application class that starts the app's third-party services after Hilt injects their
 * configuration. onCreate first calls the Hilt base, which performs injection. It then initializes
 * Fresco and forces light mode. It starts App Center crash and analytics reporting when a secret
 * is present, and initializes LaunchDarkly with the injected config and user. It registers a
 * process-wide observer that reports foreground and background transitions, starts OneSignal with
 * the domain's app id, and creates the notification channel. Every step after super.onCreate()
 * reads injected fields.
 */
package com.syvilia.athenapatient;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AnalyticsContext;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvilia.network.model.Domain;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;

import com.microsoft.appcenter.utils.AppCenterLog;
import notifications.NotificationsManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.UUID;

import javax.inject.Inject;

public final class MainApplication extends Hilt_MainApplication {

  @Inject
  public Domain domain;

  /**
   * A null or empty secret means App Center is never configured, so the Crashes and Analytics
   * start below is skipped.
   */
  @Inject
  public String appSecret;

  /**
   * Holds the LDUser passed to LDClient.init as the user.
   */
  @Inject
  public LDUser launchDarklyClient;

  /**
   * Holds the LDConfig passed to LDClient.init as the configuration.
   */
  @Inject
  public LDConfig launchDarklyAndroidClient;

  @Inject
  public SharedPreferences preferences;

  @Inject
  public AppLifecycleListener lifecycleListener;

  /**
   * Only its context is read, as the source for NotificationManagerCompat.
   */
  @Inject
  public NotificationsManager appContextHolder;

  @Inject
  public ImagePipelineConfig imagePipelineConfig;

  /**
   * Registered on ProcessLifecycleOwner, so onStart and onStop mark the whole app entering the
   * foreground or background, not individual activities.
   */
  public static final class AppLifecycleListener implements DefaultLifecycleObserver {

    public final AnalyticsContext analytics;

    @Inject
    public AppLifecycleListener(AnalyticsContext analyticsContext) {
      this.analytics = analyticsContext;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
      analytics.track(null, "NativeMobile::Foregrounded");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
      analytics.track(null, "NativeMobile::Backgrounded");
    }
  }

    @Override
    public final void onCreate() {
        // Triggers Hilt injection. Every injected field read below is set only after this call.
        super.onCreate();
        ImagePipelineConfig imagePipelineConfig = this.imagePipelineConfig;

        // Fresco setup with the injected pipeline config, or a default one.
        Fresco.initialize(this, imagePipelineConfig);

        // Switch the default night mode to 1 and re-apply it to the live delegates.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // App Center start, then the install id becomes the user id.
        String appSecret = this.appSecret;
        Class[] services = new Class[0];
        AppCenter appCenter = AppCenter.getInstance();
        synchronized (appCenter) {
            // Without a secret, configure is skipped and only an error is logged.
            if (appSecret != null && !appSecret.isEmpty()) {
                AppCenter.configure(this, appSecret);
            } else {
                AppCenterLog.error("AppCenter", "appSecret may not be null or empty.");
            }
        }
        AppCenter configuredAppCenter = AppCenter.getInstance();
        boolean configured;
        synchronized (configuredAppCenter) {
            configured = AppCenter.isConfigured();
        }
        // The crash listener is set before AppCenter.start, so it is already in place when the
        // Crashes service starts.
        if (configured) {
            CrashReportConfig crashesListener = new CrashReportConfig(this);
            Crashes crashes = Crashes.getInstance();
            synchronized (crashes) {
                Crashes.setListener(crashesListener);
            }
            Class[] startedServices = {Crashes.class, Analytics.class};
            AppCenter.start(startedServices);
            // Blocks onCreate until the install id is available.
            AppCenter.setUserId(AppCenter.getInstallId().get().toString());
        }

        // Arguments are the application, the injected LDConfig and the injected LDUser.
        LDClient.init(this, launchDarklyAndroidClient, launchDarklyClient);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);

        // Verbose logcat output from OneSignal, with no in-app visual log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        // The app id is set after initWithContext and comes from the injected Domain.
        OneSignal.setAppId(domain.getOneSignalAppId());

        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. Creating a channel that already
        // exists on later launches does not reset the importance the user chose.
        NotificationChannel channel = new NotificationChannel("athenaPatient_channel_id", "General", 4);
        Context context = appContextHolder.context;
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }
}
