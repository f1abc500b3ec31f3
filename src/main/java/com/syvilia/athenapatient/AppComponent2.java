package com.syvilia.athenapatient;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.syvilia.athenapatient.dagger.AnalyticsModule;
import com.syvilia.athenapatient.dagger.AnalyticsModule_ProvideAmplitudeApiKeyFactory;
import com.syvilia.athenapatient.dagger.AnalyticsModule_ProvideAmplitudeClientFactory;
import com.syvilia.athenapatient.dagger.AnalyticsModule_ProvideAppCenterApiKeyFactory;
import com.syvilia.athenapatient.dagger.AuthenticationModule;
import com.syvilia.athenapatient.dagger.AuthenticationModule_ProvideJwtTokenFactory;
import com.syvilia.athenapatient.dagger.AuthenticationModule_ProvideKeyGenSpecFactory;
import com.syvilia.athenapatient.dagger.AuthenticationModule_ProvideOidcConfigurationFactory;
import com.syvilia.athenapatient.dagger.AuthenticationModule_ProvideWebAuthClientFactory;
import com.syvilia.athenapatient.dagger.DevSettingsModule;
import com.syvilia.athenapatient.dagger.DevSettingsModule_ProvideDevSettingsStateFactory;
import com.syvilia.athenapatient.dagger.DevSettingsModule_ProvideLaunchDarklyManagerFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideAthenaEnvironmentsFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideDeveloperToolsParamsFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideDomainFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideEnvironmentFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideOktaFactory;
import com.syvilia.athenapatient.dagger.EnvironmentModule_ProvideOktaIdFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideAccountEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideAppointmentsEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideBaseEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideLoginEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideQuariNoEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideMessageThreadEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideSelneVelEventLoggerFactory;
import com.syvilia.athenapatient.dagger.EventLoggerModule_ProvideSplashEventLoggerFactory;
import com.syvilia.athenapatient.dagger.FeatureManagementModule;
import com.syvilia.athenapatient.dagger.FeatureManagementModule_ProvideLDClientFactory;
import com.syvilia.athenapatient.dagger.FeatureManagementModule_ProvideLDConfigFactory;
import com.syvilia.athenapatient.dagger.FeatureManagementModule_ProvideLDMobileKeyFactory;
import com.syvilia.athenapatient.dagger.FeatureManagementModule_ProvideLDUserFactory;
import com.syvilia.athenapatient.dagger.FeatureModule;
import com.syvilia.athenapatient.dagger.FeatureModule_ProvideCompositionOptionsFactory;
import com.syvilia.athenapatient.dagger.FeatureModule_ProvideNotificationsManagerFactory;
import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.DeveloperToolsParams;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;
import com.syvilia.network.model.Okta;
import com.okta.authfoundation.client.OidcConfiguration;
import com.okta.webauthenticationui.WebAuthenticationClient;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the application. It holds the modules it was built with and one Provider
 * field per binding. Each binding's dependencies are fetched through this component's fields when
 * that binding's get() runs.
 */
public final class AppComponent2 extends AppComponent {

    /**
     * Self reference handed to subcomponent builders so they share this component's bindings.
     */
    public final AppComponent2 component = this;

