/*
 * Passes a bound input's text to its TextChangeListener on every change as a String, so the
 * listener sees the whole new text, not just the changed span.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.TextChangeListener;

/** Hands each change of a bound input's text on to its listener. */
public final class TextChangeHandler implements TextWatcher {
    public final TextChangeListener listener;

    public TextChangeHandler(TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The before and after hooks do nothing; each change is reported once, from onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
