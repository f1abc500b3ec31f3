package tasks2;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Implementation of the {@link Runnable} interface suitable for the {@link Callable} object
 * specified.
 */
public final class CallableTask implements Runnable {

  /**
   * The {@linkplain Callable callable} associated with this implementation of the {@link
   * Runnable} interface.
   */
  public final Callable callable;

  /**
   * The {@linkplain TaskCompletionSource completion source} associated with this {@link
   * Runnable}.
   */
  public final TaskCompletionSource completionSource;

  /**
   * Constructs a {@link CallableTask} for a known {@link Callable}.
   *
   * @param completionSource
   *     The associated {@linkplain TaskCompletionSource completion source}.
   * @param callable
   *     The {@linkplain Callable callable} event.
   */
  public CallableTask(TaskCompletionSource completionSource, Callable callable) {
    this.completionSource = completionSource;
    this.callable = callable;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void run() {
    // Exactly one outcome is applied: the callable's result, cancellation or the thrown exception.
    try {
      // Invoke the associated callable and sets the result for the associated completion source.
      Object result = callable.call();
      completionSource.setResult(result);
    } catch (CancellationException e) {
      // Cancel the task of the associated completion source unless it has already completed.
      Task resultTask = completionSource.task;
      // Decided under the lock but acted on outside it, so the exception is not thrown while
      // holding the task's lock.
      boolean cancelled;
      synchronized (resultTask.lock) {
        if (resultTask.completed) {
          cancelled = false;
        } else {
          resultTask.completed = true;
          resultTask.cancelled = true;
          // Waiters wake here but cannot proceed until this block releases the lock, so they see
          // completed and cancelled together.
          resultTask.lock.notifyAll();
          // Continuations run on this thread while the lock is held.
          resultTask.runContinuations();
          cancelled = true;
        }
      }
      if (!cancelled) {
        // A second cancellation is an error. Cancelling a completed task does not fail silently.
        throw new IllegalStateException("Cannot cancel a completed task.");
      }
    } catch (Exception e) {
      // Propagate the associated exception to the completion source.
      completionSource.setError(e);
    }
  }

}
