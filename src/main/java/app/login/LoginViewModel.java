/*
 * Drives the login screen: it starts the sign-in, reacts to the toggle's primary and secondary
 * actions and exposes biometric configuration. It does this through a ToggleViewModel that it owns
 * and registers itself with as listener. The loading state lives in that helper's checked flag.
 * startOktaLogin marks loading, then, depending on the current environment domain, either launches
 * the login coroutine at once or hands the same launch callback to an AccessTokenRefreshJob.
 */
package app.login;

import app.appointment.usecase.AppointmentRepositoryAction;
import app.base.AccessTokenRefreshJob;
import app.base.BaseViewModel;
import auth.Preferences;
import com.syvilia.network.model.DeveloperToolsParams;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;
import com.launchdarkly.sdk.android.LDClient;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import notifications.NotificationsManager;
import session.SessionStore;
import ui.toggle.ToggleViewModel;

public final class LoginViewModel extends BaseViewModel<LoginView> implements ToggleViewModel.ToggleListener {

    public LoginViewModel(Preferences authRepository, NotificationsManager analytics,
            LoginHandler loginHandler, DeveloperToolsParams developerParams,
            LDClient ldClient,
            AppointmentRepositoryAction sessionStore,
            SessionStore settingsStore,
            Domain domain
    ) {
        this.authRepository = authRepository;
        this.analytics = analytics;
        this.loginHandler = loginHandler;
        this.developerParams = developerParams;
        this.ldClient = ldClient;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
        this.domain = domain;
        // Created after every field is assigned, so the listener it receives is a fully set-up
        // instance; setLoading and configureBioAuth both route through it.
        bioAuthHelper = new ToggleViewModel(authRepository, this);
    }

    public final Preferences authRepository;
    public final NotificationsManager analytics;
    public final LoginHandler loginHandler;
    public final DeveloperToolsParams developerParams;
    public final LDClient ldClient;
    public final AppointmentRepositoryAction sessionStore;
    public final SessionStore settingsStore;
    public final Domain domain;
    public final ToggleViewModel bioAuthHelper;

    public void startOktaLogin() {
        // setLoading passes the same value to bioAuthHelper.setChecked, so this sets checked to
        // true before either path starts.
        setLoading(true);

        // Wrapping the launch in a Function0 lets the same action either be invoked here directly
        // or be passed to AccessTokenRefreshJob.
        final class FetchLoginAction extends Lambda implements Function0 {
            FetchLoginAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The LoginCoroutine runs in viewModelScope, so it is cancelled when this view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(LoginViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginCoroutine(LoginViewModel.this).run(continuation));
                return Unit.INSTANCE;
            }
        }

        FetchLoginAction lastCompletedLogin = new FetchLoginAction();

        // Domain id 0 fetches right away; any other or missing domain runs AccessTokenRefreshJob first.
        Domain currentDomain = Environment.INSTANCE.getDomain();
        if (currentDomain != null && currentDomain.getId() == 0) {
            lastCompletedLogin.invoke();
        } else {
            // The job receives this view model as a BaseViewModel and the login action; whether
            // and when it invokes that action is decided by the job.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AccessTokenRefreshJob(lastCompletedLogin, (BaseViewModel) this).run(continuation));
        }
    }

    @Override
    public void onPrimaryAction() {
        // Unlike onSecondaryAction, this path marks loading before the view shows the sign-in
        // screen.
        setLoading(true);
        getView().showSignInScreen();
    }

    @Override
    public void onSecondaryAction() {
        // Only asks the view for the biometric prompt; neither loading nor sign-in is touched.
        getView().showBioAuthPrompt();
    }

    public void configureBioAuth(boolean configured) {
        // Store the flag and refresh the data-bound properties that depend on it.
        bioAuthHelper.enabled = configured;
        // notifyPropertyChanged takes data-binding field ids; each of these six is refreshed after
        // enabled changes, so bindings tied to them re-read the helper.
        bioAuthHelper.notifyPropertyChanged(40);
        bioAuthHelper.notifyPropertyChanged(39);
        bioAuthHelper.notifyPropertyChanged(10);
        bioAuthHelper.notifyPropertyChanged(9);
        bioAuthHelper.notifyPropertyChanged(11);
        bioAuthHelper.notifyPropertyChanged(38);
    }
    /**
     * The loading value is forwarded unchanged as the helper's checked state.
     */
    public void setLoading(boolean loading) { bioAuthHelper.setChecked(loading); }
}
