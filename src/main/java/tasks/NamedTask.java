package tasks;

import java.util.List;

import app.base.DataBindingObservable;

import portal.PortalItem;

import collections.EmptyLists;

public final class NamedTask extends DataBindingObservable {
    public final String name;
    public final Callback callback;
    /**
     * Starts as the shared EmptyLists.INSTANCE rather than null. Replace the list instead of
     * mutating it, since that instance is shared.
     */
    public List<? extends PortalItem<?>> items = EmptyLists.INSTANCE;

    public NamedTask(String name, Callback callback) {
        this.name = name;
        this.callback = callback;
    }

    public interface Callback {
        void onComplete();
    }
}
