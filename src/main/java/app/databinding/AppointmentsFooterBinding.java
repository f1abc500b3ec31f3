/*
 * Binds the one-line footer of an appointments list. setVariable stores an AppointmentsItem and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings clears
 * the flags and rebuilds the title text and its click handler from the item. The title is the
 * view_all string, the appointment year and the appointments_bold string, joined in that order.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import appointments.AppointmentsItem;
import listeners.ClickHandler;

public final class AppointmentsFooterBinding extends SingleTextBinding {
    /**
     * Bit 0x1 marks a new or changed item and 0x2 a full invalidation; the starting -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AppointmentsFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AppointmentsFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the TextView that the superclass exposes as title; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, (TextView) bindings[1]);
        title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppointmentsItem model = (AppointmentsItem) this.model;
        long changed = dirtyFlags & 3L;
        ClickHandler clickHandler = null;
        String titleTxt;
        // With no item, the handler and text stay null, so the title loses any earlier listener
        // and text.
        if (changed != 0L && model != null) {
            clickHandler = new ClickHandler(model, 1);
            Context context = getRoot().getContext();
            // The parts are concatenated directly, so any spacing between them must come from the
            // two string resources.
            titleTxt = context.getString(R.string.view_all) + model.appointmentGroup.getAppointmentYear()
                    + context.getString(R.string.appointments_bold);
        } else {
            titleTxt = null;
        }
        if (changed != 0L) {
            this.title.setOnClickListener(clickHandler);
            BindingAdapters.setText(this.title, titleTxt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AppointmentsItem item = (AppointmentsItem) localFieldObject;
        // Only a field id 0 change on the observed item marks it dirty; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 8 is handled; the item is registered as local field 0 so its changes
        // reach onFieldChange.
        if (8 == variableId) {
            AppointmentsItem item = (AppointmentsItem) variable;
            updateRegistration(0, item);
            this.model = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
