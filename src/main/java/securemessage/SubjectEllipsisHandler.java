package securemessage;

import app.securemessage.SecureMessageComposeModel;

/** Told when a thread's subject does not fit its line: the subject header becomes expandable. */
public final class SubjectEllipsisHandler {
    public final SecureMessageComposeModel viewModel;

    public SubjectEllipsisHandler(SecureMessageComposeModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onEllipsized() {
        viewModel.subjectMeasured = true;
        viewModel.expandable = true;
        viewModel.notifyChange();
    }
}
