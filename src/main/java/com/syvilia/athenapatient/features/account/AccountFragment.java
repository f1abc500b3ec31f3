/*
 * Account screen fragment implementing AccountView, which the presenter and view model call back
 * into. Each callback logs a Timber debug line, sends an App Center event and records analytics
 * through the presenter's analytics context, then opens a link, shows a dialog, navigates or
 * writes shared preferences. InjectableFragment injects the dependencies during onAttach. The
 * AccountViewModel is built lazily on the first getViewModel through the navigation manager's
 * createPlayer, which reads the injected factory and prompter. onCreateView inflates the data
 * binding once, registers this fragment as the view model's view and pushes its SettingsState into
 * the binding.
 */
package com.syvilia.athenapatient.features.account;

import features.account.AccountActions;
import features.account.AccountConstants;
import features.account.AccountView;
import features.account.AccountViewModel;
import features.account.LogoutDialogCancelListener;
import features.account.LogoutDialogClickListener;

import util.BindingAdapters;

import app.core.AnalyticsContext;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;

import app.databinding.AccountSettingsBinding;

import auth.Preferences;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.NavigationDirections;
import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.dagger.AccountFactory;
import com.syvilia.network.model.Domain;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.onesignal.OneSignal;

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

import notifications.NotificationPermissionRequest;
import notifications.NotificationsManager;

import settings.SettingsState;

import timber.log.Timber;


public final class AccountFragment extends InjectableFragment implements AccountView {
  @Inject public Domain domain;

  @Inject public AccountFactory accountFactory;

  @Inject public Preferences bioAuthPrompter;

  @Inject public NotificationsManager notificationSettings;

  @Inject public AccountActions presenter;

  /**
   * Resolves the AccountViewModel on the first getValue and returns that instance afterwards. The
   * store and creation extras come from this fragment and the factory from
   * ViewModelFactorySupplier, so getViewModel must not run before injection has filled
   * accountFactory and bioAuthPrompter.
   */
  public final ViewModelLazy viewModelLazy;

  public static final int DEFAULT_STATE = 0;

