/*
 * Shows an animated splash screen for a fixed delay, then opens MainActivity and closes itself.
 * While the splash runs, it may fetch ad settings with Volley from Pengaturan.URL_DATA and copy
 * them into static Pengaturan fields. The fetch runs only when a network is connected and
 * Pengaturan.ON_OF_ADS is "1". The timer never waits for that request, so the settings may be
 * filled in after MainActivity has started, or not at all.
 */
package com.meldaza.cholimba.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.meldaza.cholimba.R;
import com.meldaza.cholimba.config.AudienceNetworkInitializeHelper;
import com.meldaza.cholimba.config.Pengaturan;
import com.startapp.sdk.adsbase.StartAppAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    

    //Splash animation
    private TextView text;
    private ImageView logo;
    /**
     * Delay in milliseconds before MainActivity opens: 5000 ms, which is five seconds.
     */
    private static int splashTimeOut=5000;// waktu 5 detik

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //FAN Initialize
        AudienceNetworkInitializeHelper.initialize(this);
        // The ad SDK settings are applied before the layout is set, so they are in place before
        // any ad view could load.
        AdSettings.setTestMode(Pengaturan.TESTMODE_FAN);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        setContentView(R.layout.activity_splash);


        //cekinternet
            boolean connectionStatus = checkConnectivity();
            // When this check fails, Pengaturan keeps whatever values it already held.
            if (connectionStatus && Pengaturan.ON_OF_ADS.equals("1")) {
                loadUrlData();
            }

        // The 1000 ms tick interval has no effect because onTick is empty; only onFinish, after
        // splashTimeOut, matters.
        new CountDownTimer(splashTimeOut,1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Intent launcherIntent = new Intent(getBaseContext(), MainActivity.class);
                startActivity(launcherIntent);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        }.start();

        //Route Load to Splash

        logo = findViewById(R.id.imageView2);
        Animation scale_ani = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        logo.startAnimation(scale_ani);

        text = findViewById(R.id.judul);
        Animation translate_anim = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
        text.startAnimation(translate_anim);


    }

    private void loadUrlData() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Pengaturan.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response can arrive after the timer has already finished this
                        // activity, so the dialog is dismissed only while the activity is still
                        // alive.
                        if (!isDestroyed()) progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray ads = jsonObject.getJSONArray("Ads");

                            // Each element writes the same static fields, so with several entries
                            // the last one wins. An empty array changes nothing.
                            for (int i= 0; i< ads.length(); i++) {

                                JSONObject adsObject = ads.getJSONObject(i);


                                Pengaturan.STATUS = adsObject.getString("status");
                                Pengaturan.LINK = adsObject.getString("link");
                                Pengaturan.PENGATURAN_IKLAN = adsObject.getString("pengaturan_iklan");
                                Pengaturan.ADMOB_OPEN_ADS = adsObject.getString("admob_open_ads");
                                Pengaturan.ADMOB_BANNER = adsObject.getString("admob_banner");
                                Pengaturan.ADMOB_INTER = adsObject.getString("admob_inter");
                                Pengaturan.ADMOB_NATIVE = adsObject.getString("admob_native");
                                Pengaturan.interval = adsObject.getInt("interval");
                                Pengaturan.FAN_INTER = adsObject.getString("fan_inter");
                                Pengaturan.FAN_BANNER = adsObject.getString("fan_banner");
                                Pengaturan.FAN_NATIVE = adsObject.getString("fan_native");
                                Pengaturan.STARTAPPID = adsObject.getString("startappid");

                                // This runs once per element, so it is never called when "Ads" is
                                // empty.
                                StartAppAd.disableSplash();
                            }



                        } catch (JSONException e) {
                            // A bad body or a missing key stops the copy partway through. Fields
                            // assigned before the failing key keep their new values.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and HTTP errors are ignored, leaving Pengaturan as it was.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        // A new queue is built on every call, which happens once per onCreate here.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    //Check internet connected or not
    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false when there is no active network at all, as well as when it is present but
        // not connected or not available.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }


}
