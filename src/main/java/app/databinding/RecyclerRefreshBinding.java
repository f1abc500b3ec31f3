/*
 * Abstract base for a list screen binding that holds a recycler view inside a swipe-to-refresh
 * layout and a ThreadListModel variable. MessageListFragmentBinding supplies the views, and one
 * observed-field slot is reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvilia.common.ui.GenericRecyclerView;

import messages.ThreadListModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Assigned through the subclass's setVariable, which also observes it.
   */
  public ThreadListModel mThreadModel;

  public final GenericRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerRefreshBinding(Object bindingComponent, View root,
      GenericRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
