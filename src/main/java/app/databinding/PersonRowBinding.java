/*
 * Binds a PatientItem to one row of a list. It shows the patient's full name and date of birth,
 * and wires a click handler onto the row root. The item's isLast flag switches the background to a
 * bottom-cornered drawable and hides the divider. Setting the variable or a whole-object change
 * sets dirty bit 1, and invalidateAll sets bit 2. The next executeBindings pass reads and clears
 * these bits under the object lock before it updates any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipient.model.PatientItem;
import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import listeners.ClickHandler;

public final class PersonRowBinding extends CardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootView;

    static {
        // These views have ids but no bound expressions. They are registered so that mapBindings
        // places them at indices 4 and 5, after the four bound views.
        sViewsWithIds.put(R.id.person_image, 4);
        sViewsWithIds.put(R.id.chevron_right, 5);
    }

    public PersonRowBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private PersonRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The text views at indices 2 and 1 and the divider at index 3 are handed to the base
        // class, which exposes them as actionButton, contentLayout and divider.
        super(component, root, (TextView) bindings[2], (View) bindings[3], (TextView) bindings[1], (ImageView) bindings[4]);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String phone;
        String name;
        ClickHandler clickHandler;
        long mDirty;
        int backgroundId;
        int visibility;
        synchronized (this) {
            mDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PatientItem model = (PatientItem) this.model;
        // Mask 3 covers both dirty bits. Every view is recomputed on any change, and a null model
        // clears the texts and the click handler.
        if ((mDirty & 3) != 0) {
            if (model != null) {
                // For the last row, the background becomes bottom-cornered and the divider gets
                // visibility 4 (INVISIBLE). Because it keeps its space, the row height stays the
                // same as the other rows.
                if (model.isLast) {
                    backgroundId = R.drawable.bg_clickable_light_gray_bottom_cornered;
                } else {
                    backgroundId = R.drawable.bg_clickable_light_gray;
                }
                // The full name is the given name and the family name joined by one space. For
                // example, "Ana" and "Ruiz" give "Ana Ruiz".
                String patientFullName = model.patient.getGivenName() + " " + model.patient.getFamilyName();
                phone = model.patient.getDateOfBirth();
                clickHandler = new ClickHandler(model, 8);
                if (model.isLast) {
                    visibility = 4;
                } else {
                    visibility = 0;
                }
                name = patientFullName;
            } else {
                phone = null;
                name = null;
                visibility = 0;
                clickHandler = null;
                backgroundId = 0;
            }
        } else {
            phone = null;
            clickHandler = null;
            backgroundId = 0;
            visibility = 0;
            name = null;
        }
        if ((mDirty & 3) != 0) {
            // The view exposed as actionButton is used as a text view and shows the date of birth.
            BindingAdapters.setText((TextView) this.actionButton, phone);
            this.divider.setVisibility(visibility);
            this.mRootView.setOnClickListener(clickHandler);
            BindingAdapters.setBackgroundResource(this.mRootView, backgroundId);
            BindingAdapters.setText((TextView) this.contentLayout, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because mask 3 makes it refresh every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object object, int i3) {
        if (i2 != 0) {
            return false;
        }
        PatientItem patientItemModel = (PatientItem) object;
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object object) {
        if (8 != i2) {
            return false;
        }
        PatientItem model = (PatientItem) object;
        // Re-registers local field 0 on the new item, so its property changes reach onFieldChange.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
