/*
 * Binds a ContactRow to a row with a title, a label, a switch and a divider. Replacing the model,
 * or a change to all of its fields, sets 0x1; fields 37 and 20 set 0x2 and 0x4; invalidateAll sets
 * 0x8. executeBindings clears the bits under the lock and updates views by group: 0xb title
 * visibility, 0xd divider, 0x9 label, switch state and toggle listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import listeners.AmplitudeToggleListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import flags.ContactRow;
import app.binding.BindingAdapters;

public final class SwitchRowBinding extends MessageItemBaseBinding  {

	public long dirtyFlags = -1L;
	// views
	public final View divider;

	public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
		// Slot 0 is the root layout, slots 1 to 3 are the views passed to the base, and slot 4 is
		// the divider; no view is located by id alone.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
	}
	private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			, (SwitchCompat) bindings[3]
			);
		this.titleView.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		this.divider = (View) bindings[4];
		this.divider.setTag(null);
		this.startView.setTag(null);
		this.toggleView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = false;
		if (8 == variableId) {
			ContactRow viewModel = (ContactRow) variable;
			updateRegistration(0, viewModel);
			this.viewModel = viewModel;
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(8);
			requestRebind();
			variableSet = true;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		switch (localFieldId) { 
		case 0 :
			return onChangeViewModel((ContactRow) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(ContactRow ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 37) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 20) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Field Declarations
		int viewModelEnabledTitleViewGONEViewVISIBLE1 = 0;
		String viewModelLabel2 = null;
		boolean viewModelChecked3 = false;
		AmplitudeToggleListener innerFieldReference4 = null;
		// Read data binding data
		ContactRow viewModel = (ContactRow) this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {
			// The title is hidden when checked equals showHeader. For example, checked true with
			// showHeader false gives VISIBLE, and both false gives GONE. With no view model the
			// value stays 0, which is View.VISIBLE.
			if ((dirtyFlags & 0xbL) != 0) {
					if(viewModel != null) {
						// read viewModel.checked
						boolean viewModelEnabled = viewModel.checked;
						// read viewModel.showHeader
						boolean viewModelShowHeader = viewModel.showHeader;
						// read viewModel.checked == viewModel.showHeader
						boolean viewModelEnabledViewModelShowHeader = viewModelEnabled == viewModelShowHeader;
						// read viewModel.checked == viewModel.showHeader ? View.GONE : View.VISIBLE
						viewModelEnabledTitleViewGONEViewVISIBLE1 = viewModelEnabledViewModelShowHeader
								? android.view.View.GONE
								: android.view.View.VISIBLE;
					}
			}
			// Changes to fields 37 and 20 do not reach this group. The label, switch state and
			// listener refresh only when the model is replaced, its all-fields change fires, or
			// everything is invalidated.
			if ((dirtyFlags & 0x9L) != 0) {

				if(viewModel != null) {
					// read viewModel.label
					viewModelLabel2 = viewModel.label;
					// read viewModel.checked
					viewModelChecked3 = viewModel.checked;
					// read new AmplitudeToggleListener(viewModel, 1)
					innerFieldReference4 = new AmplitudeToggleListener(viewModel, 1);				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xbL) != 0) {

			this.titleView.setVisibility(viewModelEnabledTitleViewGONEViewVISIBLE1);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// The divider is set VISIBLE unconditionally; its group reads nothing from the model.
			this.divider.setVisibility(android.view.View.VISIBLE);
		}
		if ((dirtyFlags & 0x9L) != 0) {

			BindingAdapters.setText((TextView) this.startView, viewModelLabel2);
			// setChecked runs before this pass's listener is attached, so the new
			// AmplitudeToggleListener does not hear this state update. With no view model the
			// switch is unchecked and its listener cleared.
			CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.toggleView, viewModelChecked3);
			((SwitchCompat) this.toggleView).setOnCheckedChangeListener(innerFieldReference4);
		}
	}
}
