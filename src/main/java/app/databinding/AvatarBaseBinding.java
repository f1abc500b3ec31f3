/*
 * Abstract base for a binding that exposes one drawee image view and holds a TestResultItem, which
 * subclasses apply through setImageData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.results.TestResultItem;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AvatarBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView mImage;
    public TestResultItem mImageData;

    public abstract void setImageData(TestResultItem testResultItem);

    public AvatarBaseBinding(Object component, View root, SimpleDraweeView draweeView) {
        // The trailing 1 is the number of observable local fields the binding tracks.
        super(component, root, 1);
        this.mImage = draweeView;
    }
}
