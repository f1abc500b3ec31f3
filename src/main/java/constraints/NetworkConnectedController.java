/*
 * Blocks work that requires a connected network until the shared network tracker reports a
 * connection that is also validated. Only work whose required type is CONNECTED matches.
 * ConstraintController handles subscription and reporting.
 */
package constraints;

import androidx.work.NetworkType;

import android.content.Context;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.NetworkState;

public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Both checks must pass, so a connected but unvalidated network still counts as
        // constrained.
        return !state.isConnected() || !state.isValidated();
    }
}
