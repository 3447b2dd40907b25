/*
 * Rebuilds an AdOverlayInfoParcel from a SafeParcel-encoded Parcel. It validates the object header
 * to learn where the object ends, then reads tagged fields until that position, sending each one
 * by field id to the reader for its type. The collected values then go to the AdOverlayInfoParcel
 * constructor. A field that is absent keeps its initial null, false or zero.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the data position just past this object. The loop stops there, so data after the
    // object in the same parcel is left for the caller.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    AdLauncherParcel launcherParcel = null;
    IBinder createdListener = null;
    IBinder lifecycleListener = null;
    IBinder binderField5 = null;
    IBinder binderField6 = null;
    String stringField7 = null;
    String stringField9 = null;
    IBinder binderField10 = null;
    String stringField13 = null;
    AdViewParcel viewParcel = null;
    String stringField16 = null;
    AdOverlayPropsParcel overlayProps = null;
    IBinder binderField18 = null;
    boolean booleanField8 = false;
    int intField11 = 0;
    int intField12 = 0;
    // Fields may come in any order because each header carries its own id. If an id repeats, the
    // later value overwrites the earlier one.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // The id part of the header picks the target variable. The same header is then passed to the
      // reader so it knows the field's size.
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          launcherParcel = SafeParcelReader.createParcelable(parcel, header, AdLauncherParcel.CREATOR);
          break;
        case 3:
          createdListener = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 4:
          lifecycleListener = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 5:
          binderField5 = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 6:
          binderField6 = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 7:
          stringField7 = SafeParcelReader.createString(parcel, header);
          break;
        case 8:
          booleanField8 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          stringField9 = SafeParcelReader.createString(parcel, header);
          break;
        case 10:
          binderField10 = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 11:
          intField11 = SafeParcelReader.readInt(parcel, header);
          break;
        case 12:
          intField12 = SafeParcelReader.readInt(parcel, header);
          break;
        case 13:
          stringField13 = SafeParcelReader.createString(parcel, header);
          break;
        case 14:
          viewParcel = SafeParcelReader.createParcelable(parcel, header, AdViewParcel.CREATOR);
          break;
        case 16:
          stringField16 = SafeParcelReader.createString(parcel, header);
          break;
        case 17:
          overlayProps = SafeParcelReader.createParcelable(parcel, header, AdOverlayPropsParcel.CREATOR);
          break;
        case 18:
          binderField18 = SafeParcelReader.readIBinder(parcel, header);
          break;
        // Numbers with no case, including 1 and 15, are skipped, and reading continues with the
        // next field.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at end. A field that ran past the object's declared
    // length is rejected here instead of leaving the parcel misaligned.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order from 2 to 18, with no value for the skipped id 15.
    return new AdOverlayInfoParcel(launcherParcel, createdListener, lifecycleListener, binderField5, binderField6,
        stringField7, booleanField8, stringField9, binderField10, intField11, intField12, stringField13,
        viewParcel, stringField16, overlayProps, binderField18);
  }

  @Override
  public final Object[] newArray(int size) {
    // Required by Parcelable.Creator for typed arrays. Every slot of the new array starts as null.
    return new AdOverlayInfoParcel[size];
  }
}
