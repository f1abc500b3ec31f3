/*
 * Routes the developer tools form's two clicks to the form's listener, read from the model on each
 * click; any action other than 0 is handled as the background tap.
 */
package features.login;

import android.view.View;

/** The form's clicks: 0 the submit button, 1 the background (closes the keyboard). */
public final class ActionClickListener implements View.OnClickListener {
    public final FormViewModel model;
    public final int action;

    public ActionClickListener(FormViewModel model, int action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            model.listener.onSubmit();
        } else {
            model.listener.onBackgroundClicked();
        }
    }
}
