/*
 * Bridges a view's focus changes to the binding's CheckedChangeListener, passing whether the view
 * gained or lost focus; with no listener bound the change is dropped.
 */
package listeners;

import android.view.View;

import app.binding.CheckedChangeListener;

/** Hands a bound view's focus changes on to its listener. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final CheckedChangeListener listener;

    public FocusChangeHandler(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (listener != null) {
            listener.onCheckedChanged(hasFocus);
        }
    }
}
