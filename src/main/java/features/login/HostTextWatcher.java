/*
 * After each edit, forwards the mock API deprecation date field's text to the form's listener as a
 * String copy of the Editable.
 */
package features.login;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The mock API deprecation date typed in the form. */
public final class HostTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final FormViewModel model;

    public HostTextWatcher(FormViewModel model) {
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable text) {
        model.listener.onApiDeprecationDateChanged(text.toString());
    }
}
