/*
 * Binds one lab observation row from an ObservationItem. executeBindings fills the value, status,
 * note, reference range, unit and title views from the item's observation and colours the value by
 * normality. It also builds an accessibility description for the row. A missing value, unit or
 * reference range is shown as the unavailable string. setVariable sets bit 0x1 and invalidateAll
 * sets 0x2, and a pass does work only when one of them is set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilia.athenapatient.R;

import app.binding.BindingAdapters;
import app.results.ObservationItem;
import type.Normality;

public final class ObservationItemBinding extends CardBindingBase {
    /**
     * The guidelines and the value and range containers have no binding tag, so they are mapped by
     * id to slots 7 to 10.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView valueText;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView referenceRangeText;
    public final TextView unitText;

    static {
        VIEWS_BY_ID.put(R.id.guideline_50_percent, 7);
        VIEWS_BY_ID.put(R.id.value, 8);
        VIEWS_BY_ID.put(R.id.guideline_70_percent, 9);
        VIEWS_BY_ID.put(R.id.range, 10);
    }

    public ObservationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_BY_ID));
    }

    private ObservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the guideline in slot 7, the TextView in slot 1 as statusIcon, and
        // the views in slots 10 and 8 as LinearLayouts.
        super(bindingComponent, root, (Guideline) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[10],
                (LinearLayout) bindings[8]);
        Guideline guideline = (Guideline) bindings[9];
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        valueText = (TextView) bindings[2];
        valueText.setTag(null);
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        noteText = (TextView) bindings[4];
        noteText.setTag(null);
        referenceRangeText = (TextView) bindings[5];
        referenceRangeText.setTag(null);
        unitText = (TextView) bindings[6];
        unitText.setTag(null);
        ((TextView) statusIcon).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservationItem model = (ObservationItem) this.model;
        long changed = dirtyFlags & 3L;
        // Starts VISIBLE and is set to GONE when the row has a value or a known normality, so the
        // note shows exactly when the value views are hidden.
        int noteVisibility = 0;
        String contentDescription = null;
        String title;
        int valueVisibility;
        int valueColor;
        String unitTxt;
        String valueStr;
        String unavailableTxt;
        String referenceRange;
        String normalityTxt;
        if (changed != 0L && model != null) {
            normalityTxt = model.getNormalityText(getRoot().getContext());
            title = model.observation.getTitle();
            // The value and status views hide only when there is neither a value nor a known
            // normality; a null value with any other normality keeps them visible and shows the
            // unavailable string.
            if (model.observation.getValue() == null && model.observation.getNormality() == Normality.UNKNOWN) {
                valueVisibility = 8;
            } else {
                valueVisibility = 0;
            }
            Context ctx = getRoot().getContext();
            // The colour is picked by enum position: ordinal 0 gives brand_lime_green, 1 gives
            // brand_orchid, and 2 or any later one gives font_black.
            int ordinal = model.observation.getNormality().ordinal();
            valueColor = ordinal != 0
                    ? ordinal != 1
                    ? ordinal != 2 ? ctx.getColor(R.color.font_black) : ctx.getColor(R.color.font_black)
                    : ctx.getColor(R.color.brand_orchid) : ctx.getColor(R.color.brand_lime_green);
            ctx = getRoot().getContext();
            String unit = model.observation.getUnit();
            unitTxt = unit == null ? ctx.getString(R.string.unavailable) : unit;
            ctx = getRoot().getContext();
            valueStr = model.observation.getValue();
            if (valueStr == null) {
                valueStr = ctx.getString(R.string.unavailable);
            }
            ctx = getRoot().getContext();
            // Five format arguments in this order: title, value, normality text, reference range
            // and unit, with each null replaced by the unavailable string.
            Object[] objArr = new Object[5];
            objArr[0] = model.observation.getTitle();
            String contentTxt = model.observation.getValue();
            objArr[1] = contentTxt == null ? ctx.getString(R.string.unavailable) : contentTxt;
            objArr[2] = model.getNormalityText(ctx);
            contentTxt = model.observation.getReferenceRange();
            objArr[3] = contentTxt == null ? ctx.getString(R.string.unavailable) : contentTxt;
            contentTxt = model.observation.getUnit();
            objArr[4] = contentTxt == null ? ctx.getString(R.string.unavailable) : contentTxt;
            contentDescription = ctx.getString(R.string.observation_content_description, objArr);
            // The note view always shows the unavailable string; only its visibility varies.
            unavailableTxt = getRoot().getContext().getString(R.string.unavailable);
            ctx = getRoot().getContext();
            contentTxt = model.observation.getReferenceRange();
            referenceRange = contentTxt == null ? ctx.getString(R.string.unavailable) : contentTxt;
            if (model.observation.getValue() != null || model.observation.getNormality() != Normality.UNKNOWN) {
                noteVisibility = 8;
            }
        } else {
            // Without an item, the texts are null, the colour is 0 and the note stays visible.
            valueVisibility = 0;
            valueColor = 0;
            normalityTxt = null;
            title = null;
            unavailableTxt = null;
            unitTxt = null;
            referenceRange = null;
            valueStr = null;
        }
        if (changed != 0L) {
            // The content description is set only when the build SDK is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
            }
            BindingAdapters.setText(this.valueText, valueStr);
            this.valueText.setTextColor(valueColor);
            this.valueText.setVisibility(valueVisibility);
            BindingAdapters.setText(this.statusText, normalityTxt);
            this.statusText.setVisibility(valueVisibility);
            BindingAdapters.setText(this.noteText, unavailableTxt);
            this.noteText.setVisibility(noteVisibility);
            BindingAdapters.setText(this.referenceRangeText, referenceRange);
            BindingAdapters.setText(this.unitText, unitTxt);
            // The view held as statusIcon shows the observation title.
            BindingAdapters.setText((TextView) this.statusIcon, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 alone is enough, because the pass checks the mask 3, which includes
            // it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservationItem item = (ObservationItem) localFieldObject;
        // Only a field id 0 change on the observed item marks it dirty; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (8 == variableId) {
            ObservationItem item = (ObservationItem) variable;
            // Moves the observer to the new item before storing it, so later field changes on it
            // reach onFieldChange.
            updateRegistration(0, item);
            this.model = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
