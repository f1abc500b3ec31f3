package app.mockdata;

import app.base.BaseView;

/**
 * Simple extension of the BaseView interface.
 */
public interface MockDataView extends BaseView {
    /**
     * Callback for when the mock data is ready to show.
     */
    public void onDataReady();
}
