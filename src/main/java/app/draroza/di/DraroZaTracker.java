package app.draroza.di;

import app.base.BaseView;

/**
 * View callbacks for the shake panel: keyboard, navigation, settings and token revocation.
 */
public interface DraroZaTracker extends BaseView {
    void closeKeyboard();

    void onBackPressed();

    void onDismiss();

    void onGoBack();

    void onOpenSettings();

    void revokeRefreshToken();
}
