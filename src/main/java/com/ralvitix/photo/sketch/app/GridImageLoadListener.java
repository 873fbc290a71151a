package com.ralvitix.photo.sketch.app;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All four callbacks are empty, so the grid takes no action on any image loading event.
 */
class GridImageLoadListener implements com.a.a.b.a.e {
    final CreationGridAdapter adapter;

    GridImageLoadListener(CreationGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void a(String imageUri, View view) {
    }

    public void a(String imageUri, View view, com.a.a.b.a.b reason) {
    }

    public void b(String imageUri, View view) {
    }

    public void a(String imageUri, View view, Bitmap bitmap) {
    }
}
