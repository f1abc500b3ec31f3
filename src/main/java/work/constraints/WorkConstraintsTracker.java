/*
 * Combines seven work constraint controllers behind one lock. isUnconstrained asks whether any
 * controller currently holds back a work id. updateTrackers hands every controller a new set of
 * work specs while they are detached from this tracker. reset clears the controllers that matched
 * anything and unregisters them from their trackers. Each public method runs entirely under lock,
 * so the three never interleave.
 */
package work.constraints;

import androidx.work.Logger;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import constraints.BatteryStorageController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;

import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    public final WorkConstraintsCallback scheduler;

    /**
     * Array order sets the scan order in isUnconstrained: if two controllers constrain the same
     * id, only the first one in this array is logged.
     */
    public final ConstraintController<?>[] controllers;
    public final Object lock;

    static {
        // Registers the logger tag for this tracker.
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        // Controllers receive the application context, so they don't hold on to a shorter-lived
        // context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.scheduler = workConstraintsCallback;

        this.controllers = new ConstraintController[]{
                new BatteryStorageController(applicationContext, taskExecutor, 0),
                new BatteryStorageController(applicationContext, taskExecutor, +1),
                new BatteryStorageController(applicationContext, taskExecutor, +2),
                new NetworkConnectedController(applicationContext, taskExecutor),
                new NetworkUnmeteredController(applicationContext, taskExecutor),
                new NetworkNotRoamingController(applicationContext, taskExecutor),
                new NetworkMeteredController(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    // Returns false as soon as one controller constrains the given work, true otherwise.
    public final boolean isUnconstrained(String s) {
        synchronized (this.lock) {
            for (int i = 0; i < controllers.length; ++i) {
                ConstraintController controller = controllers[i];
                Object state = controller.currentState;
                // The conditions are checked left to right. A null state counts as unconstrained
                // and keeps isConstrained from ever seeing null. Membership in matchingWorkSpecIds
                // limits the answer to work that this controller tracks.
                if (state != null && controller.isConstrained(state) && controller.matchingWorkSpecIds.contains(s)) {
                    Logger logger = Logger.get();
                    String message = String.format("Work %s constrained by %s", s, controller.getClass().getSimpleName());
                    logger.debug(Logger.tagWithPrefix("WorkConstraintsTracker"), message);
                    // Returns on the first match. If no controller has a constraining state that
                    // covers the id, the loop ends and the result is true.
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three passes, in order: clear each controller's listener, call replaceWorkSpecs on every
     * controller, then set the listener back to this tracker. No controller points at this tracker while the
     * updates run. Fields already null or already this are left as they are.
     */
    public final void updateTrackers(Collection workSpecs) {
        synchronized (this.lock) {
            ConstraintController[] array = this.controllers;
            int count = array.length;

            int index;
            ConstraintController controller;
            for (index = 0; index < count; ++index) {
                controller = array[index];
                if (controller.listener != null) {
                    controller.listener = null;
                    // Called after the field is cleared, with null and the current state, so
                    // notifyListener sees the detached listener.
                    controller.notifyListener(null, controller.currentState);
                }
            }

            array = this.controllers;
            count = array.length;

            for (index = 0; index < count; ++index) {
                controller = array[index];
                // The same collection object goes to all seven controllers.
                controller.replaceWorkSpecs(workSpecs);
            }

            array = this.controllers;
            count = array.length;

            for (index = 0; index < count; ++index) {
                controller = array[index];
                if (controller.listener != this) {
                    controller.listener = this;
                    // Reattaching notifies with this tracker and the state as it stands after
                    // replaceWorkSpecs.
                    controller.notifyListener(this, controller.currentState);
                }
            }

        }
    }

    /**
     * Only controllers with a non-empty matchingWorkSpecIds are touched. The tracker stops tracking
     * only when removing this controller leaves it without listeners. Locks are taken as this.lock,
     * then the tracker's own lock.
     */
    public final void reset() {
        synchronized (this.lock) {
            ConstraintController[] array = this.controllers;
            int count = array.length;

            for (int index = 0; index < count; ++index) {
                ConstraintController constraintController = array[index];
                // Controllers with no matching ids are skipped, so each reset calls removeListener
                // at most once for each controller that had matches.
                if (!constraintController.matchingWorkSpecIds.isEmpty()) {
                    constraintController.matchingWorkSpecIds.clear();
                    ConstraintTracker constraintTracker = constraintController.tracker;
                    // Clearing the ids first means a later isUnconstrained finds no match in this
                    // controller until its matchingWorkSpecIds gets entries again.
                    constraintTracker.removeListener(constraintController);
                }
            }

        }
    }

    public static final int DEFAULT_INDEX = 0;
}
