package mockoptions;

import app.base.DataBindingObservable;

/** One data set of an operation; it is checked when it is the one chosen (value). */
public final class DevOptionItem extends DataBindingObservable {
    public final String label;
    public final String value;

    public DevOptionItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
