/*
 * A radio group whose buttons can sit anywhere in its view tree, including inside layouts inflated
 * for each item. setItems appends one data-bound copy of the layoutId layout per item.
 * collectRadioButtons then walks the whole tree depth-first, tagging each RadioButton with its
 * position and routing its clicks here. onClick checks the clicked button, unchecks all others and
 * reports its tag as the selected index. The button list is rebuilt after setItems and whenever
 * layout changes.
 */
package com.syvilia.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.DataBindingObservable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenericRadioGroup extends RadioGroup implements View.OnClickListener {

    public int layoutId;
    public final ArrayList<RadioButton> radioButtons = new ArrayList();
    public OnSelectionChangedListener selectionListener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int i);
    }

    public GenericRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Index 0 of the styleable array supplies the item layout. It stays 0 when the attribute
        // is absent, and the TypedArray must be recycled once read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GenericRadioGroup, 0, 0);
        layoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
    }

    public final void setOnSelectionChanged(OnSelectionChangedListener onSelectionChangedListener) {
        this.selectionListener = onSelectionChangedListener;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Clearing first keeps each tag equal to its list position. Without it, a second walk
            // would append duplicates tagged from the old size.
            radioButtons.clear();
            collectRadioButtons(this);
        }
    }

    public final void setItems(List<? extends DataBindingObservable> list) {
        for (DataBindingObservable dataBindingObservable : list) {
            // Items are appended, so any existing children and their buttons remain in the group.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, false, null);
            if (binding != null)
                binding.setVariable(8, dataBindingObservable);
            if (binding != null) {
                binding.executePendingBindings();
            }
            // A generated id gives each inflated root a distinct id within the group.
            binding.getRoot().setId(View.generateViewId());
            addView(binding.getRoot());
        }
        radioButtons.clear();
        collectRadioButtons(this);
    }

    public final void collectRadioButtons(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof RadioButton) {
                childAt.setOnClickListener(this);
                // The tag is the list size before adding, so the first button found gets 0 and the
                // next gets 1, in depth-first order.
                childAt.setTag(Integer.valueOf(radioButtons.size()));
                radioButtons.add((RadioButton) childAt);
            } else if (childAt instanceof ViewGroup) {
                collectRadioButtons((ViewGroup) childAt);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        RadioButton radioButton = (RadioButton) view;
        // Rebuilds the list if it is empty, so the loop below can reach the other buttons.
        if (radioButtons.isEmpty()) {
            radioButtons.clear();
            collectRadioButtons(this);
        }
        Iterator<RadioButton> it = radioButtons.iterator();
        while (it.hasNext()) {
            RadioButton next = it.next();
            // Only the clicked button stays checked and every other collected button is unchecked,
            // which keeps the choice exclusive across nested layouts.
            next.setChecked(Intrinsics.areEqual(radioButton, next));
        }
        OnSelectionChangedListener onSelectionChangedListener = this.selectionListener;
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(((Integer) radioButton.getTag()).intValue());
        }
    }

    /**
     * Only later setItems calls use the new layout; items already inflated keep theirs.
     */
    public final void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
