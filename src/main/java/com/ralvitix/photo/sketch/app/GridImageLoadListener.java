/*
 * Image-loading callback for grid cells. All four callbacks are empty, so the adapter's display
 * options alone decide what a cell shows, including the placeholder while loading and on failure.
 */
package com.ralvitix.photo.sketch.app;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GridImageLoadListener implements ImageLoadingListener {
    final CreationGridAdapter adapter;

    GridImageLoadListener(CreationGridAdapter adapter) {
        this.adapter = adapter;
    }

    public void onLoadingStarted(String imageUri, View view) {
    }

    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
    }

    public void onLoadingCancelled(String imageUri, View view) {
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }
}
