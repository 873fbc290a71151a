package com.ralvitix.photo.sketch.app;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad closes, opens the home screen and finishes the final screen, which takes it off the
 * back stack.
 */
class HomeNavigationListener extends AdListener {
    final Monster_FinalActivity activity;

    HomeNavigationListener(Monster_FinalActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity.getApplicationContext(), Monster_Activity_Home.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void onAdLoaded() {
    }
}
