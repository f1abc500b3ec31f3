package com.syvilia.athenapatient;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertController;
import androidx.databinding.ViewDataBinding;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.okta.oidc.util.AuthorizationException;

import java.util.Collections;

import javax.inject.Inject;

import auth.WebAuthManager;
import app.base.BaseView;
import app.base.ConstructorMarker;
import controls.ControlsHost;
import controls.PlaybackControlsState;
import app.core.AnalyticsContext;
import storage.StorageManager;

/**
 * Base for the app's fragments. The dialog helpers show nothing once the fragment is detached,
 * because getContext() is then null.
 */
public abstract class BaseFragment extends Hilt_BaseFragment implements BaseView {
    public static final int NO_FLAGS = 0;

    @Inject
    public ConstructorMarker systemManager;

    @Inject
    public AnalyticsContext sessionManager;

    @Inject
    public ControlsHost navigationManager;

    @Inject
    public PlaybackControlsState preferencesManager;

    @Inject
    public StorageManager webAuthManager;

    @Inject
    public WebAuthManager featureManager;

    public ViewDataBinding binding;

    public androidx.appcompat.app.b_2 dialog;

    /**
     * Final, so every fragment runs setMuted(false) on create and no subclass can skip it.
     */
    @CallSuper
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPreferencesManager().setMuted(false);
    }

    /**
     * Final. The binding is dropped on destroy, so subclasses must not read it afterwards.
     */
    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    /**
     * These four steps are repeated in onSessionExpired2 and onTokenError. Keep all three in step
     * when changing the order.
     */
    @Override
    public void onSignedOut() {
        sessionManager.setUser(null);
        sessionManager.reset();
        sessionManager.setSessionExpired(true);
        navigateToLoginScreen();
    }

    /**
     * Records the event with the logger, Analytics and Crashes, then offers two choices: update
     * now (Google Play) or later (dismiss). The dialog is not cancelable, so the user must press
     * one of the buttons.
     */
    @Override
    public final void onSessionExpired() {
        cg.a_2.a_3 logger = cg.a_2.a;
        logger.g("BaseFragment");
        logger.a("showApiDeprecationWarning");
        Analytics.v("BaseFragment: showApiDeprecationWarning");
        Crashes.B(new Exception("BaseFragment: showApiDeprecationWarning"), null);

        showDefaultDialog(this, R.string.empty,
                R.string.api_deprecation_message, R.string.api_deprecation_update_now, (dialog, which) -> {
                    navigateToGooglePlay();
                }, R.string.api_deprecation_update_later, (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    @Override
    public void onSessionExpired2() {
        sessionManager.setUser(null);
        sessionManager.reset();
        sessionManager.setSessionExpired(true);
        navigateToLoginScreen();
    }

    @Override
    public void onTokenError(Exception exception) {
        sessionManager.setUser(null);
        sessionManager.reset();
        sessionManager.setSessionExpired(true);
        navigateToLoginScreen();
    }

    public final AnalyticsContext getSessionManager() {
        return sessionManager;
    }

    public final ConstructorMarker getSystemManager() {
        return systemManager;
    }

    public final ControlsHost getNavigationManager() {
        return navigationManager;
    }

    public final PlaybackControlsState getPreferencesManager() {
        return preferencesManager;
    }

    public final StorageManager getWebAuthManager() {
        return webAuthManager;
    }

    public final WebAuthManager getFeatureManager() {
        return featureManager;
    }

    /**
     * requireActivity() and requireContext() throw if the fragment is not attached. The window
     * needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for the bar colour to be drawn.
     */
    public final void applyStatusBarColor(@ColorRes int color) {
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(c0.a_2.d_2.a(requireContext(), color));
    }

    public final void applyNavigationBarColor(@ColorRes int color) {
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(c0.a_2.d_2.a(requireContext(), color));
    }

    /**
     * Same flow as onSessionExpired, but the body is R.string.api_deprecated_message rather than
     * api_deprecation_message.
     */
    @Override
    public final void showProgress() {
        cg.a_2.a_3 logger = cg.a_2.a;
        logger.g("BaseFragment");
        logger.a("showApiDeprecationDialog");
        Analytics.v("BaseFragment: showApiDeprecationDialog");
        Crashes.B(new Exception("BaseFragment: showApiDeprecationDialog"), null);

        showDefaultDialog(this, R.string.empty,
                R.string.api_deprecated_message, R.string.api_deprecation_update_now, (dialog, which) -> {
                    navigateToGooglePlay();
                }, R.string.api_deprecation_update_later, (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    /**
     * Shows the 403 dialog. The positive action is null.
     */
    @Override
    public final void hideProgress() {
        cg.a_2.a_3 logger = cg.a_2.a;
        logger.g("BaseFragment");
        logger.a("show403Error");
        Analytics.v("BaseFragment: show403Error");
        Crashes.B(new Exception("BaseFragment: show403Error"), null);
        showErrorDialog(
                R.string.your_healthcare_provider_does_not_support_syvilia_title,
                R.string.your_healthcare_provider_does_not_support_syvilia_body,
                R.string.error_message_403_button,
                null
        );
    }

    /**
     * Navigates by the global login action id, then clears the muted state.
     */
    private void navigateToLoginScreen() {
        navigationManager.showDialog(new f1.a_2(R.id.action_global_fragment_login));
        preferencesManager.setMuted(false);
    }

    public final void navigateToGooglePlay() {
        cg.a_2.a_3 logger = cg.a_2.a;
        logger.g("BaseFragment");
        logger.a("navigateToGooglePlay");
        Analytics.v("BaseFragment: navigateToGooglePlay");
        Crashes.B(new Exception("BaseFragment: navigateToGooglePlay"), null);
        navigationManager.showControls();
    }

    /**
     * The error is reported before the fragment is checked for attachment, so it is reported even
     * when no dialog can be shown.
     */
    @Override
    public final void showError(Exception exception) {
        cg.a_2.a_3 logger = cg.a_2.a;
        logger.g("BaseFragment");
        logger.a("showAuthError " + exception);
        Analytics.v("BaseFragment: showAuthError " + exception);
        Crashes.B(exception, Collections.singletonMap("BaseFragment", "showAuthError"));

        if (ke.n_2.a(exception, AuthorizationException.GeneralErrors.NO_BROWSER_FOUND)) {
            showErrorDialog(
                    R.string.no_supported_browser_dialog_title,
                    R.string.no_supported_browser_dialog_message,
                    R.string.ok,
                    null
            );
        } else {
            // Any error other than NO_BROWSER_FOUND shows the exception's own message under a
            // fixed title.
            String title = getString(R.string.login_exception);
            String message = exception.getMessage();
            Context context = getContext();
            if (context != null) {
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context,
                        R.style.AlertDialogTheme);
                AlertController.b_2 params = builder.a;
                params.d = title;
                params.f = message;
                builder.c(R.string.ok, null);
                // Not cancelable, so OK is the only way out.
                builder.a.k = false;
                // Replaces the reference in dialog. A dialog shown earlier is not dismissed here.
                dialog = builder.e();
            }
        }
    }

    /**
     * Only a negative button is set, and its label is read through the builder's own context.
     */
    public final void showSimpleDialog(@StringRes int title,
                                       @StringRes int message,
                                       @StringRes int negativeButton,
                                       DialogInterface.OnClickListener negativeAction,
                                       boolean cancelable) {
        Context context = getContext();
        if (context != null) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context,
                    R.style.AlertDialogTheme);
            builder.d(title);
            builder.b(message);
            AlertController.b_2 params = builder.a;
            params.i = params.a.getText(negativeButton);
            params.j = negativeAction;
            params.k = cancelable;
            // Overwrites dialog, as every helper here does.
            dialog = builder.e();
        }
    }

    /**
     * The cancel listener only matters when cancelable is true.
     */
    public final void showDialogWithCancel(
            @StringRes int title,
            @StringRes int message,
            @StringRes int positiveButton,
            DialogInterface.OnClickListener positiveAction,
            @StringRes int negativeButton,
            DialogInterface.OnClickListener negativeAction,
            boolean cancelable,
            DialogInterface.OnCancelListener cancelAction) {
        Context context = getContext();
        if (context != null) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context,
                    R.style.AlertDialogTheme);
            builder.d(title);
            builder.b(message);
            builder.c(positiveButton, positiveAction);
            AlertController.b_2 params = builder.a;
            params.i = params.a.getText(negativeButton);
            params.j = negativeAction;
            params.k = cancelable;
            params.l = cancelAction;
            dialog = builder.e();
        }
    }

    /**
     * With a null title, no title is set at all, instead of an empty one. Both branches are
     * non-cancelable.
     */
    public final void showErrorDialog(
            @Nullable @StringRes Integer title,
            @StringRes int message,
            @StringRes int positiveButton,
            DialogInterface.OnClickListener positiveAction) {
        Context context = getContext();
        if (context != null) {

            if (title != null) {
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context,
                        R.style.AlertDialogTheme);
                builder.d(title);
                builder.b(message);
                builder.c(positiveButton, positiveAction);
                builder.a.k = false;
                dialog = builder.e();
            } else {
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context,
                        R.style.AlertDialogTheme);
                builder.b(message);
                builder.c(positiveButton, positiveAction);
                builder.a.k = false;
                dialog = builder.e();
            }
        }
    }

    /**
     * Always passes a null cancel listener. The context argument is the fragment whose dialog
     * field gets the result.
     */
    public static void showDefaultDialog(
            BaseFragment context,
            @StringRes int title,
            @StringRes int message,
            @StringRes int positiveButton,
            DialogInterface.OnClickListener positiveAction,
            @StringRes int negativeButton,
            DialogInterface.OnClickListener negativeAction,
            boolean cancelable
    ) {
        context.showDialogWithCancel(title, message, positiveButton, positiveAction, negativeButton, negativeAction, cancelable, null);
    }
}
