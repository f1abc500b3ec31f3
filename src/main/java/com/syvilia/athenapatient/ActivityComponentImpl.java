/*
 * Acts as the activity-level Dagger component. It injects fields into AuthenticationActivity,
 * MainActivity and BaseActivity instances, creates fragment component builders, and gives Hilt the
 * set of view-model class names it may create. Seven activity-scoped objects are built lazily
 * through ActivitySwitchingProvider, whose integer id picks one ActivityModule method. Each
 * provider is wrapped in DoubleCheck, so it returns the same instance for the life of this
 * component. App-wide objects are read from appComponent. The constructor runs initialize() before
 * any inject call can happen, because the inject methods read the provider fields that
 * initialize() fills.
 */
package com.syvilia.athenapatient;

import android.app.Activity;

import com.syvilia.athenapatient.dagger.ActivityModule;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideBioAuthManagerFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideMotionManagerFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideNavigationBarFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideRoutingManagerFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideStorageManagerFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideSystemManagerFactory;
import com.syvilia.athenapatient.dagger.ActivityModule_ProvideWebAuthManagerFactory;
import com.syvilia.common.manager.MotionManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pushnotifications.PushNotificationsModule;
import auth.Preferences;
import app.base.BaseActivity;
import controls.AccessibilityHost;
import controls.ControlsHost;
import controls.PlaybackControlsState;
import app.launchdarkly.di.LaunchDarklyNameModule;
import quarino.QuariNoBodyViewModelKeyModule;
import quarino.QuariNoViewModelKeyModule;
import messaging.MessagingViewModelKeyModule;
import app.mockdata.MockDataViewModelKeyModule;
import app.selnevel.fetch.SelneVelModule;
import weldevel.WeldeVelNameModule;
import app.draroza.di.DraroZaNameModule;
import app.splash.SplashViewModelModule;
import storage.StorageManager;
import app.testresults.TestResultsViewModelKeyModule;

