package constraints;

import common.NetworkType;

import android.content.Context;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import model.WorkSpec;

import executor.TaskExecutor;

import work.constraints.ConstraintsState;

/**
 * Matches work that needs a CONNECTED network. The constraint is met only when the network is both
 * connected and validated.
 */
public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintsState state = (ConstraintsState) value;
        return !state.isConnected || !state.isValidated;
    }
}
