package work.foreground;

import androidx.work.impl.WorkDatabase;

import model.WorkSpec;
import model.WorkSpecDaoImpl;

/**
 * Looks up a {@link WorkSpec} and, if it has constraints, registers it with the foreground
 * processor while holding the processor's lock.
 */
public final class ForegroundWorkNotifier implements Runnable {
	public final androidx.work.impl.foreground.a_2 foregroundProcessor;
	public final WorkDatabase workDatabase;
	public final String workSpecId;

	public ForegroundWorkNotifier( androidx.work.impl.foreground.a_2 foregroundProcessor
			, WorkDatabase workDatabase, String workSpecId) {
		this.foregroundProcessor = foregroundProcessor;
		this.workDatabase = workDatabase;
		this.workSpecId = workSpecId;
	}

	@Override
	public void run() {
		// A missing spec, or one without constraints, is dropped silently and nothing is
		// registered.
		WorkSpec workSpec = ((WorkSpecDaoImpl) workDatabase.workSpecDao()).getWorkSpec(workSpecId);
		if (workSpec == null || !workSpec.hasConstraints()) {
			return;
		}
		// The updates to k and l and the call on m share one block synchronized on h, so m is
		// handed l only after the new spec is in it.
		synchronized( foregroundProcessor.h) {
			foregroundProcessor.k.put(workSpecId, workSpec);
			foregroundProcessor.l.add(workSpec);
			foregroundProcessor.m.b(foregroundProcessor.l);
		}
	}
}
