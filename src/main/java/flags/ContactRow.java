/*
 * Row model of the feature-flag list, bound to list_item_launch_darkly_flag; LoadFlagsAction
 * builds the rows and marks the first, and AmplitudeToggleListener mode 1 updates checked and
 * reports the label as the flag key.
 */
package flags;

import adapter.PortalItem;
import app.base.DataBindingObservable;
import com.syvilia.athenapatient.R;

/** One feature flag with its switch; the first row of the list carries the header. */
public final class ContactRow extends DataBindingObservable implements PortalItem<ContactRow> {
    public interface ListenerMixin {
        void onFlagChanged(String key, boolean enabled);
    }

    public final String label;
    public final ListenerMixin listener;
    /**
     * Mutable so a switch change is kept on the row itself before the listener hears of it.
     */
    public boolean checked;
    public boolean showHeader;

    public ContactRow(String label, boolean checked, ListenerMixin listener) {
        this.label = label;
        this.checked = checked;
        this.listener = listener;
    }

    @Override
    public ContactRow getBindingModel() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_launch_darkly_flag;
    }
}
