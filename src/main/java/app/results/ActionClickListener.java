/*
 * Forwards a click in a TestResultSection to that section's SectionListener, choosing the callback
 * by the action code fixed at construction.
 */
package app.results;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // 0 opens the details, any other value closes the section.
    public final int action;
    public final TestResultSection owner;

    public ActionClickListener(TestResultSection owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // owner.listener is read at click time, so a null listener throws NullPointerException
        // here.
        switch (this.action) {
            case 0:
                this.owner.listener.onDetailsClick();
                return;
            default:
                this.owner.listener.onClose();
                return;
        }
    }
}
