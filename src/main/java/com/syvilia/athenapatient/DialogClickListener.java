/*
 * Handles clicks on a BaseFragment's dialogs. The action comes from the code given to the
 * constructor, not from the button that was clicked. Codes 0 and 2 open the store page. Code 1
 * logs, reports and stores the moment the user postponed the update. Any other code launches
 * LogUserOutCoroutine.
 */
package com.syvilia.athenapatient;

import android.content.DialogInterface;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Action code fixed at construction. Values other than 0, 1 and 2 all take the logout branch.
     */
    public final int which;

    public final BaseFragment fragment;

    public DialogClickListener(BaseFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Dispatches on the stored code only. The button index n is ignored, so an instance acts
        // the same whichever button it is attached to.
        switch (which) {
            case 0:
                BaseFragment fragment = this.fragment;
                fragment.navigateToGooglePlay();
                return;
            case 1:
                fragment = this.fragment;
                fragment.getSystemManager();
                Logger.TreeBroadcaster broadcaster = Logger.broadcaster;
                // The tag is set per thread on every registered tree and is consumed by the debug
                // call that follows.
                broadcaster.setTag("BaseFragment");
                broadcaster.debug("userDeferredApplicationUpdate");
                Analytics.trackEvent("BaseFragment: userDeferredApplicationUpdate");
                Crashes.trackError(new Exception("BaseFragment: userDeferredApplicationUpdate"), null, null);
                // Stores the deferral moment, as epoch milliseconds, under this key through the
                // web-auth manager.
                fragment.getWebAuthManager().addToSharedPrefs("TIME_USER_DEFERRED_APPLICATION_UPDATE", System.currentTimeMillis());
                return;
            case 2:
                fragment = this.fragment;
                fragment.navigateToGooglePlay();
                return;
            default:
                fragment = this.fragment;
                // Runs in the fragment's lifecycle scope, so the logout work is cancelled if the
                // fragment's lifecycle is destroyed before it runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LogUserOutCoroutine(fragment, null));
        }
    }
}
