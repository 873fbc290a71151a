/*
 * Decodes a picked or captured image at reduced size on a background thread and installs it as the
 * activity's working image. loadBitmap resolves the URI string with getFilePath and reads only the
 * image bounds. It then fits them into 612x816 and decodes with a sample size from
 * calculateInSampleSize. On the main thread applyLoadedBitmap stores the result and two mutable
 * copies and starts pendingRunnable. It also scales pencilTexture and crossTexture to the image's
 * size, which FilterTask's texture effects rely on.
 */
package com.ralvitix.photo.sketch.app;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;


class ImageLoadTask extends AsyncTask<String, String, Bitmap> {
    final Monster_Sketch_Activity activity;
    private boolean fromCamera;

    public ImageLoadTask(Monster_Sketch_Activity activity, boolean fromCamera) {
        this.activity = activity;
        this.fromCamera = fromCamera;
    }

    // Resolves a content URI to a file path; falls back to the URI path when no cursor is returned
    private String getFilePath(String uri){
        Uri mUri = Uri.parse(uri);
        Cursor cursor = activity.getContentResolver().query(mUri, null, null, null, null);
        if (cursor == null) { return mUri.getPath(); }
        try {
            cursor.moveToFirst();
            // Reads the DATA column of the first row; the finally block closes the cursor whether
            // this returns or throws.
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        } finally {
            cursor.close();
        }
    }

    public Bitmap decodeScaledBitmap(String filePath) {
        filePath = getFilePath(filePath);
        Log.e("FILE_PATH", filePath);
        Options opt = new Options();
        Bitmap bmp = null;
        opt.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeFile(filePath, opt);
        int height = opt.outHeight;
        int width = opt.outWidth;
        float imageScale = (float) width / height;
        // Fit the target size into 612x816 while keeping the aspect ratio
        if(height > 816 || width > 612){
            // Example: a 3000x2000 image has ratio 1.5, so width becomes 612 and height
            // (int)(2000*0.204) = 408. A 1000x2000 image has ratio 0.5 and becomes 408x816. A
            // ratio of exactly 0.75 maps straight to 612x816.
            if(imageScale < 0.75f){
                float scaleFactor = 816f / height;
                height = 816;
                width = (int) (width * scaleFactor);
            } else if(imageScale > 0.75f) {
                float scaleFactor = 612f / width;
                height = (int) (height * scaleFactor);
                width = 612;
            } else {
                height = 816;
                width = 612;
            }
        }
        // The fitted size only feeds the sample size, so the decoded bitmap's dimensions come from
        // that subsampling, not exactly from width and height.
        opt.inSampleSize = Monster_Sketch_Activity.calculateInSampleSize(opt, width, height);
        opt.inJustDecodeBounds = false;
        opt.inDither = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inTempStorage = new byte[16 * 1024];
        try {
            bmp = BitmapFactory.decodeFile(filePath, opt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    protected Bitmap loadBitmap(String... params) {
        Bitmap returnBitmap = null;
        try {
            String path = params[0];
            returnBitmap = decodeScaledBitmap(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnBitmap;
    }

    protected void applyLoadedBitmap(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            Log.d("tag", "Bitmap Not Null");
            activity.originalBitmap = result;
            activity.mainImage.setImageBitmap(result);
            // Both copies are independent and mutable, so edits to them leave originalBitmap as
            // the source that FilterTask reads.
            activity.tempBitmap = activity.originalBitmap.copy(Config.ARGB_8888, true);
            activity.workingBitmap = activity.originalBitmap.copy(Config.ARGB_8888, true);
            // The thread starts before pencilTexture and crossTexture are replaced below.
            // pendingRunnable therefore cannot count on them being ready.
            new Thread(activity.pendingRunnable).start();
            activity.pencilTexture = BitmapFactory.decodeResource(activity.getResources(), R.drawable.pencil_6);
            activity.crossTexture = BitmapFactory.decodeResource(activity.getResources(), R.drawable.cross);
            // For landscape images the pencil texture is turned 90 degrees before scaling;
            // crossTexture is only scaled. Both end at exactly the result's width and height.
            if (result.getHeight() < result.getWidth()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                activity.pencilTexture = Bitmap.createBitmap(activity.pencilTexture, 0, 0, activity.pencilTexture.getWidth(), activity.pencilTexture.getHeight(), matrix, false);
                activity.pencilTexture = Bitmap.createScaledBitmap(activity.pencilTexture, result.getWidth(), result.getHeight(), false);
                activity.crossTexture = Bitmap.createScaledBitmap(activity.crossTexture, result.getWidth(), result.getHeight(), false);
                return;
            }
            activity.pencilTexture = Bitmap.createScaledBitmap(activity.pencilTexture, result.getWidth(), result.getHeight(), false);
            activity.crossTexture = Bitmap.createScaledBitmap(activity.crossTexture, result.getWidth(), result.getHeight(), false);
            return;
        }
        Log.d("tag", "Bitmap Null");
    }

    protected Bitmap doInBackground(String... params) {
        return loadBitmap(params);
    }

    protected void onPostExecute(Bitmap result) {
        applyLoadedBitmap(result);
    }
}
