/*
 * Abstract base holding an ItemListHolderC model for list bindings; passing 1 to ViewDataBinding
 * reserves one observer slot for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.ItemListHolderC;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public static final int dataBindingId = 0;
    public ItemListHolderC model;

    public RecyclerBindingBase2(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
    }
}
