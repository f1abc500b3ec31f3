/*
 * Binds a SecureMessageTitle's title into the inherited title TextView. setVariable stores the
 * title object in the model field and marks bit 1, onFieldChange marks bit 1 for property id 0,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and
 * writes the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.securemessage.SecureMessageTitle;

public final class TextOnlyBinding extends SingleTextBinding {
    /**
     * Bit 1 means the title object was replaced or reported a whole-object change; bit 2 means a
     * full refresh.
     */
    public long dirtyFlags = -1L;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextOnlyBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (TextView) objects[1]);
        this.title.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String string = null;
        // model is declared as DataBindingObservable in the base and is read back here with a cast
        // to the type that setVariable stored.
        SecureMessageTitle secureMessageTitle = (SecureMessageTitle) this.model;
        // Either bit rewrites the text; a null title object writes null.
        if ((3L & l2) != 0 && secureMessageTitle != null) {
            string = secureMessageTitle.title;
        }
        if ((l2 & 3) != 0) {
            BindingAdapters.setText(this.title, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with property id 0 marks the binding dirty; anything else returns false.
        if (i != 0) {
            return false;
        }
        obj = (SecureMessageTitle) obj;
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
            SecureMessageTitle secureMessageTitle = (SecureMessageTitle) object;
            updateRegistration(0, secureMessageTitle);
            this.model = secureMessageTitle;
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
