/*
 * Handles clicks on the secure message compose screen by action code. Code 0 sends, code 1 toggles
 * the expanded state, and any other code saves the current text as a draft.
 */
package app.securemessage;

import android.view.View;

import kotlin.text.StringsKt;

public final class ComposeClickListener implements View.OnClickListener {
    public final int action;
    public final SecureMessageComposeModel viewModel;

    public ComposeClickListener(SecureMessageComposeModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                viewModel.listener.onSendClicked();
                return;
            case 1:
                // Flipping expanded is followed by notifications for several property ids, so each
                // binding reading those ids re-reads the model.
                viewModel.expanded = !viewModel.expanded;
                viewModel.notifyPropertyChanged(24);
                viewModel.notifyPropertyChanged(23);
                viewModel.notifyPropertyChanged(69);
                viewModel.notifyPropertyChanged(29);
                viewModel.notifyPropertyChanged(22);
                return;
            default:
                // line breaks are stored escaped in the draft
                viewModel.listener.setDraft(StringsKt.replace(viewModel.messageText, "\n", "\\n", false));
                return;
        }
    }
}
