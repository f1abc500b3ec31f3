/*
 * Drives the bottom navigation of a tab screen from a PlaybackControlsState: bar and divider
 * visibility, badges on the messaging and results tabs, the item-selected listener and the checked
 * tab. A fragment container fills the rest of the layout. setModel registers the state and marks
 * bit 1, onFieldChange maps each observed property id to its own bit, and invalidateAll sets bit
 * 0x20. executeBindings reads and clears the bits, then touches each view only when a mask that
 * holds one of its bits matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syvilia.athenapatient.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import listeners.ListActionListener;
import controls.PlaybackControlsState;

public final class TabsBinding extends BottomNavBinding {
    public static final SparseIntArray viewIdMap;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The nav host fragment has no binding tag, so it is located by id and put at array index
        // 3.
        sparseIntArray.put(R.id.nav_host_fragment, 3);
    }

    /**
     * Bit 1 means a new state or a whole-object change, 2 property 75, 4 property 30, 8 property
     * 59, 0x10 property 54 and 0x20 a full refresh.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The mapped array order is 0 the root ConstraintLayout, 1 the divider, 2 the navigation
        // view and 3 the fragment container.
        super(bindingComponent, view, (BottomNavigationView) objects[2], (View) objects[1]);
        FragmentContainerView navHostFragment = (FragmentContainerView) objects[3];
        this.navigation.setTag(null);
        this.navDivider.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long l2;
        // Read current dirty flags and clear them (thread-safe)
        synchronized (this) {
            l2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Get the current model/state object (could be null)
        PlaybackControlsState state = this.model;

        boolean resultsBadgeVisible;
        Integer selectedIndex;
        boolean messagingBadgeVisible;
        int navigationVisibility;
        ListActionListener listener;
        if ((0x3fL & l2) != 0L) {
            // Each value's mask combines bit 1, bit 0x20 and one property bit. Height with 0x10
            // drives the results badge, width with 4 the messaging badge, muted with 2 the bar
            // visibility, and selectedIndex with 8 the checked item.
            if ((l2 & 0x31L) != 0L && state != null && state.height > 0) {
                resultsBadgeVisible = true;
            } else {
                resultsBadgeVisible = false;
            }
            // The bar and divider are hidden (GONE) when a non-null state is not muted. They are
            // shown when the state is muted or null.
            navigationVisibility = (l2 & 0x23L) != 0L && state != null && !state.muted ? 8 : 0;
            messagingBadgeVisible = (l2 & 0x25L) != 0L && state != null && state.width > 0;
            // The listener is built only for a new state or a full refresh, since mask 0x21 holds
            // no property bit.
            listener = (l2 & 0x21L) != 0L && state != null ? new ListActionListener(state, 8) : null;
            if ((l2 & 0x29L) != 0L && state != null) {
                selectedIndex = state.selectedIndex;
            } else {
                selectedIndex = null;
            }
        } else {
            selectedIndex = null;
            resultsBadgeVisible = false;
            navigationVisibility = 0;
            messagingBadgeVisible = false;
            listener = null;
        }

        // Apply visibility changes to UI
        if ((0x23L & l2) != 0L) {
            this.navigation.setVisibility(navigationVisibility);
            this.navDivider.setVisibility(navigationVisibility);
        }
        // Show or hide the messaging tab badge
        if ((0x25L & l2) != 0L) {
            BadgeDrawable badge = this.navigation.getOrCreateBadge(R.id.tab_messaging);
            badge.setVisible(messagingBadgeVisible);
        }
        // Set item selection listener for the navigation
        if ((0x21L & l2) != 0L) {
            NavigationBarView navigationView = this.navigation;
            // With a null state no listener is set, so whatever listener the view had stays
            // attached.
            if (listener != null) {
                navigationView.setOnItemSelectedListener(listener);
            }
        }
        // Check the selected tab
        if ((l2 & 0x29L) != 0L) {
            NavigationBarView navigationView = this.navigation;
            // A null selectedIndex likewise leaves the checked tab unchanged; otherwise the menu
            // item whose id equals selectedIndex is checked.
            if (selectedIndex != null) {
                navigationView.getMenu().findItem(selectedIndex).setChecked(true);
            }
        }
        // Show or hide the results tab badge
        if ((l2 & 0x31L) != 0L) {
            BadgeDrawable badge = this.navigation.getOrCreateBadge(R.id.tab_results);
            badge.setVisible(resultsBadgeVisible);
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
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        if (i10 != 0) {
            return false;
        }
        PlaybackControlsState state = (PlaybackControlsState) obj;
        if (i11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L; // update state
            }
        } else if (i11 == 75) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else if (i11 == 30) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (i11 == 59) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else if (i11 == 54) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i10, Object object) {
        if (8 == i10) {
            // Going through setModel keeps the registration, the field and the dirty bit the same
            // whether the state arrives here or by a direct setModel call.
            setModel((PlaybackControlsState) object);
            return true;
        }
        return false;
    }

    /**
     * @param playbackControlsState {@link PlaybackControlsState} as vm
     */
    @Override
    public final void setModel(PlaybackControlsState playbackControlsState) {
        updateRegistration(0, playbackControlsState);
        this.model = playbackControlsState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
