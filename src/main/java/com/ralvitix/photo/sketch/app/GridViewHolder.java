/*
 * Caches a grid cell's views, kept in its tag for recycling.
 */
package com.ralvitix.photo.sketch.app;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GridViewHolder {
  TextView title;
  ImageView image;
  RelativeLayout layout;
}
