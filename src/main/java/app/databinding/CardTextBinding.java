/*
 * Binds a BrandItem onto a card with two texts: the brand's name goes into nameText, and
 * detailText is shown only while the item is selected. Bit 1 marks a new or wholly changed item
 * and bit 2 a full refresh; executeBindings redraws both views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import app.recipient.model.BrandItem;

public final class CardTextBinding extends ActivityBaseBinding {

	public final TextView detailText;
	public final TextView nameText;

	public long dirtyFlags;

	public CardTextBinding(DataBindingComponent bindingComponent, View root) {

		super(root, bindingComponent);
		this.dirtyFlags = -1L;
		// Three slots come from the layout's binding tags alone; no id map is given.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null);

		MaterialCardView materialCardView = (MaterialCardView) bindings[0];
		materialCardView.setTag(null);
		TextView textView = (TextView) bindings[1];
		this.nameText = textView;
		this.nameText.setTag(null);
		TextView textView2 = (TextView) bindings[2];
		this.detailText = textView2;
		this.detailText.setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 lies inside mask 3, so the next pass redraws even without a new item.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (8 == variableId) {
			updateRegistration(0, (BrandItem) variable);
			this.appBarState = (BrandItem) variable;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(8);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object object, int status) {
		if (fieldId != 0) {
			return false;
		}
		BrandItem brandItem = (BrandItem) object;
		// Only a whole-object change, property 0, marks the binding dirty; other property ids are
		// ignored and schedule no rebind.
		if (status != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public final void executeBindings() {
		String textLabel = null;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BrandItem item = (BrandItem) this.appBarState;
		int visibility = 0;
		if ((dirtyFlags & (long) 3) != 0 && item != null) {
			textLabel = item.brand.getName();
			// Visibility 8 is View.GONE; with a null item the name text is set to null and
			// visibility stays 0, which is View.VISIBLE.
			visibility = item.selected ? 0 : 8;
		}

		if ((dirtyFlags & (long) 3) != 0) {
			BindingAdapters.setText(nameText, textLabel);
			this.detailText.setVisibility(visibility);
		}
	}

}
