/*
 * A list item that pairs a ThreadItemFormatter with the portal-message row layout. Equality and
 * hashing depend only on that model. ProviderMessageViewType takes the same model type, but the
 * class check in equals keeps a portal item from ever equalling a provider item.
 */
package ui.viewtypes;

import adapter.PortalItem;

import com.syvilia.athenapatient.R;


import app.securemessage.ThreadItemFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PortalMessageViewType implements PortalItem {

    public final ThreadItemFormatter bindingModel;

    public PortalMessageViewType(ThreadItemFormatter bindingModel) {
        this.bindingModel = bindingModel;
    }

    @Override
    public final Object getBindingModel() {
        return this.bindingModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_portal_message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortalMessageViewType)) return false;
        PortalMessageViewType that = (PortalMessageViewType) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
        // formatter.
        if (!Intrinsics.areEqual(this.bindingModel, that.bindingModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences bindingModel, so the formatter must be non-null before hashing.
        return this.bindingModel.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PortalMessageViewType(bindingModel=");
        sb.append(this.bindingModel);
        sb.append(')');
        return sb.toString();
    }
}
