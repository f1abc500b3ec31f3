/*
 * Supplies the ViewModelStore of the lazily resolved owner when ViewModelLazy needs it, resolving
 * the owner on the first call.
 */
package messaging2;

import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vmOwner = ((ViewModelStoreOwner) lazy.getValue());
        return vmOwner.getViewModelStore();
    }
}
