/*
 * Main menu that routes each button to a converter or formula screen, with a banner ad and a
 * full-screen ad shown before some screens. btnKWtoHP and btnHPEtoKW open their screens at once.
 * The other three set POS to 1, 2 or 3 and call FacebookFullScreen, whose listener shows the ad
 * when it loads; once the ad is dismissed or fails, the listener reads POS to pick the screen to
 * open. POS is the only state shared between the click handlers and that listener, so it must be
 * set before the ad request starts.
 */
package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends Activity {
    Button btnKWtoHP, btnHPItoKW, btnHPEtoKW, btnHPMtoKW, btnFormula;
    /**
     * One interstitial object is created per menu instance and reused by every ad-gated button.
     */
    InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * 1 selects HPItoKW, 2 HPMtoKW and 3 Formula; any other value, including the initial 0, opens
     * nothing after the ad.
     */
    int POS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //For Facbook FullScreen Ads
        interstitialAd = new InterstitialAd(this, getString(R.string.FacebookFullScreen));

        //Facebook Banner AD
        showfbbanner();

        btnKWtoHP = findViewById(R.id.btnKWtoHP);
        btnHPItoKW = findViewById(R.id.btnHPItoKW);
        btnHPEtoKW = findViewById(R.id.btnHPEtoKW);
        btnHPMtoKW = findViewById(R.id.btnHPMtoKW);
        btnFormula = findViewById(R.id.btnFormula);

        btnKWtoHP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MainActivity.this, KWtoHP.class);
                startActivity(in);
            }
        });

        btnHPItoKW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                POS = 1;
                try {
                    FacebookFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnHPEtoKW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(MainActivity.this, HPEtoKW.class);
                startActivity(in);
            }
        });
        btnHPMtoKW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                POS = 2;
                try {
                    FacebookFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnFormula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                POS = 3;
                try {
                    FacebookFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    //For Facebook FullSCreen
    private void FacebookFullScreen() {
        // The listener is replaced on every call, so the one attached last handles the next load
        // result; it reads POS when the callback fires, not when the button is pressed.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Hello1", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Hello2", "Interstitial ad dismissed.");

                // Example: btnHPMtoKW sets POS to 2, so closing the ad opens HPMtoKW.
                if (POS == 1) {
                    Intent in = new Intent(MainActivity.this, HPItoKW.class);
                    startActivity(in);
                } else if (POS == 2) {
                    Intent in = new Intent(MainActivity.this, HPMtoKW.class);
                    startActivity(in);
                } else if (POS == 3) {
                    Intent in = new Intent(MainActivity.this, Formula.class);
                    startActivity(in);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Hello3", "Interstitial ad failed to load: " + adError.getErrorMessage());

                // A failed load still navigates, using the same POS mapping as a dismissal, so the
                // button works without an ad.
                if (POS == 1) {
                    Intent in = new Intent(MainActivity.this, HPItoKW.class);
                    startActivity(in);
                } else if (POS == 2) {
                    Intent in = new Intent(MainActivity.this, HPMtoKW.class);
                    startActivity(in);
                } else if (POS == 3) {
                    Intent in = new Intent(MainActivity.this, Formula.class);
                    startActivity(in);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Hello4", "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown from its own load callback, so it appears as soon as it is
                // ready; navigation waits for its dismissal.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Hello5", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Hello6", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }

    // Facebook Banner Ads
    private void showfbbanner() {
        // The banner uses a 50-high size and is added to banner_container before loading, so it
        // fills in once the request completes.
        adView = new AdView(this, getString(R.string.FacebookBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this menu stays in the back stack and StartPage
        // opens on top of it.
        Intent in = new Intent(MainActivity.this, StartPage.class);
        startActivity(in);
    }
}
