/*
 * Process-wide singleton that holds a main-thread executor and thread-count bounds. The bounds are
 * computed once from the processor count, and TaskExecutors reads them to size its background
 * pool.
 */
package tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {

  public static final AppExecutors instance = new AppExecutors();

  public static final int minThreads, maxThreads;
  static {
    int processors = Runtime.getRuntime().availableProcessors();
    // With 4 processors this gives 5 core threads and a maximum of 9.
    minThreads = processors + 1;
    maxThreads = processors * 2 + 1;
  }

  private AppExecutors() {}

  public final MainThreadExecutor mainThread= new MainThreadExecutor();

  public static final class MainThreadExecutor implements Executor {

    public MainThreadExecutor() {}

    /**
     * Posts the {@link Runnable} to the message queue of the Android main thread.
     */
    @Override
    public final void execute(Runnable command) {
      new Handler(Looper.getMainLooper()).post(command);
    }
  }
}
