// Stand-in for a Google Mobile Ads internal: error logging.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzbbd {
    public static void zzb(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
