package app.draroza.di;

import app.base.BaseView;

/**
 * View callbacks for the shake panel: keyboard, the mock-data and flag screens, settings and token
 * revocation.
 */
public interface DraroZaTracker extends BaseView {
    void closeKeyboard();

    void openMockData();

    void onDismiss();

    void openFeatureFlags();

    void onOpenSettings();

    void revokeRefreshToken();
}
