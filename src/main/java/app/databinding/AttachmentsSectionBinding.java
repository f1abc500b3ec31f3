/*
 * Fills a section card from a SelneVelSection. The back button gets a click handler built on the
 * section, the recycler gets the section's items, and two containers are shown or hidden according
 * to the expanded flag and whether the list is empty. The section is observed as local field 0.
 * setVariable and onFieldChange only record dirty bits. executeBindings snapshots and clears them
 * under the lock, then writes each view only when the bits it depends on are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import app.binding.BindingAdapters;
import app.selnevel.SelneVelSection;
import listeners.ClickHandler;

import java.util.List;

/**
 * Binds a SelneVelSection to the back button, the item list and two containers that depend on
 * its expanded state. Dirty bits: 1 = section replaced or its field 0 changed, 2 = field 36, 4 =
 * field 27, 8 = full invalidate.
 */
public final class AttachmentsSectionBinding extends ImageButtonBinding2 {
    /**
     * Views that carry ids but no bound expression. Their slots 5 to 7 follow the five bound slots
     * in the eight-slot array returned by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout expandedLayout;
    public final GenericRecyclerView itemsList;
    public final FrameLayout listContainer;

    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.big_header, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public AttachmentsSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped before the superclass receives them.
    private AttachmentsSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the back button, held by the superclass. Each view's layout tag that
        // mapBindings used to find it is cleared once the view has been read.
        super(dataBindingComponent, view, (ImageButton) bindings[2]);
        this.backButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.expandedLayout = (ConstraintLayout) bindings[1];
        this.expandedLayout.setTag((Object) null);
        this.itemsList = (GenericRecyclerView) bindings[3];
        this.itemsList.setTag((Object) null);
        this.listContainer = (FrameLayout) bindings[4];
        this.listContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelneVelSection selneVelSection = this.viewModel;
        ClickHandler handler = null;
        int expandedVisibility;
        List list;
        int listVisibility;
        // Mask 15 covers all four bits. 11 (1|2|8) drives expandedLayout, 9 (1|8) the click
        // handler and list, and 15 (1|2|4|8) listContainer.
        if ((15L & flags) != 0L) {
            // GONE (8) when a section exists and is collapsed. A null section leaves
            // expandedLayout VISIBLE (0).
            expandedVisibility = (flags & 11L) != 0L && selneVelSection != null && !selneVelSection.expanded ? 8 : 0;
            if ((flags & 9L) != 0L && selneVelSection != null) {
                // The handler wraps the section with a fixed code. With no section, both the
                // handler and the list stay null, so the button's listener and the recycler's
                // items are cleared.
                handler = new ClickHandler(selneVelSection, 19);
                list = selneVelSection.items;
            } else {
                list = null;
            }
            // listContainer shows only for an expanded section that has items. An expanded section
            // with an empty list gives GONE, a collapsed one gives GONE, and a null section gives
            // VISIBLE.
            listVisibility = (flags & 15L) != 0L && selneVelSection != null
                    ? selneVelSection.expanded && !selneVelSection.items.isEmpty() ? 0 : 8
                    : 0;
        } else {
            list = null;
            listVisibility = 0;
            expandedVisibility = 0;
        }
        // Each view is written only when its own mask matches. A field 27 change alone (bit 4)
        // therefore updates listContainer and nothing else.
        if ((9L & flags) != 0L) {
            this.backButton.setOnClickListener(handler);
            BindingAdapters.setItems(this.itemsList, list);
        }
        if ((11L & flags) != 0L) {
            this.expandedLayout.setVisibility(expandedVisibility);
        }
        if ((flags & 15L) != 0L) {
            this.listContainer.setVisibility(listVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-invalidate bit rather than ORing it in. Because bit 8 is in every
            // mask, all three view groups are rewritten on the next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SelneVelSection selneVelSection = (SelneVelSection) object;
        // Field ids 0, 36 and 27 map to bits 1, 2 and 4. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 36) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else if (fieldId != 27) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 != variableId) {
            return false;
        }
        SelneVelSection selneVelSection = (SelneVelSection) value;
        // Points the observer for local field 0 at the new section before storing it, so later
        // field changes on that section reach onFieldChange.
        updateRegistration(0, selneVelSection);
        this.viewModel = selneVelSection;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
