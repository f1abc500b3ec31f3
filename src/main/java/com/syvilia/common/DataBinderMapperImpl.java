/*
 * Maps data binding layout ids and view tags to binding classes for this module. It handles one
 * layout, the generic list item, and lists the base adapters mapper as a dependency for other
 * layouts. A layout id is turned into a local index through layoutIds, the root view's tag is
 * checked, and the matching binding is built.
 */
package com.syvilia.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.GenericRecyclerViewListItemBinding;

import com.syvilia.athenapatient.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_GENERICRECYCLERVIEWLISTITEM = 1;
    public static final SparseIntArray layoutIds;
    static {
        layoutIds = new SparseIntArray(1);
        // Maps the resource id to local index 1; SparseIntArray returns 0 for unknown keys, and
        // the lookups treat 0 as a layout this mapper does not handle.
        layoutIds.put(R.layout.generic_recycler_view_list_item, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Zero means this mapper does not own the layout, so returning null leaves it to another
        // mapper.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag names the layout variant; without a tag no binding can be chosen.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_GENERICRECYCLERVIEWLISTITEM:
                // Only the tag ending in _0 is accepted; any other tag for this layout throws
                // instead of returning null.
                if ("layout/generic_recycler_view_list_item_0".equals(tag)) {
                    return new GenericRecyclerViewListItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        Intrinsics.stringPlus(
                                "The tag for generic_recycler_view_list_item is invalid. Received: ",
                                tag
                        )
                );
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array returns null before any lookup.
        if (view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the tag check: the known tag gives its layout id, and any other tag gives 0.
        return "layout/generic_recycler_view_list_item_0".equals(tag) ? R.layout.generic_recycler_view_list_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here, "_all"; every other id returns null.
        return localId == 0 ? "_all" : null;
    }
}
