/*
 * Runnable that applies a continuation to a finished task and then completes its own completion
 * source with null. A CancellationException from the continuation cancels the source's task under
 * that task's lock, which wakes waiting threads and runs its continuations. Any other exception
 * becomes the source's error. Task.scheduleContinuation hands instances of this class to an
 * executor.
 */
package tasks2;

import java.util.concurrent.CancellationException;

public final class ContinuationTask implements Runnable {

  public final Task task;
  public final Continuation continuation;
  public final TaskCompletionSource completionSource;

  public ContinuationTask(TaskCompletionSource completionSource, Continuation continuation, Task task) {
    this.completionSource = completionSource;
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void run() {
    try {
      continuation.continueWith(task);
      completionSource.setResult(null);
    } catch (CancellationException e) {
      // Cancel the result task unless it has already completed.
      Task resultTask = completionSource.task;
      boolean cancelled;
      synchronized (resultTask.lock) {
        if (resultTask.completed) {
          cancelled = false;
        } else {
          resultTask.completed = true;
          resultTask.cancelled = true;
          resultTask.lock.notifyAll();
          resultTask.runContinuations();
          cancelled = true;
        }
      }
      if (!cancelled) {
        // Reached only when the result task had already completed before the cancellation arrived.
        throw new IllegalStateException("Cannot cancel a completed task.");
      }
    } catch (Exception e) {
      completionSource.setError(e);
    }
  }
}
