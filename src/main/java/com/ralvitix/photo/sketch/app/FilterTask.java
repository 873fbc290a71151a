/*
 * Runs one of several numbered image effects on a background thread and shows the result in the
 * activity. doInBackground hands the integer argument to applyFilter. applyFilter reads
 * activity.originalBitmap into an ARGB int array, runs it through a chain of Effects and
 * SharpenFilter calls, and packs the final array into a new ARGB_8888 bitmap the same size as the
 * original. The progress numbers it publishes reach activity.progressDialog through
 * onProgressUpdate and updateProgress. onPreExecute shows the dialog; onPostExecute, through
 * showResult, sets it to 100, displays a non-null result, keeps a mutable copy in displayBitmap
 * and dismisses the dialog. The activity's originalBitmap and progressDialog must be set before
 * execute, and so must pencilTexture or crossTexture for the effects that read them.
 */
package com.ralvitix.photo.sketch.app;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.AsyncTask;

import filters.Effects;
import filters.SharpenFilter;

import java.util.Arrays;

class FilterTask extends AsyncTask<Integer, Integer, Bitmap> {
    /**
     * The activity is shared between threads: applyFilter reads its bitmaps on the worker thread,
     * while showResult writes mainImage and displayBitmap on the main thread.
     */
    final Monster_Sketch_Activity activity;

    FilterTask(Monster_Sketch_Activity activity) {
        this.activity = activity;
    }


