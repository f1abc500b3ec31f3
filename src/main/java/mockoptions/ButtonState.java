package mockoptions;

import app.base.DataBindingObservable;

import java.util.Collections;
import java.util.List;

/** The mock-data screen: one group per operation, shown once loaded, and the close button. */
public final class ButtonState extends DataBindingObservable {
    public interface Listener {
        void onDismissRequested();
    }

    public final Listener listener;
    public List<DevGroupItem> items = Collections.emptyList();
    public boolean visible = true;

    public ButtonState(Listener listener) {
        this.listener = listener;
    }
}
