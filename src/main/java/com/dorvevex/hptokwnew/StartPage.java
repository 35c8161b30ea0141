/*
 * Start screen that shows a native ad, a horizontally scrolling list of other apps fetched as
 * JSON, and a start button that leads to the main menu after a full-screen ad. onCreate creates
 * the ads and launches getOnlineImage. That task shows a progress dialog, runs getMoreAppsList off
 * the main thread to fill arrImageList, then binds the list to hlistview through CustomGridOnline.
 * The list, the adapter and the item click handler all share the same arrImageList object, so
 * positions in the view map straight to its entries. Back opens ExitPage instead of closing.
 */
package com.dorvevex.hptokwnew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.devsmart.android.ui.HorizontalListView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartPage extends Activity implements NativeAdListener {
    Button btnStart;
    InterstitialAd interstitialAd;
    FrameLayout Fram;
    NativeAd nativeAd;
    private HorizontalListView hlistview;
    /**
     * Written only by getMoreAppsList on the background thread, and read on the main thread from
     * onPostExecute on, which AsyncTask runs after doInBackground.
     */
    ArrayList<ImageGeterSeter> arrImageList;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);

        //For Facbook FullScreen Ads
        interstitialAd = new InterstitialAd(this, getString(R.string.FacebookFullScreen));
        // Registers the device id from resources as a test device with the ad SDK before any ad is
        // loaded below.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));

        try {
            Fram = findViewById(R.id.Fram);
            nativeAd = new NativeAd(this, getString(R.string.FacebookNative));
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        hlistview = findViewById(R.id.hlistview);

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FacebookFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        arrImageList = new ArrayList<>();
        // The list is created before the task starts, so the worker and the adapter always receive
        // a non-null list.
        new getOnlineImage().execute();
    }

    // Downloads the "more apps" list (JSON) and fills arrImageList
    private void getMoreAppsList() {
        String json = "";
        // Cleared first so a repeated load replaces entries instead of appending duplicates.
        arrImageList.clear();
        try {
            URL url = new URL(getString(R.string.MoreAppNew));
            Log.d("hp", "" + url);
            URLConnection connection = url.openConnection();
            connection.connect();

            InputStream inputStream = connection.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line = reader.readLine();

            // readLine drops line breaks, which JSON does not need, so the lines are joined into
            // one string.
            while (line != null) {
                json += line;
                line = reader.readLine();
            }
            reader.close();

            JSONObject jObject = new JSONObject(json);

            Log.d("Object", "" + jObject);

            // Expects an object whose api array holds entries with string fields id, image, name
            // and path; getString throws JSONException when a key is missing.
            JSONArray api = jObject.getJSONArray("api");

            // A JSON or network error midway stops the loop, and entries already added stay in the
            // list, so the screen can show a partial list.
            for (int i = 0; i < api.length(); i++) {
                JSONObject jObject1 = api.getJSONObject(i);
                Log.d("Object1", "" + jObject1);
                ImageGeterSeter obj = new ImageGeterSeter();
                obj.setId(jObject1.getString("id"));
                obj.setImage(jObject1.getString("image"));
                obj.setName(jObject1.getString("name"));
                // path is later parsed as a URI and opened with ACTION_VIEW; image is passed to
                // Glide as the icon source.
                obj.setPath(jObject1.getString("path"));
                Log.d("Object2", "" + obj);
                arrImageList.add(obj);
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {

        }

    }


    @Override
    public void onAdLoaded(Ad ad) {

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

    //For Facebook FullSCreen
    private void FacebookFullScreen() {
        // Every press replaces the listener and starts a new load; dismissal or a load error opens
        // MainActivity, so the start button works even without an ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Hello1", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Hello2", "Interstitial ad dismissed.");
                Intent in = new Intent(StartPage.this, MainActivity.class);
                startActivity(in);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Hello3", "Interstitial ad failed to load: " + adError.getErrorMessage());
                Intent in = new Intent(StartPage.this, MainActivity.class);
                startActivity(in);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Hello4", "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown from its own load callback, and MainActivity opens only after
                // the ad is closed.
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


    public class getOnlineImage extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog can be cancelled with Back but not by touching outside it; apart from
            // Back, only onPostExecute and onDestroy dismiss it.
            progressDialog = new ProgressDialog(StartPage.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, which keeps the network read off the main thread.
            getMoreAppsList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The list is attached only if the dialog is still showing. Cancelling it with Back,
            // or closing the screen, leaves the list empty for this screen instance.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                hlistview.setAdapter(new CustomGridOnline(StartPage.this, arrImageList));
                hlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes arrImageList directly, the same list the adapter
                        // draws, so the tapped row's path is the one opened.
                        Uri uri = Uri.parse(arrImageList.get(i).getPath());
                        Intent in = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(in);
                        Log.d("strId1", "" + arrImageList.get(i).getId());
                        Log.d("arrImageList1", "" + arrImageList.size());
                    }
                });
            }

        }
    }

    @Override
    protected void onDestroy() {
        // A list load that ends after this closes finds the dialog gone and touches no view.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Opens ExitPage on top without calling super, so Back does not finish this screen.
        Intent in = new Intent(StartPage.this, ExitPage.class);
        startActivity(in);
    }

    public class CustomGridOnline extends BaseAdapter {
        private Activity activity;
        private ArrayList<ImageGeterSeter> data;
        private LayoutInflater inflater = null;

        public CustomGridOnline(Activity a, ArrayList<ImageGeterSeter> d) {
            activity = a;
            data = d;
            // The inflater comes from the passed activity, while Glide and the animation use the
            // enclosing StartPage and the application context.
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {

            return data.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem and getItemId both return the position; callers read the entry from
            // arrImageList or data instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View vi = view;
            // A recycled row is reused; otherwise a new row is inflated with no parent view.
            if (view == null)
                vi = inflater.inflate(R.layout.vertical_grid_single, null);

            ImageView imgRaw = vi.findViewById(R.id.grid_image);
            TextView textView = vi.findViewById(R.id.txtName);
            // Rebinds on every call, including for recycled rows, so a reused row's image and name
            // are replaced with those at position i.
            Glide.with(StartPage.this).load(data.get(i).getImage()).into(imgRaw);
            textView.setText(data.get(i).getName());
            // The selected state is what lets a marquee-ellipsized TextView scroll its text.
            textView.setSelected(true);

            final ImageView imgAnim = vi.findViewById(R.id.imgBlink);
            // The blink animation is reloaded and restarted each time a row is bound.
            Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinking_animation);
            imgAnim.startAnimation(startAnimation);

            return vi;
        }
    }
}
