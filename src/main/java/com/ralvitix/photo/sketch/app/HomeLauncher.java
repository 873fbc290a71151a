/*
 * Opens Monster_Activity_Home from SplashActivity at most once: it acts only while adStarted is
 * set and clears the flag before launching, so other paths that check it then do nothing.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;

class HomeLauncher implements Runnable {
    final SplashActivity activity;

    HomeLauncher(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.adStarted) {
            Intent intent = new Intent(this.activity, Monster_Activity_Home.class);
            this.activity.adStarted = false;
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
