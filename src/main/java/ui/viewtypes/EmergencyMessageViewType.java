/*
 * A list item that pairs a BindingSource with the emergency-message row layout. It takes the same
 * model type as AlertMessageViewType, but equals checks the class first, so an emergency item
 * never equals an alert item that holds the same model.
 */
package ui.viewtypes;

import adapter.BindingSource;
import adapter.PortalItem;

import com.syvilia.athenapatient.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyMessageViewType implements PortalItem {

    public final BindingSource bindingModel;

    public EmergencyMessageViewType(BindingSource bindingModel) {
        this.bindingModel = bindingModel;
    }

    @Override
    public final Object getBindingModel() {
        return this.bindingModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_emergency_message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmergencyMessageViewType)) return false;
        EmergencyMessageViewType that = (EmergencyMessageViewType) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the model.
        if (!Intrinsics.areEqual(this.bindingModel, that.bindingModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences bindingModel, so the model must be non-null before hashing.
        return this.bindingModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmergencyMessageViewType(bindingModel=");
        sb.append(this.bindingModel);
        sb.append(')');
        return sb.toString();
    }
}
