// Stand-in for the ads SDK's overlay info parcel: what an overlay activity is told, by SafeParcel field.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.AdLauncherParcel;
import unnamed.AdOverlayInfoParcelCreator;
import unnamed.AdOverlayPropsParcel;
import unnamed.AdViewParcel;
import unnamed.OverlayCreatedListener;
import unnamed.OverlayLifecycleListener;

/**
 * Fields 2 to 18 without 15; those whose use shows no meaning are named by type and field
 * number, as the creator names them. The listeners in fields 3 and 4 travel as ObjectWrapper
 * binders.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    public final AdLauncherParcel launcher;
    public final OverlayCreatedListener createdListener;
    public final OverlayLifecycleListener lifecycleListener;
    public final IBinder binderField5;
    public final IBinder binderField6;
    public final String stringField7;
    public final boolean booleanField8;
    public final String stringField9;
    /** Passed to OverlayRouter.launch. */
    public final IBinder binderField10;
    public final int intField11;
    public final int intField12;
    public final String stringField13;
    public final AdViewParcel viewParcel;
    public final String stringField16;
    public final AdOverlayPropsParcel overlayProps;
    public final IBinder binderField18;

    public AdOverlayInfoParcel(AdLauncherParcel launcher, IBinder createdListener, IBinder lifecycleListener,
            IBinder binderField5, IBinder binderField6, String stringField7, boolean booleanField8,
            String stringField9, IBinder binderField10, int intField11, int intField12, String stringField13,
            AdViewParcel viewParcel, String stringField16, AdOverlayPropsParcel overlayProps, IBinder binderField18) {
        this.launcher = launcher;
        this.createdListener = (OverlayCreatedListener) unwrap(createdListener);
        this.lifecycleListener = (OverlayLifecycleListener) unwrap(lifecycleListener);
        this.binderField5 = binderField5;
        this.binderField6 = binderField6;
        this.stringField7 = stringField7;
        this.booleanField8 = booleanField8;
        this.stringField9 = stringField9;
        this.binderField10 = binderField10;
        this.intField11 = intField11;
        this.intField12 = intField12;
        this.stringField13 = stringField13;
        this.viewParcel = viewParcel;
        this.stringField16 = stringField16;
        this.overlayProps = overlayProps;
        this.binderField18 = binderField18;
    }

    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static IBinder wrap(Object listener) {
        return listener == null ? null : ObjectWrapper.wrap(listener).asBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 2, launcher, flags, false);
        SafeParcelWriter.writeIBinder(out, 3, wrap(createdListener), false);
        SafeParcelWriter.writeIBinder(out, 4, wrap(lifecycleListener), false);
        SafeParcelWriter.writeIBinder(out, 5, binderField5, false);
        SafeParcelWriter.writeIBinder(out, 6, binderField6, false);
        SafeParcelWriter.writeString(out, 7, stringField7, false);
        SafeParcelWriter.writeBoolean(out, 8, booleanField8);
        SafeParcelWriter.writeString(out, 9, stringField9, false);
        SafeParcelWriter.writeIBinder(out, 10, binderField10, false);
        SafeParcelWriter.writeInt(out, 11, intField11);
        SafeParcelWriter.writeInt(out, 12, intField12);
        SafeParcelWriter.writeString(out, 13, stringField13, false);
        SafeParcelWriter.writeParcelable(out, 14, viewParcel, flags, false);
        SafeParcelWriter.writeString(out, 16, stringField16, false);
        SafeParcelWriter.writeParcelable(out, 17, overlayProps, flags, false);
        SafeParcelWriter.writeIBinder(out, 18, binderField18, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
