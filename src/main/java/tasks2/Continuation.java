package tasks2;

/**
 * Work to run once a {@link Task} completes; the task is handed in whatever its outcome.
 */
public interface Continuation<TTaskResult, TContinuationResult> {
  void continueWith(Task<TTaskResult> task) throws Exception;
}
