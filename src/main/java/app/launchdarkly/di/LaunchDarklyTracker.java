/*
 * View contract extending BaseView with a single onFlagsUpdated callback.
 */
package app.launchdarkly.di;

import app.base.BaseView;

public interface LaunchDarklyTracker extends BaseView {
    void onFlagsUpdated();
}
