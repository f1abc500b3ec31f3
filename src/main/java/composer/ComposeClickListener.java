package composer;

import android.view.View;

/** The self-scheduling screen's buttons: 0 closes the not-supported notice, any other closes the flow. */
public final class ComposeClickListener implements View.OnClickListener {
    public final MessageComposerViewModel viewModel;
    public final int button;

    public ComposeClickListener(MessageComposerViewModel viewModel, int button) {
        this.viewModel = viewModel;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 0) {
            viewModel.listener.onNotSupportedClosed();
        } else {
            viewModel.listener.onScheduleClosed();
        }
    }
}
