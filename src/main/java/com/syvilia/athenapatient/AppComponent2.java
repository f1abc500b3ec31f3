/*
 * Builds and holds the application-wide object graph. Ten module instances come in through the
 * constructor, and each binding is a SwitchingProvider id whose get() calls the matching module
 * method, pulling its dependencies from other provider fields. Nearly all providers are wrapped in
 * DoubleCheck, so each object is built lazily on first request and then reused; the jwtToken
 * provider and getSharedPreferences are not cached. inject fills MainApplication from these
 * providers, and retainedComponentBuilder hands this component to the next, narrower scope.
 */
package com.syvilia.athenapatient;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.api.ApiService;
import app.appointmentdetails.AppointmentDetailsAnalytics;
import app.appointments.AppointmentsAnalytics;
import app.attachments.AttachmentArgsHolder;
import app.base.ConstructorMarker;
import app.core.AnalyticsContext;
import app.datasource.ContinuationRestDataSource;
import app.datasource.DevSettingsStore;
import app.datasource.RestDataSource;
import app.login.LoginHandler;
import app.network.NetworkModule;
import app.selection.SelectionFlow;
import app.selnevel.fetch.SelneVelProvider;
import app.splash.SplashHandler;
import appmodule.AppModule;
import com.apollographql.apollo3.ApolloClient;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import features.account.AccountActions;
import flags.FlagStore;
import messagethread.MessageThreadDependencies;
import notifications.NotificationsManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import quarino.QuariNoBodyFactory;
import retrofit2.Retrofit;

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

public final class AppComponent2 extends AppComponent {

    /**
     * Holds the same object as this; it is the reference passed to
     * ActivityRetainedComponentBuilder.
     */
    public final AppComponent2 component = this;

    /**
     * Module instances read by SwitchingProvider.get(). They are set once in the constructor and
     * never replaced.
     */
    public final FeatureManagementModule featureManagementModule;
    public final EnvironmentModule environmentModule;
    public final ApplicationContextModule applicationContext;
    public final AppModule sharedPreferencesProvider;
    public final AnalyticsModule analyticsModule;
    public final NetworkModule networkModule;
    public final AuthenticationModule authenticationModule;
    public final FeatureModule featureModule;
    public final EventLoggerModule eventLoggerModule;
    public final DevSettingsModule devSettingsModule;
    /**
     * What each provider field yields is fixed by the id it is built with in the constructor. For
     * example, apiClient is id 9, which builds an ImagePipelineConfig.
     */
    public Provider<LDUser> ldUser;
    public Provider<AthenaEnvironments> athenaEnvironments;
    public Provider<Integer> domainId;
    public Provider<String> oktaId;
    public Provider<Environment> environment;
    public Provider<Domain> domain;
    public Provider<String> ldMobileKey;
    public Provider<LDConfig> ldConfig;
    public Provider<String> appCenterApiKey;
    /**
     * Kept as a raw SwitchingProvider with no DoubleCheck wrapper, so every get() runs
     * provideJwtToken again against a new SharedPreferences lookup instead of reusing a first
     * result.
     */
    public SwitchingProvider jwtToken;
    public Provider<Interceptor> authSession;
    public Provider<HttpLoggingInterceptor> notificationsConfig;
    public Provider<OkHttpClient> authRepository;
    public Provider<ImagePipelineConfig> apiClient;
    public Provider<String> amplitudeApiKey;
    public Provider<AnalyticsContext> amplitudeClient;
    public Provider<NotificationsManager> notificationsManager;
    public Provider<Okta> okta;
    public Provider<KeyGenParameterSpec> keyGenParameterSpec;
    public Provider<OidcConfiguration> oidcConfiguration;
    public Provider<WebAuthenticationClient> webAuthClient;
    public Provider<SelectionFlow> compositionOptions;
    public Provider<ConstructorMarker> baseEventLogger;
    public Provider<DevSettingsStore> userSession;
    public Provider<AccountActions> accountEventLogger;
    public Provider<OkHttpClient> patientRepository;
    public Provider<Retrofit> messageRepository;
    public Provider<ApiService> messageService;
    public Provider<RestDataSource> appointmentService;
    public Provider<AppointmentDetailsAnalytics> appointmentDetailsEventLogger;
    public Provider<OkHttpClient> attachmentRepository;
    public Provider<ApolloClient> attachmentService;
    public Provider<DevSettingsState> devSettingsState;
    public Provider<ContinuationRestDataSource> attachmentSource;
    public Provider<AppointmentsAnalytics> appointmentsEventLogger;
    public Provider<String> deviceId;
    public Provider<ImagePipeline> authConfig;
    public Provider<AttachmentArgsHolder> attachmentDetailEventLogger;
    public Provider<LoginHandler> loginEventLogger;
    public Provider<DeveloperToolsParams> developerToolsParams;
    public Provider<LDClient> ldClient;
    public Provider<QuariNoBodyFactory> quariNoEventLogger;
    public Provider<MessageThreadDependencies> messageThreadEventLogger;
    public Provider<SelneVelProvider> selneVelEventLogger;
    public Provider<SplashHandler> splashEventLogger;
    public Provider<FlagStore> launchDarklyManager;

