// Stand-in for the ads SDK's runtime registry: the bitmap store and the drawable factory.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsRuntime {
    private static final Map<Integer, Bitmap> bitmapStore = new ConcurrentHashMap<>();
    private static final DrawableFactory drawableFactory = new DrawableFactory();

    private AdsRuntime() {
    }

    /** Bitmaps kept for overlays, by key; read from background threads. */
    public static Map<Integer, Bitmap> getBitmapStore() {
        return bitmapStore;
    }

    public static DrawableFactory getDrawableFactory() {
        return drawableFactory;
    }

    public static final class DrawableFactory {
        /** Draws the bitmap as it is; this stand-in applies neither the mode nor the strength. */
        public BitmapDrawable create(Activity activity, Bitmap bitmap, int mode, float strength) {
            return new BitmapDrawable(activity.getResources(), bitmap);
        }
    }
}
