package tasks;

import java.util.List;

import app.base.DataBindingObservable;

import adapter.PortalItem;

import kotlin.collections.EmptyList;

public final class NamedTask extends DataBindingObservable {
    public final String name;
    public final Callback callback;
    /**
     * Starts as the shared EmptyList.INSTANCE rather than null. Replace the list instead of
     * mutating it, since that instance is shared.
     */
    public List<? extends PortalItem<?>> items = EmptyList.INSTANCE;

    public NamedTask(String name, Callback callback) {
        this.name = name;
        this.callback = callback;
    }

    public interface Callback {
        void onComplete();
    }
}
