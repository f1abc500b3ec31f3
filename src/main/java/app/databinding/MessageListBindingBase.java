package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.MessageListData;

/**
 * Base for list bindings. messageList stays null until a value is assigned.
 */
public abstract class MessageListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public MessageListData messageList;

    static {
        DEFAULT_ID = 0;
    }

    public MessageListBindingBase(View root, Object bindingComponent) {
        super(1, root, bindingComponent);
    }
}
