// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: called
// members only, and it serves no ad.
package com.facebook.ads;

public class AdSettings {
    /** Test devices matter only to a service that serves ads. */
    public static void addTestDevice(String deviceId) {
    }
}
