/*
 * Supplies the CreationExtras used to create a view model. It resolves the lazily held owner and
 * returns that owner's default extras when it offers a default factory and gives a non-null
 * result, and returns the empty extras otherwise.
 */
package messaging2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vmOwner = ((ViewModelStoreOwner) lazy.getValue());
        // Owners without a default factory fall back to the empty extras.
        HasDefaultViewModelProviderFactory provider = vmOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) vmOwner : null;
        CreationExtras defaultModelExtras = provider != null ? provider.getDefaultViewModelCreationExtras() : null;
        return defaultModelExtras != null ? defaultModelExtras : CreationExtras.Empty.INSTANCE;
    }
}
