package loan.personal.quickloan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads pictures packed as app assets, such as the currency flags at flags/CODE.png.
 */
public final class AssetUtils {
    private AssetUtils() {
    }

    /** The decoded asset, or null when it is missing or not a picture. */
    public static Bitmap loadBitmap(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
