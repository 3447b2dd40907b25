// Stand-in for the ads SDK's launcher parcel: the intent an overlay starts.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdLauncherParcel implements Parcelable {
    public static final Creator<AdLauncherParcel> CREATOR = new Creator<AdLauncherParcel>() {
        @Override
        public AdLauncherParcel createFromParcel(Parcel parcel) {
            return new AdLauncherParcel(ParcelCodec.createParcelable(parcel, Intent.CREATOR));
        }

        @Override
        public AdLauncherParcel[] newArray(int size) {
            return new AdLauncherParcel[size];
        }
    };

    public final Intent intent;

    public AdLauncherParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCodec.writeParcelable(parcel, intent);
    }
}