    /**
     * Modules are stored first because every provider branch reads them. Creating a provider does
     * not call get(), so the assignment order need not follow dependencies: ldConfig (id 1) needs
     * ldMobileKey (id 2) yet is assigned after it. What matters is that every field is non-null
     * before the first get(), which holds once this constructor returns.
     */
    public AppComponent2(AnalyticsModule analyticsModuleParam, ApplicationContextModule applicationContextParam, AuthenticationModule authenticationModuleParam, DevSettingsModule devSettingsModuleParam, EnvironmentModule environmentModuleParam, EventLoggerModule eventLoggerModuleParam, FeatureManagementModule featureManagementModuleParam, FeatureModule featureModuleParam, AppModule sharedPreferencesProviderParam, NetworkModule networkModuleParam) {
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
        // DoubleCheck.provider keeps the first result, so each wrapped binding is built at most
        // once per component and every consumer shares that instance.
        this.ldUser = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        this.athenaEnvironments = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        this.domainId = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        this.oktaId = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        this.environment = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        this.domain = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        this.ldMobileKey = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.ldConfig = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.appCenterApiKey = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        this.jwtToken = new SwitchingProvider<>(this, 12);
        this.authSession = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        this.notificationsConfig = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        this.authRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        this.apiClient = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        this.amplitudeApiKey = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
        this.amplitudeClient = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        this.notificationsManager = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
        this.okta = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
        this.keyGenParameterSpec = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
        this.oidcConfiguration = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
        this.webAuthClient = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
        this.compositionOptions = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
        this.baseEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
        this.userSession = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
        this.accountEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
        this.patientRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
        this.messageRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
        this.messageService = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
        this.appointmentService = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
        this.appointmentDetailsEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
        this.attachmentRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
        this.attachmentService = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
        this.devSettingsState = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
        this.attachmentSource = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
        this.appointmentsEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
        this.deviceId = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
        this.authConfig = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
        this.attachmentDetailEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
        this.loginEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
        this.developerToolsParams = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
        this.ldClient = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
        this.quariNoEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
        this.messageThreadEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
        this.selneVelEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 43));
        this.splashEventLogger = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
        this.launchDarklyManager = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    }

    /**
     * The first ldConfig.get() here builds the environment chain from ids 2 to 7. apiClient builds
     * the authenticated OkHttp client, which also creates the auth interceptor, dev settings state
     * and notificationsConfig. preferences comes from a fresh getSharedPreferences call, not from
     * a cached provider.
     */
    @Override
    public final void inject(MainApplication instance) {
        instance.launchDarklyClient = this.ldUser.get();
        instance.launchDarklyAndroidClient = this.ldConfig.get();
        instance.appSecret = this.appCenterApiKey.get();
        instance.preferences = getSharedPreferences();
        instance.imagePipelineConfig = this.apiClient.get();
        instance.domain = this.domain.get();
        // amplitudeClient is the same cached instance handed to the event-logger bindings, so this
        // listener and those loggers share one analytics client.
        instance.lifecycleListener = new MainApplication.AppLifecycleListener(this.amplitudeClient.get());
        instance.appContextHolder = this.notificationsManager.get();
    }

    /**
     * Contributes no values. Collections.emptySet() is immutable, so callers cannot add to it.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(this.component);
    }

    /**
     * Not cached: each call goes back to provideSharedPreferences with the application context.
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never receive null.
     */
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferencesProvider.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContext));
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    /**
     * Creates the binding that belongs to the given provider id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent2 component;
        /**
         * Chooses the branch in get(). Ids 0 to 45 are handled, and any other id throws
         * AssertionError, but only when get() is called, not at construction.
         */
        public final int providerId;

        public SwitchingProvider(AppComponent2 component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Each branch resolves its dependencies by calling get() on other fields of component, so
         * one request recursively builds everything beneath it first. The cast to T is unchecked,
         * so a provider whose id does not match its field type only fails later, with a
         * ClassCastException where the value is used.
         */
        @Override
        public final T get() {
            switch (providerId) {
            case 0:
                return (T) FeatureManagementModule_ProvideLDUserFactory.provideLDUser(component.featureManagementModule);

            // Worked chain: the first ldConfig.get() asks for ldMobileKey (2), which asks for
            // domain (3). Domain needs environment (4) and athenaEnvironments (5). Environment
            // needs domainId (6), read via shared preferences, and oktaId (7), which reuses the
            // already cached athenaEnvironments and domainId.
            case 1:
                return (T) FeatureManagementModule_ProvideLDConfigFactory.provideLDConfig(component.featureManagementModule, component.ldMobileKey.get());

            case 2:
                return (T) FeatureManagementModule_ProvideLDMobileKeyFactory.provideLDMobileKey(component.featureManagementModule, component.domain.get());

            case 3:
                return (T) EnvironmentModule_ProvideDomainFactory.provideDomain(component.environmentModule, component.environment.get(), component.athenaEnvironments.get());

            case 4:
                return (T) EnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(component.environmentModule, component.athenaEnvironments.get(), component.domainId.get(), component.oktaId.get());

            case 5:
                return (T) EnvironmentModule_ProvideAthenaEnvironmentsFactory.provideAthenaEnvironments(component.environmentModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));

            case 6:
                // Wrapped with Integer.valueOf to fit Provider<Integer>. Because domainId is
                // cached, provideDomainId is not called again, so a later preference change does
                // not reach domainId, environment or domain in this component.
                return (T) Integer.valueOf(component.environmentModule.provideDomainId(component.getSharedPreferences()));

            case 7:
                return (T) EnvironmentModule_ProvideOktaIdFactory.provideOktaId(component.environmentModule, component.athenaEnvironments.get(), component.domainId.get());

            case 8:
                return (T) AnalyticsModule_ProvideAppCenterApiKeyFactory.provideAppCenterApiKey(component.analyticsModule);

            case 9: {
                // Needs authRepository (id 10), the client built from the auth interceptor and
                // notificationsConfig.
                ImagePipelineConfig imagePipelineConfig = component.networkModule.provideImagePipelineConfig(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext), component.authRepository.get());
                // checkNotNullFromProvides throws on null. The exception leaves DoubleCheck
                // without a stored value, so a later get() runs this branch again.
                Preconditions.checkNotNullFromProvides(imagePipelineConfig);
                return (T) imagePipelineConfig;
            }

            case 10: {
                // authRepository and attachmentRepository (id 32) receive the same two
                // interceptors, through provideInterceptedClient and provideDefaultClient
                // respectively; patientRepository (id 28) gets only notificationsConfig.
                OkHttpClient client = component.networkModule.provideInterceptedClient(component.authSession.get(), component.notificationsConfig.get());
                Preconditions.checkNotNullFromProvides(client);
                return (T) client;
            }

            case 11: {
                // jwtToken is passed as the provider rather than a value, so the interceptor can
                // call get() whenever it needs the token, and each call reruns provideJwtToken.
                // devSettingsState (id 33) is passed as a cached value.
                Interceptor interceptor = component.networkModule.getAuthInterceptor(component.jwtToken, component.devSettingsState.get());
                Preconditions.checkNotNullFromProvides(interceptor);
                return (T) interceptor;
            }

            case 12:
                return (T) AuthenticationModule_ProvideJwtTokenFactory.provideJwtToken(component.authenticationModule, component.getSharedPreferences());

            case 13: {
                // This one cached instance goes to all three OkHttp clients (ids 10, 28 and 32).
                HttpLoggingInterceptor config = component.networkModule.provideRetryPolicy();
                Preconditions.checkNotNullFromProvides(config);
                return (T) config;
            }

            case 14:
                // Built from amplitudeApiKey (id 15) and the app context. This single cached
                // client feeds inject and the event loggers for ids 24, 29, 34, 38, 41, 42, 43 and
                // 44.
                return (T) AnalyticsModule_ProvideAmplitudeClientFactory.provideAmplitudeClient(component.analyticsModule, component.amplitudeApiKey.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));

            case 15:
                return (T) AnalyticsModule_ProvideAmplitudeApiKeyFactory.provideAmplitudeApiKey(component.analyticsModule);

            case 16:
                // Uses a fresh SharedPreferences lookup and the cached domain, so on a first
                // request this may also build the environment chain under id 3.
                return (T) FeatureModule_ProvideNotificationsManagerFactory.provideNotificationsManager(component.featureModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext), component.getSharedPreferences(), component.domain.get());

            case 17:
                // okta feeds both oidcConfiguration (id 20) and webAuthClient (id 18), so they
                // share one Okta instance.
                return (T) EnvironmentModule_ProvideOktaFactory.provideOkta(component.environmentModule, component.environment.get(), component.athenaEnvironments.get());

            case 18:
                // oidcConfiguration is handed over as a provider, so this path builds it only if
                // provideWebAuthClient calls get() on it. okta and keyGenParameterSpec are
                // resolved right away.
                return (T) AuthenticationModule_ProvideWebAuthClientFactory.provideWebAuthClient(component.authenticationModule, component.okta.get(), component.keyGenParameterSpec.get(), component.oidcConfiguration, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));

            case 19:
                return (T) AuthenticationModule_ProvideKeyGenSpecFactory.provideKeyGenSpec(component.authenticationModule);

            case 20:
                return (T) AuthenticationModule_ProvideOidcConfigurationFactory.provideOidcConfiguration(component.authenticationModule, component.okta.get());

            case 21:
                return (T) FeatureModule_ProvideCompositionOptionsFactory.provideCompositionOptions(component.featureModule);

            case 22:
                return (T) EventLoggerModule_ProvideBaseEventLoggerFactory.provideBaseEventLogger(component.eventLoggerModule);

            case 23: {
                // Reads a fresh SharedPreferences lookup; the resulting store is then cached like
                // the other bindings.
                DevSettingsStore session = component.networkModule.providePreferenceStore(component.getSharedPreferences());
                Preconditions.checkNotNullFromProvides(session);
                return (T) session;
            }

            case 24:
                return (T) EventLoggerModule_ProvideAccountEventLoggerFactory.provideAccountEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 25: {
                // Java evaluates the arguments left to right. messageService (26) asks for
                // messageRepository (27), which builds patientRepository (28) and domain. The
                // following messageRepository.get() then returns that same cached Retrofit.
                // jwtToken again goes in as an uncached provider.
                RestDataSource service = component.networkModule.repository(component.messageService.get(), component.messageRepository.get(), component.getSharedPreferences(), component.jwtToken);
                Preconditions.checkNotNullFromProvides(service);
                return (T) service;
            }

            case 26: {
                ApiService service = component.networkModule.api(component.messageRepository.get());
                Preconditions.checkNotNullFromProvides(service);
                return (T) service;
            }

            case 27: {
                // Combines patientRepository with the cached domain, so this Retrofit and the
                // Apollo client (id 31) use the same Domain object.
                Retrofit repository = component.networkModule.provideRetrofit(component.patientRepository.get(), component.domain.get());
                Preconditions.checkNotNullFromProvides(repository);
                return (T) repository;
            }

            case 28: {
                OkHttpClient client = component.networkModule.provideLoggingClient(component.notificationsConfig.get());
                Preconditions.checkNotNullFromProvides(client);
                return (T) client;
            }

            case 29:
                return (T) EventLoggerModule_ProvideAppointmentDetailsEventLoggerFactory.provideAppointmentDetailsEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 30: {
                // attachmentService (31) is built first. It needs domain and attachmentRepository
                // (32), which needs authSession (11) and notificationsConfig (13).
                ContinuationRestDataSource source = component.networkModule.gqlGoodies(component.attachmentService.get(), component.devSettingsState.get());
                Preconditions.checkNotNullFromProvides(source);
                return (T) source;
            }

            case 31: {
                ApolloClient service = component.networkModule.getApolloClient(component.domain.get(), component.attachmentRepository.get());
                Preconditions.checkNotNullFromProvides(service);
                return (T) service;
            }

            case 32: {
                OkHttpClient client = component.networkModule.provideDefaultClient(component.authSession.get(), component.notificationsConfig.get());
                Preconditions.checkNotNullFromProvides(client);
                return (T) client;
            }

            case 33:
                // Built from devSettingsModule alone. The auth interceptor (id 11) and
                // attachmentSource (id 30) share this one instance.
                return (T) DevSettingsModule_ProvideDevSettingsStateFactory.provideDevSettingsState(component.devSettingsModule);

            case 34:
                return (T) EventLoggerModule_ProvideAppointmentsEventLoggerFactory.provideAppointmentsEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 35: {
                // deviceId is whatever provideCacheDirectory returns for the application context;
                // a null result throws here instead of being stored.
                String value = component.sharedPreferencesProvider.provideCacheDirectory(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                Preconditions.checkNotNullFromProvides(value);
                return (T) value;
            }

            case 36: {
                // Takes no dependencies, unlike apiClient (id 9), whose ImagePipelineConfig is
                // built from the authenticated client.
                ImagePipeline config = component.networkModule.provideImagePipeline();
                Preconditions.checkNotNullFromProvides(config);
                return (T) config;
            }

            case 37:
                // The only event-logger binding here that takes no analytics client.
                return (T) EventLoggerModule_ProvideAttachmentDetailEventLoggerFactory.provideAttachmentDetailEventLogger(component.eventLoggerModule);

            case 38:
                // Like splashEventLogger (id 44), it gets the shared analytics client plus a fresh
                // SharedPreferences lookup.
                return (T) EventLoggerModule_ProvideLoginEventLoggerFactory.provideLoginEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.getSharedPreferences());

            case 39:
                return (T) EnvironmentModule_ProvideDeveloperToolsParamsFactory.provideDeveloperToolsParams(component.environmentModule);

            case 40:
                // Built from featureManagementModule alone, independent of the ldUser and ldConfig
                // bindings that inject reads.
                return (T) FeatureManagementModule_ProvideLDClientFactory.provideLDClient(component.featureManagementModule);

            case 41:
                // Also needs compositionOptions (id 21), which is built from featureModule alone.
                return (T) EventLoggerModule_ProvideQuariNoEventLoggerFactory.provideQuariNoEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.compositionOptions.get());

            case 42:
                return (T) EventLoggerModule_ProvideMessageThreadEventLoggerFactory.provideMessageThreadEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 43:
                return (T) EventLoggerModule_ProvideSelneVelEventLoggerFactory.provideSelneVelEventLogger(component.eventLoggerModule, component.amplitudeClient.get());

            case 44:
                return (T) EventLoggerModule_ProvideSplashEventLoggerFactory.provideSplashEventLogger(component.eventLoggerModule, component.amplitudeClient.get(), component.getSharedPreferences());

            case 45:
                // Forces ldClient (id 40) first. Both results are cached, so this manager and any
                // other ldClient consumer share one client.
                return (T) DevSettingsModule_ProvideLaunchDarklyManagerFactory.provideLaunchDarklyManager(component.devSettingsModule, component.ldClient.get());

            default:
                // Reached only for an id with no case; the id becomes the error's message.
                throw new AssertionError(providerId);
            }
        }

    }
}
