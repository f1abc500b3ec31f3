/*
 * Binds a list view model (CallbackItem) to a swipe-to-refresh screen with a recycler list, a
 * loading container, an empty container and a list container. Dirty bits from setViewModel,
 * onFieldChange and invalidateAll are taken and cleared in executeBindings. That method recomputes
 * only the values whose masks match and applies each group of views under its own mask. The view
 * model's items, loading and refreshing fields decide which container shows and whether the
 * spinner turns. A ListActionListener built around the view model becomes the refresh listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.testresults2.CallbackItem;
import app.binding.BindingAdapters;
import listeners.ListActionListener;
import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

public final class TestResultsBinding extends RecyclerViewBaseBinding {

    public final ConstraintLayout loadingContainer;
    public final LinearLayout listContainer;
    public final LinearLayout emptyContainer;
    /**
     * Bit 8 comes from invalidateAll and lies in every mask, so it forces a full pass. The -1
     * start value is replaced by 8 in the constructor.
     */
    public long pendingFlags = -1L;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The header is found by id into slot 5, which is never read in this class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.test_result_header, 5);
    }

    public TestResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 are the views cast in the constructor, and 5 is the header from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private TestResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (GenericRecyclerView) bindings[4], bindingComponent);

        ((GenericRecyclerView) bindings[4]).setTag(null);

        refreshLayout = (SwipeRefreshLayout) bindings[0];
        refreshLayout.setTag(null);

        loadingContainer = (ConstraintLayout) bindings[1];
        loadingContainer.setTag(null);

        emptyContainer = (LinearLayout) bindings[2];
        emptyContainer.setTag(null);

        listContainer = (LinearLayout) bindings[3];
        listContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Applies pending changes. Mask 9 (bits 1 and 8) drives the items, the refresh listener and
     * the list container. Mask 13 (1, 4 and 8) drives the loading and empty containers, and mask
     * 11 (1, 2 and 8) drives the refresh spinner. With a null view model the views get null items, a null
     * listener, no refreshing and visibility 0, which is View.VISIBLE.
     */
    @Override
    public final void executeBindings() {

        long prevFlags;
        ListActionListener callback = null;

        int loadingVisibility = 0;
        boolean isRefreshing = false;
        int listVisibility = 0;
        int emptyVisibility = 0;
        // Taking and zeroing the bits under the lock keeps any change made during this pass for
        // the next one.
        synchronized (this) {
            prevFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        CallbackItem state = this.listViewModel;
        List viewHolders = null;

        // Mask 15 is the union of all bits. Example: a property-51 change gives flags 2, which
        // matches only mask 11, so just isRefreshing is recomputed and setRefreshing is the only
        // view call.
        if ((15L & prevFlags) != 0L) {

            if ((prevFlags & 13L) != 0L) {
                if (state != null) {
                    // emptyContainer becomes VISIBLE only when items is empty and loading is false.
                    if (state.items.isEmpty() && !state.loading) {
                        emptyVisibility = View.VISIBLE;
                    } else {
                        emptyVisibility = View.GONE;
                    }
                    // Items, list visibility and this listener are computed under mask 13 but
                    // applied under mask 9. A property-34 change alone (flags 4) therefore
                    // recomputes them without touching the list or the listener.
                    callback = new ListActionListener(state, 7);
                }

                if (state != null) {
                    // listContainer is GONE for an empty list and VISIBLE otherwise, whatever
                    // loading is.
                    if (state.items.isEmpty()) {
                        listVisibility = View.GONE;
                    } else {
                        listVisibility = View.VISIBLE;
                    }

                    viewHolders = state.items;
                }
            }

            // Example: an empty list while loading shows only loadingContainer. Once loading turns
            // false, the same list shows only emptyContainer.
            if ((prevFlags & 13L) != 0L) {
                if (state != null) {
                    // loadingContainer is shown only while loading.
                    if (!state.loading) {
                        loadingVisibility = View.GONE;
                    } else {
                        loadingVisibility = View.VISIBLE;
                    }

                }
            }

            if ((prevFlags & 11L) != 0L) {
                if (state != null) {
                    isRefreshing = state.refreshing;
                }
            }
        }

        if ((prevFlags & 9L) != 0L) {
            BindingAdapters.setItems(this.recyclerView, viewHolders);
            refreshLayout.setOnRefreshListener(callback);
            listContainer.setVisibility(listVisibility);
        }

        if ((prevFlags & 11L) != 0L) {
            refreshLayout.setRefreshing(isRefreshing);
        }

        if ((prevFlags & 13L) != 0L) {
            loadingContainer.setVisibility(loadingVisibility);
            emptyContainer.setVisibility(emptyVisibility);
        }
    }

    /**
     * True until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the bits with 8, which is inside masks 9, 11, 13 and 15, so the next pass
        // recomputes and applies everything.
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only observed object 0, the view model, is handled. Property 0 sets bit 1 (list, listener
     * and containers), 51 sets bit 2 (refresh spinner only) and 34 sets bit 4 (loading and empty
     * containers). Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int beforeChange, Object object, int relativeDemoGroupIndex) {

        if (beforeChange != 0) {
            return false;
        }

        CallbackItem callback = (CallbackItem) object;
        if (relativeDemoGroupIndex != 0) {
            if (relativeDemoGroupIndex != 51) {
                if (relativeDemoGroupIndex != 34) {
                    return false;
                } else {
                    synchronized (this) {
                        this.pendingFlags |= 4L;
                    }
                    return true;
                }
            } else {
                synchronized (this) {
                    this.pendingFlags |= 2L;
                }
                return true;
            }
        } else {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Only variable id 8 is accepted. The value is cast to CallbackItem, so another type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int viewId, Object object) {

        if (8 != viewId) {
            return false;
        }

        setViewModel((CallbackItem) object);
        return true;
    }

    /**
     * Re-registers slot 0 on the new view model so its property changes reach onFieldChange. It
     * then sets bit 1, which every mask contains, so the next pass refreshes all views. Finally it
     * notifies observers of variable 8 and requests the rebind.
     */
    private void setViewModel(CallbackItem newViewModel) {
        updateRegistration(0, newViewModel);
        listViewModel = newViewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        notifyPropertyChanged(8);
        requestRebind();
    }
}
