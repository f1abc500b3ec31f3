/*
 * Data-binding class for a list row layout with no variables or observed fields: it stores itself
 * on the root view so the row can find its binding, and every binding hook does nothing or returns
 * false.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

/** The common module's generic list row: a root with no bound expressions. */
public final class GenericRecyclerViewListItemBinding extends ViewDataBinding {
    public GenericRecyclerViewListItemBinding(DataBindingComponent component, View root) {
        // The third argument is the count of observed local fields; with zero, onFieldChange has
        // nothing to report.
        super(component, root, 0);
        mapBindings(component, root, 1, null, null);
        root.setTag(null);
        // The root's layout tag is cleared first, then this binding is stored under
        // R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id is accepted.
        return false;
    }
}
