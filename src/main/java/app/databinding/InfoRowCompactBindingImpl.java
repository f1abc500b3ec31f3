/*
 * Compact variant of the info row binding. It extends InfoRowBinding with the same view slots and
 * the same flow: setVariable or a field 0 change marks bit 0b001, and invalidateAll marks 0b010.
 * executeBindings snapshots and clears the bits under the lock before writing the from text,
 * formatted date, body summary and container content description. Any set bit rebinds every
 * output, since all four share one mask.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.securemessage.ThreadItemFormatter;
import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import util.date.DateFormatter;

public final class InfoRowCompactBindingImpl extends InfoRowBinding {
	/**
	 * Starts with every bit set; the constructor's invalidateAll overwrites it with 0b010.
	 */
	public long dirtyFlags = -1L;
	public final TextView fromView;
	public final TextView dateView;
	public final TextView summaryView;

	public InfoRowCompactBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
	}

	private InfoRowCompactBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(component, view, (LinearLayout) views[1]);
		((RelativeLayout) views[0]).setTag(null);
		this.fromView = (TextView) views[2];
		this.fromView.setTag(null);
		this.dateView = (TextView) views[3];
		this.dateView.setTag(null);
		this.summaryView = (TextView) views[4];
		this.summaryView.setTag(null);
		this.container.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final ThreadItemFormatter info;
		final long dirtyFlags;
		// Swapping the bits out under the lock keeps any marks set while this method runs for the
		// next pass, instead of clearing them.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		info = this.info;
		final long range = dirtyFlags & 0b011L;
		String date = null;
		String formatDate = null;
		String bodyText = null;
		String contentDescription = null;
		if (range != 0L && info != null) {
			bodyText = info.bodyText(getRoot().getContext());
			// The getFrom() value reaches fromView through the local named date. The item's own
			// date reaches dateView only after DateFormatter.formatDate.
			date = info.item.getFrom();
			formatDate = DateFormatter.formatDate(info.item.getDate(), 15);
			contentDescription = info.contentDescription(getRoot().getContext());
		}
		if (range != 0L) {
			BindingAdapters.setText(this.fromView, date);
			BindingAdapters.setText(this.dateView, formatDate);
			BindingAdapters.setText(this.summaryView, bodyText);
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.container.setContentDescription(contentDescription);
			}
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
				return onInfoChange((ThreadItemFormatter) localFieldObject, fieldId);
		}
		return false;
	}

	private boolean onInfoChange(ThreadItemFormatter info, int fieldId) {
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
			// Registers the new formatter in slot 0 and drops the old one's listener, so only the
			// current value can mark bit 0b001.
			updateRegistration(0, (ThreadItemFormatter) value);
			this.info = (ThreadItemFormatter) value;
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
