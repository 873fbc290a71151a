package com.ralvitix.photo.sketch.app.utilities;

import android.graphics.Bitmap;

/**
 * Hands an image from one screen to the next.
 */
public class ImageStore {
    public static Bitmap image;
}
