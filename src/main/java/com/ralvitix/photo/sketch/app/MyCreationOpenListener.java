package com.ralvitix.photo.sketch.app;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad closes, opens the creations list and finishes the final screen so Back does not
 * return to it.
 */
class MyCreationOpenListener extends AdListener {
    final Monster_FinalActivity activity;

    MyCreationOpenListener(Monster_FinalActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity, Monster_MyCreation.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
