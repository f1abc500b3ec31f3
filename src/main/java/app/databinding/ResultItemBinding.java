/*
 * Fills one row of a test result list from a TestResultItem. The row shows a title, patient name
 * and birth date, a patient note, a normality pill, a divider, the row background and click
 * handler, and a read or unread marker. The item is observed as local field 0: its field 0 sets
 * bit 1 and its field 50 sets bit 2, while setVariable sets bit 1 and invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the lock, rewrites the whole row for bits 1 or
 * 4, and refreshes the read marker for any bit.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.testresults2.TestResultItem;
import listeners.ClickHandler;
import type.Normality;

public final class ResultItemBinding extends ThreeTextBinding {
    /**
     * Slots 8 and 9 of the ten-slot array are views with ids but no bound expression, so no fields
     * are kept for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits guarded by this object's lock. The field starts with every bit set, and
     * invalidateAll in the constructor narrows it to bit 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView patientNameText;
    public final TextView dateOfBirthText;

    static {
        sViewsWithIds.put(R.id.name_dob, 8);
        sViewsWithIds.put(R.id.chevron, 9);
    }

    public ResultItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped before the superclass receives them.
    private ResultItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass holds the title, normality text, divider, read indicator and patient note
        // views. This class keeps the root layout and the two patient texts.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[6], (View) bindings[7],
                (ImageView) bindings[1], (TextView) bindings[5]);
        this.titleText.setTag((Object) null);
        this.normalityText.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.readIndicator.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.patientNameText = (TextView) bindings[3];
        this.patientNameText.setTag((Object) null);
        this.dateOfBirthText = (TextView) bindings[4];
        this.dateOfBirthText.setTag((Object) null);
        this.patientNoteText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TestResultItem testResultItem = this.viewModel;
        // Mask 7 covers all bits. Mask 5 (1|4) drives most views, while the read indicator image
        // and its description also follow bit 2.
        long changed = 7L & flags;
        String title;
        String dateOfBirth;
        String normalityLabel;
        String patientName;
        ClickHandler clickHandler;
        String patientNote;
        int normalityColor;
        int normalityVisibility;
        int patientNoteVisibility;
        int readIndicatorImage;
        int normalityBackground;
        int cardBackground;
        int dividerVisibility;
        String readDescription;
        if (changed != 0L) {
            String note;
            // Bits 1 and 4 recompute everything except the read marker. With no item, the texts
            // and handler stay null and every resource and visibility stays 0.
            if ((flags & 5L) != 0L && testResultItem != null) {
                note = testResultItem.result.getPatientNote();
                // The last row gets the bottom-cornered background and an INVISIBLE (4) divider,
                // which keeps the divider's space but hides it. Other rows get the clickable white
                // background and a VISIBLE divider.
                cardBackground = testResultItem.last ? R.drawable.bottom_cornered_card : R.drawable.btn_bg_clickable_white;
                dateOfBirth = testResultItem.result.getPatient().getDateOfBirth();
                Context context = getRoot().getContext();
                // Ordinal 0 maps to the normal label and 1 to out of range. Ordinal 2 or any later
                // ordinal maps to unavailable.
                int ordinal = testResultItem.result.getNormality().ordinal();
                normalityLabel = ordinal != 0
                        ? ordinal != 1
                        ? ordinal != 2 ? context.getString(R.string.unavailable)
                        : context.getString(R.string.unavailable) : context.getString(R.string.out_of_range)
                        : context.getString(R.string.normal);
                Normality normality = testResultItem.result.getNormality();
                Normality normal = Normality.NORMAL;
                // Colour and pill background test only for NORMAL, so every other value, including
                // UNKNOWN, gets orange. An UNKNOWN pill is GONE anyway, through
                // normalityVisibility.
                normalityColor = normality == normal ? R.color.text_lime_green : R.color.text_orange;
                dividerVisibility = testResultItem.last ? 4 : 0;
                normalityBackground = testResultItem.result.getNormality() == normal ? R.drawable.bg_pill_green : R.drawable.bg_pill_orange;
                // The given and family names are joined with one space.
                patientName = testResultItem.result.getPatient().getGivenName() + " " + testResultItem.result.getPatient().getFamilyName();
                title = testResultItem.result.getTitle();
                String patientNote2 = testResultItem.result.getPatientNote();
                // The note text is GONE for a null or empty note.
                patientNoteVisibility = patientNote2 == null || patientNote2.length() == 0 ? 8 : 0;
                normalityVisibility = testResultItem.result.getNormality() == Normality.UNKNOWN ? 8 : 0;
                // The row's click handler wraps the item with a fixed code.
                clickHandler = new ClickHandler(testResultItem, 21);
            } else {
                note = null;
                clickHandler = null;
                normalityLabel = null;
                patientName = null;
                title = null;
                dateOfBirth = null;
                dividerVisibility = 0;
                normalityColor = 0;
                cardBackground = 0;
                normalityBackground = 0;
                normalityVisibility = 0;
                patientNoteVisibility = 0;
            }
            // Computed outside the bit 1|4 branch, so a field 50 change alone still swaps the read
            // marker image and its description. A null item passes 0.
            readIndicatorImage = testResultItem != null
                    ? testResultItem.unread ? R.drawable.circle_unread_message : R.drawable.circle_read_message
                    : 0;
            readDescription = testResultItem != null
                    ? testResultItem.unread ? getRoot().getContext().getString(R.string.is_unread) : getRoot().getContext().getString(R.string.is_read)
                    : null;
            patientNote = note;
        } else {
            patientNote = null;
            title = null;
            clickHandler = null;
            readDescription = null;
            normalityLabel = null;
            dateOfBirth = null;
            normalityColor = 0;
            normalityVisibility = 0;
            dividerVisibility = 0;
            cardBackground = 0;
            patientNoteVisibility = 0;
            normalityBackground = 0;
            readIndicatorImage = 0;
            patientName = null;
        }
        // Only bits 1 and 4 rewrite these views, so a field 50 change alone leaves them as they
        // were.
        if ((flags & 5L) != 0L) {
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.normalityText, normalityLabel);
            this.normalityText.setVisibility(normalityVisibility);
            BindingAdapters.setBackgroundResource(this.normalityText, normalityBackground);
            BindingAdapters.setTextColor(this.normalityText, normalityColor);
            this.divider.setVisibility(dividerVisibility);
            this.rootLayout.setOnClickListener(clickHandler);
            BindingAdapters.setBackgroundResource(this.rootLayout, cardBackground);
            BindingAdapters.setText(this.patientNameText, patientName);
            BindingAdapters.setText(this.dateOfBirthText, dateOfBirth);
            BindingAdapters.setText(this.patientNoteText, patientNote);
            this.patientNoteText.setVisibility(patientNoteVisibility);
        }
        if (changed != 0L) {
            BindingAdapters.setImageResource(this.readIndicator, readIndicatorImage);
            // The image is set on any change. Only the description sits behind the build SDK
            // check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.readIndicator.setContentDescription(readDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both the 5 and 7 masks, so a full invalidate rewrites every view,
            // including the read marker.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        TestResultItem testResultItem = (TestResultItem) object;
        // Field 0 maps to bit 1 and field 50 to bit 2. Other ids return false, so no rebind is
        // requested.
        if (fieldId != 0) {
            if (fieldId != 50) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        TestResultItem testResultItem = (TestResultItem) value;
        // Observes the new item as local field 0 before storing it. Bit 1 then rewrites the whole
        // row, and the read marker is refreshed as well because bit 1 falls inside mask 7.
        updateRegistration(0, testResultItem);
        this.viewModel = testResultItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
