package com.ralvitix.photo.sketch.app;

import android.os.AsyncTask;

import com.ralvitix.photo.sketch.app.utilities.AppInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads the app list off the main thread and shuffles it into apps. It then messages
 * activity.handler with what 0, or 99 if anything throws.
 */
class ExitAppsLoadTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity activity;

    ExitAppsLoadTask(ExitActivity activity) {
        this.activity = activity;
    }

    protected Void loadAppsInBackground(Void[] params) {
        try {
            this.activity.loadAppList();
            // If loadedApps is empty, apps and linkItems keep their previous contents and message
            // 0 is still sent.
            if (this.activity.loadedApps.size() > 0) {
                Random random = new Random();
                this.activity.apps = new ArrayList(this.activity.loadedApps.size());
                this.activity.linkItems = new ArrayList(this.activity.loadedApps.size());

                // Takes every entry exactly once, in random order.
                for (int i = 0; i < this.activity.loadedApps.size(); ) {
                    // A repeated index is drawn again without advancing i. With 3 entries, draws
                    // of 2, 2, 0, 1 yield the order 2, 0, 1. Repeats grow as linkItems fills, and
                    // contains() scans linearly.
                    int r = random.nextInt(this.activity.loadedApps.size());
                    // r is autoboxed to Integer, so contains() compares by value.
                    if (!this.activity.linkItems.contains(r)) {
                        this.activity.linkItems.add(r);
                        AppInfo applicationInfo = (AppInfo) this.activity.loadedApps.get(r);
                        this.activity.apps.add(applicationInfo);
                        i++;
                    }
                }
            }
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }

        return null;
    }

    protected void handleResult(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void[] params) {
        return loadAppsInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
