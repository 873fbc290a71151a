/*
 * Groups the thumbnail, label and container views that belong to one item.
 */
package com.ralvitix.photo.sketch.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ImageItemViewHolder
{
	ImageView thumbnail;
	TextView label;
	LinearLayout container;
}