    public final FeatureManagementModule featureManagementModule;
    public final EnvironmentModule environmentModule;
    public final td.b_2 applicationContext;
    public final s5.a_2 sharedPreferencesProvider;
    public final AnalyticsModule analyticsModule;
    public final z5.b_2 networkModule;
    public final AuthenticationModule authenticationModule;
    public final FeatureModule featureModule;
    public final EventLoggerModule eventLoggerModule;
    public final DevSettingsModule devSettingsModule;
    public Provider<com.launchdarkly.sdk.g_2> ldUser;
    public Provider<AthenaEnvironments> athenaEnvironments;
    public Provider<Integer> domainId;
    public Provider<String> oktaId;
    public Provider<Environment> environment;
    public Provider<Domain> domain;
    public Provider<String> ldMobileKey;
    public Provider<com.launchdarkly.sdk.android.i0_2> ldConfig;
    public Provider<String> appCenterApiKey;
    /**
     * Held as a SwitchingProvider rather than a plain Provider. Cases 11 and 25 receive the
     * provider object itself, and every get() on it runs case 12 again against the current shared
     * preferences.
     */
    public SwitchingProvider jwtToken;
    public Provider<if_.v_2> authSession;
    public Provider<wf.a_2> notificationsConfig;
    public Provider<if_.y_2> authRepository;
    public Provider<t7.i_2> apiClient;
    public Provider<String> amplitudeApiKey;
    public Provider<q2.g_2> amplitudeClient;
    public Provider<j5.c_2> notificationsManager;
    public Provider<Okta> okta;
    public Provider<KeyGenParameterSpec> keyGenParameterSpec;
    public Provider<OidcConfiguration> oidcConfiguration;
    public Provider<WebAuthenticationClient> webAuthClient;
    public Provider<b4.a_2> compositionOptions;
    public Provider<m5.d_2> baseEventLogger;
    public Provider<a6.c_2> userSession;
    public Provider<i3.b_2> accountEventLogger;
    public Provider<if_.y_2> patientRepository;
    public Provider<zf.b0_2> messageRepository;
    public Provider<y5.a_2> messageService;
    public Provider<a6.g_2> appointmentService;
    public Provider<k3.b_2> appointmentDetailsEventLogger;
    public Provider<if_.y_2> attachmentRepository;
    public Provider<t2.b_2> attachmentService;
    public Provider<DevSettingsState> devSettingsState;
    public Provider<a6.a_2> attachmentSource;
    public Provider<m3.b_2> appointmentsEventLogger;
    public Provider<String> deviceId;
    public Provider<t7.h_2> authConfig;
    public Provider<q3.b_2> attachmentDetailEventLogger;
    public Provider<w3.b_2> loginEventLogger;
    public Provider<DeveloperToolsParams> developerToolsParams;
    public Provider<com.launchdarkly.sdk.android.h0_2> ldClient;
    public Provider<y3.o_2> quariNoEventLogger;
    public Provider<d4.b_2> messageThreadEventLogger;
    public Provider<o4.b_2> selneVelEventLogger;
    public Provider<w4.b_2> splashEventLogger;
    public Provider<v3.c_2> launchDarklyManager;

