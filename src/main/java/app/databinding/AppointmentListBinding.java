/*
 * Drives an appointment list screen from one AppointmentListState: a floating button,
 * pull-to-refresh, loading, empty and list layouts, a message and a recycler of items. The state
 * is observed as local field 0 and each reported property sets its own dirty bit, so
 * executeBindings rewrites only the views tied to that bit. Replacing the state sets bit 1 and
 * invalidateAll sets bit 16, and every mask includes both, so either refreshes all groups. Bits
 * are taken and cleared under the object's lock before any view is touched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.appointments.AppointmentListState;
import listeners.ClickHandler;
import app.binding.BindingAdapters;
import listeners.ListActionListener;

public final class AppointmentListBinding extends FabTitleBindingBase {

    /**
     * Bit 1 is a new state or whole change, bits 2, 4 and 8 are one observed property each, and
     * bit 16 is a full invalidation.
     */
    public long dirtyFlags;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout loadingLayout;

    public final FrameLayout loadingFrame;

    public final LinearLayout emptyLayout;

    public final LinearLayout listLayout;

    public final TextView messageText;

    public final GenericRecyclerView recyclerView;

    public AppointmentListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private AppointmentListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 8 is the floating button and slot 2 the title; both are kept by the base.
        super(bindingComponent, view, (FloatingActionButton) bindings[8], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.fab.setTag(null);
        this.titleText.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[3];
        this.loadingFrame.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[5];
        this.listLayout.setTag(null);
        this.messageText = (TextView) bindings[6];
        this.messageText.setTag(null);
        this.recyclerView = (GenericRecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The masks pick view groups: 0x11 the button, refresh listener, empty, list and message
     * visibility and the items; 0x19 the title; 0x15 the two loading views; 0x13 the refresh
     * spinner.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppointmentListState appointmentListState = this.state;
        int emptyVisibility;
        List items;
        int messageVisibility;
        int listVisibility;
        boolean refreshing;
        boolean notLoading;
        ListActionListener refreshListener;
        int loadingVisibility;
        ClickHandler clickHandler;
        if ((0x1fL & flags) != 0L) {
            // Loading views start at 8 (View.GONE) and become 0 (View.VISIBLE) only when the state
            // is loading; with no state they fall to VISIBLE, while a non-loading state with bit 4
            // stays GONE.
            loadingVisibility = 8;
            if ((flags & 0x11L) != 0L && appointmentListState != null) {
                // The empty layout shows only for no items and no loading; an empty list while
                // loading keeps it GONE.
                emptyVisibility = appointmentListState.items.isEmpty() && !appointmentListState.loading ? 0 : 8;
                // The refresh listener and click handler wrap the current state and are recreated
                // on each pass.
                refreshListener = new ListActionListener(appointmentListState, 4);
                items = appointmentListState.items;
                clickHandler = new ClickHandler(appointmentListState, 0);
                messageVisibility = appointmentListState.messageVisible ? 0 : 8;
                // The list layout follows only the item count, GONE when empty, regardless of
                // loading.
                listVisibility = items.isEmpty() ? 8 : 0;
            } else {
                emptyVisibility = 0;
                messageVisibility = 0;
                listVisibility = 0;
                clickHandler = null;
                items = null;
                refreshListener = null;
            }
            if ((flags & 0x19L) != 0L && appointmentListState != null) {
                notLoading = !appointmentListState.loading;
            } else {
                notLoading = false;
            }
            if ((flags & 0x15L) != 0L && appointmentListState != null) {
                if (appointmentListState.loading) {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((flags & 0x13L) != 0L && appointmentListState != null) {
                refreshing = appointmentListState.refreshing;
            } else {
                refreshing = false;
            }
        } else {
            refreshListener = null;
            emptyVisibility = 0;
            refreshing = false;
            loadingVisibility = 0;
            messageVisibility = 0;
            listVisibility = 0;
            items = null;
            clickHandler = null;
            notLoading = false;
        }
        // Each group is written only when its mask matched, so a change to the refreshing bit
        // leaves the list and loading views untouched.
        if ((flags & 0x11L) != 0L) {
            this.fab.setOnClickListener(clickHandler);
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.emptyLayout.setVisibility(emptyVisibility);
            this.listLayout.setVisibility(listVisibility);
            this.messageText.setVisibility(messageVisibility);
            BindingAdapters.setItems(this.recyclerView, items);
        }
        if ((flags & 0x19L) != 0L) {
            // The title receives notLoading, which is false when no state is bound.
            BindingAdapters.setVisible(this.titleText, notLoading);
        }
        if ((0x13L & flags) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((flags & 0x15L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
            this.loadingFrame.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 16, which every mask in executeBindings includes, so all groups are
     * rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only the state in local slot 0 is observed; property ids 0, 51, 34 and 5 map to bits 1, 2, 4
     * and 8, and any other id returns false without marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AppointmentListState appointmentListState = (AppointmentListState) obj;
        // each observed property of the state marks its own dirty bit
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 51) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else if (fieldId == 34) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else {
            if (fieldId != 5) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        }
        return true;
    }

    /**
     * Takes only variable id 8, moves the observer to the new state and sets bit 1 so every group
     * is rebuilt on the next pass.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (8 != variableId) {
            return false;
        }
        AppointmentListState appointmentListState = (AppointmentListState) object;
        updateRegistration(0, appointmentListState);
        this.state = appointmentListState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
    }
}
