/*
 * A list item that pairs a BindingSource with the alert-message row layout. Equality and hashing
 * depend only on the binding model, so two items that wrap equal models are interchangeable.
 */
package ui.viewtypes;

import adapter.BindingSource;
import adapter.PortalItem;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMessageViewType implements PortalItem {

    public final BindingSource bindingModel;

    public AlertMessageViewType(BindingSource bindingModel) {
        this.bindingModel = bindingModel;
    }

    @Override
    public final Object getBindingModel() {
        return this.bindingModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_alert_message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertMessageViewType)) return false;
        AlertMessageViewType that = (AlertMessageViewType) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this model.
        if (!Intrinsics.areEqual(this.bindingModel, that.bindingModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences bindingModel, so the model must be non-null before the item is hashed.
        return this.bindingModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlertMessageViewType(bindingModel=");
        sb.append(this.bindingModel);
        sb.append(')');
        return sb.toString();
    }
}
