/*
 * Static logging facade. TreeBroadcaster forwards debug, info, warn, error and setTag calls to
 * every LogTree in the trees array. Each LogTree.log clears its thread-local tag, drops null or
 * empty messages, formats the message when arguments are given, and then calls onLogged. The array
 * starts empty, so broadcasts reach no tree until it is replaced.
 */
package logging;

import java.util.ArrayList;
import java.util.Arrays;

public final class Logger {

  public static final TreeBroadcaster broadcaster = new TreeBroadcaster(0);

  /**
   * Volatile, so a replaced array becomes visible to every thread. The broadcaster re-reads it on
   * each call.
   */
  public static volatile LogTree[] trees;

  static {
    new ArrayList<>();
    trees = new LogTree[0];
  }

  private Logger() {
    // Throws even on reflective construction, so no Logger instance can exist.
    throw new AssertionError();
  }

  public static abstract class LogTree {

    /**
     * Each thread has its own tag. setTag sets it, and the next log call on the same thread
     * removes it, so a tag applies to one message.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public LogTree() {
    }

    public void debug(String message, Object... args) {
      // Priorities 3 to 6 follow android.util.Log: DEBUG 3, INFO 4, WARN 5 and ERROR 6.
      log(3, message, Arrays.copyOf(args, args.length));
    }

    public void error(String message, Object... args) {
      log(6, message, Arrays.copyOf(args, args.length));
    }

    public void info(String message, Object... args) {
      log(4, message, Arrays.copyOf(args, args.length));
    }

    public abstract void onLogged();

    public void warn(String message, Object... args) {
      log(5, message, Arrays.copyOf(args, args.length));
    }

    public final void log(int priority, String message, Object... args) {
      if (tag.get() != null) {
        tag.remove();
      }

      // Null or empty messages stop here, so onLogged is not called for them.
      if (message == null || message.length() == 0) {
        return;
      }

      // The formatted text is not passed on; the tree is only notified.
      if (args.length != 0) {
        // String.format throws IllegalFormatException if the specifiers and arguments do not
        // match, and onLogged is then skipped.
        message = String.format(message, Arrays.copyOf(args, args.length));
      }

      onLogged();
    }
  }

  public static final class TreeBroadcaster extends LogTree {

    private TreeBroadcaster() {
    }

    /**
     * The int argument is ignored. Both constructors produce the same broadcaster.
     */
    public TreeBroadcaster(int marker) {
      this();
    }

    @Override
    public final void debug(String message, Object... args) {
      // Uses the array as read at call time. With no trees, the call does nothing.
      for (LogTree logTree : Logger.trees) {
        logTree.debug(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void error(String message, Object... args) {
      for (LogTree l : Logger.trees) {
        l.error(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void info(String message, Object... args) {
      for (LogTree logTree : Logger.trees) {
        logTree.info(message, Arrays.copyOf(args, args.length));
      }
    }

    @Override
    public final void onLogged() {
      // Every level method is overridden to forward instead, so this runs only if log is called
      // directly on the broadcaster with a non-empty message.
      throw new AssertionError();
    }

    @Override
    public final void warn(String message, Object... args) {
      for (LogTree logTree : Logger.trees) {
        logTree.warn(message, Arrays.copyOf(args, args.length));
      }
    }

    /**
     * Sets the tag for the calling thread on each registered tree. The broadcaster's own tag is
     * left untouched.
     */
    public final void setTag(String tag) {
      for (LogTree logTree : Logger.trees) {
        logTree.tag.set(tag);
      }
    }
  }
}
