package app.analytics;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityStore {
	/** The current identity. */
	public Identity identity;

	/** Synchronize access to {@link #listeners}. */
	public final Object lock = new Object();

	/** Called with the new identity after it changes, once all locks are released. */
	public final LinkedHashSet listeners = new LinkedHashSet<>();

	/** For safely swapping the state of {@link #identity}. No lock while notifying clients. */
	public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(true);

	/**
	 * Starts with an identity that has null IDs and no properties.
	 */
	public IdentityStore() {
		this.identity = new Identity(0);
	}

	/** Store a new identity and notify clients of a changed identity iff necessary. */
	@SuppressWarnings("unchecked")
	public void setIdentity(final Identity value) {
		//read lock current identity
		final ReentrantReadWriteLock.ReadLock readLock = this.rwLock.readLock();
		readLock.lock();
		final Identity previous;
		try {
			previous = this.identity;
		} finally {
			readLock.unlock();
		}

		//release read locks in order to acquire write lock to write new identity
		final int writeHoldCount;
		final int readHoldCount;
		writeHoldCount = this.rwLock.getWriteHoldCount();
		//from javadoc: Number of reentrant read holds on this lock by current thread; zero if not held by current thread.
		readHoldCount = (writeHoldCount == 0) ? this.rwLock.getReadHoldCount() : 0;

		// A read hold cannot be upgraded and would deadlock the write lock below, so all of this
		// thread's read holds go first; none are released when it holds the write lock.
		for (int i = 0; i < readHoldCount; ++i) {
			readLock.unlock();
		}

		//set new identity
		final ReentrantReadWriteLock.WriteLock writeLock = this.rwLock.writeLock();
		writeLock.lock();
		try {
			this.identity = value;
		} finally {
			// The same number of read holds is taken back before the write lock drops, a permitted
			// downgrade that restores the caller's lock state.
			for (int i = 0; i < readHoldCount; ++i) {
				readLock.lock();
			}
			writeLock.unlock();
		}

		//notify identity listeners iff the identity has actually changed.
		if (!Intrinsics.areEqual(value, previous)) {
			// Copy listeners to iterate safely after releasing lock.
			final Set listeners;
			synchronized (this.lock) {
				listeners = CollectionsKt.toSet(this.listeners);
			}
			// Listeners run outside every lock, in insertion order, each receiving the new
			// identity.
			for (final Function1 f : (Set<Function1>) listeners) {
				f.invoke(value);
			}
		}
	}
}
