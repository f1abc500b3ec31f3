/*
 * Binds an OptionSelectionState to a list and a next button. The button's clickability, click
 * handler, text colour, background and content description all follow whether the selection is
 * empty. Bit 0b000001 marks a new state or a field 0 change; bits 0b000010 to 0b010000 mark
 * changes to fields 13, 47, 12 and 14; invalidateAll sets 0b100000. A change to field 13, 47, 12
 * or 14 alone recomputes and writes just one button attribute.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.recipient.model.OptionSelectionState;
import app.binding.BindingAdapters;
import listeners.ClickHandler;

import java.util.List;

public final class NextButtonBindingImpl extends NextButtonBinding {
	public long dirtyFlags = -1L;
	public final GenericRecyclerView listView;

	public NextButtonBindingImpl(DataBindingComponent component, View view) {
		// Three slots: root, list and next button.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
	}

	private NextButtonBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(component, view, (Button) views[2]);
		this.nextButton.setTag(null);
		((ConstraintLayout) views[0]).setTag(null);
		this.listView = (GenericRecyclerView) views[1];
		this.listView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final OptionSelectionState nextState;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		nextState = this.nextState;
		String contentDescription = null;
		int contentDescriptionId = 0;
		boolean enabled = false;
		ClickHandler clickHandler = null;
		int textColor = 0;
		int background = 0;
		List items = null;
		// Example: with two selected entries every test sees size() > 0. That gives a clickable
		// button, R.color.background_default text, R.drawable.btn_bg_enabled and the R.string.next
		// description. With none selected, the disabled colour, drawable and string are used and
		// enabled is false.
		if ((dirtyFlags & 0b111111L) != 0L) {
			// Mask 0b100011 covers a new state, a field 13 change and a full bind.
			if ((dirtyFlags & 0b100011L) != 0L && nextState != null) {
				enabled = nextState.selected.size() > 0;
				clickHandler = new ClickHandler(nextState, 13);
			}
			if ((dirtyFlags & 0b110001L) != 0L && nextState != null) {
				textColor = nextState.selected.size() > 0
						? R.color.background_default : R.color.font_button_disabled;
			}
			if ((dirtyFlags & 0b100001L) != 0L && nextState != null) {
				items = nextState.items;
			}
			if ((dirtyFlags & 0b101001L) != 0L && nextState != null) {
				background = nextState.selected.size() > 0
						? R.drawable.btn_bg_enabled : R.drawable.btn_bg_disabled;
			}
			// Unlike the other branches, this one also runs with a null state.
			// contentDescriptionId then stays 0, so the description becomes null.
			if ((dirtyFlags & 0b100101L) != 0L) {
				if (nextState != null) {
					contentDescriptionId = nextState.selected.size() > 0 ? R.string.next : R.string.next_disabled;
				}
				contentDescription = contentDescriptionId != 0 ? getRoot().getContext().getString(contentDescriptionId) : null;
			}
		}
		if ((dirtyFlags & 0b100101L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
			this.nextButton.setContentDescription(contentDescription);
		}
		if ((dirtyFlags & 0b101001L) != 0L) {
			BindingAdapters.setBackgroundResource(this.nextButton, background);
		}
		if ((dirtyFlags & 0b110001L) != 0L) {
			BindingAdapters.setTextColor(this.nextButton, textColor);
		}
		if ((dirtyFlags & 0b100011L) != 0L) {
			// Passes the click handler together with enabled, so the selection size decides
			// whether the button is clickable. A null state passes a null handler and false.
			ViewBindingAdapter.setOnClick(this.nextButton, clickHandler, enabled);
		}
		if ((dirtyFlags & 0b100001L) != 0L) {
			BindingAdapters.setItems(this.listView, items);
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
			// 0x20 is part of every mask, so a full bind recomputes each value from the current
			// state.
			this.dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
		switch (i) {
			case 0:
				return onNextStateChange((OptionSelectionState) localFieldObject, fieldId);
		}
		return false;
	}

	// Each observed field id of the state marks its own dirty bit
	private boolean onNextStateChange(OptionSelectionState nextState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b000001L;
			}
			return true;
		}
		if (fieldId == 13) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b000010L;
			}
			return true;
		}
		if (fieldId == 47) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b000100L;
			}
			return true;
		}
		if (fieldId == 12) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b001000L;
			}
			return true;
		}
		if (fieldId == 14) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b010000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (8 == variableId) {
			updateRegistration(0, (OptionSelectionState) value);
			this.nextState = (OptionSelectionState) value;
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b000001L;
			}
			notifyPropertyChanged(8);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
