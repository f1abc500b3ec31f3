/*
 * Row model for one operation. It carries that operation's option and its data-set rows, and user
 * changes leave only through its listener; SelectionListener reads option.fieldName and picks a
 * data set from options by index.
 */
package mockoptions;

import adapter.PortalItem;
import app.base.DataBindingObservable;
import com.syvilia.athenapatient.R;
import app.graphql.MockDataQuery;

import java.util.List;

/** One operation on the mock-data screen: an error switch and a choice of data set, folded or open. */
public final class DevGroupItem extends DataBindingObservable implements PortalItem<DevGroupItem> {
    public interface SelectionListener {
        void onOptionToggled(String id, boolean isSelected);

        void onOptionValueChanged(String id, String value);
    }

    public final boolean selected;
    public final MockDataQuery.Option option;
    /**
     * Looked up by the radio group's selection index, so this order must match the order of the
     * buttons shown.
     */
    public final List<DevOptionItem> options;
    public final SelectionListener listener;
    /**
     * Mutable, unlike the fields set in the constructor: folding or opening the row changes only
     * this flag.
     */
    public boolean expanded;
    public boolean hideDivider;

    public DevGroupItem(boolean selected, MockDataQuery.Option option, List<DevOptionItem> options, SelectionListener listener) {
        this.selected = selected;
        this.option = option;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public DevGroupItem getBindingModel() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_request_type;
    }
}
