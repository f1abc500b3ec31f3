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
 * Matches work that needs a METERED network. The constraint is met only when the network is
 * connected and metered.
 */
public final class NetworkMeteredController extends ConstraintController {
    static {
        Logger.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    /**
     * A disconnected network is constrained whatever its metered flag says.
     */
    @Override
    public final boolean isConstrained(Object value) {
        ConstraintsState state = (ConstraintsState) value;
        return !state.isConnected || !state.isMetered;
    }
}