    /**
     * Picks the effect from params[0]; later arguments are ignored, and calling with no argument
     * throws ArrayIndexOutOfBoundsException. Each case allocates arrays of width*height ints in
     * row-major order, so a 612x816 image gives 499,392 entries. Numbers that match no case return
     * null, which showResult treats as nothing to display.
     */
    protected Bitmap applyFilter(Integer... params) {
        int k = params[0];
        Bitmap bitmap;
        int[] pixels;
        int[] pixels1;
        switch (k) {
            case 0:
                // Case 0 is a single pass: applyBlock on the original pixels, with no texture
                // involved.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                // Progress values are fixed milestones chosen per case, not measured work. They
                // only need to stay between 0 and 100 and rise in order, because the dialog shows
                // whatever value came last.
                publishProgress(25);
                // The stride passed equals the width, so the rows are packed back to back with no
                // padding, and the array length above matches exactly.
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(35);
                pixels1 = Effects.applyBlock(pixels);
                publishProgress(55);
                // ARGB_8888 matches the packed ARGB ints that getPixels returns and setPixels
                // expects, so no channel is lost when the array is written back.
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(75);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 1:
                // Case 1 begins the sketch chain that cases 1 through 6 share: saturate, copy,
                // invert, sharpen, then applyPencilSketch. In this case one applyMultiply pass
                // follows.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(5);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(15);
                int[] pixels2 = Effects.applySaturation(pixels);
                publishProgress(25);
                // The copy gives applyPencilSketch a saturated base in its own array, apart from
                // pixels2, which is handed to applyInvert next.
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                publishProgress(35);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(45);
                // Sharpen receives the width and height so it can treat the flat array as rows.
                // The second argument is 5 here, 4 in case 2, 2 in cases 3 and 5, 8 in cases 4 and
                // 6, and 10 in case 7.
                pixels1 = SharpenFilter.applySharpen(pixels1, 5, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(65);
                // The base pixels come first and the inverted, sharpened layer second, so swapping
                // the arguments would change the blend.
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                // Multiplies the sketch with itself. The cases that repeat this call feed each
                // pass the previous pass's output, so every extra pass compounds the effect.
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(85);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 2:
                // Case 2 follows the same sketch chain with sharpen strength 4, but ends with two
                // applyOverlay passes instead of multiply.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(15);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(35);
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(45);
                pixels1 = SharpenFilter.applySharpen(pixels1, 4, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(65);
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                publishProgress(75);
                pixels1 = Effects.applyOverlay(pixels1);
                publishProgress(85);
                pixels1 = Effects.applyOverlay(pixels1);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 3:
                // Case 3 builds the sketch, then tints it with the original colors through
                // applyColorBlend and finishes with three self-multiply passes.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(15);
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(25);
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                publishProgress(35);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(45);
                pixels1 = SharpenFilter.applySharpen(pixels1, 2, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(55);
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                publishProgress(65);
                // pixels still holds the saturated copy, so the original is read again into a
                // fresh array to give applyColorBlend the unsaturated colors.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(70);
                // The original colors come first and the sketch second; the blended result
                // replaces the sketch in pixels1.
                pixels1 = Effects.applyColorBlend(pixels, pixels1);
                publishProgress(72);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(74);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(76);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(78);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(85);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 4:
                // Case 4 keeps case 3's order but sharpens with 8 and uses two multiply passes.
                // Cases 5 and 6 differ from case 3 in the same way: sharpen strength, milestones
                // and the number of applyMultiply passes.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(5);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(10);
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(15);
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                publishProgress(20);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(25);
                pixels1 = SharpenFilter.applySharpen(pixels1, 8, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(30);
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                publishProgress(35);
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(40);
                pixels1 = Effects.applyColorBlend(pixels, pixels1);
                publishProgress(45);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(60);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(80);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(90);
                return bitmap;
            case 5:
                // Case 5 sharpens with 2 like case 3 but applies four multiply passes, so it gives
                // the strongest compounding of the self-multiply step.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(10);
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(15);
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                publishProgress(20);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(30);
                pixels1 = SharpenFilter.applySharpen(pixels1, 2, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(40);
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                publishProgress(45);
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                pixels1 = Effects.applyColorBlend(pixels, pixels1);
                publishProgress(55);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(65);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(75);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(85);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 6:
                // Case 6 sharpens with 8 like case 4 and applies three multiply passes like case
                // 3.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(10);
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(15);
                pixels = Arrays.copyOf(pixels2, pixels2.length);
                publishProgress(20);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(25);
                pixels1 = SharpenFilter.applySharpen(pixels1, 8, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(30);
                pixels1 = Effects.applyPencilSketch(pixels, pixels1);
                publishProgress(35);
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(40);
                pixels1 = Effects.applyColorBlend(pixels, pixels1);
                publishProgress(50);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(60);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(70);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(80);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(90);
                return bitmap;
            case 7:
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                // Case 7 copies the pixels before saturation, so here applyPencilSketch blends
                // with the unsaturated original rather than with a saturated copy as in cases 1 to
                // 6.
                int[] pixelsCopy = Arrays.copyOf(pixels, pixels.length);
                publishProgress(15);
                pixels2 = Effects.applySaturation(pixels);
                publishProgress(25);
                publishProgress(35);
                pixels1 = Effects.applyInvert(pixels2);
                publishProgress(45);
                pixels1 = SharpenFilter.applySharpen(pixels1, 10, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(55);
                pixels1 = Effects.applyPencilSketch(pixelsCopy, pixels1);
                publishProgress(65);
                publishProgress(75);
                // The sketch is packed into a bitmap because appplyEdgeDetection takes bitmaps,
                // not arrays. It receives two separate mutable ARGB_8888 copies, and its return
                // value is the task result, so sketchBitmap itself is never returned.
                Bitmap sketchBitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                sketchBitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                bitmap = Effects.appplyEdgeDetection(sketchBitmap.copy(Config.ARGB_8888, true), sketchBitmap.copy(Config.ARGB_8888, true));
                publishProgress(90);
                return bitmap;
            case 9:
                // Case 9 blends the original with the pencil texture by applyVividLight and writes
                // the result out unchanged.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(25);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(35);
                // pencilTexture must already be set and scaled to the original's size by
                // ImageLoadTask. Otherwise this fails with a null reference or the arrays differ
                // in length from the width and height passed below.
                pixels1 = new int[(activity.pencilTexture.getWidth() * activity.pencilTexture.getHeight())];
                activity.pencilTexture.getPixels(pixels1, 0, activity.pencilTexture.getWidth(), 0, 0, activity.pencilTexture.getWidth(), activity.pencilTexture.getHeight());
                // The texture is the first argument and the original the second; the original's
                // width and height describe both arrays, which works only because ImageLoadTask
                // scaled the texture to that size.
                pixels1 = Effects.applyVividLight(pixels1, pixels, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(55);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(75);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 10:
                // Case 10 runs applyBlock on the original before blending it with the pencil
                // texture.
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(25);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(35);
                pixels = Effects.applyBlock(pixels);
                pixels1 = new int[(activity.pencilTexture.getWidth() * activity.pencilTexture.getHeight())];
                activity.pencilTexture.getPixels(pixels1, 0, activity.pencilTexture.getWidth(), 0, 0, activity.pencilTexture.getWidth(), activity.pencilTexture.getHeight());
                // applyPinLight gets no width or height, so it relies on both arrays having the
                // same length, which the texture scaling in ImageLoadTask provides.
                pixels1 = Effects.applyPinLight(pixels, pixels1);
                publishProgress(55);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(75);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            // Case 11 repeats case 9's vivid light step, then saturates and inverts the blended
            // result before writing it out.
            case 11:
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(25);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(35);
                pixels1 = new int[(activity.pencilTexture.getWidth() * activity.pencilTexture.getHeight())];
                activity.pencilTexture.getPixels(pixels1, 0, activity.pencilTexture.getWidth(), 0, 0, activity.pencilTexture.getWidth(), activity.pencilTexture.getHeight());
                pixels1 = Effects.applyVividLight(pixels1, pixels, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(55);
                // The bitmap is created before the last two steps. Only the array later written by
                // setPixels decides the output, so this order does not change the image.
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(75);
                pixels = Effects.applySaturation(pixels1);
                publishProgress(85);
                pixels1 = Effects.applyInvert(pixels);
                publishProgress(90);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            case 12:
                pixels = new int[(activity.originalBitmap.getWidth() * activity.originalBitmap.getHeight())];
                publishProgress(25);
                activity.originalBitmap.getPixels(pixels, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(35);
                // Uses crossTexture as the blend layer. ImageLoadTask scales it to the original's
                // size, which keeps both arrays the same length.
                pixels1 = new int[(activity.crossTexture.getWidth() * activity.crossTexture.getHeight())];
                activity.crossTexture.getPixels(pixels1, 0, activity.crossTexture.getWidth(), 0, 0, activity.crossTexture.getWidth(), activity.crossTexture.getHeight());
                // Case 12 blends the original with crossTexture by applyLinearLight, then
                // multiplies the result with itself once.
                pixels1 = Effects.applyLinearLight(pixels, pixels1);
                publishProgress(55);
                pixels1 = Effects.applyMultiply(pixels1, pixels1);
                publishProgress(65);
                bitmap = Bitmap.createBitmap(activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight(), Config.ARGB_8888);
                publishProgress(75);
                bitmap.setPixels(pixels1, 0, activity.originalBitmap.getWidth(), 0, 0, activity.originalBitmap.getWidth(), activity.originalBitmap.getHeight());
                publishProgress(95);
                return bitmap;
            default:
                return null;
        }
    }

    /**
     * Runs on the main thread. Progress is set to 100 and the dialog dismissed even when result is
     * null, so an unknown filter number just closes the dialog and leaves the current image.
     * displayBitmap gets a separate mutable copy, apart from the bitmap shown in mainImage.
     */
    protected void showResult(Bitmap result) {
        super.onPostExecute(result);
        activity.progressDialog.setProgress(100);
        if (result != null) {
            activity.mainImage.setImageBitmap(result);
            activity.displayBitmap = result.copy(Config.ARGB_8888, true);
        }
        activity.progressDialog.dismiss();
    }

    /**
     * Only the first value of each publishProgress call is read, so every call must pass at least
     * one number.
     */
    protected void updateProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        activity.progressDialog.setProgress(progress[0]);
    }

    /**
     * Shows the dialog on the main thread before doInBackground starts, so later progress updates
     * land on a dialog that is already visible.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog.show();
    }

    /**
     * Runs on the worker thread. applyFilter only reads activity fields and publishes progress,
     * leaving every write to the main-thread callbacks.
     */
    protected Bitmap doInBackground(Integer... params) {
        return applyFilter(params);
    }

    protected void onPostExecute(Bitmap result) {
        showResult(result);
    }

    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }
}
