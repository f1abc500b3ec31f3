/*
 * Injects dependencies into a set of fragments and gives the screens that need runtime arguments a
 * factory for their view model or presenter. Each injection method takes one fragment and fills
 * the six fields that every fragment here receives from the activity and app components, then adds
 * that screen's own fields. The factories come from FactoryProvider, which picks a factory type by
 * an integer index fixed in the constructor; SingleCheck caches the first factory per component.
 * For example, injectFragment(MessagingTabFragment) reads messagingTabFactoryProvider, built with
 * index 7, so get() runs case 7 and returns a MessagingTabFactory. Every object those factories
 * build gets navigationHelper and preferences set only after its constructor returns.
 */
package com.syvilia.athenapatient;

import android.os.Bundle;

import features.account.AccountViewModel;
import app.appointmentdetails.AppointmentDetailsViewModel;
import app.appointments.AppointmentsViewModel;
import app.attachments.AttachmentDetailsViewModel;
import com.syvilia.athenapatient.dagger.AccountFactory;
import com.syvilia.athenapatient.dagger.AppointmentDetailsFactory;
import com.syvilia.athenapatient.dagger.AppointmentsFactory;
import com.syvilia.athenapatient.dagger.AttachmentDetailsFactory;
import com.syvilia.athenapatient.dagger.DeveloperToolsFactory;
import com.syvilia.athenapatient.dagger.DiagnosticResultsDetailsFactory;
import com.syvilia.athenapatient.dagger.LoginFactory;
import com.syvilia.athenapatient.dagger.MessageThreadFactory;
import com.syvilia.athenapatient.dagger.MessagingTabFactory;
import com.syvilia.athenapatient.dagger.UnauthorizedFactory;
import com.syvilia.athenapatient.dagger.YearlyAppointmentsFactory;
import com.syvilia.athenapatient.features.account.AccountFragment;
import com.syvilia.athenapatient.features.appointmentdetails.AppointmentDetailsFragment;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.attachmentdetails.AttachmentDetailsFragment;
import com.syvilia.athenapatient.features.developertools.DeveloperToolsFragment;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;
import com.syvilia.athenapatient.features.quarino.QuariNoBodyFragment;
import com.syvilia.athenapatient.features.quarino.QuariNoFragment;
import com.syvilia.athenapatient.features.messagethread.MessageThreadFragment;
import com.syvilia.athenapatient.features.messaging.MessagingFragment;
import com.syvilia.athenapatient.features.mockdata.MockDataFragment;
import com.syvilia.athenapatient.features.selnevel.SelneVelFragment;
import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsFragment;
import com.syvilia.athenapatient.features.weldevel.WeldeVelFragment;
import com.syvilia.athenapatient.features.draroza.DraroZaFragment;
import com.syvilia.athenapatient.features.splash.SplashFragment;
import com.syvilia.athenapatient.features.selveria.SelveRiaFragment;
import com.syvilia.athenapatient.features.testresults.TestResultsFragment;
import com.syvilia.athenapatient.features.unauthorized.UnauthorizedFragment;
import com.syvilia.athenapatient.features.yearlyappointments.YearlyAppointmentsFragment;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.SecureMessage;
import com.syvilia.core.model.TestResult;
import com.syvilia.core.model.YearlyAppointments;
import com.syvilia.network.constant.LoginErrorState;

import devtools.DeveloperToolsViewModel;
import app.login.LoginViewModel;
import messagethread.MessageThreadPresenter;
import messaging2.MessagingTabFragment;
import messaging2.MessagingTabViewModel;
import auth.Preferences;
import notifications.PushNotificationsPresenter;
import app.base.SessionBuilder;
import session.SessionDependencies;
import session.SessionStore;
import storage.StorageManager;
import app.selveria.SelveRiaFactory;
import app.selveria.SelveRiaViewModel;
import app.testresults.TestResultsRepositoryHolder;
import unauthorized.UnauthorizedDependencies;
import unauthorized.UnauthorizedPresenter;
import app.appointment.usecase.AppointmentFormatter;
import app.appointment.usecase.AppointmentLoader;
import app.appointment.usecase.AppointmentRepositoryAction;
import app.appointment.usecase.ClientHolder;
import app.appointment.usecase.DomainSession;
import app.appointment.usecase.LoginLoader;
import app.appointment.usecase.MessagingConfig;
import app.appointment.usecase.SecureMessageFetcher;
import app.appointment.usecase.SecureMessageThreadFetcher;
import app.appointment.usecase.ServiceClientHolder;
import app.appointment.usecase.TestResultsLoader;
import ui.yearlyappointments.YearlyAppointmentsPresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Fragment-level component that holds the app and activity components it was built from and reads
 * every dependency through their providers. Whether two reads return the same object is decided by
 * those providers, not here. The only state this class keeps itself is the eleven factory
 * providers.
 */
