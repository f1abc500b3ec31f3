/*
 * Binds a ButtonState to a list screen made of a menu button, a container layout and a recycler
 * view inside a NestedScrollView. Changes arrive through setVariable, or through onFieldChange
 * from the registered ButtonState, and each one sets bits in dirtyFlags. executeBindings then
 * takes and clears the bits and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;
import mockoptions.ButtonState;
import mockoptions.DevGroupItem;
import listeners.ClickHandler;

public final class ListScreenBinding extends ToolbarButtonBinding {
    public static final SparseIntArray viewIdMap;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The header view has no binding tag, so viewIdMap tells mapBindings to place it by id at
        // array index 4.
        sparseIntArray.put(R.id.header, 4);
    }

    /**
     * Bit 1 means a new ButtonState or a whole-object change, bit 2 means property 34 changed, and
     * bit 4 means a full refresh.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final GenericRecyclerView recyclerView;

    public ListScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Five views are mapped: 0 is the scroll view root, 1 the menu button, 2 the container, 3
        // the recycler view and 4 the header.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ImageButton) objects[1]);
        TextView textView = (TextView) objects[4];
        this.menuButton.setTag(null);

        NestedScrollView nestedScrollView = (NestedScrollView) objects[0];
        nestedScrollView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) objects[2];
        this.container = constraintLayout;
        constraintLayout.setTag(null);

        this.recyclerView = (GenericRecyclerView) objects[3];
        this.recyclerView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ButtonState buttonState = this.mButtonState;

        long dirtyFlags = l2 & 7L;
        int visibility = 0;
        ClickHandler clickHandler = null;
        List<DevGroupItem> devGroupItems;
        if (dirtyFlags != 0L) {
            // The container is hidden (GONE) only for a non-null state whose visible flag is
            // false; a null state leaves it visible.
            if (buttonState != null && !buttonState.visible) {
                visibility = 8;
            }
            // The click handler and item list depend only on bits 1 and 4. They are rebuilt on a
            // new state or a full refresh, but not on a property 34 change.
            if ((l2 & 5L) != 0L && buttonState != null) {
                clickHandler = new ClickHandler(buttonState, 18);
                devGroupItems = buttonState.items;
            } else {
                devGroupItems = null;
            }
        } else {
            devGroupItems = null;
        }
        // Example: onFieldChange(0, state, 34) sets bit 2. Here l2 & 5 is 0, so the listener and
        // items are left alone, while the container visibility below is still reapplied.
        if ((l2 & 5L) != 0L) {
            this.menuButton.setOnClickListener(clickHandler);
            BindingAdapters.setItems(this.recyclerView, devGroupItems);
        }
        if (dirtyFlags != 0L) {
            this.container.setVisibility(visibility);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        ButtonState buttonState = (ButtonState) obj;
        if (i3 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else {
            if (i3 != 34) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i2, Object buttonState) {
        if (8 == i2) {
            ButtonState buttonState1 = (ButtonState) buttonState;
            updateRegistration(0, buttonState1);
            this.mButtonState = buttonState1;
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
