package loan.personal.quickloan.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * Image target that writes each loaded bitmap straight into one ImageView.
 */
public final class BitmapImageTarget extends BaseTarget<Bitmap> {
    public final ImageView imageView;

    public BitmapImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    // Integer.MIN_VALUE in both dimensions requests the original image size.
    @Override
    public final void getSize(SizeReadyCallback callback) {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        // The delivered resource must be a Bitmap; any other type throws ClassCastException.
        this.imageView.setImageBitmap((Bitmap) obj);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        this.imageView.setImageDrawable(placeholder);
    }

    /**
     * getSize answers at once, so no size callback is ever held and there is nothing to remove.
     * On clear the ImageView is given the placeholder, so it no longer draws the released bitmap.
     */
    @Override
    public final void removeCallback(SizeReadyCallback callback) { }
}
