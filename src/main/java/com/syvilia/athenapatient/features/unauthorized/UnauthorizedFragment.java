/*
 * Screen shown when the user is not authorized, offering an app update, logout or a link to the
 * portal. Its UnauthorizedPresenter comes from ViewModelLazy with a custom factory. PlayerProvider
 * builds that factory from the injected UnauthorizedFactory and the loginErrorState navigation
 * argument, which NavArgsLazy reads from the fragment's arguments. On first view creation the
 * layout is inflated, the presenter receives this fragment as its view and its login handler is
 * bound. Each UnauthorizedView callback writes a tagged log line and an analytics event, and
 * several also record an event through the injected analytics context.
 */
package com.syvilia.athenapatient.features.unauthorized;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.UnauthorizedFactory;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import controls.ControlsHost;

import java.util.Collections;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.login.error.LoginErrorPresenter;

import app.core.AnalyticsContext;

import unauthorized.UnauthorizedDependencies;
import unauthorized.UnauthorizedFragmentArgs;
import unauthorized.UnauthorizedPresenter;
import unauthorized.UnauthorizedView;

import logging.Logger;

import util.BindingAdapters;

/**
 * Displays the unauthorized screen and provides operations to do next
 */
public final class UnauthorizedFragment extends HiltFragment implements UnauthorizedView {
    /**
     * Parsed from the fragment's arguments on the first getValue; PlayerProvider reads
     * loginErrorState from it.
     */
    public final NavArgsLazy navArgs;
    public final ViewModelLazy viewModel;

    /**
     * Holds the analytics context used by the tracking calls; it is set by injection during
     * onAttach.
     */
    @Inject
    public UnauthorizedDependencies tracker;
    /**
     * Passed to createPlayer; PlayerProvider reads it only when the presenter is first requested,
     * which must happen after injection.
     */
    @Inject
    public UnauthorizedFactory factory;


    {
        this.navArgs = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(UnauthorizedFragmentArgs.class),
                new ArgumentsProvider(this)
        );

        // This owner Lazy is shared by the store and extras providers only; unlike the test
        // results screen, the factory here does not come from the owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(UnauthorizedPresenter.class),
                new ViewModelStoreProvider(owner),
                (new PlayerProvider()),
                new CreationExtrasProvider(owner)
        );
    }

    // Builds the view model factory from the injected factory and the navigation arguments
    private final class PlayerProvider extends Lambda implements Function0 {
        PlayerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ControlsHost navigation = getNavigationManager();
            // Runs on the first viewModel.getValue, which happens in onCreateView; both factory
            // and the navigation arguments must be available by then.
            return navigation.createPlayer(factory, ((UnauthorizedFragmentArgs) navArgs.getValue()).loginErrorState);
        }
    }

    /**
     * UnauthorizedView インターフェースの実装
     */
    @Override
    public final void navigateToLogin() {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("goToGooglePlayStore");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "goToGooglePlayStore");

        // Despite the method name, this records the app update event and then hides the navigation
        // controls; it does not navigate anywhere.
        BindingAdapters.trackEvent(tracker.analytics, "NativeMobile_Unauthorized::AppUpdate", new Pair<>("Common::PageName", "Unauthorized"));
        ControlsHost navigation = this.getNavigationManager();

        navigation.hideControls();
    }

    @Override
    public final void logout() {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("logout");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "logout");

        BindingAdapters.trackEvent(tracker.analytics, "NativeMobile_Unauthorized::Logout", new Pair<>("Common::PageName", "Unauthorized"));
        // The actual logout is delegated to the feature manager.
        getFeatureManager().logout();
    }

    @Override
    public final void onSessionExpired2() {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("onLogoutSuccess");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "onLogoutSuccess");

        // Clears the user id and session and marks the analytics context as logged out before
        // navigating to login.
        AnalyticsContext analytics = tracker.analytics;
        analytics.setUserId(null);
        analytics.clearSession();
        analytics.loggedOut = true;
        this.tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("goToLogin");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "goToLogin");

        ControlsHost navigation = this.getNavigationManager();
        // Navigates with a fixed action id and no arguments.
        navigation.showDialog(new ActionOnlyNavDirections(R.id.action_fragment_unauthorized_to_fragment_login));

    }

    @Override
    public final void onSignedOut() {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("onLogoutCanceled");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "onLogoutCanceled");
    }

    @Override
    public final void onTokenError(Exception error) {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("onLogoutFailure: " + error);
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "onLogoutFailure");

        // Reports the failure as a non-fatal error, with the screen name mapped to the event name.
        Crashes.trackError(error, Collections.singletonMap("UnauthorizedFragment", "onLogoutFailure"), null);

    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void showUnauthorized() {
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("goToPortal");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "goToPortal");

        // Records the portal event, then opens the portal login page through the navigation
        // manager.
        BindingAdapters.trackEvent(this.tracker.analytics, "NativeMobile_Unauthorized::GoToPortal", new Pair<>("Common::PageName", "Unauthorized"));
        ((ControlsHost) this.getNavigationManager()).openLink("https://patient-portal.example/login");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, the presenter lookup and binding all happen only when no binding exists yet;
        // the presenter lookup here is the first getValue, so it runs PlayerProvider.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unauthorized, container, false);

            UnauthorizedPresenter presenter = (UnauthorizedPresenter) this.viewModel.getValue();
            // Set before binding, so presenter callbacks reach this fragment.
            presenter.view = this;

            this.bindViewModel(presenter.loginHandler);
        }

        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tracker.getClass();
        Logger.broadcaster.setTag("UnauthorizedFragment");
        Logger.broadcaster.debug("onViewCreated");
        Analytics.trackEvent("UnauthorizedFragment" + ": " + "onViewCreated");

        // The page view event carries the page name Unauthorized.
        BindingAdapters.trackEvent(this.tracker.analytics, "NativeMobile::PageView", new Pair<>("Common::PageName", "Unauthorized"));
    }

    public final void bindViewModel(LoginErrorPresenter viewModel) {
        // Skipped when no binding exists; otherwise the handler is set as binding variable 8 and
        // applied at once by executePendingBindings.
        if (this.binding != null) {
            binding.setVariable(8, viewModel);
        }

        if (binding != null) {
            binding.executePendingBindings();
        }

    }

    public final UnauthorizedDependencies getTracker() {
        // Returns the injected dependencies, or null before injection.
        UnauthorizedDependencies dependencies = this.tracker;
        return dependencies != null ? dependencies : null;
    }
}
