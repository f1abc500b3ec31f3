/*
 * Abstract base that holds the TextItemState read by ProviderLocationBinding and reserves one
 * observable slot for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.TextItemState;

public abstract class ProviderLocationBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public TextItemState viewModel;

    public static final int sDefaultValue = 0;

    public ProviderLocationBaseBinding(final View view, final Object obj) {
        super(obj, view, 1);
    }

}
