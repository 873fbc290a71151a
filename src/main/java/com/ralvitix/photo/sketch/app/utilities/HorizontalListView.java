package com.ralvitix.photo.sketch.app.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A horizontal, scrolling list of items; a tap on an item reaches its OnItemClickListener.
 */
public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The gap between items. */
    public void setDividerWidth(int width) {
        setSpacing(width);
    }
}
