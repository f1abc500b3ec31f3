/*
 * Wraps another item-click listener and forwards each click to it with the parent, view, position
 * and id unchanged.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;

/** Hands a dropdown item click on to the form's listener. */
public final class DomainSelectAdapter implements AdapterView.OnItemClickListener {
    public final AdapterView.OnItemClickListener listener;

    public DomainSelectAdapter(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onItemClick(parent, view, position, id);
    }
}
