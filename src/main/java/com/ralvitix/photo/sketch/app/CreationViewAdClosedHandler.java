/*
 * When the interstitial closes on the single-creation view, it finishes the creations list if a
 * static instance exists, opens the home screen and finishes this view, so Back returns to neither
 * screen.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class CreationViewAdClosedHandler extends AdListener {
    final Monster_MyCreationView view;

    CreationViewAdClosedHandler(Monster_MyCreationView view) {
        this.view = view;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
        if (Monster_MyCreation.instance != null) {
            Monster_MyCreation.instance.finish();
        }

        Intent intent = new Intent(this.view, Monster_Activity_Home.class);
        this.view.startActivity(intent);
        this.view.finish();
    }
}
