/*
 * A list item that pairs a SecureMessageTitle with the date-divider row layout. Equality, hashing
 * and text all come from that one model, so dividers that wrap equal titles compare equal.
 */
package ui.viewtypes;

import adapter.PortalItem;

import com.syvilia.athenapatient.R;


import app.securemessage.SecureMessageTitle;
import kotlin.jvm.internal.Intrinsics;

public final class DateDividerViewType implements PortalItem {
    public final SecureMessageTitle bindingModel;

    public DateDividerViewType(SecureMessageTitle bindingModel) {
        this.bindingModel = bindingModel;
    }

    @Override
    public final Object getBindingModel() {
        return bindingModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_message_date_divider;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DateDividerViewType)) return false;
        DateDividerViewType other = (DateDividerViewType) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the model.
        if (!Intrinsics.areEqual(bindingModel, other.bindingModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences bindingModel, so a divider needs a non-null title before it is hashed.
        return bindingModel.hashCode();
    }


    @Override
    public final String toString() {
        return "DateDividerViewType(bindingModel=" + bindingModel + ")";
    }

}
