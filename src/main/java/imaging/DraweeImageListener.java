/*
 * Once Fresco delivers the final image, sets the drawee view's aspect ratio to the image's width
 * over its height.
 */
package imaging;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/** Gives a loaded image's view the image's own aspect ratio. */
public final class DraweeImageListener extends BaseControllerListener<ImageInfo> {
    public final SimpleDraweeView view;

    public DraweeImageListener(SimpleDraweeView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Skips a missing info or a zero height, which would give no usable ratio; an 800 by 400
        // image gives 2.0.
        if (imageInfo != null && imageInfo.getHeight() > 0) {
            view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
