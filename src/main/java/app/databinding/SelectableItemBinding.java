/*
 * Binds an OptionToggleItem to a selectable row with a check icon, a label and a container. The
 * item's checked flag picks the icon drawable, the container background and the icon's
 * accessibility text. The label shows the option's display text with its first letter capitalized,
 * and a click listener goes on the container. Separate dirty bits per observed property let each
 * view refresh on its own. All bits are read and cleared under the object lock at the start of
 * each pass.
 */
package app.databinding;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipient.model.ItemClickListener;
import app.recipient.model.OptionToggleItem;
import app.binding.BindingAdapters;
import com.syvilia.athenapatient.R;

public final class SelectableItemBinding extends IconLabelBaseBinding {
    public long mDirtyFlags = -1;
    public final LinearLayout mContainer;

    public SelectableItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private SelectableItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Resolves to the constructor that takes the ImageView first, so mIcon holds the ImageView
        // at index 2 and mLabel the TextView at index 1.
        super(component, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ((ImageView) this.mIcon).setTag(null);
        this.mLabel.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String newValue;
        String contentDescription;
        int selectedViewDrawable;
        int containerBackground;
        ItemClickListener clickListener;
        long mDirty;
        synchronized (this) {
            mDirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionToggleItem item = (OptionToggleItem) this.mViewModel;
        // Bit layout: 1 is the variable or whole-object change, 2 is property 60, 4 is property
        // 16, 8 is property 15, and 16 is invalidateAll. The icon uses mask 25, the label and
        // click listener 17, the background 19, and the description 21.
        if ((31 & mDirty) != 0) {
            // Drawable id 0 is the value for a null item. BindingAdapters.setImageResource
            // receives it only when bit 1, 8 or 16 is set.
            if ((25 & mDirty) == 0 || item == null) {
                selectedViewDrawable = 0;
            } else if (item.checked) {
                selectedViewDrawable = R.drawable.ic_compose_message_item_selected_check;
            } else {
                selectedViewDrawable = R.drawable.ic_compose_message_item_not_selected_check;
            }
            if ((17 & mDirty) == 0 || item == null) {
                clickListener = null;
                newValue = null;
            } else {
                clickListener = new ItemClickListener(item, 1);
                // Kotlin's capitalize uppercases only the first character. For example, "blood
                // test" becomes "Blood test".
                newValue = StringsKt.capitalize(item.option.getDisplayAs());
            }
            // The container background follows the same checked flag as the icon, but on mask 19,
            // so property 60 refreshes it.
            if ((19 & mDirty) == 0 || item == null) {
                containerBackground = 0;
            } else if (item.checked) {
                containerBackground = R.drawable.bg_message_composition_selected;
            } else {
                containerBackground = R.drawable.bg_message_composition_unselected;
            }
            // The description resource depends on the checked flag. A null item gives id 0, which
            // is turned into a null description rather than passed to getString.
            if ((mDirty & 21) != 0) {
                int descriptionId;
                if (item != null) {
                    if (item.checked) {
                        descriptionId = R.string.is_selected;
                    } else {
                        descriptionId = R.string.is_not_selected;
                    }
                } else {
                    descriptionId = 0;
                }
                contentDescription = descriptionId != 0 ? getRoot().getContext().getString(descriptionId) : null;
            } else {
                contentDescription = null;
            }
        } else {
            newValue = null;
            contentDescription = null;
            selectedViewDrawable = 0;
            clickListener = null;
            containerBackground = 0;
        }
        // The content description is written only on build SDK level 4 or higher, and only when
        // mask 21 is dirty.
        if ((mDirty & 21) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            ((ImageView) this.mIcon).setContentDescription(contentDescription);
        }
        if ((mDirty & 25) != 0) {
            BindingAdapters.setImageResource((ImageView) this.mIcon, selectedViewDrawable);
        }
        if ((mDirty & 17) != 0) {
            BindingAdapters.setText(this.mLabel, newValue);
            this.mContainer.setOnClickListener(clickListener);
        }
        if ((19 & mDirty) != 0) {
            BindingAdapters.setBackgroundResource(this.mContainer, containerBackground);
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
            // Bit 16 appears in every per-view mask, so invalidateAll refreshes all four views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object object, int i3) {
        if (i2 != 0) {
            return false;
        }
        OptionToggleItem optionToggleItemViewModel = (OptionToggleItem) object;
        // Property 0 means all properties changed. It sets bit 1, which is also the bit
        // setVariable uses.
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i3 == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i3 == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i3 != 15) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object object) {
        if (8 != i2) {
            return false;
        }
        OptionToggleItem item = (OptionToggleItem) object;
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
