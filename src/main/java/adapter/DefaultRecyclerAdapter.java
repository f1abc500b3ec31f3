/*
 * Feeds a RecyclerView from PortalItems by using each item's layout id as its view type.
 * onCreateViewHolder can then inflate that layout directly through DataBindingUtil. Each
 * BindingHolder keeps the generated binding for its row, and onBindViewHolder puts the item's
 * model on that binding. setItems swaps the list wholesale.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Shows PortalItems: each row inflates the item's own layout, and the item's binding model is
 * bound to variable 8.
 */
public final class DefaultRecyclerAdapter extends RecyclerView.Adapter<DefaultRecyclerAdapter.BindingHolder> {

    /**
     * Starts as Kotlin's empty list, so the count is 0 before setItems. The list is held by
     * reference, so later edits to it show only after another notify.
     */
    public List<? extends PortalItem<?>> items = EmptyList.INSTANCE;

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the rows and redraws the whole list.
     */
    public final void setItems(List<? extends PortalItem<?>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout resource id is the view type, so rows with the same layout share recycled
        // holders. onCreateViewHolder receives that id as the layout to inflate.
        return items.get(position).getLayoutId();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(8, items.get(position).getBindingModel());
        // Applies the model now rather than on the next frame, so a recycled row never draws its
        // previous item's values.
        holder.binding.executePendingBindings();
    }
}
