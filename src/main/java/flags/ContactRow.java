package flags;

import app.base.DataBindingObservable;

/** One feature flag with its switch; the first row of the list carries the header. */
public final class ContactRow extends DataBindingObservable {
    public interface ListenerMixin {
        void onFlagChanged(String key, boolean enabled);
    }

    public final String label;
    public final ListenerMixin listener;
    public boolean checked;
    public boolean showHeader;

    public ContactRow(String label, boolean checked, ListenerMixin listener) {
        this.label = label;
        this.checked = checked;
        this.listener = listener;
    }
}
