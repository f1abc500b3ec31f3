/*
 * View operations the messaging tab view model calls on its fragment.
 */
package messaging2;

import app.base.BaseView;

import com.syvilia.core.model.SecureMessage;

public interface MessagingTabView extends BaseView {
    void onTabSelected(int tab);

    void openMessage(SecureMessage secureMessage);

    void showErrorDialog();
}
