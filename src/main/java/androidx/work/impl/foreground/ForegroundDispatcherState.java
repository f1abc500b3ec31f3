package androidx.work.impl.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.Map;
import java.util.Set;

/**
 * Hands the package-private state of WorkManager's SystemForegroundDispatcher to the tree's copy
 * of its start-foreground step (work.foreground.ForegroundWorkNotifier), which lives outside this
 * package.
 */
public final class ForegroundDispatcherState {
    private ForegroundDispatcherState() {
    }

    public static Object lock(SystemForegroundDispatcher dispatcher) {
        return dispatcher.mLock;
    }

    public static Map<String, WorkSpec> workSpecById(SystemForegroundDispatcher dispatcher) {
        return dispatcher.mWorkSpecById;
    }

    public static Set<WorkSpec> trackedWorkSpecs(SystemForegroundDispatcher dispatcher) {
        return dispatcher.mTrackedWorkSpecs;
    }

    public static WorkConstraintsTracker constraintsTracker(SystemForegroundDispatcher dispatcher) {
        return dispatcher.mConstraintsTracker;
    }
}
