/*
 * Sends a click to one of two listener callbacks, chosen by the action code given at construction.
 */
package ui.toggle;

import android.view.View;

public final class ToggleClickAction implements View.OnClickListener {

    public final int action;
    public final ToggleViewModel viewModel;

    public ToggleClickAction(ToggleViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 runs the primary callback, then marks the view model checked, which fires
            // its property-change notifications.
            case 0:
                ToggleViewModel viewModel = this.viewModel;
                viewModel.listener.onPrimaryAction();
                viewModel.setChecked(true);
                return;
            // Every other code only runs the secondary callback and leaves the checked state as it
            // is.
            default:
                this.viewModel.listener.onSecondaryAction();
        }
    }
}
