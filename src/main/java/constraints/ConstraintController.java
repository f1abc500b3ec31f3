/*
 * Links a tracker's state to the set of work items that wait on one constraint. replaceWorkSpecs
 * rebuilds the matching work ids and listens to the tracker only while that set is non-empty. The
 * tracker then calls onConstraintChanged, which caches the state and reports it. notifyListener
 * casts the listener to WorkConstraintsTracker and, under that object's lock, tells its scheduler
 * either which ids now meet all their constraints or that the ids are not met. Subclasses decide
 * which work matches and which state counts as blocked.
 */
package constraints;

import androidx.work.Logger;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import work.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController<T>
        implements ConstraintListener<T> {
    /**
     * Ids from the last replaceWorkSpecs call. While the list is empty, the tracker is not
     * listened to and nothing is reported.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList<>();
    public ConstraintTracker<T> tracker;
    public ConstraintListener listener;
    /**
     * The last state pushed by the tracker. It is null until the first change, and notifyListener
     * treats null as not met.
     */
    public T currentState;

    public ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onConstraintChanged(T state) {
        currentState = state;
        notifyListener(listener, currentState);
    }

    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    public abstract boolean isConstrained(T state);

    public final void replaceWorkSpecs(Collection all) {
        // Clearing first keeps only the latest collection, so a dropped work item stops being
        // reported. A duplicate WorkSpec adds its id twice.
        matchingWorkSpecIds.clear();

        Iterator iter = all.iterator();
        while (iter.hasNext()) {
            WorkSpec w = (WorkSpec) iter.next();
            if (this.matchesWorkSpec(w))
                this.matchingWorkSpecIds.add(w.id);
        }

        // An empty match list removes this controller from the tracker so it stops receiving
        // updates. Otherwise the controller subscribes.
        if (this.matchingWorkSpecIds.isEmpty()) {
            ConstraintTracker<T> scheduler = this.tracker;
            scheduler.removeListener(this);
        } else {
            ConstraintTracker<T> scheduler = this.tracker;
            scheduler.addListener(this);
        }

        // Reports at once with the cached state, so the listener sees the new id set without
        // waiting for the next tracker change.
        notifyListener(this.listener, currentState);
    }

    public final void notifyListener(ConstraintListener listener, T state) {
        // With no matching work or no listener there is nothing to report.
        if (matchingWorkSpecIds.isEmpty() || listener == null) {
            return;
        } else if (state != null && !isConstrained(state)) {
            // The listener must be a WorkConstraintsTracker, or this cast throws
            // ClassCastException.
            WorkConstraintsTracker trackerInternal = (WorkConstraintsTracker) listener;
            ArrayList workSpecIds = matchingWorkSpecIds;
            synchronized (trackerInternal.lock) {
                // Only ids accepted by the listener's isUnconstrained are reported as met.
                ArrayList qualified = new ArrayList<>();
                Iterator iter = workSpecIds.iterator();
                while (iter.hasNext()) {
                    String id = (String) iter.next();
                    // The listener's own check can hold an id back even when this controller's
                    // constraint is met.
                    if (trackerInternal.isUnconstrained(id)) {
                        Logger logger = Logger.get();
                        int index = WorkConstraintsTracker.DEFAULT_INDEX;
                        String message = String.format("Constraints met for %s", id);
                        logger.debug(Logger.tagWithPrefix("WorkConstraintsTracker"), message);
                        qualified.add(id);
                    }
                }

                WorkConstraintsCallback callback = trackerInternal.scheduler;
                // With no scheduler set, the qualified ids are logged but not delivered.
                if (callback != null) {
                    callback.onAllConstraintsMet(qualified);
                }
            }
        } else {
            WorkConstraintsTracker trackerInternal = (WorkConstraintsTracker) listener;
            ArrayList workSpecIds = matchingWorkSpecIds;
            synchronized (trackerInternal.lock) {
                WorkConstraintsCallback callback = trackerInternal.scheduler;
                if (callback != null) {
                    // Every matching id is reported as not met, with no isUnconstrained filtering.
                    callback.onAllConstraintsNotMet(workSpecIds);
                }
            }
        }
    }

    public interface ConstraintListener {
    }
}
