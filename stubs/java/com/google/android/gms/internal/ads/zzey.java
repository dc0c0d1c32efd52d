// Stand-in for a Google Mobile Ads internal: parcel helpers.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public class zzey {
    public static void zza(Parcel out, IInterface iface) {
        out.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
