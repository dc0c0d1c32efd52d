// Stand-in for the Google Mobile Ads SDK's native content ad: only its type is used; none is ever made here.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
}
