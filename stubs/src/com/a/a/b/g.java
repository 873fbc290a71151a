// Stand-in for the image loader's shortened names: hands every call on to Universal Image Loader 1.9.5.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** The shared image loader. */
public class g extends ImageLoader {
    private static g instance;

    public static synchronized g a() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    /** Initialises the loader; later calls are ignored by the library. */
    public void a(h configuration) {
        init(configuration.configuration);
    }

    /** Displays the image at uri in view, reporting to listener. */
    public void a(String uri, ImageView view, final com.a.a.b.a.e listener) {
        displayImage(uri, view, new ImageLoadingListener() {
            public void onLoadingStarted(String imageUri, View v) {
                listener.a(imageUri, v);
            }

            public void onLoadingFailed(String imageUri, View v, FailReason reason) {
                listener.a(imageUri, v, new com.a.a.b.a.b(reason));
            }

            public void onLoadingComplete(String imageUri, View v, Bitmap bitmap) {
                listener.a(imageUri, v, bitmap);
            }

            public void onLoadingCancelled(String imageUri, View v) {
                listener.b(imageUri, v);
            }
        });
    }
}
