package tasks2;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {

  public static final TaskExecutors instance = new TaskExecutors();

  private TaskExecutors() {
    // Outside Android (no "android" in the runtime name), an unbounded cached pool is used
    // instead.
    String javaRuntimeName = System.getProperty("java.runtime.name");
    if (javaRuntimeName == null
      || !javaRuntimeName.toLowerCase(Locale.US).contains("android")) {
      background = Executors.newCachedThreadPool();
    } else {
      // The queue is unbounded, so the pool stays at minThreads workers and extra tasks wait in
      // the queue.
      ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(
        AppExecutors.minThreads,
        AppExecutors.maxThreads,
        1L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>()
      );
      // Idle core threads exit after one second, so an idle pool holds no threads.
      backgroundExecutor.allowCoreThreadTimeOut(true);
      background = backgroundExecutor;
    }

    Executors.newSingleThreadScheduledExecutor();

    immediate = new ImmediateExecutor();
  }

  /**
   * An {@link Executor} that runs tasks immediately until the depth of 15.
   */
  public static final class ImmediateExecutor implements Executor {
    /**
     * The depth counter of the executing task.
     */
    public ThreadLocal<Integer> depth = new ThreadLocal<>();

    /**
     * Handles the execution of the given {@link Runnable}.
     * It runs the command directly when the depth is not exceeding 15, otherwise it executes
     * it in the background using the {@link TaskExecutors#background} {@link Executor}.
     *
     * @param command
     *     The {@linkplain Runnable command} to execute.
     */
    @Override
    public final void execute(Runnable command) {
      // Depth is per thread, so nesting on one thread never affects another.
      Integer value = depth.get();
      int newDepth = (value == null ? 0 : value) + 1;
      depth.set(newDepth); // Increase the depth.

      try {
        // Depths 1 to 15 run inline. The 16th nested call moves to the background pool, which
        // bounds stack growth from chained continuations.
        if (newDepth <= 15) {
          command.run(); // Executes the specified command.
        } else {
          TaskExecutors.instance.background.execute(command); // Executes the command in the background.
        }
      } finally {
        // Decrease the depth again.
        decrementDepth();
      }
    }

    /**
     * Call only to undo the increment in execute; otherwise the depth goes negative.
     */
    public final void decrementDepth() {
      Integer value = depth.get();
      int newValue = (value == null ? 0 : value) - 1;
      // Dropping the entry at zero leaves pooled threads with no stale value.
      if (newValue == 0) depth.remove(); // Remove the depth from thread locals if back to zero.
      else depth.set(newValue); // Decrease the current depth
    }
  }

  /**
   * The executor service with which background tasks are executed.
   */
  public final ExecutorService background;

  /**
   * The {@link ImmediateExecutor} with which tasks are executed immediately.
   */
  public final ImmediateExecutor immediate;
}
