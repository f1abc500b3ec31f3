/*
 * Screen operations that the message-thread presenter calls on its attached view.
 */
package messagethread;

import app.base.BaseView;

public interface MessageThreadView extends BaseView {
    void showSendError();

    void showError();

    void showUnread();

    void closeKeyboard();

    void navigateBack();
}
