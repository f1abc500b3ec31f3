/*
 * Binds a ThreadItemFormatter to a message info row made of a from line, a formatted date, a body
 * summary and a content description on the container. A new formatter or a change to its field 0
 * sets bit 0b001, and invalidateAll sets 0b010. executeBindings reads and clears both bits, then
 * rewrites all four outputs whenever either is set. The formatter produces its text from the root
 * view's Context.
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

public final class InfoRowBindingImpl extends InfoRowBinding {
	public long dirtyFlags = -1L;
	public final TextView fromView;
	public final TextView dateView;
	public final TextView summaryView;

	public InfoRowBindingImpl(DataBindingComponent component, View view) {
		// Five slots: root layout, container, and the from, date and summary views.
		this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
	}

	private InfoRowBindingImpl(DataBindingComponent component, View view, Object[] views) {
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
		// A non-null info must carry a non-null item, because getFrom() and getDate() are called
		// on it without a check. A null info clears all three texts and the description.
		if (range != 0L && info != null) {
			bodyText = info.bodyText(getRoot().getContext());
			date = info.item.getFrom();
			formatDate = DateFormatter.formatDate(info.item.getDate(), 15);
			contentDescription = info.contentDescription(getRoot().getContext());
		}
		if (range != 0L) {
			BindingAdapters.setText(this.fromView, date);
			BindingAdapters.setText(this.dateView, formatDate);
			BindingAdapters.setText(this.summaryView, bodyText);
			// The content description is set only when the build SDK level reported by
			// ViewDataBinding is 4 or above.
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
		// Any field id other than 0 is ignored, so a change to another property of the formatter
		// does not rebind the row.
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
