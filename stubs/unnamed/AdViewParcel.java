// Stand-in for the ads SDK's ad-view parcel; the first commit only carries it, so it holds no data.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdViewParcel implements Parcelable {
    public static final Creator<AdViewParcel> CREATOR = new Creator<AdViewParcel>() {
        @Override
        public AdViewParcel createFromParcel(Parcel parcel) {
            return new AdViewParcel();
        }

        @Override
        public AdViewParcel[] newArray(int size) {
            return new AdViewParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
