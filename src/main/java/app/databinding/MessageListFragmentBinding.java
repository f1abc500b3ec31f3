/*
 * Binds a ThreadListModel to the message list screen. It picks which of the list, loading layout,
 * empty layout and progress bar are visible from the model's loading flag and message list, and it
 * wires pull-to-refresh. Each observed property change sets its own dirty bit, and executeBindings
 * applies only the outputs whose masks overlap those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilia.athenapatient.R;
import com.syvilia.common.ui.GenericRecyclerView;

import java.util.List;

import app.binding.BindingAdapters;
import listeners.ListActionListener;
import messages.ThreadListModel;

public final class MessageListFragmentBinding extends RecyclerRefreshBinding {
  /**
   * The progress bar has no binding tag, so its id is mapped to slot 4 of the five-slot array.
   */
  public static final SparseIntArray progressIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ConstraintLayout loadingLayout;

  public final LinearLayout emptyLayout;

  private final ProgressBar progressBar;

  static {
    progressIds.put(R.id.messaging_progress_bar_id, 4);
  }

  public MessageListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, progressIds));
  }

  private MessageListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the refresh layout, 1 the recycler, 2 the loading layout, 3 the empty layout and 4
    // the progress bar.
    super(bindingComponent, root, (GenericRecyclerView) bindings[1],
        (SwipeRefreshLayout) bindings[0]);
    // Only the tagged views get setTag(null), because the progress bar was found by id.
    this.progressBar = (ProgressBar) bindings[4];
    this.loadingLayout = (ConstraintLayout) bindings[2];
    this.loadingLayout.setTag(null);
    this.emptyLayout = (LinearLayout) bindings[3];
    this.emptyLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final ThreadListModel threadModel = this.mThreadModel;
    ListActionListener refreshListener = null;
    List threadModelMessages = null;
    boolean threadModelLoading = false;
    int loadingVisibility;
    boolean threadModelRefreshing;
    int recyclerVisibility;
    int emptyVisibility;

    // Bits are 0x1 for a new model or field 0, 0x2 for field 51, 0x4 for field 34, 0x8 for field
    // 65 and 0x10 for the initial pass. Masks are 0x11 for the list, 0x13 for refreshing, 0x15 for
    // the loading layout and 0x19 for the progress bar and empty layout.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // Defaults to hidden and is shown only when the list is empty and the model is not loading.
      // For example, an empty list with loading true keeps it GONE and hides the recycler, which
      // leaves the loading layout and progress bar on screen.
      emptyVisibility = View.GONE;
      // The loading layout is hidden only for a present model that is not loading. A null model
      // leaves it visible.
      loadingVisibility = (dirtyFlags & 0x15L) != 0L && threadModel != null
          && !threadModel.loading ? View.GONE : View.VISIBLE;
      if ((dirtyFlags & 0x19L) != 0L && threadModel != null) {
        // A new listener object is created on each pass where the mask matches, and it replaces
        // the previous one on the refresh layout.
        refreshListener = new ListActionListener(threadModel, 6);
        recyclerVisibility = threadModel.messages.isEmpty() ? View.GONE : View.VISIBLE;
        threadModelMessages = threadModel.messages;
        if (threadModelMessages.isEmpty() && !threadModel.loading) {
          emptyVisibility = View.VISIBLE;
        }
      } else {
        // With no model, the list is set to null and both the recycler and the empty layout stay
        // visible.
        threadModelMessages = null;
        recyclerVisibility = View.VISIBLE;
        emptyVisibility = View.VISIBLE;
      }
      threadModelRefreshing = (dirtyFlags & 0x13L) != 0L && threadModel != null
          ? threadModel.refreshing : false;
      if ((dirtyFlags & 0x19L) != 0L && threadModel != null) {
        threadModelLoading = threadModel.loading;
      }
    } else {
      refreshListener = null;
      loadingVisibility = View.VISIBLE;
      emptyVisibility = View.VISIBLE;
      recyclerVisibility = View.VISIBLE;
      threadModelRefreshing = false;
    }
    if ((dirtyFlags & 0x15L) != 0L) {
      this.loadingLayout.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      BindingAdapters.setVisible(this.progressBar, threadModelLoading);
      this.emptyLayout.setVisibility(emptyVisibility);
    }
    // The bits of 0x11 are a subset of those in 0x19, so whenever this block runs, the list,
    // recycler visibility and listener were computed above. A field 65 change alone recomputes
    // them but applies only the progress bar and empty layout.
    if ((dirtyFlags & 0x11L) != 0L) {
      this.recyclerView.setVisibility(recyclerVisibility);
      BindingAdapters.setItems(this.recyclerView, threadModelMessages);
      this.refreshLayout.setOnRefreshListener(refreshListener);
    }
    if ((dirtyFlags & 0x13L) != 0L) {
      this.refreshLayout.setRefreshing(threadModelRefreshing);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    ThreadListModel threadModel = (ThreadListModel) localFieldObject;
    // For example, field 34 sets 0x4, which overlaps only mask 0x15, so the next pass reapplies
    // just the loading layout visibility.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
    } else if (fieldId == 51) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
    } else if (fieldId == 34) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
    } else {
      // Unrecognised field ids return false, so no rebind is scheduled.
      if (fieldId != 65) {
        return changed;
      }
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    if (8 == variableId) {
      ThreadListModel threadModel = (ThreadListModel) variable;
      // Setting a new model sets bit 0x1, which overlaps every mask, so all outputs are refreshed.
      updateRegistration(0, threadModel);
      this.mThreadModel = threadModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
      handled = true;
    }
    return handled;
  }
}
