/*
 * Joins the base view contract and the tab fragment's parent callbacks with a back-navigation
 * hook.
 */
package messaging;

import app.base.BaseView;

import messaging2.MessagingTabFragment;

public interface MessagingNavigator extends BaseView, MessagingTabFragment.ParentListener {
    void onNavigateBack();
}
