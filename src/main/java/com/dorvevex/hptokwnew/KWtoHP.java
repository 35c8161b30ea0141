/*
 * Converts a kilowatt value typed into one field to horsepower and shows it, while a native ad
 * loads into a frame on the same screen. A text watcher parses the field after each edit into
 * strEdit1 and editdbl1. The convert button reads those two fields rather than the view, so the
 * watcher must have run before a click can convert. Reset restarts this screen to clear it, and
 * Back opens the main menu.
 */
package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class KWtoHP extends Activity implements NativeAdListener {
    EditText edit1;
    Button btnConverter, btnReset, btnBack;
    TextView txtAnswer;
    String strEdit1;
    /**
     * editdbl1 keeps its last good value after a failed parse; only strEdit1 shows whether it
     * matches the current text.
     */
    double editdbl1, dblAnswer1;
    NativeAd nativeAd;
    FrameLayout Fram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kwto_hp);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Ad setup sits in a try so that a failure while creating or loading the ad does not stop
        // the converter views below from being wired.
        try {
            Fram = findViewById(R.id.Fram);
            nativeAd = new NativeAd(this, getString(R.string.FacebookNative));
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        edit1 = findViewById(R.id.edit1);
        btnConverter = findViewById(R.id.btnConverter);
        btnReset = findViewById(R.id.btnReset);
        btnBack = findViewById(R.id.btnBack);
        txtAnswer = findViewById(R.id.txtAnswer);

        edit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // strEdit1 is null until the first edit, and again whenever the text does not
                // parse.
                strEdit1 = s.toString();

                try {
                    // Double.parseDouble trims surrounding whitespace and also accepts forms such
                    // as 1e3, NaN or Infinity.
                    editdbl1 = Double.parseDouble(strEdit1);
                } catch (NumberFormatException e) {
                    // Empty, "-" or "." text asks for a value instead of converting an old one.
                    strEdit1 = null;
                }

            }
        });

        btnConverter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches a field that was never edited or holds no number.
                if (strEdit1 == null) {
                    Toast.makeText(KWtoHP.this, "Enter Value", Toast.LENGTH_LONG).show();
                } else {
                    // 1 kW times 1.34102 gives 1.34102, which the four-decimal format shows as
                    // 1.3410 hp; 10 kW shows as 13.4102 hp.
                    dblAnswer1 = editdbl1 * 1.34102;
                    // String.format uses the default locale, so the decimal separator follows the
                    // device setting.
                    String strAnswer1 = String.format("%.04f", dblAnswer1);
                    txtAnswer.setText(strAnswer1 + " hp ");
                }

            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this screen with a fresh copy to clear every field. The zero transition
                // makes it look like an in-place reset.
                Intent in = new Intent(KWtoHP.this, KWtoHP.class);
                startActivity(in);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the menu as a new activity on top; this screen is not finished.
                Intent in = new Intent(KWtoHP.this, MainActivity.class);
                startActivity(in);
            }
        });


    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Renders only when the loaded ad's placement id matches the native placement string, then
        // adds a 300-high native view to the frame.
        if (ad.getPlacementId().equals(getString(R.string.FacebookNative))) {
            View adView = NativeAdView.render(this, nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad", "Loaded");
            Fram.addView(adView);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
