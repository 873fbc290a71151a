package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * g() is called only while d() returns true and adStarted is still set. Once a home launch has
     * cleared the flag, nothing happens here.
     */
    @Override
    public void a() {
        if ((this.activity.interstitialAd.d()) && (this.activity.adStarted)) {
            this.activity.interstitialAd.g();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Home opens after 3000 ms. new Handler() binds to the calling thread's Looper and throws
        // if that thread has none.
        new Handler().postDelayed(new DelayedHomeLauncher(this), 3000L);
    }

    @Override
    public void c() {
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
