/*
 * Reads every pixel of the activity's originalBitmap and passes them through SketchColorFilter and
 * then Effects.applyColorBlend. The result goes into tempBitmap and into a mutable copy,
 * backupBitmap, which UiUpdater later shows. All of these are fields shared with the activity, and
 * pendingAction decides whether the UI update is posted.
 */
package com.ralvitix.photo.sketch.app;

import android.graphics.Bitmap;

import filters.Effects;
import filters.SketchColorFilter;

// Builds the sketch bitmap off the UI thread and shows it once it is ready.
class PixelProcessor implements Runnable {
    final Monster_Sketch_Activity activity;

    PixelProcessor(Monster_Sketch_Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // The highest priority, since this conversion blocks the progress dialog.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        // The array holds one int per pixel, so a 4000×3000 image needs 12,000,000 ints, about 48
        // MB, for this buffer alone.
        int[] pixels = new int[this.activity.originalBitmap.getWidth() * this.activity.originalBitmap.getHeight()];
        // The stride equals the width, so rows are packed with no gaps.
        this.activity.originalBitmap.getPixels(pixels, 0, this.activity.originalBitmap.getWidth(), 0, 0, this.activity.originalBitmap.getWidth(), this.activity.originalBitmap.getHeight());

        int[] filtered = SketchColorFilter.apply(pixels, this.activity.originalBitmap.getWidth(), this.activity.originalBitmap.getHeight());
        this.activity.tempBitmap = Bitmap.createBitmap(this.activity.originalBitmap.getWidth(), this.activity.originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The filtered array is passed to the blend as both of its inputs.
        this.activity.tempBitmap.setPixels(Effects.applyColorBlend(filtered, filtered), 0, this.activity.originalBitmap.getWidth(), 0, 0, this.activity.originalBitmap.getWidth(), this.activity.originalBitmap.getHeight());
        // The true argument makes the copy mutable.
        this.activity.backupBitmap = this.activity.tempBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Only a value of 0 posts the display. Setting it to -1 first means a later run that finds
        // the same value posts nothing.
        if (this.activity.pendingAction == 0) {
            this.activity.pendingAction = -1;
            this.activity.runOnUiThread(new UiUpdater(this));
        }

    }
}
