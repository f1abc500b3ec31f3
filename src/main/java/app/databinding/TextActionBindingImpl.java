/*
 * Binds a plain String label and a click listener to a row. Each setter stores its value, marks
 * its own dirty bit (0b001 for the listener, 0b010 for the text) and requests a rebind.
 * invalidateAll sets 0b100, which both masks in executeBindings include.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;

public final class TextActionBindingImpl extends TextActionBinding {
	public long dirtyFlags = -1L;
	public final ConstraintLayout container;
	public final TextView labelView;

	public TextActionBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
	}

	private TextActionBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(view, component);
		((ConstraintLayout) views[0]).setTag(null);
		// Slot 1 is the clickable container, separate from the root view in slot 0.
		this.container = (ConstraintLayout) views[1];
		this.container.setTag(null);
		this.labelView = (TextView) views[2];
		this.labelView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final View.OnClickListener clickListener;
		final String text;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		clickListener = this.clickListener;
		text = this.text;
		// Example: after only setText, dirtyFlags is 0b010, so range1 is 0. The listener is left
		// as it was while the label is rewritten.
		final long range1 = dirtyFlags & 0b101L;
		final long range2 = dirtyFlags & 0b110L;
		if (range1 != 0L) {
			this.container.setOnClickListener(clickListener);
		}
		if (range2 != 0L) {
			BindingAdapters.setText(this.labelView, text);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0b100L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
		// No observable is ever registered, so no field change can reach this binding.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		// Ids other than 49 and 72 return false without touching any state.
		if (49 == variableId) {
			setClickListener((View.OnClickListener) value);
		} else if (72 == variableId) {
			setText((String) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			this.dirtyFlags = this.dirtyFlags | 0b001L;
		}
		// Notifies listeners of this binding with id 49, the same id setVariable accepts for the
		// listener.
		this.notifyPropertyChanged(49);
		requestRebind();
	}

	@Override
	public final void setText(String value) {
		this.text = value;
		synchronized (this) {
			this.dirtyFlags |= 0b010L;
		}
		notifyPropertyChanged(72);
		requestRebind();
	}
}
