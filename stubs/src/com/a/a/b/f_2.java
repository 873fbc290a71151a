// Stand-in for the image loader's shortened names: hands on to Universal Image Loader 1.9.5.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Builder of display options. */
public class f_2 extends DisplayImageOptions.Builder {
    /** Image shown while loading. */
    public f_2 a(int imageRes) {
        showImageOnLoading(imageRes);
        return this;
    }

    /** Image shown when loading fails. */
    public f_2 c(int imageRes) {
        showImageOnFail(imageRes);
        return this;
    }

    public d_2 d() {
        return new d_2(build());
    }
}
