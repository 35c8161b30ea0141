// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: called
// members only, and it serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays an empty view. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No listener can be set on the banner, so a failed load tells nobody. */
    public void loadAd() {
    }
}
