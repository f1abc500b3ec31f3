/*
 * Binds the welcome screen's action button and title text to a WelcomeState. setVariable stores
 * the state and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * attaches two WelcomeClickListener instances built on that state: code 0 on the button and code 1
 * on the title. Other views in the layout are located but get no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import welcome.WelcomeClickListener;
import welcome.WelcomeState;

public final class WelcomeBinding extends ButtonTextBaseBinding {
    /**
     * The untagged image, title, subtitle and notice views are mapped by id to slots 3 to 6; the
     * constructor reads them into locals only.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_BY_ID.put(R.id.image, 3);
        VIEWS_BY_ID.put(R.id.title, 4);
        VIEWS_BY_ID.put(com.syvilia.athenapatient.R.id.subtitle, 5);
        VIEWS_BY_ID.put(com.syvilia.athenapatient.R.id.notice, 6);
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes actionButton and slot 1 becomes titleText in the superclass.
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
        ImageView image = (ImageView) bindings[3];
        TextView notice = (TextView) bindings[6];
        TextView subtitle = (TextView) bindings[5];
        TextView title = (TextView) bindings[4];
        actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(com.syvilia.athenapatient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change recorded during the pass
        // triggers a later pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WelcomeState viewModel = this.viewModel;
        long changed = dirtyFlags & 3L;
        WelcomeClickListener actionClick = null;
        WelcomeClickListener composeEmailClickListener;
        // Both listeners are created only when a state is present; otherwise they stay null and
        // the views' previous listeners are removed.
        if (changed != 0L && viewModel != null) {
            actionClick = new WelcomeClickListener(viewModel, 0);
            composeEmailClickListener = new WelcomeClickListener(viewModel, 1);
        } else {
            composeEmailClickListener = null;
        }
        if (changed != 0L) {
            this.actionButton.setOnClickListener(actionClick);
            // The title text is clickable too, through the listener with code 1.
            this.titleText.setOnClickListener(composeEmailClickListener);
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
        WelcomeState state = (WelcomeState) localFieldObject;
        // Only a field id 0 change on the observed state marks it dirty; any other field id
        // returns false.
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
        if (8 == variableId) {
            WelcomeState state = (WelcomeState) variable;
            // Re-registers local field 0 on the new state, so changes on the old one no longer
            // reach onFieldChange.
            updateRegistration(0, state);
            this.viewModel = state;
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
