// Stand-in for the image loader's shortened names: the fail reason of Universal Image Loader 1.9.5.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b extends FailReason {
    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