    /**
     * Every Provider field must be assigned before any get() runs. Bindings reach each other
     * through these fields at call time, so a get() during construction could find a null field.
     */
    public AppComponent2(AnalyticsModule analyticsModuleParam, td.b_2 applicationContextParam, AuthenticationModule authenticationModuleParam, DevSettingsModule devSettingsModuleParam, EnvironmentModule environmentModuleParam, EventLoggerModule eventLoggerModuleParam, FeatureManagementModule featureManagementModuleParam, FeatureModule featureModuleParam, s5.a_2 sharedPreferencesProviderParam, z5.b_2 networkModuleParam) {
        this.featureManagementModule = featureManagementModuleParam;
        this.environmentModule = environmentModuleParam;
        this.applicationContext = applicationContextParam;
        this.sharedPreferencesProvider = sharedPreferencesProviderParam;
        this.analyticsModule = analyticsModuleParam;
        this.networkModule = networkModuleParam;
        this.authenticationModule = authenticationModuleParam;
        this.featureModule = featureModuleParam;
        this.eventLoggerModule = eventLoggerModuleParam;
        this.devSettingsModule = devSettingsModuleParam;
        // Each id here must match the case in SwitchingProvider.get() that builds this binding.
        // Assignment order is free because nothing is resolved until get(). For example, domain
        // (3) is assigned after environment (4), which it depends on.
        this.ldUser = androidx.activity.e_2.f(this, 0);
        this.athenaEnvironments = androidx.activity.e_2.f(this, 5);
        this.domainId = androidx.activity.e_2.f(this, 6);
        this.oktaId = androidx.activity.e_2.f(this, 7);
        this.environment = androidx.activity.e_2.f(this, 4);
        this.domain = androidx.activity.e_2.f(this, 3);
        this.ldMobileKey = androidx.activity.e_2.f(this, 2);
        this.ldConfig = androidx.activity.e_2.f(this, 1);
        this.appCenterApiKey = androidx.activity.e_2.f(this, 8);
        // jwtToken is assigned before authSession (11) and apiClient (9), which take it as a
        // provider.
        this.jwtToken = new SwitchingProvider<>(this, 12);
        this.authSession = androidx.activity.e_2.f(this, 11);
        this.notificationsConfig = androidx.activity.e_2.f(this, 13);
        this.authRepository = androidx.activity.e_2.f(this, 10);
        this.apiClient = androidx.activity.e_2.f(this, 9);
        this.amplitudeApiKey = androidx.activity.e_2.f(this, 15);
        this.amplitudeClient = androidx.activity.e_2.f(this, 14);
        this.notificationsManager = androidx.activity.e_2.f(this, 16);
        this.okta = androidx.activity.e_2.f(this, 17);
        this.keyGenParameterSpec = androidx.activity.e_2.f(this, 19);
        this.oidcConfiguration = androidx.activity.e_2.f(this, 20);
        this.webAuthClient = androidx.activity.e_2.f(this, 18);
        this.compositionOptions = androidx.activity.e_2.f(this, 21);
        this.baseEventLogger = androidx.activity.e_2.f(this, 22);
        this.userSession = androidx.activity.e_2.f(this, 23);
        this.accountEventLogger = androidx.activity.e_2.f(this, 24);
        this.patientRepository = androidx.activity.e_2.f(this, 28);
        this.messageRepository = androidx.activity.e_2.f(this, 27);
        this.messageService = androidx.activity.e_2.f(this, 26);
        this.appointmentService = androidx.activity.e_2.f(this, 25);
        this.appointmentDetailsEventLogger = androidx.activity.e_2.f(this, 29);
        this.attachmentRepository = androidx.activity.e_2.f(this, 32);
        this.attachmentService = androidx.activity.e_2.f(this, 31);
        this.devSettingsState = androidx.activity.e_2.f(this, 33);
        this.attachmentSource = androidx.activity.e_2.f(this, 30);
        this.appointmentsEventLogger = androidx.activity.e_2.f(this, 34);
        this.deviceId = androidx.activity.e_2.f(this, 35);
        this.authConfig = androidx.activity.e_2.f(this, 36);
        this.attachmentDetailEventLogger = androidx.activity.e_2.f(this, 37);
        this.loginEventLogger = androidx.activity.e_2.f(this, 38);
        this.developerToolsParams = androidx.activity.e_2.f(this, 39);
        this.ldClient = androidx.activity.e_2.f(this, 40);
        this.quariNoEventLogger = androidx.activity.e_2.f(this, 41);
        this.messageThreadEventLogger = androidx.activity.e_2.f(this, 42);
        this.selneVelEventLogger = androidx.activity.e_2.f(this, 43);
        this.splashEventLogger = androidx.activity.e_2.f(this, 44);
        this.launchDarklyManager = androidx.activity.e_2.f(this, 45);
    }

    /**
     * Calling get() here builds whole dependency chains on the calling thread. apiClient (9) pulls
     * in authRepository (10), then authSession (11) and notificationsConfig (13). Changing a
     * field's source changes what gets built during injection.
     */
    @Override
    public final void inject(MainApplication instance) {
        instance.launchDarklyClient = this.ldUser.get();
        instance.launchDarklyAndroidClient = this.ldConfig.get();
        instance.appSecret = this.appCenterApiKey.get();
        instance.preferences = getSharedPreferences();
        instance.imagePipelineConfig = this.apiClient.get();
        instance.domain = this.domain.get();
        // amplitudeClient is resolved before the listener is constructed, so the listener never
        // receives a provider and never builds the client lazily.
        instance.lifecycleListener = new MainApplication.AppLifecycleListener(this.amplitudeClient.get());
        instance.appContextHolder = this.notificationsManager.get();
    }

    /**
     * Always an immutable empty set. Callers cannot add to it.
     */
    @Override
    public final Set<Boolean> getEmptyFlags() {
        return Collections.emptySet();
    }

