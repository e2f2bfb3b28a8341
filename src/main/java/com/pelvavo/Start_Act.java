/*
 * Start screen that loads an interstitial ad when created and, when the device is online, asks a
 * remote service whether to show an app-wall strip. Tapping start shows the ad if it has loaded.
 * Closing the ad, or having none loaded, opens About and finishes this screen. The share button
 * hands off to AdClass. Back opens Exit when online and otherwise just closes.
 */
package com.pelvavo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;
import com.pelvavo.model.CheckSuccess;
import com.pelvavo.rest.ApiClient;
import com.pelvavo.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Start_Act extends Activity implements View.OnClickListener {
    RelativeLayout relative_layout_start;
    /**
     * Created in AdMobfull from onCreate, so onClick depends on onCreate having run first.
     */
    InterstitialAd mInterstitialAd;
    RelativeLayout relative_layout_shareapp;
    MobMatrixAppWall mobMatrixAppWall = new MobMatrixAppWall();
    LinearLayout layout_ad;
    LinearLayout strip_ad;
    AdClass adClass = new AdClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);
        relative_layout_shareapp =  findViewById(R.id.relative_layout_shareapp);
        relative_layout_shareapp.setOnClickListener(this);
        relative_layout_start = findViewById(R.id.relative_layout_start);
        relative_layout_start.setOnClickListener(this);
        AdMobfull();
        if (AppStatus.getInstance(this).isOnline()) {
            GetAppWallStatus(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_layout_start:
                // If the ad has not finished loading, the user goes straight to About instead of
                // waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), About.class));
                    finish();
                }
                break;
            case R.id.relative_layout_shareapp:
                adClass.share(this);
                break;
        }
    }

    private void AdMobfull() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.AdMobFull1));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad before leaving. The move to About happens only here, after
                // the ad is dismissed, which ties the ad to the start button.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(), About.class));
                finish();
            }
        });
    }
    public void GetAppWallStatus(final Activity activity) {
        ApiInterface apiService =
                ApiClient.createService(ApiInterface.class);

        // The request sends the app key and this app's package name, taken from AdClass.
        Call<CheckSuccess> call = apiService.GetBlockDetails("YOUR_APP_KEY", adClass.MyPackageName(activity));
        call.enqueue(new Callback<CheckSuccess>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<CheckSuccess> call, Response<CheckSuccess> response) {
                CheckSuccess body = response.body();
                // A response with no body, such as an error status, leaves the screen without the
                // strip.
                if (body == null) {
                    return;
                }
                int isSuccess = body.getSuccess();
                Log.d("SURYA", isSuccess + "");
                // Any success value other than 1, including 0, builds the app-wall strip and
                // appends it to recyclerView_layout; a value of 1 suppresses it.
                if (isSuccess != 1) {
                    mobMatrixAppWall.MobMatrixAppWall(activity, adClass.MyPackageName(activity),"ENJ");
                    layout_ad = findViewById(R.id.recyclerView_layout);
                    strip_ad = mobMatrixAppWall.layout_recycle(activity);
                    // Retrofit on Android delivers callbacks on the main thread, so adding views
                    // here is allowed.
                    layout_ad.addView(strip_ad);
                }
            }

            @Override
            public void onFailure(Call<CheckSuccess> call, Throwable t) {
                // Log error here since request failed
                Log.e("TAG", t.toString());
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default; the branch only decides
        // whether Exit is opened first.
        super.onBackPressed();
        if (AppStatus.getInstance(this).isOnline()) {
            startActivity(new Intent(getApplicationContext(), Exit.class));
            finish();
        } else {
            finish();
        }
    }
}
