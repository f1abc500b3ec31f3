/*
 * Binds a ProviderLocationItem to a selectable card row: the location's name, full address and
 * phone fill three text views, an empty phone hides its view, and the checked flag picks the check
 * icon, the background and the spoken selection text. setVariable and the observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bit group is set. invalidateAll sets bit
 * 0x10, which every group includes, so a full bind refreshes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import kotlin.jvm.internal.Intrinsics;

import app.binding.BindingAdapters;
import listeners.ClickHandler;
import app.recipient.model.ProviderLocationItem;

public final class ComposeRecipientItemBinding extends CardBindingBase  {

	/**
	 * Maps the business_logo id to slot 5 of the bindings array; that view is located by id but
	 * kept in no field of this class.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.business_logo, 5 );
	}

	/**
	 * Bits: 0x1 model replaced or its all-fields change, 0x2 field 16, 0x4 field 60, 0x8 field 15,
	 * 0x10 full invalidate; read and written under this object's lock.
	 */
	public long dirtyFlags = -1L;
	// views
	public final ConstraintLayout mboundView0;

	public ComposeRecipientItemBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: slots 0 to 4 hold the views handed to the constructor below, and slot 5 holds
		// the business_logo view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private ComposeRecipientItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (TextView) bindings[2]
			, (ImageView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		this.actionButton.setTag(null);
		this.statusIcon.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.contentLayout.setTag(null);
		this.divider.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Overwrites the initial -1 with 0x10 so the first executeBindings writes every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x10L;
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
			ProviderLocationItem model = (ProviderLocationItem) variable;
			// Observes the new model in local field slot 0 so its property changes reach
			// onFieldChange; any earlier registration in that slot is replaced.
			updateRegistration(0, model);
			this.model = model;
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
			return onChangeModel((ProviderLocationItem) variable, fieldId);
		}
		return false;
	}
	/**
	 * Maps a property id of the observed model to its dirty bit and returns false for any other
	 * id, so unrelated property changes cause no rebind.
	 */
	private boolean onChangeModel(ProviderLocationItem Model, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 16) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 60) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 15) {
			synchronized(this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are copied and cleared together under the lock, so a change flagged while
			// the views are being updated sets fresh bits and leads to another pass instead of
			// being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Field Declarations
		int DrawableInt = 0;
		String model_ContentString = null;
		String UtilsConvertAddressToStringModel_LocationAddressString2 = null;
		String model_ContentString7 = null;
		ClickHandler modelEventOnClickAndroidViewViewOnClickListener = null;
		int modelCheckedViewGONEViewVISIBLE9 = 0;
		int UIStringInt5 = 0;
		int modelCheckedDrawableDrawableModelCheckedDrawableDrawable4 = 0;
		String ModelSelectionTitle6 = null;
		// Read data binding data
		ProviderLocationItem model = (ProviderLocationItem) this.model;

		// Bit groups: 0x11 texts, phone visibility and click handler; 0x19 check icon; 0x13
		// content description; 0x15 background. Bits 0x1 and 0x10 belong to all four groups.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x11L) != 0) {
				if(model != null) {
					// read model.location.phone
					model_ContentString = model.location.getPhone();
					// read model.location.address.fullAddress
					UtilsConvertAddressToStringModel_LocationAddressString2 = model.location.getAddress().getFullAddress();
					// read model.location.phone
					String modelLocationPhone = model.location.getPhone();
					// only a present but empty phone number hides the phone view
					boolean modelLocationContentLength0 = modelLocationPhone != null && modelLocationPhone.length() == 0;
					modelCheckedViewGONEViewVISIBLE9 = modelLocationContentLength0
							? android.view.View.GONE
							: android.view.View.VISIBLE;

				model_ContentString7 = model.location.getName();
				// A new ClickHandler, bound to the model with id 10, is built on every pass of
				// this group.
				modelEventOnClickAndroidViewViewOnClickListener = new ClickHandler(model, 10);				}
			}
			if ((dirtyFlags & 0x19L) != 0) {

				if(model != null) {
					// read model.checked ? R.drawable.ic_compose_message_item_selected_check : R.drawable.ic_compose_message_item_not_selected_check
					DrawableInt = model.checked
							? R.drawable.ic_compose_message_item_selected_check
							: R.drawable.ic_compose_message_item_not_selected_check;
				}
			}
			if ((dirtyFlags & 0x13L) != 0) {
				String modelLocationDescription = null;

				if(model != null) {
					// read model.checked ? R.string.is_selected : R.string.is_not_selected
					UIStringInt5 = model.checked
							? R.string.is_selected
							: R.string.is_not_selected;
					// read model.location name, address and phone joined by spaces
					modelLocationDescription = model.location.getName() + " " + model.location.getAddress().getFullAddress() + " " + model.location.getPhone();
				}
				// stringPlus appends the selection text directly after the phone with no
				// separator, giving name, address and phone joined by single spaces followed at
				// once by the is_selected or is_not_selected text; with no model the description
				// is null.
				ModelSelectionTitle6 = model != null ? Intrinsics.stringPlus(modelLocationDescription, getRoot().getContext().getString(UIStringInt5)) : null;
			}
			if ((dirtyFlags & 0x15L) != 0) {

				if(model != null) {
					// read model.checked
					boolean modelChecked = model.checked;
					// read model.checked ? R.drawable.bg_message_composition_selected : R.drawable.bg_message_composition_unselected
					modelCheckedDrawableDrawableModelCheckedDrawableDrawable4 = modelChecked
							? R.drawable.bg_message_composition_selected
							: R.drawable.bg_message_composition_unselected;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x11L) != 0) {

			BindingAdapters.setText((TextView) this.actionButton, UtilsConvertAddressToStringModel_LocationAddressString2);
			this.mboundView0.setOnClickListener(modelEventOnClickAndroidViewViewOnClickListener);
			BindingAdapters.setText((TextView) this.contentLayout, model_ContentString);
			// With no model the visibility stays 0, which is View.VISIBLE, and all three texts are
			// set to null.
			this.contentLayout.setVisibility(modelCheckedViewGONEViewVISIBLE9);
			BindingAdapters.setText((TextView) this.divider, model_ContentString7);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			BindingAdapters.setImageResource((ImageView) this.statusIcon, DrawableInt);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			if(ViewDataBinding.getBuildSdkInt() >= 4) {
				this.mboundView0.setContentDescription(ModelSelectionTitle6);
			}
		}
		if ((dirtyFlags & 0x15L) != 0) {
			BindingAdapters.setBackgroundResource(this.mboundView0, modelCheckedDrawableDrawableModelCheckedDrawableDrawable4);
		}
	}
}
