/*
 * Turns TextWatcher's three callbacks into one, which fires after each edit with the whole
 * Editable.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** A TextWatcher that hands the finished text to one AfterTextChanged callback. */
public final class TextWatcherAdapter implements TextWatcher {
    public final TextViewBindingAdapter.AfterTextChanged callback;

    public TextWatcherAdapter(TextViewBindingAdapter.AfterTextChanged callback) {
        this.callback = callback;
    }

    /**
     * The before-change and during-change steps do nothing; only the finished edit reaches the
     * callback.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.afterTextChanged(s);
    }
}
