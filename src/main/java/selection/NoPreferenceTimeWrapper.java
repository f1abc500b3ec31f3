package selection;

import com.syvilia.athenapatient.R;

import adapter.PortalItem;
import app.recipient.model.OptionItem;

/**
 * The "No Preference" time of day row of the compose flow, shown with its own layout.
 */
public final class NoPreferenceTimeWrapper implements PortalItem<OptionItem> {
    public final OptionItem item;

    public NoPreferenceTimeWrapper(OptionItem item) {
        this.item = item;
    }

    @Override
    public final OptionItem getBindingModel() {
        return this.item;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_select_time_of_day_no_preference;
    }
}