public final class FragmentComponentImpl extends FragmentSubcomponent {
    public final ActivityComponentImpl activityComponent;
    /**
     * FactoryProvider reads this object directly and also as fragmentComponent.appComponent. The
     * constructor passes the same object to both, so the two paths read the same providers.
     */
    public final AppComponent2 appComponent;
    /**
     * One provider per screen whose view model or presenter needs a runtime argument. Each one
     * wraps a FactoryProvider whose index picks the factory type. The generic type here and that
     * index must agree: FactoryProvider.get casts without a check, so a mismatch would only throw
     * ClassCastException when an injection method assigns the factory to a fragment field.
     */
    public Provider<AccountFactory> accountFactoryProvider;
    public Provider<AppointmentDetailsFactory> appointmentDetailsFactoryProvider;
    public Provider<AppointmentsFactory> appointmentsFactoryProvider;
    public Provider<AttachmentDetailsFactory> attachmentDetailsFactoryProvider;
    public Provider<DeveloperToolsFactory> developerToolsFactoryProvider;
    public Provider<LoginFactory> loginFactoryProvider;
    public Provider<MessageThreadFactory> messageThreadFactoryProvider;
    public Provider<MessagingTabFactory> messagingTabFactoryProvider;
    /**
     * Its create method returns a SelveRiaViewModel, and injectFragment(SelveRiaFragment) is the
     * only reader of this provider.
     */
    public Provider<DiagnosticResultsDetailsFactory> diagnosticResultsDetailsFactoryProvider;
    public Provider<UnauthorizedFactory> unauthorizedFactoryProvider;
    public Provider<YearlyAppointmentsFactory> yearlyAppointmentsFactoryProvider;

