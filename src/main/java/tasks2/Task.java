package tasks2;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Representation of an asynchronous operation.
 *
 * @param <TResult>
 *     The return type of the current asynchronous operation.
 */
public final class Task<TResult> {
  /**
   * The executor service with which background tasks are executed.
   */
  public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.instance.background;

  /**
   * The default task completion continuation executor with which continuations are completed.
   */
  public static final TaskExecutors.ImmediateExecutor UI_EXECUTOR = TaskExecutors.instance.immediate;

  /**
   * A completed {@link Task} with the result {@code true}.
   */
  public static Task<Boolean> trueTask;

  /**
   * A completed {@link Task} with the result {@code false}.
   */
  public static Task<Boolean> falseTask;

  static {
    // Shared completed tasks. Completing them again has no effect, because trySetResult returns
    // false.
    AppExecutors.MainThreadExecutor mainThread = AppExecutors.instance.mainThread;
    new Task<>(null);
    trueTask = new Task<>(Boolean.TRUE);
    falseTask = new Task<>(Boolean.FALSE);
    new Task<>(0);
  }

  /**
   * Whether the {@link Task} is completed: when it is either cancelled or faulted,
   * or when it has an assigned result as its return value.
   */
  public boolean completed;
  /**
   * Whether the {@link Task} was cancelled.
   */
  public boolean cancelled;
  /**
   * The result of the {@link Task} once it is completed.
   */
  public TResult result;
  /**
   * The exception (if present) returned by this {@link Task}. If no exception
   * was encountered yet, then <code>error</code> is <code>null</code>.
   */
  public Exception error;

  /**
   * Returns the error that caused the asynchronous operation to fail.
   *
   * @return The error that caused the task to fail.
   */
  // Make `getError()` thread safe by synchronizing the read of the error
  // and all related threads constructing the task.
  public final Exception getError() {
    // Read under the lock, so a reader never sees completed without the matching error.
    synchronized (lock) {
      return error;
    }
  }

  /**
   * Returns whether this task has faulted.
   *
   * @return <code>true</code> if the {@link Task} has faulted, <code>false</code> if the
   * {@link Task} has not finished running or did not throw any exception.
   */
  public final boolean isFaulted() {
    // Make `isFaulted()` thread safe by synchronizing the read of the error status. This is done
    // by synchronizing on the lock and all synchronized methods accessing the error object.
    synchronized (lock) {
      // The lock is reentrant, so the nested lock taken by getError does not block here.
      return getError() != null;
    }
  }

  /**
   * The lock across all operations to make sure all synchronised operations are deterministic and
   * only occur individually for the {@link Task} object.
   */
  public final Object lock = new Object();

  /**
   * Runs all registered continuations while holding the lock.
   */
  @SuppressWarnings("unchecked")
  public final void runContinuations() {
    // Call only on the transition to completed. The list is nulled afterwards, so it runs once per
    // task.
    synchronized (lock) {
      // Call each registered continuation.
      Iterator<Continuation> continuationsIterator = continuations.iterator();
      while (continuationsIterator.hasNext()) {
        Continuation continuation = continuationsIterator.next();
        try {
          // A throwing continuation stops the loop; later ones are skipped and the exception
          // reaches whoever completed the task.
          continuation.continueWith(this);
        } catch (RuntimeException e) {
          // Rethrow.
          throw e;
        } catch (Exception e) {
          // Wrap checked exceptions.
          throw new RuntimeException(e);
        }
      }

      // Drop the list once all continuations have run.
      continuations = null;
    }
  }

  /**
   * Completes the current {@link Task} with a result object.
   *
   * @param res
   *     The result of the task.
   * @return <code>true</code> if the result was set, <code>false</code> if the {@link Task}
   * had already completed.
   */
  public final boolean trySetResult(TResult res) {
    synchronized (lock) {
      // First completion wins; every later attempt returns false and leaves the result unchanged.
      if (completed) return false;

      // This task just completed.
      completed = true;
      // Assigned before notifyAll, so woken waiters see the result.
      this.result = res;

      // Notify all the threads waiting on the lock.
      lock.notifyAll();

      // Invoke all registered continuation.
      runContinuations();

      return true;
    }
  }

  /**
   * The list of continuations while this {@link Task} is pending.
   */
  public ArrayList continuations = new ArrayList<Continuation>();

  /**
   * Constructs a completed Task with the given value.
   *
   * @param value
   *     The result of the task.
   */
  public Task(Boolean value) {
    // Unchecked cast. A Boolean or null is stored as TResult.
    trySetResult((TResult) value);
  }

  /**
   * Constructs a pending Task.
   */
  public Task() {}

  /**
   * Constructs the cancelled Task.
   *
   * @param c
   *     Not used; only selects this constructor.
   */
  public Task(int c) {
    // The int value is ignored. For example, new Task<>(0) yields a task that is already
    // cancelled.
    synchronized (lock) {
      // Check if the task is already completed or cancelled.
      if (completed) return;

      // Cancels this task.
      completed = true;
      cancelled = true;

      // Signal all threads waiting on the lock.
      lock.notifyAll();

      // Notifies the completed callbacks.
      runContinuations();
    }
  }

  /**
   * Helper method scheduling asynchronously the {@code continuation} with the given
   * {@code completionSource} and {@link Task}.
   *
   * @param continuation
   *     The {@linkplain Continuation continuation}.
   * @param completionSource
   *     The {@linkplain TaskCompletionSource completion source}.
   * @param task
   *     The executing {@linkplain Task}.
   * @param executor
   *     The {@link Executor} that runs the continuation.
   */
  public static void scheduleContinuation(final Continuation continuation,
                                          final Task task,
                                          final TaskCompletionSource completionSource,
                                          final Executor executor) {
    // A rejected submission, such as one to a shut-down pool, becomes an ExecutorException on the
    // source instead of being thrown.
    try {
      executor.execute(new ContinuationTask(completionSource, continuation, task));
    } catch (Exception e) {
      completionSource.setError(new ExecutorException(e));
    }
  }

  /**
   * Runs {@code continuation} once this {@link Task} completes, or schedules it right away if
   * the {@link Task} has already completed.
   *
   * @param continuation
   *     The {@link Continuation} to run after the current {@link Task}.
   */
  public final void continueWith(Continuation continuation) {
    // Continuations run on the immediate executor.
    Executor executor = UI_EXECUTOR;

    // Completion source for the result of the continuation.
    TaskCompletionSource completionSource = new TaskCompletionSource();

    // Check if this task has not completed already.
    boolean completed;

    // The check and the registration share one lock. A concurrent completion therefore either
    // finds this continuation in the list or this call sees completed.
    synchronized (lock) {
      // Ensure thread safe access to completion query.
      synchronized (lock) { completed = this.completed; }

      // If the task has not been completed yet, postpone the continuation schedule.
      if (!completed) continuations.add(new TaskContinuation(continuation, completionSource, executor));
    }

    // If the task has already finished, execute the continuation immediately.
    if (completed) scheduleContinuation(continuation, this, completionSource, executor);
  }

}