    /**
     * Returns a new builder on each call. All of them share this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder getSubcomponentBuilder() {
        return new ActivityRetainedComponentBuilder(this.component);
    }

    /**
     * Not a Provider. Every call asks sharedPreferencesProvider again with the application
     * context, and cases 6, 12, 16, 23, 25, 38 and 44 each call it separately.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferencesProvider.b(u3.e_2.a(this.applicationContext));
        wd.c_2.b(preferences);
        return preferences;
    }

    /**
     * Creates the binding that belongs to the given provider id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent2 component;
        public final int providerId;

        public SwitchingProvider(AppComponent2 component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Dispatches on providerId. A binding that asks, directly or indirectly, for itself would
         * recurse until the stack overflows, so new cases must keep the dependency graph acyclic.
         */
        @Override
        public final T get() {
            switch (providerId) {
            case 0:
                return (T) FeatureManagementModule_ProvideLDUserFactory.provideLDUser(component.featureManagementModule);

            case 1:
                return (T) FeatureManagementModule_ProvideLDConfigFactory.provideLDConfig(component.featureManagementModule, component.ldMobileKey.get());

            case 2:
                return (T) FeatureManagementModule_ProvideLDMobileKeyFactory.provideLDMobileKey(component.featureManagementModule, component.domain.get());

            case 3:
                // domain needs environment (4) and athenaEnvironments (5). environment in turn
                // needs domainId (6) and oktaId (7), and oktaId needs domainId again. A first
                // domain.get() therefore reaches ids 4, 5, 6 and 7.
                return (T) EnvironmentModule_ProvideDomainFactory.provideDomain(component.environmentModule, component.environment.get(), component.athenaEnvironments.get());

            case 4:
                return (T) EnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(component.environmentModule, component.athenaEnvironments.get(), component.domainId.get(), component.oktaId.get());

            case 5:
                return (T) EnvironmentModule_ProvideAthenaEnvironmentsFactory.provideAthenaEnvironments(component.environmentModule, u3.e_2.a(component.applicationContext));

            case 6:
                // The domain id comes from shared preferences and is boxed, because Provider only
                // carries objects.
                return (T) Integer.valueOf(component.environmentModule.provideDomainId(component.getSharedPreferences()));

            case 7:
                return (T) EnvironmentModule_ProvideOktaIdFactory.provideOktaId(component.environmentModule, component.athenaEnvironments.get(), component.domainId.get());

            case 8:
                return (T) AnalyticsModule_ProvideAppCenterApiKeyFactory.provideAppCenterApiKey(component.analyticsModule);

            case 9: {
                t7.i_2 imagePipelineConfig = component.networkModule.g(u3.e_2.a(component.applicationContext), component.authRepository.get());
                wd.c_2.b(imagePipelineConfig);
                return (T) imagePipelineConfig;
            }

            case 10: {
                if_.y_2 client = component.networkModule.d(component.authSession.get(), component.notificationsConfig.get());
                wd.c_2.b(client);
                return (T) client;
            }

            case 11: {
                // Receives jwtToken itself, not a token value, so the interceptor can read a token
                // when it needs one rather than once when it is built.
                if_.v_2 interceptor = component.networkModule.c(component.jwtToken);
                wd.c_2.b(interceptor);
                return (T) interceptor;
            }

            case 12:
                // Reads shared preferences on every call. A token written to preferences after
                // startup is seen by the next get().
                return (T) AuthenticationModule_ProvideJwtTokenFactory.provideJwtToken(component.authenticationModule, component.getSharedPreferences());

            case 13: {
                wf.a_2 config = component.networkModule.e();
                wd.c_2.b(config);
                return (T) config;
            }

            case 14:
                return (T) AnalyticsModule_ProvideAmplitudeClientFactory.provideAmplitudeClient(component.analyticsModule, component.amplitudeApiKey.get(), u3.e_2.a(component.applicationContext));

            case 15:
                return (T) AnalyticsModule_ProvideAmplitudeApiKeyFactory.provideAmplitudeApiKey(component.analyticsModule);

            case 16:
                return (T) FeatureModule_ProvideNotificationsManagerFactory.provideNotificationsManager(component.featureModule, u3.e_2.a(component.applicationContext), component.getSharedPreferences(), component.domain.get());

            case 17:
                return (T) EnvironmentModule_ProvideOktaFactory.provideOkta(component.environmentModule, component.environment.get(), component.athenaEnvironments.get());

            case 18:
                // okta and keyGenParameterSpec are resolved now, but oidcConfiguration is passed
                // as a provider. Case 20 only runs if the web auth client asks for it.
                return (T) AuthenticationModule_ProvideWebAuthClientFactory.provideWebAuthClient(component.authenticationModule, component.okta.get(), component.keyGenParameterSpec.get(), component.oidcConfiguration, u3.e_2.a(component.applicationContext));

            case 19:
                return (T) AuthenticationModule_ProvideKeyGenSpecFactory.provideKeyGenSpec(component.authenticationModule);

            case 20:
                return (T) AuthenticationModule_ProvideOidcConfigurationFactory.provideOidcConfiguration(component.authenticationModule, component.okta.get());

            case 21:
                return (T) FeatureModule_ProvideCompositionOptionsFactory.provideCompositionOptions(component.featureModule);

            case 22:
                return (T) EventLoggerModule_ProvideBaseEventLoggerFactory.provideBaseEventLogger(component.eventLoggerModule);

            case 23: {
                a6.c_2 session = component.networkModule.h(component.getSharedPreferences());
                wd.c_2.b(session);
                return (T) session;
            }

            case 24:
                return (T) EventLoggerModule_ProvideAccountEventLoggerFactory.provideAccountEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 25: {
                // Mixes resolved values with the jwtToken provider, so the service can read the
                // token at call time.
                a6.g_2 service = component.networkModule.k(component.messageService.get(), component.messageRepository.get(), component.getSharedPreferences(), component.jwtToken);
                wd.c_2.b(service);
                return (T) service;
            }

            case 26: {
                y5.a_2 service = component.networkModule.j(component.messageRepository.get());
                wd.c_2.b(service);
                return (T) service;
            }

            case 27: {
                zf.b0_2 repository = component.networkModule.m(component.patientRepository.get(), component.domain.get());
                wd.c_2.b(repository);
                return (T) repository;
            }

            case 28: {
                // Unlike cases 10 and 32, this client is built from notificationsConfig alone,
                // with no authSession.
                if_.y_2 client = component.networkModule.l(component.notificationsConfig.get());
                wd.c_2.b(client);
                return (T) client;
            }

            case 29:
                return (T) EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory.provideAppointmentDetailsEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 30: {
                a6.a_2 source = component.networkModule.i(component.attachmentService.get(), component.devSettingsState.get());
                wd.c_2.b(source);
                return (T) source;
            }

            case 31: {
                // Uses attachmentRepository (32), a client built from authSession and
                // notificationsConfig like case 10 but through a different networkModule method.
                t2.b_2 service = component.networkModule.a(component.domain.get(), component.attachmentRepository.get());
                wd.c_2.b(service);
                return (T) service;
            }

            case 32: {
                if_.y_2 client = component.networkModule.b(component.authSession.get(), component.notificationsConfig.get());
                wd.c_2.b(client);
                return (T) client;
            }

            case 33:
                return (T) DevSettingsModule_ProvideDevSettingsStateFactory.provideDevSettingsState(component.devSettingsModule);

            case 34:
                return (T) EventLoggerModule_ProvideAppointmentsEventLoggerFactory.provideAppointmentsEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 35: {
                String value = component.sharedPreferencesProvider.a(u3.e_2.a(component.applicationContext));
                wd.c_2.b(value);
                return (T) value;
            }

            case 36: {
                t7.h_2 config = component.networkModule.f();
                wd.c_2.b(config);
                return (T) config;
            }

            case 37:
                return (T) EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory.provideAttachmentDetailEventLogger(component.eventLoggerModule);

            case 38:
                return (T) EventLoggerModule_ProvideLoginEventLoggerFactory.provideLoginEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.getSharedPreferences());

            case 39:
                return (T) EnvironmentModule_ProvideDeveloperToolsParamsFactory.provideDeveloperToolsParams(component.environmentModule);

            case 40:
                return (T) FeatureManagementModule_ProvideLDClientFactory.provideLDClient(component.featureManagementModule);

            case 41:
                return (T) EventLoggerModule_ProvideQuariNoEventLoggerFactory.provideQuariNoEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.compositionOptions.get());

            case 42:
                return (T) EventLoggerModule_ProvideMessageThreadEventLoggerFactory.provideMessageThreadEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 43:
                return (T) EventLoggerModule_ProvideSelneVelEventLoggerFactory.provideSelneVelEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 44:
                return (T) EventLoggerModule_ProvideSplashEventLoggerFactory.provideSplashEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.getSharedPreferences());

            case 45:
                return (T) DevSettingsModule_ProvideLaunchDarklyManagerFactory.provideLaunchDarklyManager(component.devSettingsModule, component.ldClient.get());

            default:
                // An id with no case fails here at the first get(), not when the provider is
                // created.
                throw new AssertionError(providerId);
            }
        }

    }
}
