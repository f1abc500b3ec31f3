/*
 * Holds back work that needs an unmetered network until the shared network tracker reports a
 * connected, unmetered network. The base class handles listening and reporting.
 */
package constraints;

import androidx.work.NetworkType;

import android.content.Context;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        NetworkType m = workSpec.constraints.getRequiredNetworkType();
        // Work that requires TEMPORARILY_UNMETERED is matched here too, and it waits on the same
        // state as UNMETERED.
        return m == NetworkType.UNMETERED || m == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Only a connected network that is not metered frees the work.
        return !state.isConnected() || state.isMetered();
    }
}
