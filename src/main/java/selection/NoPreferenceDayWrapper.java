package selection;

import com.syvilia.athenapatient.R;

import adapter.PortalItem;
import app.recipient.model.OptionToggleItem;

/**
 * The "No Preference" weekday row of the compose flow, shown with its own layout.
 */
public final class NoPreferenceDayWrapper implements PortalItem<OptionToggleItem> {
    public final OptionToggleItem item;

    public NoPreferenceDayWrapper(OptionToggleItem item) {
        this.item = item;
    }

    @Override
    public final OptionToggleItem getBindingModel() {
        return this.item;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_select_day_of_week_no_preference;
    }
}
