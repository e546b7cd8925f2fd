package loan.personal.quickloan.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imageutil.DimensionUtil;

import imaging.CustomTarget;
import imaging.SizeReadyCallback;

/**
 * Image target that writes each loaded bitmap straight into one ImageView.
 */
public final class BitmapImageTarget extends CustomTarget {
    public final ImageView imageView;

    public BitmapImageTarget(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    // Integer.MIN_VALUE in both dimensions requests the original image size.
    @Override
    public final void getSize(SizeReadyCallback callback) {
        if (!DimensionUtil.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        ((com.bumptech.glide.request.a_2) callback).m(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void setResource(Object obj) {
        // The delivered resource must be a Bitmap; any other type throws ClassCastException.
        this.imageView.setImageBitmap((Bitmap) obj);
    }

    /**
     * Nothing is released on clear, so the last bitmap stays in the ImageView.
     */
    @Override
    public final void onLoadCleared(SizeReadyCallback callback) { }
}