    /**
     * Builds all eleven providers here, but SingleCheck delays each FactoryProvider.get until a
     * fragment first asks for that factory. Passing this lets the factories call
     * createNavigationHelper and createPresenterDependencies on the component that made them.
     */
    public FragmentComponentImpl(AppComponent2 appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        // Indices 0 to 10 used in these lines must match the case labels in FactoryProvider.get;
        // for example index 5 reaches case 5 and yields a LoginFactory. SingleCheck.provider keeps
        // the first result, so repeated injections through this component share one factory object
        // per field.
        this.accountFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 0));
        this.appointmentDetailsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 1));
        this.appointmentsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 2));
        this.attachmentDetailsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 3));
        this.developerToolsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 4));
        this.loginFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 5));
        this.messageThreadFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 6));
        this.messagingTabFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 7));
        this.diagnosticResultsDetailsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 8));
        this.unauthorizedFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 9));
        this.yearlyAppointmentsFactoryProvider = SingleCheck.provider(new FactoryProvider<>(appComponent, activityComponent, this, 10));
    }

    /**
     * Hilt's view model factory lookup for fragments is handed to the activity component, so
     * fragments here use whatever that component supplies.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new SessionBuilder on every call, made from the shared preferences and the current
     * appointmentService value. Each view model or presenter built by FactoryProvider therefore
     * gets its own instance.
     */
    public SessionBuilder createNavigationHelper() {
        return new SessionBuilder(this.appComponent.getSharedPreferences(), this.appComponent.appointmentService.get());
    }

    /**
     * Static and given the component explicitly, so the anonymous factories in FactoryProvider can
     * call it with their fragmentComponent; cases 3 and 8 use it. Each call reads deviceId,
     * authConfig and appointmentService again and wraps them in a new SessionDependencies.
     */
    public static SessionDependencies createPresenterDependencies(FragmentComponentImpl fragmentComponent) {
        return new SessionDependencies(fragmentComponent.appComponent.deviceId.get(), fragmentComponent.appComponent.authConfig.get(), fragmentComponent.appComponent.appointmentService.get());
    }

    /** Builds the assisted view model factories, selected by index. */
    public static final class FactoryProvider<T> implements Provider<T> {
        /**
         * Used only by cases 3 and 8, which take the storage manager from the activity component.
         */
        private final ActivityComponentImpl activityComponent;
        private final AppComponent2 appComponent;
        private final FragmentComponentImpl fragmentComponent;
        /**
         * Selects the case in get(). It is set once and never changed, so one FactoryProvider
         * always returns the same kind of factory. The constructor accepts any value; a value
         * outside 0 to 10 fails only when get() runs.
         */
        private final int providerIndex;

        /**
         * Keeps references to all three components. Every factory it returns is an inner anonymous
         * class that captures this provider, so those components stay reachable as long as the
         * factory does.
         */
        public FactoryProvider(AppComponent2 appComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int providerIndex) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
            this.providerIndex = providerIndex;
        }

        /**
         * Each call builds a new anonymous factory; the SingleCheck wrapper set up in the
         * component constructor is what makes it one per component. The cast to T is unchecked, so
         * nothing here checks that the caller asked for the matching type.
         */
        @Override
        public T get() {
            // The case labels are the index values chosen in the component constructor. Each
            // create method builds a new object on every call from its argument plus the current
            // provider values, then assigns navigationHelper and preferences.
            switch (this.providerIndex) {
                case 0:
                    return (T) new AccountFactory() {
                        @Override
                        public AccountViewModel create(Preferences preferencesManager) {
                            // A new SessionStore wraps the current userSession value for each view
                            // model. The Preferences come from the caller of create, while
                            // notificationsManager and accountEventLogger come from app-wide
                            // providers.
                            AccountViewModel viewModel = new AccountViewModel(preferencesManager, FactoryProvider.this.appComponent.notificationsManager.get(), new SessionStore(FactoryProvider.this.fragmentComponent.appComponent.userSession.get()), FactoryProvider.this.appComponent.accountEventLogger.get());
                            // These two assignments run after the constructor has returned, so
                            // AccountViewModel's constructor sees navigationHelper and preferences
                            // still unset. The same holds for every case below.
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 1:
                    return (T) new AppointmentDetailsFactory() {
                        @Override
                        public AppointmentDetailsViewModel create(Appointment appointment) {
                            // LoginLoader and AppointmentLoader each wrap a separate
                            // attachmentSource.get() call. Whether they share one source object
                            // depends on what that provider returns.
                            AppointmentDetailsViewModel viewModel = new AppointmentDetailsViewModel(appointment, FactoryProvider.this.appComponent.appointmentDetailsEventLogger.get(), new LoginLoader(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new AppointmentLoader(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()));
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 2:
                    return (T) new AppointmentsFactory() {
                        @Override
                        public AppointmentsViewModel create(Bundle savedInstanceState) {
                            // The Bundle passed to create goes straight to the view model. Five
                            // use-case wrappers are each built around their own
                            // attachmentSource.get() call, and a new SessionStore wraps
                            // userSession, so each AppointmentsViewModel gets a fresh set of these
                            // wrappers.
                            AppointmentsViewModel viewModel = new AppointmentsViewModel(savedInstanceState, FactoryProvider.this.appComponent.appointmentsEventLogger.get(), FactoryProvider.this.appComponent.notificationsManager.get(), new AppointmentFormatter(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new LoginLoader(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new AppointmentLoader(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new SecureMessageFetcher(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new TestResultsLoader(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new SessionStore(FactoryProvider.this.fragmentComponent.appComponent.userSession.get()));
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 3:
                    return (T) new AttachmentDetailsFactory() {
                        @Override
                        public AttachmentDetailsViewModel create(TestResult testResult) {
                            // The storage manager comes from the activity component rather than
                            // from the caller. The session inputs come from
                            // createPresenterDependencies, which builds a new SessionDependencies
                            // for this view model.
                            AttachmentDetailsViewModel viewModel = new AttachmentDetailsViewModel(testResult, FactoryProvider.this.activityComponent.storageManagerProvider.get(), FragmentComponentImpl.createPresenterDependencies(FactoryProvider.this.fragmentComponent));
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 4:
                    return (T) new DeveloperToolsFactory() {
                        @Override
                        public DeveloperToolsViewModel create(StorageManager storageManager) {
                            // Here the StorageManager is an argument of create, so the fragment
                            // chooses the instance, unlike case 3, which reads
                            // storageManagerProvider. domain, devSettingsState and
                            // athenaEnvironments are app-wide values.
                            DeveloperToolsViewModel viewModel = new DeveloperToolsViewModel(storageManager, FactoryProvider.this.appComponent.domain.get(), FactoryProvider.this.appComponent.devSettingsState.get(), FactoryProvider.this.appComponent.athenaEnvironments.get());
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 5:
                    return (T) new LoginFactory() {
                        @Override
                        public LoginViewModel create(Preferences preferencesManager) {
                            // Preferences come from the caller. domain, ldClient and
                            // developerToolsParams come from the app component.
                            // AppointmentRepositoryAction and SessionStore are new wrappers per
                            // view model.
                            LoginViewModel viewModel = new LoginViewModel(preferencesManager, FactoryProvider.this.appComponent.notificationsManager.get(), FactoryProvider.this.appComponent.loginEventLogger.get(), FactoryProvider.this.appComponent.developerToolsParams.get(), FactoryProvider.this.appComponent.ldClient.get(), new AppointmentRepositoryAction(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new SessionStore(FactoryProvider.this.fragmentComponent.appComponent.userSession.get()), FactoryProvider.this.appComponent.domain.get());
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 6:
                    return (T) new MessageThreadFactory() {
                        @Override
                        public MessageThreadPresenter create(SecureMessage message) {
                            // Builds a presenter instead of a view model, following the same
                            // pattern. SecureMessageThreadFetcher takes both domain and
                            // attachmentSource, while ClientHolder takes only attachmentSource.
                            MessageThreadPresenter presenter = new MessageThreadPresenter(message, FactoryProvider.this.appComponent.messageThreadEventLogger.get(), new SecureMessageThreadFetcher(FactoryProvider.this.fragmentComponent.appComponent.domain.get(), FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new ClientHolder(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()));
                            presenter.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            presenter.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return presenter;
                        }
                    };
                case 7:
                    return (T) new MessagingTabFactory() {
                        @Override
                        public MessagingTabViewModel create(Bundle args) {
                            // This is the only case that passes amplitudeClient into the
                            // constructor. The argument Bundle is forwarded unchanged.
                            MessagingTabViewModel viewModel = new MessagingTabViewModel(args, new SecureMessageFetcher(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), FactoryProvider.this.appComponent.amplitudeClient.get());
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 8:
                    // Index 8 produces a SelveRiaViewModel even though the factory type
                    // is DiagnosticResultsDetailsFactory. SelveRiaFragment.factory is
                    // filled from this provider.
                    return (T) new DiagnosticResultsDetailsFactory() {
                        @Override
                        public SelveRiaViewModel create(TestResult testResult) {
                            // Extends the argument list of case 3, which is the same TestResult,
                            // storage manager and session dependencies, with three wrappers.
                            // MessagingConfig and DomainSession take domain and attachmentSource;
                            // ServiceClientHolder takes only attachmentSource.
                            SelveRiaViewModel viewModel = new SelveRiaViewModel(testResult, FactoryProvider.this.activityComponent.storageManagerProvider.get(), FragmentComponentImpl.createPresenterDependencies(FactoryProvider.this.fragmentComponent), new MessagingConfig(FactoryProvider.this.fragmentComponent.appComponent.domain.get(), FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new DomainSession(FactoryProvider.this.fragmentComponent.appComponent.domain.get(), FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()), new ServiceClientHolder(FactoryProvider.this.fragmentComponent.appComponent.attachmentSource.get()));
                            viewModel.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            viewModel.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return viewModel;
                        }
                    };
                case 9:
                    return (T) new UnauthorizedFactory() {
                        @Override
                        public UnauthorizedPresenter create(LoginErrorState loginErrorState) {
                            // Cases 9 and 10 build their presenters from the single create
                            // argument alone. Their only component-supplied inputs are the two
                            // fields assigned afterwards.
                            UnauthorizedPresenter presenter = new UnauthorizedPresenter(loginErrorState);
                            presenter.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            presenter.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return presenter;
                        }
                    };
                case 10:
                    return (T) new YearlyAppointmentsFactory() {
                        @Override
                        public YearlyAppointmentsPresenter create(YearlyAppointments yearlyAppointments) {
                            YearlyAppointmentsPresenter presenter = new YearlyAppointmentsPresenter(yearlyAppointments);
                            presenter.navigationHelper = FactoryProvider.this.fragmentComponent.createNavigationHelper();
                            presenter.preferences = FactoryProvider.this.fragmentComponent.appComponent.getSharedPreferences();
                            return presenter;
                        }
                    };
                // Reached only when a FactoryProvider holds an index outside 0 to 10. The
                // constructor never passes one. The AssertionError carries the index so the
                // failing provider can be identified.
                default:
                    throw new AssertionError(this.providerIndex);
            }
        }
    }

    /**
     * Fills the six fields that every fragment in this component receives. Each fragment-specific
     * method below repeats these same six assignments before adding its own, so a change to the
     * shared set has to be made in every one of them.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
        // Each field keeps the provider shown here whatever its name suggests: preferencesManager
        // reads navigationBarProvider, featureManager reads webAuthManagerProvider and
        // webAuthManager reads storageManagerProvider. The other methods repeat these exact
        // pairings.
        baseFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        baseFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        baseFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        baseFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        // systemManager and sessionManager come from the app component, unlike the four
        // activity-component values above.
        baseFragment.systemManager = this.appComponent.baseEventLogger.get();
        baseFragment.sessionManager = this.appComponent.amplitudeClient.get();
    }

    /**
     * Besides the shared six, the account screen receives domain, the bioAuthManagerProvider
     * value, notificationsManager and the account factory. The accountEventLogger is stored in its
     * presenter field.
     */
    @Override
    public void bindTo(AccountFragment accountFragment) {
        accountFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        accountFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        accountFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        accountFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        accountFragment.systemManager = this.appComponent.baseEventLogger.get();
        accountFragment.sessionManager = this.appComponent.amplitudeClient.get();
        accountFragment.domain = this.appComponent.domain.get();
        accountFragment.bioAuthPrompter = this.activityComponent.bioAuthManagerProvider.get();
        accountFragment.notificationSettings = this.appComponent.notificationsManager.get();
        // Returns the factory cached by SingleCheck, so every AccountFragment injected by this
        // component shares one AccountFactory. Each create call on it still returns a new
        // AccountViewModel.
        accountFragment.accountFactory = this.accountFactoryProvider.get();
        // accountEventLogger is also passed into every AccountViewModel by case 0, so the fragment
        // and its view model read the same provider.
        accountFragment.presenter = this.appComponent.accountEventLogger.get();
    }

    /**
     * One of two onDetailsReady overloads. Java picks the overload from the argument's static
     * type, so this one runs for AppointmentDetailsFragment and the other for
     * AttachmentDetailsFragment.
     */
    @Override
    public void onDetailsReady(AppointmentDetailsFragment appointmentDetailsFragment) {
        appointmentDetailsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        appointmentDetailsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        appointmentDetailsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        appointmentDetailsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        appointmentDetailsFragment.systemManager = this.appComponent.baseEventLogger.get();
        appointmentDetailsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // appointmentDetailsEventLogger is the same provider case 1 passes into each
        // AppointmentDetailsViewModel.
        appointmentDetailsFragment.analytics = this.appComponent.appointmentDetailsEventLogger.get();
        // Index 1 factory. The fragment has to call create with an Appointment to get its view
        // model.
        appointmentDetailsFragment.factory = this.appointmentDetailsFactoryProvider.get();
    }

    /**
     * Adds an event logger as tracker, the index 2 factory, and an activity-scoped value for
     * accessibilityAnnouncer.
     */
    @Override
    public void injectAppointmentsFragment(AppointmentsFragment appointmentsFragment) {
        appointmentsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        appointmentsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        appointmentsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        appointmentsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        appointmentsFragment.systemManager = this.appComponent.baseEventLogger.get();
        appointmentsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        appointmentsFragment.tracker = this.appComponent.appointmentsEventLogger.get();
        appointmentsFragment.viewModelFactory = this.appointmentsFactoryProvider.get();
        // The activity's systemManagerProvider also feeds DeveloperToolsFragment.activityHost,
        // LoginFragment.accessibilityHost, DraroZaFragment.keyboardController,
        // QuariNoBodyFragment.touchController and MessageThreadFragment.keyboardController.
        appointmentsFragment.accessibilityAnnouncer = this.activityComponent.systemManagerProvider.get();
    }

    /**
     * The attachment details screen keeps the index 3 factory in factory, and keeps
     * attachmentDetailEventLogger in presenter.
     */
    @Override
    public void onDetailsReady(AttachmentDetailsFragment attachmentDetailsFragment) {
        attachmentDetailsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        attachmentDetailsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        attachmentDetailsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        attachmentDetailsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        attachmentDetailsFragment.systemManager = this.appComponent.baseEventLogger.get();
        attachmentDetailsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // Every view model this factory creates reads storageManagerProvider, the same provider
        // that fills webAuthManager on this fragment.
        attachmentDetailsFragment.factory = this.attachmentDetailsFactoryProvider.get();
        attachmentDetailsFragment.presenter = this.appComponent.attachmentDetailEventLogger.get();
    }

    /**
     * Developer tools receive the activity's systemManagerProvider value as activityHost and the
     * index 4 factory.
     */
    @Override
    public void injectDeveloperToolsFragment(DeveloperToolsFragment developerToolsFragment) {
        developerToolsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        developerToolsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        developerToolsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        developerToolsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        developerToolsFragment.systemManager = this.appComponent.baseEventLogger.get();
        developerToolsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        developerToolsFragment.activityHost = this.activityComponent.systemManagerProvider.get();
        // DeveloperToolsFactory.create expects the fragment to supply the StorageManager. This
        // component's storageManagerProvider value is the one already placed in the fragment's
        // webAuthManager field.
        developerToolsFragment.viewModelFactory = this.developerToolsFactoryProvider.get();
    }

    /**
     * Only the shared six fields; this screen gets no factory and no screen-specific dependency.
     */
    @Override
    public void inject(LaunchDarklyFragment launchDarklyFragment) {
        launchDarklyFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        launchDarklyFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        launchDarklyFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        launchDarklyFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        launchDarklyFragment.systemManager = this.appComponent.baseEventLogger.get();
        launchDarklyFragment.sessionManager = this.appComponent.amplitudeClient.get();
    }

    /**
     * The login screen receives the most extra fields of any method here: domain, an accessibility
     * host, a preferences value, two logger fields and the index 5 factory.
     */
    @Override
    public void attachTo(LoginFragment loginFragment) {
        loginFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        loginFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        loginFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        loginFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        loginFragment.systemManager = this.appComponent.baseEventLogger.get();
        loginFragment.sessionManager = this.appComponent.amplitudeClient.get();
        loginFragment.domain = this.appComponent.domain.get();
        loginFragment.accessibilityHost = this.activityComponent.systemManagerProvider.get();
        // This preferences field holds the activity's bioAuthManagerProvider value, not shared
        // preferences. The same provider fills AccountFragment.bioAuthPrompter and
        // SplashFragment.bioAuthManager.
        loginFragment.preferences = this.activityComponent.bioAuthManagerProvider.get();
        // loginHandler and loginHandlerInstance each make their own loginEventLogger.get() call,
        // so they hold one object only if that provider returns the same one twice.
        loginFragment.loginHandler = this.appComponent.loginEventLogger.get();
        loginFragment.loginHandlerInstance = this.appComponent.loginEventLogger.get();
        // Index 5 factory. The fragment passes its Preferences to create, and case 5 forwards them
        // as the view model's first argument.
        loginFragment.loginFactory = this.loginFactoryProvider.get();
    }

    /**
     * Push notification settings receive a presenter built here and notificationsManager as
     * permissionHelper.
     */
    @Override
    public void injectPushNotificationsFragment(PushNotificationsFragment pushNotificationsFragment) {
        pushNotificationsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        pushNotificationsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        pushNotificationsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        pushNotificationsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        pushNotificationsFragment.systemManager = this.appComponent.baseEventLogger.get();
        pushNotificationsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // A new PushNotificationsPresenter is built on every injection instead of being taken from
        // a provider, so a re-injected fragment gets a fresh one. It wraps its own
        // amplitudeClient.get() call, separate from the one stored in sessionManager.
        pushNotificationsFragment.presenter = new PushNotificationsPresenter(this.appComponent.amplitudeClient.get());
        pushNotificationsFragment.permissionHelper = this.appComponent.notificationsManager.get();
    }

    /**
     * Only the shared six fields, like LaunchDarklyFragment, MockDataFragment and
     * MessagingFragment.
     */
    @Override
    public void injectWeldeVelFragment(WeldeVelFragment weldeVelFragment) {
        weldeVelFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        weldeVelFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        weldeVelFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        weldeVelFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        weldeVelFragment.systemManager = this.appComponent.baseEventLogger.get();
        weldeVelFragment.sessionManager = this.appComponent.amplitudeClient.get();
    }

    /**
     * Adds only keyboardController, taken from the activity's systemManagerProvider.
     */
    @Override
    public void injectFragment(DraroZaFragment draroZaFragment) {
        draroZaFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        draroZaFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        draroZaFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        draroZaFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        draroZaFragment.systemManager = this.appComponent.baseEventLogger.get();
        draroZaFragment.sessionManager = this.appComponent.amplitudeClient.get();
        draroZaFragment.keyboardController = this.activityComponent.systemManagerProvider.get();
    }

    /**
     * The splash screen adds the bioAuthManagerProvider value, notificationsManager and
     * splashEventLogger.
     */
    @Override
    public void attachTo(SplashFragment splashFragment) {
        splashFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        splashFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        splashFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        splashFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        splashFragment.systemManager = this.appComponent.baseEventLogger.get();
        splashFragment.sessionManager = this.appComponent.amplitudeClient.get();
        splashFragment.bioAuthManager = this.activityComponent.bioAuthManagerProvider.get();
        // sessionManager2 holds notificationsManager, while sessionManager above holds
        // amplitudeClient; the two fields read different providers.
        splashFragment.sessionManager2 = this.appComponent.notificationsManager.get();
        splashFragment.presenter = this.appComponent.splashEventLogger.get();
    }

    /**
     * Only the shared six fields.
     */
    @Override
    public void injectInto(MockDataFragment mockDataFragment) {
        mockDataFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        mockDataFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        mockDataFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        mockDataFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        mockDataFragment.systemManager = this.appComponent.baseEventLogger.get();
        mockDataFragment.sessionManager = this.appComponent.amplitudeClient.get();
    }

    /**
     * Adds selneVelEventLogger as presenter and nothing else.
     */
    @Override
    public void injectInto(SelneVelFragment selneVelFragment) {
        selneVelFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        selneVelFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        selneVelFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        selneVelFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        selneVelFragment.systemManager = this.appComponent.baseEventLogger.get();
        selneVelFragment.sessionManager = this.appComponent.amplitudeClient.get();
        selneVelFragment.presenter = this.appComponent.selneVelEventLogger.get();
    }

    /**
     * The unauthorized screen adds a tracker built here and the index 9 factory.
     */
    @Override
    public void inject(UnauthorizedFragment unauthorizedFragment) {
        unauthorizedFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        unauthorizedFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        unauthorizedFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        unauthorizedFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        unauthorizedFragment.systemManager = this.appComponent.baseEventLogger.get();
        unauthorizedFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // A new UnauthorizedDependencies wrapping amplitudeClient is made on every injection
        // rather than taken from a provider.
        unauthorizedFragment.tracker = new UnauthorizedDependencies(this.appComponent.amplitudeClient.get());
        // Index 9 factory. create needs a LoginErrorState and returns an UnauthorizedPresenter
        // built from that value alone.
        unauthorizedFragment.factory = this.unauthorizedFactoryProvider.get();
    }

    /**
     * Adds compositionOptions as flowState and the activity's systemManagerProvider value as
     * touchController. This screen receives no factory.
     */
    @Override
    public void injectFragment(QuariNoBodyFragment quariNoBodyFragment) {
        quariNoBodyFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        quariNoBodyFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        quariNoBodyFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        quariNoBodyFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        quariNoBodyFragment.systemManager = this.appComponent.baseEventLogger.get();
        quariNoBodyFragment.sessionManager = this.appComponent.amplitudeClient.get();
        quariNoBodyFragment.flowState = this.appComponent.compositionOptions.get();
        quariNoBodyFragment.touchController = this.activityComponent.systemManagerProvider.get();
    }

    @Override
    public void injectFragment(SelveRiaFragment selveRiaFragment) {
        // presenter gets a new SelveRiaFactory wrapping the amplitude client on each
        // injection. factory gets the index 8 provider's DiagnosticResultsDetailsFactory. The two
        // are different types despite the names.
        selveRiaFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        selveRiaFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        selveRiaFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        selveRiaFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        selveRiaFragment.systemManager = this.appComponent.baseEventLogger.get();
        selveRiaFragment.sessionManager = this.appComponent.amplitudeClient.get();
        selveRiaFragment.presenter = new SelveRiaFactory(this.appComponent.amplitudeClient.get());
        selveRiaFragment.detailsFactory = this.diagnosticResultsDetailsFactoryProvider.get();
    }

    /**
     * Test results receive no factory from this component, only a new TestResultsRepositoryHolder
     * tracker per injection.
     */
    @Override
    public void attachTo(TestResultsFragment testResultsFragment) {
        testResultsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        testResultsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        testResultsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        testResultsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        testResultsFragment.systemManager = this.appComponent.baseEventLogger.get();
        testResultsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // Built here, not taken from a provider, and it wraps its own amplitudeClient.get() call.
        testResultsFragment.tracker = new TestResultsRepositoryHolder(this.appComponent.amplitudeClient.get());
    }

    /**
     * Adds only the index 10 factory, stored as appointmentsFactory.
     */
    @Override
    public void inject(YearlyAppointmentsFragment yearlyAppointmentsFragment) {
        yearlyAppointmentsFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        yearlyAppointmentsFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        yearlyAppointmentsFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        yearlyAppointmentsFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        yearlyAppointmentsFragment.systemManager = this.appComponent.baseEventLogger.get();
        yearlyAppointmentsFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // create on this factory takes a YearlyAppointments value and returns a
        // YearlyAppointmentsPresenter, not a view model.
        yearlyAppointmentsFragment.appointmentsFactory = this.yearlyAppointmentsFactoryProvider.get();
    }

    /**
     * Adds a keyboard controller, the index 6 factory and an event logger stored as presenter.
     */
    @Override
    public void inject(MessageThreadFragment messageThreadFragment) {
        messageThreadFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        messageThreadFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        messageThreadFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        messageThreadFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        messageThreadFragment.systemManager = this.appComponent.baseEventLogger.get();
        messageThreadFragment.sessionManager = this.appComponent.amplitudeClient.get();
        messageThreadFragment.keyboardController = this.activityComponent.systemManagerProvider.get();
        // Index 6 factory, whose create takes a SecureMessage and returns a new
        // MessageThreadPresenter.
        messageThreadFragment.threadFactory = this.messageThreadFactoryProvider.get();
        // messageThreadEventLogger is the same provider case 6 passes into every
        // MessageThreadPresenter, so the fragment and the presenters it creates read one provider.
        messageThreadFragment.presenter = this.appComponent.messageThreadEventLogger.get();
    }

    /**
     * Only the shared six fields; MessagingTabFragment, injected below, is the one that receives a
     * messaging factory.
     */
    @Override
    public void inject(MessagingFragment messagingFragment) {
        messagingFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        messagingFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        messagingFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        messagingFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        messagingFragment.systemManager = this.appComponent.baseEventLogger.get();
        messagingFragment.sessionManager = this.appComponent.amplitudeClient.get();
    }

    /**
     * Adds only the index 7 factory.
     */
    @Override
    public void injectFragment(MessagingTabFragment messagingTabFragment) {
        messagingTabFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        messagingTabFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        messagingTabFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        messagingTabFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        messagingTabFragment.systemManager = this.appComponent.baseEventLogger.get();
        messagingTabFragment.sessionManager = this.appComponent.amplitudeClient.get();
        // Index 7 factory. The fragment passes an argument Bundle to create, which case 7 forwards
        // unchanged.
        messagingTabFragment.messagingTabFactory = this.messagingTabFactoryProvider.get();
    }

    /**
     * Adds quariNoEventLogger as presenter and no factory. QuariNoBodyFragment gets a different
     * extra pair, flowState and touchController.
     */
    @Override
    public void injectFragment(QuariNoFragment quariNoFragment) {
        quariNoFragment.preferencesManager = this.activityComponent.navigationBarProvider.get();
        quariNoFragment.navigationManager = this.activityComponent.routingManagerProvider.get();
        quariNoFragment.featureManager = this.activityComponent.webAuthManagerProvider.get();
        quariNoFragment.webAuthManager = this.activityComponent.storageManagerProvider.get();
        quariNoFragment.systemManager = this.appComponent.baseEventLogger.get();
        quariNoFragment.sessionManager = this.appComponent.amplitudeClient.get();
        quariNoFragment.presenter = this.appComponent.quariNoEventLogger.get();
    }
}
