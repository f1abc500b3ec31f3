/*
 * Serves one of three constraints from a single class, chosen by the integer mode given at
 * construction: 0 for charging, 1 for battery-not-low and 2 for storage-not-low. The constructor
 * hands the matching shared tracker to ConstraintController. matchesWorkSpec selects work that
 * requires that constraint, and isConstrained turns the tracker's Boolean reading into a blocked
 * flag.
 */
package constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class BatteryStorageController extends ConstraintController {
    /**
     * Set once. The same value steers the choice of tracker, the work matching and the negation,
     * so for modes 0 to 2 all three stay in step.
     */
    public final int mode;

    public BatteryStorageController(Context context, TaskExecutor taskExecutor, int mode) {
        // The tracker comes from a static helper because the super call must come first, before
        // this.mode is assigned.
        super(createTracker(context, taskExecutor, mode));
        this.mode = mode;
    }

    // Mode 1 tracks the battery-not-low state, mode 2 the storage state, any other mode the charging state.
    private static ConstraintTracker createTracker(Context context, TaskExecutor taskExecutor, int mode) {
        switch (mode) {
            case 1:
                return Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker();
            case 2:
                return (StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker();
            default:
                return (BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker();
        }
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        switch (mode) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        // The tracker reports true when the condition holds, so work is blocked only when the
        // reading is false.
        return negate((Boolean) value);
    }

    public final boolean negate(Boolean value) {
        // Every branch applies the same inversion. For example, a true battery-not-low reading
        // gives false, which means not constrained.
        switch (mode) {
            case 0:
                boolean isCharging = value;
                return !isCharging;
            case 1:
                boolean isBatteryNotLow = value;
                return !isBatteryNotLow;
            default:
                boolean isStorageNotLow = value;
                return !isStorageNotLow;
        }
    }
}
