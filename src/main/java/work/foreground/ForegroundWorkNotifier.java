package work.foreground;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.foreground.ForegroundDispatcherState;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

/**
 * Looks up a {@link WorkSpec} and, if it has constraints, registers it with the foreground
 * processor while holding the processor's lock.
 */
public final class ForegroundWorkNotifier implements Runnable {
	public final SystemForegroundDispatcher foregroundProcessor;
	public final WorkDatabase workDatabase;
	public final String workSpecId;

	public ForegroundWorkNotifier( SystemForegroundDispatcher foregroundProcessor
			, WorkDatabase workDatabase, String workSpecId) {
		this.foregroundProcessor = foregroundProcessor;
		this.workDatabase = workDatabase;
		this.workSpecId = workSpecId;
	}

	@Override
	public void run() {
		// A missing spec, or one without constraints, is dropped silently and nothing is
		// registered.
		WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
		if (workSpec == null || !workSpec.hasConstraints()) {
			return;
		}
		// The updates to the spec map and tracked set and the call on the constraints tracker share one
		// block synchronized on the dispatcher's lock, so the tracker gets the set with the new spec.
		synchronized( ForegroundDispatcherState.lock(foregroundProcessor)) {
			ForegroundDispatcherState.workSpecById(foregroundProcessor).put(workSpecId, workSpec);
			ForegroundDispatcherState.trackedWorkSpecs(foregroundProcessor).add(workSpec);
			ForegroundDispatcherState.constraintsTracker(foregroundProcessor).replace(ForegroundDispatcherState.trackedWorkSpecs(foregroundProcessor));
		}
	}
}
