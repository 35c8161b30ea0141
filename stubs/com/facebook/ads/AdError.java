// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here: called
// members only, and it serves no ad.
package com.facebook.ads;

public class AdError {
    /** What every loadAd() answers, as when the service has no ad to fill the placement. */
    static final AdError NO_FILL = new AdError("No ad is available");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
