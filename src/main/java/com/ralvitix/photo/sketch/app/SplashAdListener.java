package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * The ad is shown only while isLoaded() returns true and adStarted is still set. Once a home
     * launch has cleared the flag, nothing happens here.
     */
    @Override
    public void onAdLoaded() {
        if (this.activity.interstitialAd.isLoaded() && this.activity.adStarted) {
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Home opens after 3000 ms. new Handler() binds to the calling thread's Looper and throws
        // if that thread has none.
        new Handler().postDelayed(new DelayedHomeLauncher(this), 3000L);
    }

    @Override
    public void onAdClosed() {
        // adStarted is cleared before launching, so the other launch paths skip and home opens
        // only once.
        if (this.activity.adStarted) {
            Intent intent = new Intent(this.activity, Monster_Activity_Home.class);
            this.activity.adStarted = false;
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