  public AccountFragment() {
    // The injected fields are read inside invoke, not captured here, because the constructor runs
    // before onAttach injects them; capturing them now would pass nulls to createPlayer.
    final class ViewModelFactorySupplier extends Lambda implements Function0 {
      public ViewModelFactorySupplier() {
        super(0);
      }

      @Override
      public final Object invoke() {
        ControlsHost host = AccountFragment.this.getNavigationManager();
        AccountFragment fragment = AccountFragment.this;
        AccountFactory accountFactory = fragment.accountFactory;
        Preferences bioAuthPrompter = fragment.bioAuthPrompter;
        return host.createPlayer(accountFactory, bioAuthPrompter);
      }
    }
    // One Lazy owner is shared by the store and extras suppliers so both resolve to this same
    // fragment; mode NONE computes it once with no synchronization.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)));
    viewModelLazy =
        new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new ViewModelStoreSupplier(owner),
            new ViewModelFactorySupplier(),
            new CreationExtrasSupplier(owner));
  }

  @Override
  public void goToPrivacyPolicy() {
    // getClass on the presenter throws a NullPointerException at once if injection has not
    // happened; many callbacks below open with this same guard.
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("goToPrivacyPolicy");

    Analytics.trackEvent("AccountFragment: goToPrivacyPolicy");

    // The page-view event carries the page name as one property pair; the terms, FAQ, feedback and
    // profile handlers send the same event name with their own page name.
    BindingAdapters.trackEvent(
        actions.analyticsContext,
        "NativeMobile::PageView",
        new Pair<>("Common::PageName", "PrivacyPolicy"));
    getNavigationManager()
        .openLink(
            "https://www.portal-vendor.example/resources/privacy-notice-for-patient-facing-applications");
  }

  @Override
  public void showState(SettingsState state) {
    // binding stays null until onCreateView inflates it, so state pushed before that is dropped;
    // executePendingBindings applies the new state immediately rather than on the next frame.
    ViewDataBinding binding = this.binding;
    if (binding != null) {
      binding.setVariable(8, state);
    }

    ViewDataBinding binding2 = this.binding;
    if (binding2 != null) {
      binding2.executePendingBindings();
    }
  }

  @Override
  public void goToTermsAndConditions() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("goToTermsAndConditions");

    Analytics.trackEvent("AccountFragment: goToTermsAndConditions");

    BindingAdapters.trackEvent(
        actions.analyticsContext,
        "NativeMobile::PageView",
        new Pair<>("Common::PageName", "TermsAndConditions"));
    getNavigationManager()
        .openLink(
            "https://www.portal-vendor.example/resources/patient-facing-applications-terms-of-use");
  }

  @Override
  public void toggleBioauthPreference(boolean enabled) {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("toggleBioauthPreference");

    Analytics.trackEvent("AccountFragment: toggleBioauthPreference");

    // The analytics event records the toggle's new position as Status On or Off before the two
    // shared preferences are written.
    if (enabled) {
      BindingAdapters.trackEvent(
          actions.analyticsContext, "NativeMobile::BioauthToggle", new Pair<>("Status", "On"));
    } else {
      BindingAdapters.trackEvent(
          actions.analyticsContext, "NativeMobile::BioauthToggle", new Pair<>("Status", "Off"));
    }
    // IS_CLEAN_INSTALL is written as true on every toggle, in either direction.
    getWebAuthManager().addToSharedPrefs("IS_CLEAN_INSTALL", Boolean.TRUE);
    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", enabled);
  }

  @Override
  public void showEnableBioAuthDialog() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("showEnableBioAuthDialog");

    Analytics.trackEvent("AccountFragment: showEnableBioAuthDialog");

    // Dialog buttons are routed through LogoutDialogClickListener and LogoutDialogCancelListener
    // instances given this fragment plus an integer; across this class, click values 0 to 6 and
    // cancel values 0 to 2 are each used exactly once.
    BaseFragment.showDefaultDialog(
        this,
        R.string.enable_biometrics_title,
        R.string.enable_biometrics_message,
        R.string.not_now,
        null,
        R.string.device_settings,
        new LogoutDialogClickListener(this, 4),
        true);
  }

  @Override
  public void showNotificationPermissionPrompt() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("showNotificationPermissionPrompt");

    Analytics.trackEvent("AccountFragment: showNotificationPermissionPrompt");

    NotificationsManager settings = this.notificationSettings;
    settings.getClass();

    // The notifications manager is handed to the permission callback so the user's answer is
    // handled there; the getClass call above fails fast if it was not injected.
    OneSignal.promptForPushNotifications(false, new NotificationPermissionRequest(settings, null));
  }

  @Override
  public void showDisableNotificationSettingsDialog() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("showDisableNotificationSettingsDialog");

    Analytics.trackEvent("AccountFragment: showDisableNotificationSettingsDialog");

    LogoutDialogClickListener laterListener = new LogoutDialogClickListener(this, 0);
    this.showDialogWithCancel(
        R.string.disable_notifications_title,
        R.string.disable_notifications_message,
        R.string.device_settings,
        new LogoutDialogClickListener(this, 1),
        R.string.later,
        laterListener,
        true,
        new LogoutDialogCancelListener(this, 0));
  }

  @Override
  public void showEnableNotificationSettingsDialog() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("showEnableNotificationSettingsDialog");

    Analytics.trackEvent("AccountFragment: showEnableNotificationSettingsDialog");

    LogoutDialogClickListener laterListener = new LogoutDialogClickListener(this, 2);
    this.showDialogWithCancel(
        R.string.notifications,
        R.string.enable_notifications_message,
        R.string.turn_on,
        new LogoutDialogClickListener(this, 3),
        R.string.later,
        laterListener,
        true,
        new LogoutDialogCancelListener(this, 1));
  }

  /**
   * A failed logout still clears the analytics identity (user id, session, logged-out flag) before
   * the error dialog appears. The error goes to Crashes twice, tagged onLogoutFailure and then
   * showLogoutFailedDialog.
   */
  @Override
  public void onTokenError(Exception throwable) {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onLogoutFailure: " + throwable);

    Analytics.trackEvent("AccountFragment: onLogoutFailure");
    Crashes.trackError(throwable, Collections.singletonMap("AccountFragment", "onLogoutFailure"), null);

    AnalyticsContext analyticsContext = actions.analyticsContext;
    analyticsContext.setUserId(null);
    analyticsContext.clearSession();
    analyticsContext.loggedOut = true;

    getPresenter().getClass();
    logger.tag("AccountFragment");
    logger.d("showLogoutFailedDialog");

    Analytics.trackEvent("AccountFragment: showLogoutFailedDialog: " + throwable);
    Crashes.trackError(throwable, Collections.singletonMap("AccountFragment", "showLogoutFailedDialog"), null);

    showSimpleDialog(
        R.string.account_error_dialog,
        R.string.network_error_dialog_message,
        R.string.dismiss,
        null,
        true);
  }

  /**
   * The getClass calls on the two constant holders only null-check them. setMuted(false) undoes
   * the setMuted(true) from onViewCreated and onResume as the screen is left; the login and portal
   * navigations below do the same.
   */
  @Override
  public void goToDraroZa() {
    ControlsHost host = getNavigationManager();
    AccountConstants.DEFAULTS.getClass();
    NavigationDirections.DEFAULT_MARKER.getClass();
    host.showDialog(new ActionOnlyNavDirections(R.id.action_global_fragment_shake_panel));

    getPreferencesManager().setMuted(false);
  }

  /**
   * Bad finger, tap outside, maybe later and failure all end the same way: USE_BIOMETRIC becomes
   * false and the view model refreshes its biometric state.
   */
  @Override
  public void onBioAuthBadFinger() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onBioAuthBadFinger");

    Analytics.trackEvent("AccountFragment: onBioAuthBadFinger");

    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);
    getViewModel().refreshBioAuthState();
  }

  @Override
  public void showLogoutDialog() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("showLogoutDialog");

    Analytics.trackEvent("AccountFragment: showLogoutDialog");

    // This event fires when the dialog opens, whatever the user then picks.
    actions.analyticsContext.track(null, "NativeMobile::OpenLogOutDialog");

    LogoutDialogClickListener logoutDialogClickListener = new LogoutDialogClickListener(this, 5);

    final LogoutDialogClickListener secondListener = new LogoutDialogClickListener(this, 6);

    final LogoutDialogCancelListener cancelListener = new LogoutDialogCancelListener(this, 2);

    // InjectableFragment's getContext can return null, in which case no dialog is shown and
    // this.dialog keeps its previous value.
    Context context = this.getContext();

    if (context != null) {
      AlertDialog.Builder alertDialog =
          new AlertDialog.Builder(context, R.style.AlertDialogTheme);
      alertDialog.setTitle(R.string.log_out);
      alertDialog.setMessage(R.string.logout_confirmation);
      alertDialog.setPositiveButton(R.string.not_now, secondListener);
      // "Not now" runs action 6. The log-out text, action 5, a true flag and cancel listener 2 are
      // set on the builder.
      alertDialog.setNegativeButton(R.string.log_out, logoutDialogClickListener);
      alertDialog.setCancelable(true);
      alertDialog.setOnCancelListener(cancelListener);
      // show builds and displays the dialog; the result is kept in the inherited dialog field.
      this.dialog = alertDialog.show();
    }
  }

  /**
   * Logs and tracks a successful logout. The LogOut event is tracked before setUserId(null), while
   * the session is still set. It then clears the analytics identity, turns off biometric login and
   * navigates to the login screen.
   */
  @Override
  public void onSessionExpired2() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onLogoutSuccess");

    Analytics.trackEvent("AccountFragment: onLogoutSuccess");

    actions.analyticsContext.track(null, "NativeMobile_Profile::LogOut");
    AnalyticsContext analyticsContext = actions.analyticsContext;
    analyticsContext.setUserId(null);
    analyticsContext.clearSession();
    analyticsContext.loggedOut = true;
    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);

    getPresenter().getClass();
    logger.tag("AccountFragment");
    logger.d("goToLogin");

    Analytics.trackEvent("AccountFragment: goToLogin");

    ControlsHost host = getNavigationManager();
    AccountConstants.DEFAULTS.getClass();
    host.showDialog(
        new ActionOnlyNavDirections(R.id.action_fragment_account_to_fragment_login));
    getPreferencesManager().setMuted(false);
  }

  /**
   * Logged as a canceled logout, yet it clears the analytics identity exactly as onTokenError and
   * onSessionExpired2 do; it does not navigate or touch shared preferences.
   */
  @Override
  public void onSignedOut() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onLogoutCanceled");

    Analytics.trackEvent("AccountFragment: onLogoutCanceled");

    AnalyticsContext analyticsContext = actions.analyticsContext;
    analyticsContext.setUserId(null);
    analyticsContext.clearSession();
    analyticsContext.loggedOut = true;
  }

  @Override
  public void goToSelneVel() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("goToSelneVel");

    Analytics.trackEvent("AccountFragment: goToSelneVel");

    actions.analyticsContext.track(null, "NativeMobile::LoadPatientPortalsScreen");
    ControlsHost host = getNavigationManager();
    AccountConstants.DEFAULTS.getClass();
    host.showDialog(
        new ActionOnlyNavDirections(R.id.action_fragment_account_to_fragment_portal_landing));
    getPreferencesManager().setMuted(false);
  }

  @Override
  public void goToFAQ() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("goToFAQ");

    Analytics.trackEvent("AccountFragment: goToFAQ");

    BindingAdapters.trackEvent(
        actions.analyticsContext, "NativeMobile::PageView", new Pair<>("Common::PageName", "FAQ"));
    getNavigationManager().openLink("https://www.portal-vendor.example/patientapp-help");
  }

  /**
   * Only logs: unlike the failure callbacks, it leaves USE_BIOMETRIC untouched and does not
   * refresh the view model.
   */
  @Override
  public void onBioAuthSuccess() {
    getPresenter().getClass();

    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onBioAuthSuccess");

    Analytics.trackEvent("AccountFragment: onBioAuthSuccess");
  }

  @Override
  public void goToFeedback() {
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("goToFeedback");

    Analytics.trackEvent("AccountFragment: goToFeedback");

    BindingAdapters.trackEvent(
        actions.analyticsContext,
        "NativeMobile::PageView",
        new Pair<>("Common::PageName", "Feedback"));
    getNavigationManager()
        .openLink("https://survey.portal-vendor.example/jfe/form/SURVEY_ID");
  }

  /**
   * The binding is cached in the field, so later view recreations return the same root instead of
   * inflating again. The view model is created, linked and rendered only on that first inflation.
   */
  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    if (this.binding == null) {
      this.binding =
          (AccountSettingsBinding)
              DataBindingUtil.inflate(
                  inflater, R.layout.fragment_account, container, false, null);

      // This getValue creates the view model. Setting view lets it call back into this fragment,
      // and showState renders the current state at once.
      AccountViewModel viewModel = getViewModel();
      viewModel.view = this;
      showState(viewModel.fingerprintController);
    }

    ViewDataBinding binding = this.binding;

    if (binding != null) {
      View root = binding.getRoot();
      return root;
    }

    return null;
  }

  /**
   * Re-notifies two state properties on each resume so the bound views re-read them.
   */
  @Override
  public void onResume() {
    super.onResume();
    applyStatusBarColor(R.color.background_gray);
    // Sets the muted flag and selects the account tab on every resume, not only on first creation;
    // the navigation methods reset muted to false.
    getPreferencesManager().setMuted(true);
    getPreferencesManager().setSelectedIndex(R.id.tab_account);
    getViewModel().fingerprintController.notifyPropertyChanged(26);
    getViewModel().fingerprintController.notifyPropertyChanged(33);
  }

  @Override
  public void onRetry() {}

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AccountActions actions = getPresenter();
    actions.getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onViewCreated");

    Analytics.trackEvent("AccountFragment: onViewCreated");

    BindingAdapters.trackEvent(
        actions.analyticsContext,
        "NativeMobile::PageView",
        new Pair<>("Common::PageName", "Profile"));
    // Same muted flag and tab selection as onResume; both run when the screen is first displayed.
    getPreferencesManager().setMuted(true);
    getPreferencesManager().setSelectedIndex(R.id.tab_account);
  }

  @Override
  public void showBioAuthPrompt() {
    // Delegates straight to the injected Preferences with no getClass guard.
    Preferences preferences = this.bioAuthPrompter;
    preferences.showBioAuthPrompt();
  }

  @Override
  public void onBioAuthTapOutside() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onBioAuthTapOutside");

    Analytics.trackEvent("AccountFragment: onBioAuthTapOutside");

    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);
    getViewModel().refreshBioAuthState();
  }

  @Override
  public void onBioAuthMaybeLater() {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onBioAuthMaybeLater");

    Analytics.trackEvent("AccountFragment: onBioAuthMaybeLater");

    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);
    getViewModel().refreshBioAuthState();
  }

  @Override
  public void onBioAuthFailure(int errorCode) {
    getPresenter().getClass();
    Timber.Forest logger = Timber.Forest;
    logger.tag("AccountFragment");
    logger.d("onBioAuthFailure: " + errorCode);

    Analytics.trackEvent("AccountFragment: onBioAuthFailure: " + errorCode);

    getWebAuthManager().addToSharedPrefs("USE_BIOMETRIC", Boolean.FALSE);
    getViewModel().refreshBioAuthState();
  }

  /**
   * Both branches return the field, so an uninjected presenter comes back as null; callers chain
   * getClass onto the result, so that case throws at once.
   */
  public final AccountActions getPresenter() {
    AccountActions actions = this.presenter;
    if (actions != null) {
      return actions;
    } else {
      return null;
    }
  }

  /**
   * The first call builds the view model through viewModelLazy; later calls return the same
   * instance.
   */
  public final AccountViewModel getViewModel() {
    return (AccountViewModel) this.viewModelLazy.getValue();
  }
}
