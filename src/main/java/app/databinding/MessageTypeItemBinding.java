/*
 * Binds a MedicationItem to a selectable message-type row: its option's display text and a click
 * handler on the container, plus a check icon, background and icon description that follow the
 * item's checked state. onFieldChange marks bit 0 for property id 0, and bits 1, 2 and 3 for ids
 * 60, 16 and 15. setVariable marks bit 0 and invalidateAll marks bit 4. executeBindings snapshots
 * and clears the bits and rewrites each output only when its mask meets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.recipient.model.MedicationItem;
import listeners.ClickHandler;

public final class MessageTypeItemBinding extends MessageItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The message type image has an id but no bound value and fills slot 3 of the four mapped
        // views; unlike the bound views, its tag is not cleared below.
        sViewsWithIds.put(R.id.message_type_image, 3);
    }
    public final LinearLayout container;
    public long dirtyFlags;

    public MessageTypeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private MessageTypeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,
                (ImageView) objects[2],
                (ImageView) objects[3],
                (TextView) objects[1]);
        dirtyFlags = -1L;
        ((ImageView) startView).setTag(null);
        container = (LinearLayout) objects[0];
        container.setTag(null);
        titleView.setTag(null);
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
        String s = null;
        String displayAs = null;
        ClickHandler clickHandler = null;
        int i2 = 0;
        int backgroundRes = 0;

        MedicationItem presenter = (MedicationItem) viewModel;

        // Within mask 31, text and click handler use 17 (bits 0, 4), the check icon 25 (bits 0, 3,
        // 4), the background 19 (bits 0, 1, 4) and the description 21 (bits 0, 2, 4). A property
        // 60 change leaves the flags at 2, which meets only mask 19, so only the background is
        // redrawn.
        if ((31L & l1) != 0L) {
            if ((l1 & 17L) != 0L && presenter != null) {
                displayAs = presenter.option.getDisplayAs();
                // A new ClickHandler is built on each pass that hits mask 17. With no item, the
                // text and the listener are set to null.
                clickHandler = new ClickHandler(presenter, 6);
            }
            if ((l1 & 25L) != 0L && presenter != null) {
                if (presenter.checked) {
                    i2 = R.drawable.ic_compose_message_item_selected_check;
                } else {
                    i2 = R.drawable.ic_compose_message_item_not_selected_check;
                }
            }
            if ((l1 & 19L) != 0L) {
                if (presenter != null) {
                    if (presenter.checked) {
                        backgroundRes = R.drawable.bg_message_composition_selected;
                    } else {
                        backgroundRes = R.drawable.bg_message_composition_unselected;
                    }
                }
            }
            if ((l1 & 21L) != 0L) {
                if (presenter != null) {
                    if (presenter.checked) {
                        i1 = R.string.is_selected;
                    } else {
                        i1 = R.string.is_not_selected;
                    }
                }
                // Without an item, i1 stays 0, so the description is null instead of a looked-up
                // string.
                s = i1 != 0 ? getRoot().getContext().getString(i1) : null;
            }
        }
        // The description is applied only when the build SDK level is 4 or more; below that it
        // stays as it was.
        if ((l1 & 21L) != 0 && getBuildSdkInt() >= 4) {
            ((ImageView) startView).setContentDescription(s);
        }
        if ((l1 & 25L) != 0L) {
            BindingAdapters.setImageResource((ImageView) startView, i2);
        }
        if ((l1 & 17L) != 0L) {
            container.setOnClickListener(clickHandler);
            BindingAdapters.setText(titleView, displayAs);
        }
        if ((l1 & 19L) != 0L) {
            BindingAdapters.setBackgroundResource(container, backgroundRes);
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
            // Bit 4 is in every mask, so this forces all outputs to be rewritten whatever narrower
            // bits were pending.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i1, Object obj, int i2) {
        if (i1 != 0) {
            return false;
        }
        if (i2 != 0) {
            if (i2 != 60) {
                if (i2 != 16) {
                    // Ids other than 0, 60, 16 and 15 return false, so the change triggers no
                    // rebind.
                    if (i2 != 15)
                        return false;
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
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
            updateRegistration(0, (MedicationItem) obj);
            viewModel = (MedicationItem) obj;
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
