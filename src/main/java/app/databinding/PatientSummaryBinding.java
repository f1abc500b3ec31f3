/*
 * Fills a patient row from a PersonItem: name, date of birth, icons, divider, note, background,
 * click listener and an accessibility description on the root layout. setVariable and
 * onFieldChange mark bit 1 of dirtyFlags and invalidateAll sets bit 2. executeBindings takes and
 * clears both bits under the lock, computes every view value from the item in one pass and writes
 * them all together. The views come from PersonCardBinding, except the root layout, which is kept
 * here.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import listeners.ClickListenerAdapter;
import app.patients.PersonItem;
import app.patients.PersonItemClick;

public final class PatientSummaryBinding extends PersonCardBinding {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PatientSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private PatientSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The mapped array indices go to the base constructor's parameters as follows: 5 is
        // statusIcon, 3 birthDate, 6 divider, 2 nameText, 4 scheduleNote and 1 personIcon. Index 0
        // is the root ConstraintLayout.
        super(bindingComponent, view, (ImageView) objects[5], (TextView) objects[3], (View) objects[6], (TextView) objects[2], (TextView) objects[4], (ImageView) objects[1]);
        this.statusIcon.setTag(null);
        this.birthDate.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.nameText.setTag(null);
        this.scheduleNote.setTag(null);
        this.personIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PersonItem personItem2 = this.item;
        // Mask 0b011 covers both bits. There is no per-property bit, so any change rewrites every
        // view.
        long dirtyFlags = 0b011L & dirtyFlags2;
        String dateOfBirth = null;
        int statusIconVisibility;
        int dividerVisibility;
        String displayName;
        String contentDescription;
        int nameColor;
        int personIconResource;
        ClickListenerAdapter clickListener;
        int background;
        int scheduleNoteVisibility;
        if (dirtyFlags != 0 && personItem2 != null) {
            // The last row gets a background with bottom corners and an INVISIBLE divider rather
            // than a GONE one, so the divider still takes up its layout space.
            background = personItem2.isLast ? R.drawable.bg_clickable_light_gray_bottom_cornered : R.drawable.bg_clickable_light_gray;
            dateOfBirth = personItem2.person.getDateOfBirth();
            dividerVisibility = personItem2.isLast ? 4 : 0;
            displayName = personItem2.getDisplayName();
            // With scheduling enabled, the row shows the status icon, uses the default font color
            // and shows ic_person. With it disabled, the icon is GONE, the name is muted and the
            // image switches to ic_person_x.
            statusIconVisibility = personItem2.person.getSchedulingEnabled() ? 0 : 8;

            Context context = getRoot().getContext();
            // Without weldeVelDisabled the description is "<name>, <date of birth>". With
            // it, the same two values fill the patient_self_scheduling_disabled format string.
            contentDescription = personItem2.weldeVelDisabled
                    ? context.getString(R.string.patient_self_scheduling_disabled, personItem2.getDisplayName(), personItem2.person.getDateOfBirth())
                    : personItem2.getDisplayName() + ", " + personItem2.person.getDateOfBirth();

            nameColor = personItem2.person.getSchedulingEnabled() ? R.color.font_default : R.color.font_muted;
            personIconResource = personItem2.person.getSchedulingEnabled() ? R.drawable.ic_person : R.drawable.ic_person_x;
            // The listener wraps a PersonItemClick built from this item, so it is created anew on
            // each rebind.
            clickListener = new ClickListenerAdapter(new PersonItemClick(personItem2));
            // The note is shown only when scheduling is off and not marked as self-scheduling disabled
            scheduleNoteVisibility = personItem2.weldeVelDisabled || personItem2.person.getSchedulingEnabled() ? 8 : 0;
        } else {
            // A null item with dirty bits ends up here: texts become null, visibilities 0
            // (visible), resources and color 0, and the null listener removes any click handler.
            statusIconVisibility = 0;
            dividerVisibility = 0;
            displayName = null;
            contentDescription = null;
            nameColor = 0;
            personIconResource = 0;
            clickListener = null;
            background = 0;
            scheduleNoteVisibility = 0;
        }
        if (dirtyFlags != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            BindingAdapters.setText(this.birthDate, dateOfBirth);
            this.divider.setVisibility(dividerVisibility);
            this.rootLayout.setOnClickListener(clickListener);
            BindingAdapters.setBackgroundResource(this.rootLayout, background);
            BindingAdapters.setText(this.nameText, displayName);
            BindingAdapters.setTextColor(this.nameText, nameColor);
            this.scheduleNote.setVisibility(scheduleNoteVisibility);
            BindingAdapters.setImageResource(this.personIcon, personIconResource);
            // getBuildSdkInt comes from the data binding base; below level 4 the content
            // description is not written.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only property id 0 of slot 0 is handled; other ids return false, so the row is not
        // redrawn.
        if (i != 0) {
            return false;
        }
        obj = (PersonItem) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        if (8 == i) {
            PersonItem personItem = (PersonItem) object;
            updateRegistration(0, personItem);
            this.item = personItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            return true;
        }
        return false;
    }
}
