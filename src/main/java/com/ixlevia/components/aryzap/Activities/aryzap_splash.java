/*
 * Shows the splash layout and starts loading an interstitial ad into a static field. After two
 * seconds it opens MainPage and finishes, so Back does not return here.
 */
package com.ixlevia.components.aryzap.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixlevia.components.R;

public class aryzap_splash extends AppCompatActivity {
    /**
     * Static so later screens can show the ad loaded here; it holds the application context, so
     * the finished splash is not kept.
     */
    public static InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aryzap_splash);
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());



        final Handler handler = new Handler();
        // The delay does not wait for the ad. MainPage opens after 2000 ms whether or not loading
        // has finished.
        handler.postDelayed(new Runnable() {

            public void run() {
                Intent intent = new Intent(aryzap_splash.this,MainPage.class);
                startActivity(intent);
                finish();
            }
        }, 2000);
    }
}
