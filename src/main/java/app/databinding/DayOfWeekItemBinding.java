/*
 * Binds an OptionToggleItem to a day-of-week row whose check icon, background and icon description
 * follow the item's checked state, with a click listener on the container. Each source of change
 * owns one bit in dirtyFlags. Bit 0 is for a new item or property id 0, bits 1, 2 and 3 are for
 * property ids 60, 16 and 15, and bit 4 is for invalidateAll. executeBindings snapshots and clears
 * the bits, then refreshes only the views whose mask meets them, so a change of one property
 * rewrites only the view tied to its bit.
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
import app.recipient.model.ItemClickListener;
import app.recipient.model.OptionToggleItem;

public final class DayOfWeekItemBinding extends IconLabelBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The day name view has an id but no bound value. It sits at slot 2 and is passed to the
        // base class without its tag cleared.
        sViewsWithIds.put(R.id.day_of_week_name, 2);
    }
    public final LinearLayout container;
    public long dirtyFlags;

    public DayOfWeekItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once, before the base binding is built.
    private DayOfWeekItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[1], (TextView) objects[2]);
        dirtyFlags = -1L;
        ((ImageView) mIcon).setTag(null);
        container = (LinearLayout) objects[0];
        container.setTag(null);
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
        int i2 = 0;
        String s = null;
        ItemClickListener itemClickListener = null;

        OptionToggleItem viewModel = (OptionToggleItem) mViewModel;

        // Mask 31 covers bits 0 to 4. Inside it, the icon uses 25 (bits 0, 3, 4), the listener 17
        // (bits 0, 4), the background 19 (bits 0, 1, 4) and the description 21 (bits 0, 2, 4). For
        // example, onFieldChange with property id 16 leaves the flags at 4; only 4 & 21 is
        // nonzero, so just the content description is rewritten.
        if ((31L & l1) != 0L) {
            if ((l1 & 25L) != 0L && viewModel != null) {
                if (viewModel.checked) {
                    i1 = R.drawable.ic_compose_message_item_selected_check;
                } else {
                    i1 = R.drawable.ic_compose_message_item_not_selected_check;
                }
            }
            if ((l1 & 17L) != 0L && viewModel != null) {
                itemClickListener = new ItemClickListener(viewModel, 0);
            }
            if ((l1 & 19L) != 0L) {
                if (viewModel != null) {
                    if (viewModel.checked) {
                        i2 = R.drawable.bg_message_composition_selected;
                    } else {
                        i2 = R.drawable.bg_message_composition_unselected;
                    }
                }
            }
            if ((l1 & 21L) != 0L) {
                // With no item, i3 stays 0 and the description becomes null rather than a
                // looked-up string.
                int i3 = 0;
                if (viewModel != null) {
                    if (viewModel.checked) {
                        i3 = R.string.is_selected;
                    } else {
                        i3 = R.string.is_not_selected;
                    }
                }
                s = i3 != 0 ? getRoot().getContext().getString(i3) : null;
            }
        }
        if ((l1 & 21L) != 0L && getBuildSdkInt() >= 4) {
            ((ImageView) mIcon).setContentDescription(s);
        }
        if ((l1 & 25L) != 0L) {
            // With no item, i1 stays 0, so resource id 0 is passed on.
            BindingAdapters.setImageResource((ImageView) mIcon, i1);
        }
        if ((l1 & 17L) != 0L) {
            container.setOnClickListener(itemClickListener);
        }
        if ((l1 & 19L) != 0L) {
            BindingAdapters.setBackgroundResource(container, i2);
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
            // Sets bit 4, which every mask below contains, so the next pass rewrites all four
            // outputs whatever narrower bits were pending.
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
            // Property ids other than 0, 60, 16 and 15 return false, so no rebind is requested for
            // them.
            if (i2 != 60) {
                if (i2 != 16) {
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
            updateRegistration(0, (OptionToggleItem) obj);
            mViewModel = (OptionToggleItem) obj;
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
