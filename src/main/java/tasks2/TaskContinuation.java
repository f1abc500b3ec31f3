/*
 * Continuation stored in a pending Task's list. When the task completes and runs it, it forwards
 * that task, the wrapped continuation and its completion source to Task.scheduleContinuation on
 * the saved executor.
 */
package tasks2;

import java.util.concurrent.Executor;

public final class TaskContinuation implements Continuation<Object, Void> {

  public final TaskCompletionSource taskSource;
  public final Continuation continuation;
  public final Executor executor;

  public TaskContinuation(Continuation continuation,
                          TaskCompletionSource taskSource, Executor executor) {
    this.taskSource = taskSource;
    this.continuation = continuation;
    this.executor = executor;
  }

  @Override
  public final void continueWith(Task task) throws Exception {
    Task.scheduleContinuation(continuation, task, taskSource, executor);
  }
}
