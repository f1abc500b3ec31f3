package work.constraints;

import a2.k_2;

import android.content.Context;

import work.constraints.c_2;

import java.util.Collection;

/**
 * Holds the fixed set of controllers. Every public method runs under lock, so a check never sees
 * an update that is only half done.
 */
public final class WorkConstraintsTracker implements g2.b_2.a_2 {

    public final c_2 scheduler;

    public final g2.b_2<?>[] controllers;
    public final Object lock;

    static {
        // Registers the logger tag for this tracker.
        k_2.e("WorkConstraintsTracker");
    }

    /**
     * Controllers get the application context rather than the caller's context, so no
     * shorter-lived context is kept.
     */
    public WorkConstraintsTracker(Context context, m2.a_2 taskExecutor, c_2 workConstraintsCallback) {
        Context applicationContext = context.getApplicationContext();
        this.scheduler = workConstraintsCallback;

        // Array order is the order isUnconstrained checks in, so the first matching controller is
        // the one named in the log.
        this.controllers = new g2.b_2[]{
                new g2.a_2(applicationContext, taskExecutor, 0),
                new g2.a_2(applicationContext, taskExecutor, +1),
                new g2.a_2(applicationContext, taskExecutor, +2),
                new g2.c_2(applicationContext, taskExecutor),
                new g2.f_2(applicationContext, taskExecutor),
                new g2.e_2(applicationContext, taskExecutor),
                new g2.d_2(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    // Returns false as soon as one controller constrains the given work, true otherwise.
    public final boolean isUnconstrained(String s) {
        synchronized (this.lock) {
            for (int i = 0; i < controllers.length; ++i) {
                g2.b_2 controller = controllers[i];
                Object state = controller.b;
                if (state != null && controller.c(state) && controller.a.contains(s)) {
                    k_2 logger = k_2.c();
                    String.format("Work %s constrained by %s", s, controller.getClass().getSimpleName());
                    logger.a();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Three passes, in order: clear each controller's d field, call d(workSpecs) on every
     * controller, then set d back to this tracker. No controller points at this tracker while the
     * updates run. Fields already null or already this are left as they are.
     */
    public final void updateTrackers(Collection workSpecs) {
        synchronized (this.lock) {
            g2.b_2[] array = this.controllers;
            int count = array.length;

            int index;
            g2.b_2 controller;
            for (index = 0; index < count; ++index) {
                controller = array[index];
                if (controller.d != null) {
                    controller.d = null;
                    controller.e(null, controller.b);
                }
            }

            array = this.controllers;
            count = array.length;

            for (index = 0; index < count; ++index) {
                controller = array[index];
                controller.d(workSpecs);
            }

            array = this.controllers;
            count = array.length;

            for (index = 0; index < count; ++index) {
                controller = array[index];
                if (controller.d != this) {
                    controller.d = this;
                    controller.e(this, controller.b);
                }
            }

        }
    }

    /**
     * Only controllers with a non-empty set a are touched. The tracker's d() runs only when
     * removing this controller leaves its set empty. Locks are taken as this.lock, then
     * constraintTracker.c.
     */
    public final void reset() {
        synchronized (this.lock) {
            g2.b_2[] array = this.controllers;
            int count = array.length;

            for (int index = 0; index < count; ++index) {
                g2.b_2 constraintController = array[index];
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    h2.d_2 constraintTracker = constraintController.c;
                    synchronized (constraintTracker.c) {
                        if (constraintTracker.d.remove(constraintController)) {
                            if (constraintTracker.d.isEmpty()) {
                                constraintTracker.d();
                            }
                        }
                    }
                }
            }

        }
    }

    public static final int DEFAULT_INDEX = 0;
}
