package constraints;

import common.NetworkType;

import android.content.Context;

import trackers.NetworkStateTracker;
import trackers.Trackers;

import model.WorkSpec;

import executor.TaskExecutor;

import work.constraints.ConstraintsState;

public final class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    /**
     * TEMPORARILY_UNMETERED work is checked exactly like UNMETERED work.
     */
    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        NetworkType m = workSpec.constraints.requiredNetworkType;
        return m == NetworkType.UNMETERED || m == NetworkType.TEMPORARILY_UNMETERED;
    }

    /**
     * Met only when connected and not metered. A disconnected network is always constrained.
     */
    @Override
    public final boolean isConstrained(Object value) {
        ConstraintsState state = (ConstraintsState) value;
        return !state.isConnected || state.isMetered;
    }
}
