/*
 * Binds a MessagingPresenter to the messaging tabs layout, where the only bound effect is the
 * click listener on the floating action button. Setting the presenter, or a change to all of its
 * fields, sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings rebuilds and attaches the
 * listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.messaging.MessagingPresenter;
import listeners.ClickHandler;

public final class MessagingTabsBinding extends MessagingFabBinding  {

	/**
	 * Header, tab layout and view pager are located by id into slots 2 to 4 and kept in no field;
	 * slot 0 is the root layout and slot 1 the button.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.messaging_header, 2 );
		sViewsWithIds.put( R.id.tab_layout, 3 );
		sViewsWithIds.put( R.id.view_pager, 4 );
	}

	public long dirtyFlags = -1L;

	public MessagingTabsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private MessagingTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (FloatingActionButton) bindings[1]
			);
		this.fab.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets bit 0x2 so the first pass attaches the listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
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
			MessagingPresenter presenter = (MessagingPresenter) variable;
			updateRegistration(0, presenter);
			this.presenter = presenter;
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
			return onChangePresenter((MessagingPresenter) variable, fieldId);
		}
		return false;
	}
	/**
	 * Only the all-fields id 0 marks the binding dirty; changes to any other presenter property
	 * are ignored.
	 */
	private boolean onChangePresenter(MessagingPresenter Presenter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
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
		ClickHandler presenterComposeMessageListener = null;
		// Read data binding data
		MessagingPresenter presenter = this.presenter;

		if ((dirtyFlags & 0x3L) != 0) {

			// With no presenter the listener stays null, so the button's click listener is
			// cleared; otherwise a fresh ClickHandler with id 15 is built on each pass.
			if(presenter != null) {
				// read new ClickHandler(presenter, 15)
				presenterComposeMessageListener = new ClickHandler(presenter, 15);			}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			this.fab.setOnClickListener(presenterComposeMessageListener);
		}
	}
}
