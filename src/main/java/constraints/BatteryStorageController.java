package constraints;

import android.content.Context;

import trackers.BatteryTracker;
import trackers.ConstraintScheduler;
import trackers.StorageTracker;
import trackers.Trackers;

import model.WorkSpec;

import executor.TaskExecutor;

/**
 * Handles one of three constraints chosen by mode: 0 charging, 1 battery not low, 2 storage not
 * low.
 */
public final class BatteryStorageController extends ConstraintController {
    public final int mode;

    public BatteryStorageController(Context context, TaskExecutor taskExecutor, int mode) {
        super(createTracker(context, taskExecutor, mode));
        this.mode = mode;
    }

    // Mode 1 tracks the battery-not-low state, mode 2 the storage state, any other mode the charging state.
    private static ConstraintScheduler createTracker(Context context, TaskExecutor taskExecutor, int mode) {
        switch (mode) {
            case 1:
                return Trackers.getInstance(context, taskExecutor).batteryNotLowTracker;
            case 2:
                return (StorageTracker) Trackers.getInstance(context, taskExecutor).storageTracker;
            default:
                return (BatteryTracker) Trackers.getInstance(context, taskExecutor).batteryChargingTracker;
        }
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        // Mode numbering here must stay in step with createTracker so each mode reads the tracker
        // that feeds its flag.
        switch (mode) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        return negate((Boolean) value);
    }

    /**
     * In every mode the value is the tracked flag, and work is constrained when it is false. A
     * null value throws on unboxing.
     */
    public final boolean negate(Boolean value) {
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
