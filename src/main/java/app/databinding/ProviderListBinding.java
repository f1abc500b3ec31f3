/*
 * Binds a ButtonModel to a screen with a close button, a container and a recycler list. The
 * model's items feed the list, and the close button receives a click handler built from the model.
 * The container is shown or hidden according to the model's isVisible flag. The dirty bits are: 1
 * for a new variable or whole-object change, 2 for a change to property 34, and 4 for
 * invalidateAll. Property 34 refreshes only the container's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;
import listeners.ClickHandler;
import flags.ButtonModel;
import flags.ContactRow;

import java.util.List;

public final class ProviderListBinding extends ImageButtonBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mContainer;
    public final GenericRecyclerView mRecyclerView;

    static {
        // The header has an id but no binding expression. It is mapped to index 4, after the four
        // bound views.
        sViewsWithIds.put(R.id.header, 4);
    }

    public ProviderListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ProviderListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1 is the image button, which the base class exposes as closeButton. Index 0 is the
        // scroll view root, which is untagged but not kept.
        super(component, root, (ImageButton) bindings[1]);
        this.closeButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mContainer = (ConstraintLayout) bindings[2];
        this.mContainer.setTag(null);
        this.mRecyclerView = (GenericRecyclerView) bindings[3];
        this.mRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        int visibility;
        List<ContactRow> newValue;
        ClickHandler clickHandler;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonModel model = this.model;
        // Mask 7 covers all three dirty bits. For example, a property-34 change gives dirty = 2:
        // only the visibility is recomputed, and the block at mask 5 is skipped.
        if ((7 & dirty) != 0) {
            // A null model counts as visible. The container is GONE (8) only when a model exists
            // and its isVisible flag is false.
            if (model == null || model.isVisible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            // The click handler and items are computed only for bits 1 or 4. A null model clears
            // the list and removes the close listener.
            if ((dirty & 5) == 0 || model == null) {
                newValue = null;
                clickHandler = null;
            } else {
                clickHandler = new ClickHandler(model, 4);
                newValue = model.items;
            }
        } else {
            clickHandler = null;
            visibility = 0;
            newValue = null;
        }
        if ((5 & dirty) != 0) {
            this.closeButton.setOnClickListener(clickHandler);
            BindingAdapters.setItems(this.mRecyclerView, newValue);
        }
        if ((7 & dirty) != 0) {
            this.mContainer.setVisibility(visibility);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object object, int i3) {
        if (i2 != 0) {
            return false;
        }
        ButtonModel buttonModelModel = (ButtonModel) object;
        // Property 0 (all properties) sets bit 1 and property 34 sets bit 2. Any other property is
        // ignored and reports false.
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i3 != 34) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object object) {
        if (8 != i2) {
            return false;
        }
        ButtonModel model = (ButtonModel) object;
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
