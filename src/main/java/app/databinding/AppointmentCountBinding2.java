/*
 * Binds a DateGroupModel, stored in appBarState, to a card showing a year and a plural appointment
 * count. setVariable and onFieldChange set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and rewrites both texts
 * whenever bit 0 or bit 1 is set. invalidateAll sets bit 1, so the pass after construction writes
 * the views even before any model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import appointments.DateGroupModel;

public final class AppointmentCountBinding2 extends ActivityBaseBinding {

    public final TextView nameText;
    public final TextView countText;
    public long dirtyFlags;

    public AppointmentCountBinding2(DataBindingComponent bindingComponent, View view) {
        // Maps three views from the layout: the root card and the two texts. No views are mapped
        // by id alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private AppointmentCountBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(view, bindingComponent);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        ((MaterialCardView) objects[0]).setTag(null);
        nameText = (TextView) objects[1];
        nameText.setTag(null);
        countText = (TextView) objects[2];
        countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        String str1 = null;
        String str2 = null;

        DateGroupModel presenter = (DateGroupModel) appBarState;

        // resultCount both picks the plural form and fills the number, so a count of 3 yields the
        // plural entry formatted with 3. With no model both texts are passed as null.
        if ((l1 & 3L) != 0L && presenter != null) {
            str2 = presenter.group.year;
            str1 = getRoot().getContext().getResources().getQuantityString(R.plurals.number_of_appointments, presenter.group.resultCount,
                    presenter.group.resultCount);
        }
        if ((l1 & 3L) != 0) {
            BindingAdapters.setText(nameText, str2);
            BindingAdapters.setText(countText, str1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int i1, final Object obj, final int i2) {
        // Only property id 0 on observable slot 0 marks the model dirty. Any other change returns
        // false and triggers no rebind.
        if (i1 == 0 && i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int i1, final Object obj) {
        boolean flag = true;
        if (8 == i1) {
            updateRegistration(0, (DateGroupModel) obj);
            appBarState = (DateGroupModel) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            flag = false;
        }
        return flag;
    }

}
