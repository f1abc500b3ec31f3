/*
 * Base class for Hilt-injected fragments that implements the shared BaseView callbacks. These
 * callbacks end the session and return to login on sign-out, session expiry or token errors, show
 * the API-deprecation and provider-unsupported dialogs, and report auth errors. Subclasses read
 * the injected managers through getters, and the callbacks use the same managers. Each dialog
 * helper builds an AlertDialog in AlertDialogTheme only while the fragment has a context, and
 * stores the shown dialog in the dialog field. Most callbacks log to Logger, App Center Analytics
 * and Crashes before acting.
 */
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.databinding.ViewDataBinding;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.okta.oidc.util.AuthorizationException;

import java.util.Collections;

import javax.inject.Inject;

import auth.Preferences;
import app.base.BaseView;
import app.base.ConstructorMarker;
import controls.ControlsHost;
import controls.PlaybackControlsState;
import app.core.AnalyticsContext;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import storage.StorageManager;

public abstract class BaseFragment extends Hilt_BaseFragment implements BaseView {
    public static final int NO_FLAGS = 0;

    /**
     * Filled by field injection; null until the fragment has been injected, so the callbacks and
     * getters below depend on injection having run.
     */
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
    public Preferences featureManager;

    /**
     * Cleared in onDestroy. Code that stores a binding here must not read it after the fragment is
     * destroyed.
     */
    public ViewDataBinding binding;

    /**
     * Holds only the most recently shown helper dialog. A later dialog replaces this reference,
     * but the earlier dialog is not closed.
     */
    public AlertDialog dialog;

