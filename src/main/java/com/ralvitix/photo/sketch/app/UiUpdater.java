/*
 * Runs on the UI thread once PixelProcessor finishes. It fills the progress dialog to 100,
 * dismisses it if it is still showing, then shows backupBitmap in mainImage.
 */
package com.ralvitix.photo.sketch.app;

import android.util.Log;

class UiUpdater implements Runnable {
    final PixelProcessor task;

    UiUpdater(PixelProcessor task) {
        this.task = task;
    }

    public void run() {
        this.task.activity.progressDialog.setProgress(100);
        // The check skips the dismiss when the dialog is already closed.
        if (this.task.activity.progressDialog.isShowing()) {
            this.task.activity.progressDialog.dismiss();
        }

        this.task.activity.mainImage.setImageBitmap(this.task.activity.backupBitmap);
        Log.i("tag", "starting bimap :" + this.task.activity.backupBitmap);
    }
}