/**
 * Unchecked and raw-type warnings are suppressed because getViewModels builds a raw Set and the
 * switching provider casts its result to T.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityComponentImpl extends MainActivitySubcomponent {  // DI for everything related to activity.
    // Self-reference passed to every switching provider and fragment builder, so they can reach
    // this component's module, activity and providers.
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponent2 appComponent;

    public final ActivityRetainedComponentImpl retainedComponent;

    public final ActivityModule activityModule;

    public final Activity activity;

    // Each of these seven provider fields is assigned in initialize() and is null before then.
    // Their ids, 0 to 6, follow the order in which they are declared here.
    public Provider<AccessibilityHost> systemManagerProvider;

    public Provider<StorageManager> storageManagerProvider;

    public Provider<ControlsHost> routingManagerProvider;

    public Provider<MotionManager> motionManagerProvider;

    public Provider<Preferences> webAuthManagerProvider;

    public Provider<Preferences> bioAuthManagerProvider;

    public Provider<PlaybackControlsState> navigationBarProvider;

    public ActivityComponentImpl(
            AppComponent2 appComponent,
            ActivityRetainedComponentImpl retainedComponent,
            ActivityModule activityModule,
            Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        // Fills the provider fields. Without this step, every inject method below would
        // dereference null providers.
        initialize();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // On each call, builds a new class-keyed map from the view-model name set. It is paired
        // with a new ActivityComponentBuilder2 over the same app and retained components, and
        // Hilt's factory uses the pair to decide which view models it can create.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap(getViewModels()),
                new ActivityComponentBuilder2(appComponent, retainedComponent));
    }

    @Override
    public final void inject(AuthenticationActivity authenticationActivity) {
        injectAuthenticationActivity(authenticationActivity);
    }

    @Override
    public final void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public final void injectPreferenceHolder(BaseActivity observableActivity) {
        // A BaseActivity only receives sharedPreferences; none of the activity-scoped providers
        // are touched here.
        injectObservableActivity(observableActivity);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. Every fragment component it builds shares this activity
        // component, so fragments see the same cached activity-scoped objects.
        return new FragmentComponentBuilder(appComponent, retainedComponent, activityComponentImpl);
    }

    private void initialize() {
        // DoubleCheck caches the first get() result, so each ActivityModule provide method runs at
        // most once per component. Id 0 maps to provideSystemManager in the switch below.
        this.systemManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<AccessibilityHost>(activityComponentImpl, 0));
        this.storageManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<StorageManager>(activityComponentImpl, 1));
        this.routingManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<ControlsHost>(activityComponentImpl, 2));
        this.motionManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<MotionManager>(activityComponentImpl, 3));
        // Ids 4 and 5 both produce Preferences but call different module methods (web auth and bio
        // auth), so they need two separate providers.
        this.webAuthManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<Preferences>(activityComponentImpl, 4));
        this.bioAuthManagerProvider = DoubleCheck.provider(new ActivitySwitchingProvider<Preferences>(activityComponentImpl, 5));
        this.navigationBarProvider = DoubleCheck.provider(new ActivitySwitchingProvider<PlaybackControlsState>(activityComponentImpl, 6));
    }

    private AuthenticationActivity injectAuthenticationActivity(
            AuthenticationActivity instance) {
        instance.sharedPreferences = appComponent.getSharedPreferences();
        instance.okta = appComponent.okta.get();
        // Activity-scoped objects come from the cached providers. Every injection through this
        // component therefore receives the same instances.
        instance.systemManager = systemManagerProvider.get();
        instance.storageManager = storageManagerProvider.get();
        instance.notificationsManager = appComponent.notificationsManager.get();
        instance.webAuthClient = appComponent.webAuthClient.get();
        // sharedPreference is a separate field from sharedPreferences; both get the same
        // app-component value.
        instance.sharedPreference = appComponent.getSharedPreferences();
        return instance;
    }

    private BaseActivity injectObservableActivity(
            BaseActivity instance) {
        instance.sharedPreferences = appComponent.getSharedPreferences();
        return instance;
    }

    private MainActivity injectMainActivity(
            MainActivity instance) {
        // MainActivity receives everything AuthenticationActivity gets, plus environment,
        // navigator, motion, auth, view-model and analytics objects.
        instance.sharedPreferences = appComponent.getSharedPreferences();
        instance.okta = appComponent.okta.get();
        instance.systemManager = systemManagerProvider.get();
        instance.storageManager = storageManagerProvider.get();
        instance.notificationsManager = appComponent.notificationsManager.get();
        instance.webAuthClient = appComponent.webAuthClient.get();
        instance.sharedPreference = appComponent.getSharedPreferences();
        instance.environment = appComponent.environment.get();
        instance.navigator = routingManagerProvider.get();
        instance.motionManager = motionManagerProvider.get();
        // bioAuthHelper takes the id 4 object and bioAuthManager the id 5 object. Swapping these
        // two providers would swap which ActivityModule method feeds each field.
        instance.bioAuthHelper = webAuthManagerProvider.get();
        instance.bioAuthManager = bioAuthManagerProvider.get();
        instance.mainViewModel = navigationBarProvider.get();
        instance.navigationStack = appComponent.compositionOptions.get();
        instance.analytics = appComponent.amplitudeClient.get();
        return instance;
    }

    private Set getViewModels() {
        // 13 is the builder's expected size. The final set holds one entry per distinct name added
        // below, which is eleven if all the names differ.
        SetBuilder<String> keys = SetBuilder.newSetBuilder(13);
        String launchDarkly = LaunchDarklyNameModule.provideViewModelName();
        // Each name provider must return non-null. checkNotNullFromProvides throws otherwise, so
        // one module returning null stops the whole set from being built.
        Preconditions.checkNotNullFromProvides(launchDarkly);
        keys.add(launchDarkly);
        String msgCompositionBody = QuariNoBodyViewModelKeyModule.provideViewModelKey();
        Preconditions.checkNotNullFromProvides(msgCompositionBody);
        keys.add(msgCompositionBody);
        String msgComposition = QuariNoViewModelKeyModule.provideViewModelKey();
        Preconditions.checkNotNullFromProvides(msgComposition);
        keys.add(msgComposition);
        String messaging = MessagingViewModelKeyModule.provideViewModelKey();
        Preconditions.checkNotNullFromProvides(messaging);
        keys.add(messaging);
        String mockData = MockDataViewModelKeyModule.provideViewModelClassName();
        Preconditions.checkNotNullFromProvides(mockData);
        keys.add(mockData);
        String selneVel = SelneVelModule.provideViewModelName();
        Preconditions.checkNotNullFromProvides(selneVel);
        keys.add(selneVel);
        String attachmentDemo = PushNotificationsModule.provideViewModelName();
        Preconditions.checkNotNullFromProvides(attachmentDemo);
        keys.add(attachmentDemo);
        String schedule = WeldeVelNameModule.provideViewModelName();
        Preconditions.checkNotNullFromProvides(schedule);
        keys.add(schedule);
        String draroZa = DraroZaNameModule.provideViewModelName();
        Preconditions.checkNotNullFromProvides(draroZa);
        keys.add(draroZa);
        String splash = SplashViewModelModule.provideViewModelName();
        Preconditions.checkNotNullFromProvides(splash);
        keys.add(splash);
        String testResults = TestResultsViewModelKeyModule.provideViewModelClassName();
        Preconditions.checkNotNullFromProvides(testResults);
        keys.add(testResults);

        // keys.build() already returns a Set, so the list holds no duplicates. The result is then
        // narrowed to the smallest immutable set that fits: empty for zero names, a singleton for
        // one, and an unmodifiable HashSet for two or more.
        List names = new ArrayList<>(keys.build());
        return names.isEmpty() ? Collections.emptySet()
                : names.size() == 1 ? Collections.singleton(names.get(0))
                : Collections.unmodifiableSet(new HashSet<>(names));
    }

    // Hilt's factory knows its view models by class, and finds each by its class name.
    private static Map<Class<?>, Boolean> keyMap(Set<String> names) {
        // Every name maps to TRUE, which marks it as a view model this component may create.
        // LazyClassKeyMap then exposes these string keys as a Class-keyed map.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : names) {
            keys.put(name, Boolean.TRUE);
        }
        return LazyClassKeyMap.of(keys);
    }

    // One Provider class serves all seven activity bindings. The id chooses which ActivityModule
    // method get() calls, always passing this component's module and activity.
    public static final class ActivitySwitchingProvider<T> implements Provider<T> {
        public final ActivityComponentImpl activityComponentImpl;

        public final int id;

        public ActivitySwitchingProvider(ActivityComponentImpl activityComponentImpl, int id) {
            this.activityComponentImpl = activityComponentImpl;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Nothing is cached here. The DoubleCheck wrappers from initialize() make each case
            // run only once per component.
            switch (id) {
                case 0:
                    return (T) ActivityModule_ProvideSystemManagerFactory.provideSystemManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 1:
                    return (T) ActivityModule_ProvideStorageManagerFactory.provideStorageManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 2:
                    return (T) ActivityModule_ProvideRoutingManagerFactory.provideRoutingManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 3:
                    return (T) ActivityModule_ProvideMotionManagerFactory.provideMotionManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 4:
                    return (T) ActivityModule_ProvideWebAuthManagerFactory.provideWebAuthManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 5:
                    return (T) ActivityModule_ProvideBioAuthManagerFactory.provideBioAuthManager(activityComponentImpl.activityModule, activityComponentImpl.activity);

                case 6:
                    return (T) ActivityModule_ProvideNavigationBarFactory.provideNavigationBar(activityComponentImpl.activityModule, activityComponentImpl.activity);

                default:
                    // Ids outside 0 to 6 throw an AssertionError that carries the id.
                    throw new AssertionError(id);
            }
        }
    }
}
