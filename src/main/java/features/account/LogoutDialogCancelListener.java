/*
 * Handles cancelling one of the account screen's dialogs, with the behaviour fixed by the mode
 * passed to the constructor.
 */
package features.account;

import android.content.DialogInterface;

import com.syvilia.athenapatient.features.account.AccountFragment;
import com.microsoft.appcenter.analytics.Analytics;

import logging.Logger;

/**
 * Cancel listener for the account screen's dialogs; the mode selects the action to run.
 */
public final class LogoutDialogCancelListener implements DialogInterface.OnCancelListener {
	public final int mode;
	public final AccountFragment fragment;

	public LogoutDialogCancelListener( AccountFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialogInterfaceOptional) {
		// Modes 0 and 1 do the same thing: they re-notify property 33 on the settings state. Every
		// other mode logs, sends an App Center event and records the "don't log out" choice,
		// passing null as the first track argument.
		switch (mode) {
			case 0: {
				fragment.getViewModel().fingerprintController.notifyPropertyChanged(33);
				return;
			}
			case 1: {
				fragment.getViewModel().fingerprintController.notifyPropertyChanged(33);
				return;
			}
			default: {
				AccountActions actions = fragment.getPresenter();
				Logger.TreeBroadcaster logger = Logger.broadcaster;
				logger.setTag("AccountFragment");
				logger.debug("showLogoutDialogCancelableAction");
				Analytics.trackEvent("AccountFragment: showLogoutDialogCancelableAction");
				actions.analyticsContext.track(null, "NativeMobile::DontLogOut");
				return;
			}
		}
	}
}
