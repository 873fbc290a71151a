/*
 * When the interstitial closes on the sketch screen, it opens Monster_FinalActivity with the
 * static imagePath as the "path" extra and finishes the sketch screen. Load success and load
 * failure trigger nothing.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FinalScreenAdHandler extends AdListener {
    final Monster_Sketch_Activity activity;

    FinalScreenAdHandler(Monster_Sketch_Activity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity, Monster_FinalActivity.class);
        // The static path is read when the ad closes, so it must already hold the image path by
        // then.
        intent.putExtra("path", Monster_Sketch_Activity.imagePath);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
