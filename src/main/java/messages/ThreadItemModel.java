package messages;

import adapter.PortalItem;
import app.base.DataBindingObservable;

import com.syvilia.athenapatient.R;
import com.syvilia.core.model.SecureMessage;

/** One thread row of an inbox tab: its latest message, whether it is unread, and whether it ends the list. */
public final class ThreadItemModel extends DataBindingObservable implements PortalItem<ThreadItemModel> {
    public interface Listener {
        void onMessageItemClick(SecureMessage message);
    }

    public final SecureMessage thread;
    public final Listener listener;
    public boolean unread;
    public boolean opened;
    public boolean lastItem;

    public ThreadItemModel(SecureMessage thread, Listener listener) {
        this.thread = thread;
        this.listener = listener;
    }

    @Override
    public final ThreadItemModel getBindingModel() {
        return this;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_message;
    }
}
