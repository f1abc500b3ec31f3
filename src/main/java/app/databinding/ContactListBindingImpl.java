/*
 * Binds a NamedTask to a title, a list and an action button. setVariable and field 0 changes of
 * the task set bit 0b001 and request a rebind, and invalidateAll sets 0b010. executeBindings takes
 * and clears those bits. When either bit is set it rewrites the listener, title text and items,
 * and it makes the title visible only on a pass where 0b010 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import listeners.ClickHandler;
import tasks.NamedTask;

import java.util.List;

public final class ContactListBindingImpl extends ContactListBinding {
	/**
	 * Starts with every bit set; the constructor's invalidateAll overwrites it with 0b010.
	 */
	public long dirtyFlags = -1L;
	public final ImageButton actionButton;

	public ContactListBindingImpl(DataBindingComponent component, View view) {
		// Four slots, read below as root, action button, title and list.
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
	}

	private ContactListBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(view, (TextView) views[2], (GenericRecyclerView) views[3], component);
		((LinearLayout) views[0]).setTag(null);
		this.actionButton = (ImageButton) views[1];
		this.actionButton.setTag(null);
		this.titleView.setTag(null);
		this.listView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final NamedTask contact;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		contact = this.mContact;
		// Example: after setVariable only 0b001 is set, so the listener, text and items are
		// rebound but setVisible is skipped. A null contact binds a null listener, null text and
		// null items.
		final long range = dirtyFlags & 0b011L;
		ClickHandler clickHandler = null;
		List items = null;
		String name = null;
		if (range != 0L && contact != null) {
			clickHandler = new ClickHandler(contact, 22);
			items = contact.items;
			name = contact.name;
		}
		if (range != 0L) {
			this.actionButton.setOnClickListener(clickHandler);
			BindingAdapters.setText(this.titleView, name);
			BindingAdapters.setItems(this.listView, items);
		}
		if ((dirtyFlags & 0b010L) != 0L) {
			BindingAdapters.setVisible(this.titleView, Boolean.TRUE);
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
			this.dirtyFlags = 0b010L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
		switch (i) {
			case 0:
				return onContactChange((NamedTask) localFieldObject, fieldId);
		}
		return false;
	}

	private boolean onContactChange(NamedTask contact, int fieldId) {
		// Any field id other than 0 returns false and leaves dirtyFlags unchanged.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b001L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (8 == variableId) {
			// Moves the slot-0 listener to the new value, so that value's field changes reach
			// onFieldChange with i == 0.
			updateRegistration(0, (NamedTask) value);
			this.mContact = (NamedTask) value;
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b001L;
			}
			notifyPropertyChanged(8);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
