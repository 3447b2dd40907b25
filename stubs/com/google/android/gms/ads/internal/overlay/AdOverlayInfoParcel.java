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
 * Fields 2 to 18 without 15; those that nothing here reads are named by letter in field-number
 * order. The listeners in fields 3 and 4 travel as ObjectWrapper binders.
 */
public final class AdOverlayInfoParcel implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    public final AdLauncherParcel launcher;
    public final OverlayCreatedListener createdListener;
    public final OverlayLifecycleListener lifecycleListener;
    public final IBinder d;
    public final IBinder e;
    public final String f;
    public final boolean g;
    public final String h;
    /** Passed to OverlayRouter.launch. */
    public final IBinder i;
    public final int j;
    public final int k;
    public final String l;
    public final AdViewParcel m;
    public final String n;
    public final AdOverlayPropsParcel overlayProps;
    public final IBinder p;

    public AdOverlayInfoParcel(AdLauncherParcel launcher, IBinder createdListener, IBinder lifecycleListener,
            IBinder d, IBinder e, String f, boolean g, String h, IBinder i, int j, int k, String l,
            AdViewParcel m, String n, AdOverlayPropsParcel overlayProps, IBinder p) {
        this.launcher = launcher;
        this.createdListener = (OverlayCreatedListener) unwrap(createdListener);
        this.lifecycleListener = (OverlayLifecycleListener) unwrap(lifecycleListener);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.overlayProps = overlayProps;
        this.p = p;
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
        SafeParcelWriter.writeIBinder(out, 5, d, false);
        SafeParcelWriter.writeIBinder(out, 6, e, false);
        SafeParcelWriter.writeString(out, 7, f, false);
        SafeParcelWriter.writeBoolean(out, 8, g);
        SafeParcelWriter.writeString(out, 9, h, false);
        SafeParcelWriter.writeIBinder(out, 10, i, false);
        SafeParcelWriter.writeInt(out, 11, j);
        SafeParcelWriter.writeInt(out, 12, k);
        SafeParcelWriter.writeString(out, 13, l, false);
        SafeParcelWriter.writeParcelable(out, 14, m, flags, false);
        SafeParcelWriter.writeString(out, 16, n, false);
        SafeParcelWriter.writeParcelable(out, 17, overlayProps, flags, false);
        SafeParcelWriter.writeIBinder(out, 18, p, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
