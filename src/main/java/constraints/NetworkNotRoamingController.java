package constraints;

import common.Logger;
import common.NetworkType;

import android.content.Context;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import model.WorkSpec;

import executor.TaskExecutor;

import work.constraints.ConstraintsState;

/**
 * Matches work that needs a NOT_ROAMING network. The constraint is met only when the network is
 * connected and not roaming.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.createTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    /**
     * A disconnected network is constrained whatever its roaming flag says.
     */
    @Override
    public final boolean isConstrained(Object value) {
        ConstraintsState state = (ConstraintsState) value;
        return !state.isConnected || !state.isNotRoaming;
    }
}