    @CallSuper
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes preferencesManager has already been injected when onCreate runs; if it is still
        // null, this call throws.
        getPreferencesManager().setMuted(false);
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops the binding reference so the destroyed fragment no longer holds its views.
        binding = null;
    }

    @Override
    public void onSignedOut() {
        sessionManager.setUserId(null);
        sessionManager.clearSession();
        sessionManager.loggedOut = true;
        navigateToLoginScreen();
    }

    @Override
    public final void onSessionExpired() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("BaseFragment");
        logger.debug("showApiDeprecationWarning");
        Analytics.trackEvent("BaseFragment: showApiDeprecationWarning");
        // Records a created exception so the event appears in crash reports. The two nulls mean no
        // properties and no attachments are sent.
        Crashes.trackError(new Exception("BaseFragment: showApiDeprecationWarning"), null, null);

        showDefaultDialog(this, R.string.empty,
                R.string.api_deprecation_message, R.string.api_deprecation_update_now, (dialog, which) -> {
                    navigateToGooglePlay();
                }, R.string.api_deprecation_update_later, (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    @Override
    public void onSessionExpired2() {
        sessionManager.setUserId(null);
        sessionManager.clearSession();
        sessionManager.loggedOut = true;
        navigateToLoginScreen();
    }

    @Override
    public void onTokenError(Exception exception) {
        // The exception is not inspected; every token error ends the session in the same way.
        sessionManager.setUserId(null);
        sessionManager.clearSession();
        sessionManager.loggedOut = true;
        navigateToLoginScreen();
    }

    /**
     * Each getter returns its injected field as is, which is null before injection.
     */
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

    public final Preferences getFeatureManager() {
        return featureManager;
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status bar color to apply.
     * requireActivity and requireContext throw IllegalStateException when the fragment is not
     * attached.
     */
    public final void applyStatusBarColor(@ColorRes int color) {
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), color));
    }

    /**
     * Works like applyStatusBarColor but for the navigation bar. color is a resource id that is
     * resolved against the fragment's context.
     */
    public final void applyNavigationBarColor(@ColorRes int color) {
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(requireContext(), color));
    }

    @Override
    public final void showProgress() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("BaseFragment");
        logger.debug("showApiDeprecationDialog");
        Analytics.trackEvent("BaseFragment: showApiDeprecationDialog");
        Crashes.trackError(new Exception("BaseFragment: showApiDeprecationDialog"), null, null);

        showDefaultDialog(this, R.string.empty,
                R.string.api_deprecated_message, R.string.api_deprecation_update_now, (dialog, which) -> {
                    navigateToGooglePlay();
                }, R.string.api_deprecation_update_later, (dialog, which) -> {
                    dialog.dismiss();
                }, false);
    }

    @Override
    public final void hideProgress() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("BaseFragment");
        logger.debug("show403Error");
        Analytics.trackEvent("BaseFragment: show403Error");
        Crashes.trackError(new Exception("BaseFragment: show403Error"), null, null);
        showErrorDialog(
                R.string.your_healthcare_provider_does_not_support_syvilia_title,
                R.string.your_healthcare_provider_does_not_support_syvilia_body,
                R.string.error_message_403_button,
                null
        );
    }

    private void navigateToLoginScreen() {
        // Opens the global login action through the navigation manager, then calls setMuted(false)
        // on preferencesManager, as onCreate does.
        navigationManager.showDialog(new ActionOnlyNavDirections(R.id.action_global_fragment_login));
        preferencesManager.setMuted(false);
    }

    public final void navigateToGooglePlay() {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("BaseFragment");
        logger.debug("navigateToGooglePlay");
        Analytics.trackEvent("BaseFragment: navigateToGooglePlay");
        Crashes.trackError(new Exception("BaseFragment: navigateToGooglePlay"), null, null);
        // After logging, the only action taken is hideControls on the navigation manager.
        navigationManager.hideControls();
    }

    @Override
    public final void showError(Exception exception) {
        Logger.TreeBroadcaster logger = Logger.broadcaster;
        logger.setTag("BaseFragment");
        logger.debug("showAuthError " + exception);
        Analytics.trackEvent("BaseFragment: showAuthError " + exception);
        // Unlike the other logging calls, this one sends the real exception to Crashes, with a
        // property map that tags it as showAuthError.
        Crashes.trackError(exception, Collections.singletonMap("BaseFragment", "showAuthError"), null);

        // Null-safe equality against the no-browser error constant. Only that exact error gets the
        // browser dialog; every other error falls through to the generic login-exception dialog.
        if (Intrinsics.areEqual(exception, AuthorizationException.GeneralErrors.NO_BROWSER_FOUND)) {
            showErrorDialog(
                    R.string.no_supported_browser_dialog_title,
                    R.string.no_supported_browser_dialog_message,
                    R.string.ok,
                    null
            );
        } else {
            // The exception's own message becomes the dialog body, under the login-exception
            // title, with a single OK button and no cancel.
            String message = exception.getMessage();
            Context context = getContext();
            if (context != null) {
                String title = context.getString(R.string.login_exception);
                AlertDialog.Builder builder = new AlertDialog.Builder(context,
                        R.style.AlertDialogTheme);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(R.string.ok, null);
                builder.setCancelable(false);
                dialog = builder.show();
            }
        }
    }

    public final void showSimpleDialog(@StringRes int title,
                                       @StringRes int message,
                                       @StringRes int negativeButton,
                                       DialogInterface.OnClickListener negativeAction,
                                       boolean cancelable) {
        // Every helper skips the dialog when no context is attached, and in that case dialog keeps
        // its previous value.
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context,
                    R.style.AlertDialogTheme);
            builder.setTitle(title);
            builder.setMessage(message);
            // The only button goes in the negative slot. A null negativeAction simply dismisses
            // the dialog when tapped.
            builder.setNegativeButton(negativeButton, negativeAction);
            builder.setCancelable(cancelable);
            dialog = builder.show();
        }
    }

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
            AlertDialog.Builder builder = new AlertDialog.Builder(context,
                    R.style.AlertDialogTheme);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveButton, positiveAction);
            builder.setNegativeButton(negativeButton, negativeAction);
            builder.setCancelable(cancelable);
            // cancelAction runs only on cancel, such as a back press or an outside tap, which
            // requires cancelable to be true. Button taps dismiss the dialog without calling it.
            builder.setOnCancelListener(cancelAction);
            dialog = builder.show();
        }
    }

    public final void showErrorDialog(
            @Nullable @StringRes Integer title,
            @StringRes int message,
            @StringRes int positiveButton,
            DialogInterface.OnClickListener positiveAction) {
        Context context = getContext();
        if (context != null) {

            // A null title skips setTitle completely, so the dialog is built without a title.
            if (title != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,
                        R.style.AlertDialogTheme);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(positiveButton, positiveAction);
                builder.setCancelable(false);
                dialog = builder.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,
                        R.style.AlertDialogTheme);
                builder.setMessage(message);
                builder.setPositiveButton(positiveButton, positiveAction);
                builder.setCancelable(false);
                dialog = builder.show();
            }
        }
    }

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
        // Passes a null cancel listener. Every caller in this class also passes cancelable false,
        // so those dialogs close only through their buttons.
        context.showDialogWithCancel(title, message, positiveButton, positiveAction, negativeButton, negativeAction, cancelable, null);
    }
}
