// Stand-in for the ads SDK's overlay properties parcel: which stored bitmap backs the overlay, and how.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayPropsParcel implements Parcelable {
    public static final Creator<AdOverlayPropsParcel> CREATOR = new Creator<AdOverlayPropsParcel>() {
        @Override
        public AdOverlayPropsParcel createFromParcel(Parcel parcel) {
            return new AdOverlayPropsParcel(parcel.readInt(), parcel.readInt(), parcel.readFloat());
        }

        @Override
        public AdOverlayPropsParcel[] newArray(int size) {
            return new AdOverlayPropsParcel[size];
        }
    };

    /** Key of the background bitmap in AdsRuntime.getBitmapStore(). */
    public final int backgroundBitmapKey;
    public final int backgroundMode;
    public final float backgroundStrength;

    public AdOverlayPropsParcel(int backgroundBitmapKey, int backgroundMode, float backgroundStrength) {
        this.backgroundBitmapKey = backgroundBitmapKey;
        this.backgroundMode = backgroundMode;
        this.backgroundStrength = backgroundStrength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(backgroundBitmapKey);
        parcel.writeInt(backgroundMode);
        parcel.writeFloat(backgroundStrength);
    }
}
