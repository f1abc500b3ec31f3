/*
 * Abstract base for the message-list binding that holds the bound ItemListHolderB, which the
 * subclass both sets and reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.ItemListHolderB;

public abstract class MessageListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_ID;
    public ItemListHolderB messageList;

    static {
        DEFAULT_ID = 0;
    }

    public MessageListBindingBase(View root, Object bindingComponent) {
        // Declares one observable local field, the slot the subclass registers the list holder in.
        super(bindingComponent, root, 1);
    }
}
