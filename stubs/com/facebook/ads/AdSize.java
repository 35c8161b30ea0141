// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: called
// members only, and it serves no ad.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
