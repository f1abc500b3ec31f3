/*
 * Abstract binding base that keeps one title TextView and a DataBindingObservable model field;
 * TextOnlyBinding extends it and casts model to SecureMessageTitle when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

public abstract class SingleTextBinding extends ViewDataBinding {
    public SingleTextBinding(Object componentObject, View viewObject, TextView textView) {
        super(componentObject, viewObject, 1);
        this.title = textView;
    }
    public DataBindingObservable model;
    public final TextView title;


}
