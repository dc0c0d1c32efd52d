// Stand-in for a Google Mobile Ads internal: folds a value into a running hash.
package com.google.android.gms.internal.ads;

public class zzbur {
    public static int zzz(int seed, int value) {
        return 31 * seed + value;
    }

    public static int zzm(int seed, long value) {
        return 31 * seed + (int) (value ^ (value >>> 32));
    }
}
