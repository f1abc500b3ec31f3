package flags;

import app.base.DataBindingObservable;

import java.util.Collections;
import java.util.List;

/** The feature-flag screen: its flag rows and the back button. */
public final class ButtonModel extends DataBindingObservable {
    public interface Listener {
        void onBack();
    }

    public final Listener listener;
    public List<ContactRow> items = Collections.emptyList();
    public boolean isVisible = true;

    public ButtonModel(Listener listener) {
        this.listener = listener;
    }
}
