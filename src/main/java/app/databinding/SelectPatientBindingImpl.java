/*
 * Binds an ItemListHolder to a patient selection screen: its items go to the list, and the body
 * text is built from two string resources. When bit 0b001 or 0b010 is set and the holder is
 * non-null, executeBindings styles the first string with the regular font and the second with the
 * bold font, joins them with a space and binds the result. setVariable and field 0 changes set
 * 0b001, and invalidateAll sets 0b010.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.recipient.model.ItemListHolder;
import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public final class SelectPatientBindingImpl extends SelectPatientBinding {
	public long dirtyFlags = -1L;
	public final TextView bodyView;
	public final GenericRecyclerView listView;

	public SelectPatientBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
	}

	private SelectPatientBindingImpl(DataBindingComponent component, View view, Object[] views) {
		super(view, component);
		((NestedScrollView) views[0]).setTag(null);
		this.bodyView = (TextView) views[1];
		this.bodyView.setTag(null);
		this.listView = (GenericRecyclerView) views[2];
		this.listView.setTag(null);
		// Registers this binding on the root view and schedules a first full bind through
		// invalidateAll.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final ItemListHolder patientSelection;
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		patientSelection = this.patientSelection;
		final long range = dirtyFlags & 0b011L;
		CharSequence spannable = null;
		List items = null;
		// The text is rebuilt and both fonts are requested again on every matching pass. A null
		// holder binds null text and null items.
		if (range != 0L && patientSelection != null) {
			items = patientSelection.items;
			final Context context = getRoot().getContext();
			final String body = context.getString(R.string.select_patient_body_text);
			final String bold = context.getString(R.string.emergency_message);
			final Typeface fontNormal = ResourcesCompat.getFont(context, R.font.source_sans_pro_regular);
			final TypefaceSpan normal = null != fontNormal ? new TypefaceSpan(fontNormal) : null;
			final Typeface fontBold = ResourcesCompat.getFont(context, R.font.source_sans_pro_bold);
			final TypefaceSpan bolded = null != fontBold ? new TypefaceSpan(fontBold) : null;
			final SpannableStringBuilder builder = new SpannableStringBuilder();
			// Each span covers only the text appended with it. The normal span covers the body,
			// the bold span only the second string, and the space between them is unstyled.
			builder.append(body, normal, 0);
			builder.append(" ");
			builder.append(bold, bolded, 0);
			spannable = builder;
		}
		if (range != 0L) {
			// The spannable goes through the library TextViewBindingAdapter rather than
			// BindingAdapters.setText, which the other bindings here use.
			TextViewBindingAdapter.setText(this.bodyView, spannable);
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
			this.dirtyFlags = 0b010L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
		switch (i) {
			case 0:
				return onPatientSelectionChange((ItemListHolder) localFieldObject, fieldId);
		}
		return false;
	}

	private boolean onPatientSelectionChange(ItemListHolder patientSelection, int fieldId) {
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
			// Moves the slot-0 listener to the new holder. A null value clears it, and the next
			// bind empties the text and the list.
			updateRegistration(0, (ItemListHolder) value);
			this.patientSelection = (ItemListHolder) value;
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
