/*
 * Posted by SplashAdListener.onAdFailedToLoad 3000 ms after a failed ad load; if adStarted is
 * still set, it clears the flag, opens Monster_Activity_Home and finishes the splash activity.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;

class DelayedHomeLauncher implements Runnable {
    final SplashAdListener owner;

    DelayedHomeLauncher(SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.activity.adStarted) {
            Intent intent = new Intent(this.owner.activity, Monster_Activity_Home.class);
            this.owner.activity.adStarted = false;
            this.owner.activity.startActivity(intent);
            this.owner.activity.finish();
        }
    }
}
