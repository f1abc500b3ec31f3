/*
 * Binds an observable MessageTypeItem to one selectable row of a message-type list. The option
 * label picks an icon and a shortened, re-cased title, and the item's checked flag picks the row
 * background, the check drawable and its spoken description. Field changes and setVariable set one
 * dirty bit each, and invalidateAll sets the full-rebind bit 16. executeBindings applies each view
 * group only when its mask (17, 19, 21 or 25) shares a set bit with the flags it read and cleared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import listeners.ClickHandler;
import app.recipient.model.CapitalizeFirstLetter;
import app.recipient.model.MessageTypeItem;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.syvilia.athenapatient.R;

public final class SelectableItemBinding2 extends ActivityBaseBinding {
    public long dirtyFlags;
    public final ImageView checkIcon;
    public final TextView labelText;
    public final LinearLayout rootLayout;
    public final ImageView selectedIcon;

    public SelectableItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        this.dirtyFlags = -1L;
        // Four slots are filled: 0 is the root LinearLayout, 1 checkIcon, 2 labelText and 3
        // selectedIcon.
        Object[] objArrK = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        LinearLayout linearLayout = (LinearLayout) objArrK[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) objArrK[1];
        this.checkIcon = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objArrK[2];
        this.labelText = textView;
        textView.setTag(null);
        ImageView imageView2 = (ImageView) objArrK[3];
        this.selectedIcon = imageView2;
        imageView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone falls inside every mask, so the next pass refreshes every view group.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localizedObject, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MessageTypeItem messageTypeItem = (MessageTypeItem) localizedObject;
        // Field id 0 sets bit 1, 60 sets 2, 16 sets 4 and 15 sets 8; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (fieldId != 15) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object localizedObject) {
        if (8 != i) {
            return false;
        }
        MessageTypeItem messageTypeItem = (MessageTypeItem) localizedObject;
        updateRegistration(0, messageTypeItem);
        // The item is kept in the inherited appBarState field, which executeBindings reads back
        // and casts.
        this.appBarState = messageTypeItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageTypeItem messageTypeItem = (MessageTypeItem) this.appBarState;
        String checkDescription = null;
        String label;
        int checkRes;
        ClickHandler clickHandler;
        int backgroundRes;
        int iconRes;
        // 31 covers all five bits; when none is set the else branch leaves every value at its
        // default.
        if ((31 & j) != 0) {
            if ((j & 17) != 0 && messageTypeItem != null) {
                // Example of the label below: "Billing and payments" becomes "Billing & payments",
                // is split on single spaces into three words and rejoined with spaces, each word
                // passed through CapitalizeFirstLetter. The " and " match is case-sensitive, and
                // the -1 limit means no word is dropped or replaced by "...".
                String displayAs = messageTypeItem.option.getDisplayAs();
                iconRes = R.drawable.ic_other;
                // A string switch needs a non-null label, since a null one throws
                // NullPointerException; labels that match no case, like "Other", keep ic_other.
                switch (displayAs) {
                    case "Other":
                        break;
                    case "Billing and payments":
                        iconRes = R.drawable.ic_billing;
                        break;
                    case "Medical question":
                        iconRes = R.drawable.ic_question;
                        break;
                    case "Appointments and scheduling":
                        iconRes = R.drawable.ic_appointment;
                        break;
                    case "Prescriptions and refills":
                        iconRes = R.drawable.ic_medication;
                        break;
                    case "My profile":
                        iconRes = R.drawable.ic_person;
                        break;
                    case "Insurance":
                        iconRes = R.drawable.ic_insurance;
                        break;
                    default:
                        break;
                }
                // Shorten "and" to "&" and capitalize each word
                label = CollectionsKt.joinToString(StringsKt.split(StringsKt.replace(messageTypeItem.option.getDisplayAs(), " and ", " & ", false), new String[]{" "}, false, 0), " ", "",
                        "", -1, "...", CapitalizeFirstLetter.INSTANCE);
                // A new ClickHandler over the item is built on each such pass and attached to the
                // whole row.
                clickHandler = new ClickHandler(messageTypeItem, 7);
            } else {
                label = null;
                clickHandler = null;
                iconRes = 0;
            }
            // Bit 8 (field 15) or a full rebind picks the selected or unselected check drawable
            // from checked; with no item the resource id is 0.
            checkRes = (j & 25) != 0 && messageTypeItem != null
                    ? messageTypeItem.checked ? R.drawable.ic_compose_message_item_selected_check
                    : R.drawable.ic_compose_message_item_not_selected_check : 0;
            // Bit 2 (field 60) or a full rebind picks the row background from checked in the same
            // way.
            backgroundRes = (j & 19) != 0 && messageTypeItem != null
                    ? messageTypeItem.checked ? R.drawable.bg_message_composition_selected : R.drawable.bg_message_composition_unselected
                    : 0;
            if ((j & 21) != 0) {
                // Bit 4 (field 16) chooses between the is_selected and is_not_selected strings; a
                // 0 id from a null item yields a null description without a lookup.
                int descriptionRes = messageTypeItem != null ? messageTypeItem.checked ? R.string.is_selected : R.string.is_not_selected : 0;
                checkDescription = descriptionRes != 0 ? getRoot().getContext().getString(descriptionRes) : null;
            }
        } else {
            clickHandler = null;
            label = null;
            checkDescription = null;
            iconRes = 0;
            checkRes = 0;
            backgroundRes = 0;
        }
        if ((17 & j) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
            // checkIcon receives the category icon chosen above, while selectedIcon shows the
            // check state.
            BindingAdapters.setImageResource(this.checkIcon, iconRes);
            BindingAdapters.setText(this.labelText, label);
        }
        if ((19 & j) != 0) {
            BindingAdapters.setBackgroundResource(this.rootLayout, backgroundRes);
        }
        // The description is set only when the build SDK level is 4 or higher.
        if ((j & 21) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.selectedIcon.setContentDescription(checkDescription);
        }
        if ((j & 25) != 0) {
            BindingAdapters.setImageResource(this.selectedIcon, checkRes);
        }
    }
}
