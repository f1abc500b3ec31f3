package taskitems;

import adapter.PortalItem;

import com.syvilia.athenapatient.R;

import tasks.ConfigWrapper;

/** A month's header in one year's past visits: the month and how many visits it had. */
public final class TaskItem implements PortalItem<ConfigWrapper> {
    public final ConfigWrapper header;

    public TaskItem(ConfigWrapper header) {
        this.header = header;
    }

    @Override
    public ConfigWrapper getBindingModel() {
        return header;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_month_appointment;
    }
}
