/*
 * Binds an observable IndexedLabel to a card that shows its label and a pluralised result count.
 * setVariable and onFieldChange set dirty bit 1, and invalidateAll sets the full-rebind bit 2.
 * executeBindings writes both texts and the count's visibility whenever either bit is set. The
 * inherited mIcon view is cast to TextView wherever it is used.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.testresults2.IndexedLabel;
import com.syvilia.athenapatient.R;
import com.google.android.material.card.MaterialCardView;

public final class SearchResultsBinding extends IconLabelBaseBinding {
    public long dirtyFlags;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: 0 is the card root, 1 the label and 2 the count view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, (TextView) boundViews[1], (TextView) boundViews[2]);
        this.dirtyFlags = -1L;
        this.mLabel.setTag(null);
        ((TextView) this.mIcon).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) boundViews[0];
        materialCardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind, and mask 3 in executeBindings covers it together
            // with bit 1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localizedObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        IndexedLabel indexedLabel = (IndexedLabel) localizedObject;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object localizedObject) {
        if (8 != i) {
            return false;
        }
        IndexedLabel indexedLabel = (IndexedLabel) localizedObject;
        // Moves the slot-0 subscription to the new object so its field 0 changes reach
        // onFieldChange.
        updateRegistration(0, indexedLabel);
        this.mViewModel = indexedLabel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String label;
        int i;
        String quantityString;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IndexedLabel indexedLabel = (IndexedLabel) this.mViewModel;
        // A null item gives null texts and a VISIBLE (0) count view; when neither bit is set these
        // defaults are never applied.
        if ((j & 3) == 0 || indexedLabel == null) {
            label = null;
            quantityString = null;
            i = 0;
        } else {
            label = indexedLabel.label;
            Resources resources = getRoot().getContext().getResources();
            int index = indexedLabel.index;
            // The index is both the plural quantity and the format argument, so index 5 picks the
            // plural form for 5 and fills in 5.
            quantityString = resources.getQuantityString(R.plurals.number_of_results, index, Integer.valueOf(index));
            // Counts below 2 hide the count view as GONE (8): index 1 gives 8, while index 3 gives
            // 0 and the view shows.
            i = indexedLabel.index < 2 ? 8 : 0;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.mLabel, label);
            BindingAdapters.setText((TextView) this.mIcon, quantityString);
            ((TextView) this.mIcon).setVisibility(i);
        }
    }
}
