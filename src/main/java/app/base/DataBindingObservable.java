package app.base;

public abstract class DataBindingObservable implements androidx.databinding.f_2 {

    public final androidx.databinding.i_2 callbacks = new androidx.databinding.i_2();

    @Override
    public final void a(androidx.databinding.f_2.a_2 callback) {
        // The callback must be a g_2; other types throw ClassCastException.
        callbacks.b((androidx.databinding.g_2) callback);
    }

    @Override
    public final void c(androidx.databinding.f_2.a_2 callback) {
        androidx.databinding.b_2 registry = this.callbacks;
        androidx.databinding.g_2 propertyCallback = (androidx.databinding.g_2) callback;
        // h and e are read and changed only under the registry's lock.
        synchronized (registry) {
            // While a notification is in progress the callback is only marked for removal.
            if (registry.h == 0) {
                registry.e.remove(propertyCallback);
            } else {
                // Only the last matching registration is marked.
                int lastIndexOf = registry.e.lastIndexOf(propertyCallback);
                if (lastIndexOf >= 0) {
                    registry.h(lastIndexOf);
                }
            }
        }
    }

    public final void notifyChange() {
        callbacks.d(0, this);
    }

    public final void notifyPropertyChanged(int fieldId) {
        callbacks.d(fieldId, this);
    }
}
