/*
 * Wraps a fragment supplier as the initializer of a lazy ViewModelStoreOwner, casting whatever the
 * supplier returns to that type.
 */
package messaging2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
