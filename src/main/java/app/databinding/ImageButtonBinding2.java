/*
 * Abstract binding base that keeps a single back ImageButton as a final field and a
 * SelneVelSection viewModel field for subclasses to bind. It reserves one observed-object slot in
 * the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.selnevel.SelneVelSection;

public abstract class ImageButtonBinding2 extends ViewDataBinding {
    public ImageButtonBinding2(Object componentObject, View viewObject, ImageButton imageButton) {
        super(componentObject, viewObject, 1);
        this.backButton = imageButton;
    }
    public SelneVelSection viewModel;
    public final ImageButton backButton;
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }


}
