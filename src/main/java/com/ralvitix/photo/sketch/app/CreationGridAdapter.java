package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g;
import com.a.a.b.h;

import java.util.ArrayList;

/**
 * Grid of saved creations. Each cell shows a title and a thumbnail loaded from its file path.
 */
public class CreationGridAdapter extends ArrayAdapter {
    private g imageLoader;
    g unusedLoader;
    private int itemLayout;
    private Context context;
    private ArrayList items = new ArrayList();
    private d_2 displayOptions;

    public CreationGridAdapter(Context context, int itemLayout, ArrayList items) {
        super(context, itemLayout, items);
        this.itemLayout = itemLayout;
        this.context = context;
        // Holds the caller's list itself, which the base adapter also holds, so both read the same
        // items.
        this.items = items;
        this.imageLoader = g.a();
        this.displayOptions = (new f_2()).a(17301566).c(17301566).d();
        this.imageLoader.a(h.a(this.context));
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A cell is inflated only when none is recycled. Its views are cached in the tag so later
        // calls skip the lookups.
        if (convertView == null) {
            // The context must be an Activity, because its inflater is reached through a cast.
            convertView = ((Activity) this.context).getLayoutInflater().inflate(this.itemLayout, parent, false);
            holder = new GridViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.text);
            holder.image = (ImageView) convertView.findViewById(R.id.mywork_grid_image);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout_grid_item);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        CreationItem item = (CreationItem) this.items.get(position);
        holder.title.setText(item.getTitle());

        try {
            String uri = "file://" + item.getPath();
            this.imageLoader.a(uri, holder.image, new GridImageLoadListener(this));
            // Width fills the column and height is a third of the screen, e.g. 1920 pixels gives
            // 640. The catch applies the same size.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        } catch (Exception e) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        }

        return convertView;
    }
}
