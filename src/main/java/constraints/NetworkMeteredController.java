/*
 * Holds back work that requires a metered network until the shared network tracker reports a
 * connected, metered network. Only work whose required type is exactly METERED matches, and
 * ConstraintController does the subscribing and reporting.
 */
package constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;

import android.content.Context;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // An unmetered connection blocks this work just as having no connection does.
        return !state.isConnected() || !state.isMetered();
    }
}
