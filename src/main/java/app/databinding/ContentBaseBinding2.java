/*
 * Abstract base holding a ConfirmationState selection field. The constructor forwards its second
 * argument as the binding component and declares one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.recipient.model.ConfirmationState;

public abstract class ContentBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public static final int sNoIndex = 0;
    public ConfirmationState mSelection;

    public ContentBaseBinding2(View root, Object localFieldId) {
        super(localFieldId, root, 1);
    }
}
