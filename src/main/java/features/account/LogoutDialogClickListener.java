/*
 * Handles button clicks in the account screen's dialogs. The int mode given at construction picks
 * the action. The which argument is ignored, so one instance reacts the same way to whichever
 * button it is attached to.
 */
package features.account;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syvilia.athenapatient.BaseFragment;
import com.syvilia.athenapatient.features.account.AccountFragment;
import com.microsoft.appcenter.analytics.Analytics;

import logging.Logger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener for the account screen's dialogs; the mode selects the action to run.
 */
public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final AccountFragment fragment;

	public LogoutDialogClickListener( AccountFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Modes 0 and 2 re-notify property 33, modes 1 and 3 open the app's notification settings
		// and mode 4 the security settings (showControls). Any mode other than 0 to 5 records a
		// "don't log out" choice.
		switch (mode) {
			case 0: {
				fragment.getViewModel().fingerprintController.notifyPropertyChanged(33);
				return;
			}
			case 1: {
				BaseFragment baseFragment = fragment;
				baseFragment.getNavigationManager().openPermissionSettings();
				return;
			}
			case 2: {
				fragment.getViewModel().fingerprintController.notifyPropertyChanged(33);
				return;
			}
			case 3: {
				BaseFragment baseFragment = fragment;
				baseFragment.getNavigationManager().openPermissionSettings();
				return;
			}
			case 4: {
				BaseFragment baseFragment = fragment;
				baseFragment.getNavigationManager().showControls();
				return;
			}
			// The coroutine is started in the fragment's lifecycle scope, so it is cancelled along
			// with that lifecycle. The null continuation is never resumed: the launch builder
			// calls create on the lambda to obtain the instance that actually runs.
			case 5: {
				Logger.TreeBroadcaster logger = Logger.broadcaster;
				logger.setTag("AccountFragment");
				logger.debug("proceedToLogout");
				Analytics.trackEvent("AccountFragment: proceedToLogout");
				BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						new LogoutCoroutine(fragment, null));
				return;
			}
			// Unlike the cancel listener's default branch, this one writes nothing to the Logger.
			// It only sends its own App Center message and the same analytics track call.
			default: {
				AccountActions actions = fragment.getPresenter();
				Analytics.trackEvent("User clicked not now on AccountFragment logout dialog box.");
				actions.analyticsContext.track(null, "NativeMobile::DontLogOut");
				return;
			}
		}
	}
}
