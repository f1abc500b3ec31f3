/*
 * Holds back work that requires a non-roaming network until the shared network tracker reports a
 * connection that is not roaming. Only work whose required type is NOT_ROAMING matches. The base
 * class handles listening and reporting.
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

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // A roaming connection counts as blocked, as does having no connection at all.
        return !state.isConnected() || !state.isNotRoaming();
    }
}
