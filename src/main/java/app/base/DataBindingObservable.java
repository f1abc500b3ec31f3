package app.base;

public abstract class DataBindingObservable implements androidx.databinding.Observable {

    public final androidx.databinding.PropertyChangeRegistry callbacks = new androidx.databinding.PropertyChangeRegistry();

    @Override
    public final void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public final void removeOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        // The registry removes under its lock; while a notification is in progress the callback
        // is only marked for removal.
        callbacks.remove(callback);
    }

    public final void notifyChange() {
        callbacks.notifyChange(this, 0);
    }

    public final void notifyPropertyChanged(int fieldId) {
        callbacks.notifyChange(this, fieldId);
    }
}
