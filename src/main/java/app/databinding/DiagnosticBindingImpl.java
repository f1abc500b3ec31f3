/*
 * Binds a DiagnosticItem to a title, an attachment list, an action button, a loading layout and a
 * progress bar. Replacing the item and changing its fields 0, 7, 32 and 66 each set their own
 * dirty bit, and invalidateAll sets 0x10. executeBindings snapshots the bits, recomputes only the
 * values whose masks match and writes only the matching views. The item's expanded flag drives
 * three views together: when it is true the list is GONE, the loading layout is VISIBLE and the
 * progress bar is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import diagnostics.AttachmentItem;
import diagnostics.DiagnosticItem;
import listeners.ClickHandler;

import java.util.List;

public final class DiagnosticBindingImpl extends DiagnosticBinding {
	/**
	 * Maps the progress bar's id to slot 5, because mapBindings finds that view by its id rather
	 * than by a binding tag.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final TextView titleView;
	public final GenericRecyclerView listView;
	public final ConstraintLayout loadingLayout;
	private final ProgressBar progressBar;

	static {
		viewIndexes.put(R.id.diagnostic_progress_bar_id, 5);
	}

	public DiagnosticBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, DiagnosticBindingImpl.viewIndexes));
	}

	private DiagnosticBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(component, view, (ImageButton) views[1]);
		this.progressBar = (ProgressBar) views[5];
		this.actionButton.setTag(null);
		((FrameLayout) views[0]).setTag(null);
		this.titleView = (TextView) views[2];
		this.titleView.setTag(null);
		this.listView = (GenericRecyclerView) views[3];
		this.listView.setTag(null);
		this.loadingLayout = (ConstraintLayout) views[4];
		this.loadingLayout.setTag(null);
		// Stores this binding on the root under R.id.dataBinding so it can be looked up from the
		// view; invalidateAll then schedules the first full bind.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final DiagnosticItem item;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		item = this.item;
		List<AttachmentItem> items = null;
		ClickHandler actionButtonListener = null;
		String title = null;
		int listVisibility = 0;
		int loadingVisibility = 0;
		boolean expanded = false;
		// Example: a field 32 change alone leaves 0b00000100, so only the loadingLayout visibility
		// below is recomputed and applied.
		if ((dirtyFlags & 0b00011111L) != 0L) {
			// Title, attachments and listener depend only on the item itself (bit 0x01) or on a
			// full bind (0x10), so changes to fields 7, 32 or 66 leave them untouched.
			if ((dirtyFlags & 0b00010001L) != 0L && item != null) {
				items = item.attachments;
				title = item.diagnosis.getTitle();
				actionButtonListener = new ClickHandler(item, 3);
			}
			// The loading layout hides unless a download is running (expanded); a null item leaves it VISIBLE.
			loadingVisibility = (dirtyFlags & 0b00010101L) != 0L && item != null && !item.expanded
					? View.GONE : View.VISIBLE;
			// For a non-null item this follows the loading layout: both show only while
			// item.expanded is true. A null item hides the progress bar but leaves the loading
			// layout VISIBLE.
			expanded = (dirtyFlags & 0b00011001L) != 0L && item != null && item.expanded;
			// listVisibility stays 0, which is View.VISIBLE, unless a non-null item is expanded.
			if ((dirtyFlags & 0b00010011L) != 0L && item != null && item.expanded) {
				listVisibility = View.GONE;
			}
		}
		// Each write uses the same mask as its computation above. A view is therefore touched only
		// when its value was recomputed; otherwise the local default would overwrite it.
		if ((dirtyFlags & 0b00010001L) != 0L) {
			this.actionButton.setOnClickListener(actionButtonListener);
			BindingAdapters.setText(this.titleView, title);
			BindingAdapters.setItems(this.listView, items);
		}
		if ((dirtyFlags & 0b00010011L) != 0L) {
			this.listView.setVisibility(listVisibility);
		}
		if ((dirtyFlags & 0b00010101L) != 0L) {
			this.loadingLayout.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0b00011001L) != 0L) {
			BindingAdapters.setVisible(this.progressBar, expanded);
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
			// 0x10 is in every mask of executeBindings, so this one bit recomputes and rewrites
			// all five views.
			this.dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
		switch (i) {
			case 0:
				return onItemChange((DiagnosticItem) localFieldObject, fieldId);
		}
		return false;
	}

	// Each observed field id of the item marks its own dirty bit
	private boolean onItemChange(DiagnosticItem item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b00000001L;
			}
			return true;
		}
		if (fieldId == 7) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b00000010L;
			}
			return true;
		}
		if (fieldId == 32) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b00000100L;
			}
			return true;
		}
		if (fieldId == 66) {
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b00001000L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;
		if (8 == variableId) {
			// Moves the slot-0 listener to the new item, so changes to its fields 0, 7, 32 and 66
			// arrive through onFieldChange.
			updateRegistration(0, (DiagnosticItem) value);
			this.item = (DiagnosticItem) value;
			synchronized (this) {
				this.dirtyFlags = this.dirtyFlags | 0b00000001L;
			}
			notifyPropertyChanged(8);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
