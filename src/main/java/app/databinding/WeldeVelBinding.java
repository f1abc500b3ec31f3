/*
 * Binds a MessageComposerViewModel to a compose screen with send and cancel buttons, a loading
 * container, a slot list and a frame. Replacing the model, or a change to all of its fields, sets
 * 0x1; fields 36 and 27 set 0x2 and 0x4; invalidateAll sets 0x8. executeBindings takes and clears
 * these bits under the lock and computes values only for the groups that are set. It then applies
 * them: 0x9 buttons, listeners and slot list; 0xb container visibility; 0xd frame visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

import composer.MessageComposerViewModel;
import app.binding.BindingAdapters;
import composer.ComposeClickListener;

public final class WeldeVelBinding extends ComposeActionsBinding  {

	/**
	 * Header, big header, back button and nested scroll view are located by id into slots 6 to 9
	 * and kept in no field.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.header, 6 );
		sViewsWithIds.put( R.id.big_header, 7 );
		sViewsWithIds.put( R.id.invisible_back_button, 8 );
		sViewsWithIds.put( R.id.self_scheduling_nested_scroll_view, 9 );
	}

	public long dirtyFlags = -1L;
	// views
	public final ConstraintLayout container;
	public final GenericRecyclerView mViewadaptertypeandroidxrecyclerviewwidgetRecyclerViewAdapter;
	public final FrameLayout mViewcompoundviewWeldeVelFrameLayout;

	public WeldeVelBinding(DataBindingComponent bindingComponent, View root) {
		// Ten slots: 0 root layout, 1 container, 2 and 5 the buttons passed to the base, 3 the
		// recycler view, 4 the frame, and 6 to 9 the views located by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
	}
	private WeldeVelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (ImageButton) bindings[2]
			, (Button) bindings[5]
			);
		this.sendButton.setTag(null);
		this.cancelButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.container = (ConstraintLayout) bindings[1];
		this.container.setTag(null);
		this.mViewadaptertypeandroidxrecyclerviewwidgetRecyclerViewAdapter = (GenericRecyclerView) bindings[3];
		this.mViewadaptertypeandroidxrecyclerviewwidgetRecyclerViewAdapter.setTag(null);
		this.mViewcompoundviewWeldeVelFrameLayout = (FrameLayout) bindings[4];
		this.mViewcompoundviewWeldeVelFrameLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Bit 0x8 belongs to every group, so the first pass writes all views.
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
			MessageComposerViewModel viewModel = (MessageComposerViewModel) variable;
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
			return onChangeViewModel((MessageComposerViewModel) variable, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(MessageComposerViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 36) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 27) {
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
		int containerViewWeldeVelGoneViewWeldeVelVisible2 = 0;
		int cancelButtonVisibility3 = 0;
		ComposeClickListener viewModelCancelListener = null;
		int viewModelLoadingViewVISIBLEViewGONE7 = 0;
		int viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView5 = 0;
		List viewModelSlotAdapter9 = null;
		int sendButtonTraversalAfter8 = 0;
		ComposeClickListener viewModelApproveListener = null;
		// Read data binding data
		MessageComposerViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xbL) != 0) {
				// The container shows exactly while loading is true; a field 36 change refreshes
				// only this group, not the frame or the buttons.
				if(viewModel != null) {
					// read viewModel.loading
					boolean viewModelLoading = viewModel.loading;
					// read viewModel.loading ? View.VISIBLE : View.GONE
					viewModelLoadingViewVISIBLEViewGONE7 = viewModelLoading
							? android.view.View.VISIBLE
							: android.view.View.GONE;
				}
			}
			// Frame visibility also rebinds on field 27. The frame shows only when loading
			// is true and slots has at least one entry. slots is read only when loading is
			// true, and must then be non-null.
			if ((dirtyFlags & 0xdL) != 0) {
				if(viewModel != null) {
					// read viewModel.loading
					boolean viewModelLoading2 = viewModel.loading;
					// read viewModel.loading && !viewModel.slots.isEmpty()
					boolean loadingWithSlots = viewModelLoading2 && !viewModel.slots.isEmpty();
					// read viewModel.loading && !viewModel.slots.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE
					containerViewWeldeVelGoneViewWeldeVelVisible2 = loadingWithSlots
							? android.view.View.VISIBLE
							: android.view.View.GONE;
				}
			}
			if ((dirtyFlags & 0x9L) != 0) {

				// This group reads slots, the confirmation flag and both listeners, and runs only
				// for bits 0x1 or 0x8, so changes flagged by fields 36 or 27 leave these views as
				// they were.
				if(viewModel != null) {
					// read viewModel.slots
					viewModelSlotAdapter9 = viewModel.slots;
					// read new ComposeClickListener(viewModel, 0)
					viewModelCancelListener = new ComposeClickListener(viewModel, 0);
					// read viewModel.providerSchedulingConfirmation
					boolean viewModelProviderSchedulingConfirmation = viewModel.providerSchedulingConfirmation;
					// read viewModel.providerSchedulingConfirmation ? android.view.View.VISIBLE : android.view.View.GONE
					viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView5 = viewModelProviderSchedulingConfirmation
							? android.view.View.VISIBLE
							: android.view.View.GONE;
					// read viewModel.providerSchedulingConfirmation ? android.view.View.VISIBLE : android.view.View.GONE == android.view.View.VISIBLE
					boolean viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView6 = viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView5 == android.view.View.VISIBLE;
					// read viewModel.providerSchedulingConfirmation ? R.id.close_button : R.id.self_scheduling_nested_scroll_view
					int viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView8 = viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView6
							? R.id.close_button
							: R.id.self_scheduling_nested_scroll_view;

				// The traversal target follows the cancel visibility.
				// providerSchedulingConfirmation true gives VISIBLE and R.id.close_button; false
				// gives GONE and the nested scroll view's id. Accessibility focus therefore
				// reaches the send button after that view.
				cancelButtonVisibility3 = viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView5;
				sendButtonTraversalAfter8 = viewModelProviderSchedulingConfirmationCloseButtonWeldeVelNestedScrollView8;
				// Cancel uses ComposeClickListener id 0 and send uses id 1; both are rebuilt on
				// each pass of this group.
				viewModelApproveListener = new ComposeClickListener(viewModel, 1);				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x9L) != 0) {
			// setAccessibilityTraversalAfter exists from API 22, so older builds skip only the
			// traversal order.
			if (ViewDataBinding.getBuildSdkInt() >= 22) {
				this.sendButton.setAccessibilityTraversalAfter(sendButtonTraversalAfter8);
			}
			// With no view model the cancel button gets 0, which is View.VISIBLE, both click
			// listeners are cleared, and setItems receives null.
			this.sendButton.setOnClickListener(viewModelApproveListener);
			this.cancelButton.setOnClickListener(viewModelCancelListener);
			this.cancelButton.setVisibility(cancelButtonVisibility3);
			BindingAdapters.setItems(this.mViewadaptertypeandroidxrecyclerviewwidgetRecyclerViewAdapter, viewModelSlotAdapter9);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			this.container.setVisibility(viewModelLoadingViewVISIBLEViewGONE7);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// The value comes from the loading and slots check above; with no view model it stays
			// 0, which is View.VISIBLE.
			this.mViewcompoundviewWeldeVelFrameLayout.setVisibility(containerViewWeldeVelGoneViewWeldeVelVisible2);
		}
	}
}
