package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Random;

/**
 * The typefaces of the screens, taken from the system's sans-serif family.
 */
public class FontUtils {
    private static final Random random = new Random();

    public static Typeface getRegularTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getBoldTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getMediumTypeface(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getLightTypeface(Context context) {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    /**
     * A random id from min (inclusive) to max (exclusive).
     */
    public static int randomId(int min, int max) {
        return min + random.nextInt(max - min);
    }
}
