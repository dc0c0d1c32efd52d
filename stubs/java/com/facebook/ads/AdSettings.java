// Stand-in for the Facebook Audience Network SDK's settings: test devices mean nothing where no ad can be had.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
