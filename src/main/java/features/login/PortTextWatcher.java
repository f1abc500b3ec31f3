/*
 * After each edit, forwards the mock app deprecation version field's text to the form's listener
 * as a String copy of the Editable.
 */
package features.login;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The mock app deprecation version typed in the form. */
public final class PortTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final FormViewModel model;

    public PortTextWatcher(FormViewModel model) {
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable text) {
        model.listener.onAppDeprecationVersionChanged(text.toString());
    }
}
