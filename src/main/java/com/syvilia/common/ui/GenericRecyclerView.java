/*
 * A RecyclerView that installs a DefaultRecyclerAdapter when constructed from XML attributes, so
 * callers start with an adapter already set.
 */
package com.syvilia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import adapter.DefaultRecyclerAdapter;

public final class GenericRecyclerView extends RecyclerView {
    public GenericRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setAdapter(new DefaultRecyclerAdapter());
    }
}
