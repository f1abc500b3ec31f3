/*
 * Has no members; its static block only requests a logging tag.
 */
package work.runtime;

import androidx.work.Logger;

public final class WorkProgressUpdater {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
