package work.runtime;

import work.Logger;

/**
 * Only registers its log tag when the class loads; it has no members.
 */
public final class WorkProgressUpdater {
    static {
        Logger.tag("WorkProgressUpdater");
    }
}
