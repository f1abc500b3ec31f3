/*
 * Binds a TextItemState to a provider location screen: a formatted title, a list of
 * ProviderLocationItem entries in a recycler view, and a container hidden while loading.
 * onFieldChange marks bit 0 for property id 0, bit 1 for id 57 and bit 2 for id 34. setVariable
 * marks bit 0 and invalidateAll marks bit 3. executeBindings snapshots and clears the bits and
 * applies only the outputs whose masks meet them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;
import app.recipient.model.ProviderLocationItem;
import app.recipient.model.TextItemState;

public final class ProviderLocationBinding extends ProviderLocationBaseBinding {

    public final TextView titleText;
    public final ConstraintLayout container;
    public final GenericRecyclerView recyclerView;
    public long dirtyFlags;

    public ProviderLocationBinding(DataBindingComponent bindingComponent, View view) {
        // Maps four views, the scroll view root, title, container and recycler view, with no
        // id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private ProviderLocationBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(view, bindingComponent);
        dirtyFlags = -1L;
        ((NestedScrollView) objects[0]).setTag(null);
        titleText = (TextView) objects[1];
        titleText.setTag(null);
        container = (ConstraintLayout) objects[2];
        container.setTag(null);
        recyclerView = (GenericRecyclerView) objects[3];
        recyclerView.setTag(null);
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
        int i1 = 0;
        boolean z = false;
        List<ProviderLocationItem> list = null;
        String s = null;

        TextItemState viewModel = this.viewModel;

        // Within mask 15, container visibility uses 13 (bits 0, 2, 3), title text and list use 9
        // (bits 0, 3), and the title's setVisible uses 11 (bits 0, 1, 3). So a property 34 change
        // only touches the container, and a property 57 change only the title's visibility.
        if ((15L & l1) != 0L) {
            if ((l1 & 13L) != 0L) {
                // Loading sets the container to 8 (View.GONE); a null state or loading false keeps
                // it at 0 (View.VISIBLE).
                if (viewModel != null && viewModel.loading) {
                    i1 = 8;
                } else {
                    i1 = 0;
                }
            }
            if ((l1 & 9L) != 0L && viewModel != null) {
                list = viewModel.items;
                // The title string is the resource formatted with the state's text. With no state,
                // both title and list are passed as null.
                s = getRoot().getContext().getString(R.string.select_provider_location_title_text, viewModel.text);
            }
            if ((l1 & 11L) != 0L) {
                if (viewModel != null) {
                    // z is passed to setVisible for the title: it is true while loading and false
                    // for a null state.
                    z = viewModel.loading;
                }
            }
        }

        if ((l1 & 9L) != 0L) {
            BindingAdapters.setText(titleText, s);
            BindingAdapters.setItems(recyclerView, list);
        }
        if ((l1 & 11L) != 0L) {
            BindingAdapters.setVisible(titleText, z);
        }
        if ((l1 & 13L) != 0L) {
            container.setVisibility(i1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in every mask, so this forces a full rewrite whatever narrower bits were
            // pending.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i1, Object obj, int i2) {
        if (i1 != 0) {
            return false;
        }
        if (i2 != 0) {
            if (i2 != 57) {
                if (i2 != 34)
                    return false;
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
            } else {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
            }
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(final int i1, final Object obj) {
        boolean flag = true;
        if (8 == i1) {
            updateRegistration(0, (TextItemState) obj);
            viewModel = (TextItemState) obj;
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
