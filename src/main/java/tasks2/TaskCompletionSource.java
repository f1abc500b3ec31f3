package tasks2;

/**
 * Only the first of setResult, setError or cancellation succeeds; later calls throw
 * IllegalStateException.
 */
public final class TaskCompletionSource<TResult> {

  /**
   * The {@linkplain Task task} represented by this task completion source implementation.
   */
  public final Task<TResult> task = new Task<>();

  /**
   * Completes the {@link #task} with a result object.
   *
   * @param result
   *     The result of the task.
   * @throws IllegalStateException
   *     Thrown if the completion source already finished/completed.
   */
  public final void setResult(TResult result) {
    // The check and the set are atomic inside trySetResult, so concurrent callers cannot both
    // succeed.
    if (!task.trySetResult(result)) {
      throw new IllegalStateException("Cannot set the result of a completed task.");
    }
  }

  /**
   * Sets the error for this {@link #task}.
   *
   * @param error
   *     The exception that distributed in this task.
   * @throws IllegalStateException
   *     If the {@linkplain TaskCompletionSource completion source} was already completed.
   */
  public final void setError(Exception error) {
    boolean isSet;
    Task<TResult> task = this.task;
    synchronized (task.lock) {
      // Assigns and tests in one step. An error completion leaves cancelled false and result
      // unset.
      if (isSet = !task.completed) {
        // Set the current task as completed.
        task.completed = true;
        // Set the encountered error with this task.
        task.error = error;
        // Notifies all the threads waiting on this task's lock.
        task.lock.notifyAll();
        // Invokes all registered continuations.
        task.runContinuations();
      }
    }

    // Check if the error was set successfully.
    if (!isSet) throw new IllegalStateException("Cannot set the error on a completed task.");
  }

}
