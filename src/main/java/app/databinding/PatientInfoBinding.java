/*
 * Shows a patient's full name and date of birth and toggles a divider, all from one
 * SelneVelPatientViewType kept in the inherited appBarState field. A new value or its whole change
 * sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites all three views when either
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.selnevel.SelneVelPatientViewType;

public final class PatientInfoBinding extends ActivityBaseBinding {

    public long dirtyFlags;

    public final TextView nameText;

    public final TextView dateOfBirthText;

    public final View divider;

    public PatientInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private PatientInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four slots: the root layout at 0, then the name, date of birth and divider views.
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.dateOfBirthText = textView2;
        textView2.setTag(null);
        View view2 = (View) bindings[3];
        this.divider = view2;
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelneVelPatientViewType selneVelPatientViewType = (SelneVelPatientViewType) this.appBarState;
        long changed = flags & 3L;
        // The divider starts at 0 (View.VISIBLE) and becomes 4 (View.INVISIBLE) only for an
        // expanded value, so it keeps its layout space either way; with no value it stays visible.
        int dividerVisibility = 0;
        String fullName = null;
        String dateOfBirth;
        if (changed != 0L && selneVelPatientViewType != null) {
            // Given and family names are joined with one space, so Ann and Lee give "Ann Lee";
            // message is read without a null check, so it must be set whenever a value is bound.
            fullName = selneVelPatientViewType.message.getGivenName() + " "
                    + selneVelPatientViewType.message.getFamilyName();
            dateOfBirth = selneVelPatientViewType.message.getDateOfBirth();
            if (selneVelPatientViewType.expanded) {
                dividerVisibility = 4;
            }
        } else {
            dateOfBirth = null;
        }
        // All three views are written on either dirty bit, with null texts when no value is bound.
        if (changed != 0L) {
            BindingAdapters.setText(this.nameText, fullName);
            BindingAdapters.setText(this.dateOfBirthText, dateOfBirth);
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 on slot 0 marks bit 1; any other change returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SelneVelPatientViewType selneVelPatientViewType = (SelneVelPatientViewType) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only id 8 is accepted; the value is observed, stored and marked dirty before a rebind is
     * requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        if (8 != variableId) {
            return false;
        }
        SelneVelPatientViewType selneVelPatientViewType = (SelneVelPatientViewType) obj;
        updateRegistration(0, selneVelPatientViewType);
        this.appBarState = selneVelPatientViewType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
