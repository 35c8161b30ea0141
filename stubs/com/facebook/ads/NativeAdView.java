// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: called
// members only, and it serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /** A plain empty view in place of the rendered ad. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
