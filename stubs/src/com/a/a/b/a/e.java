// Stand-in for the image loader's shortened names: the loading listener of Universal Image Loader 1.9.5.
package com.a.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

public interface e {
    /** Loading started. */
    void a(String imageUri, View view);

    /** Loading failed. */
    void a(String imageUri, View view, b reason);

    /** Loading cancelled. */
    void b(String imageUri, View view);

    /** Loading complete. */
    void a(String imageUri, View view, Bitmap bitmap);
}
