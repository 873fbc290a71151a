/*
 * Array adapter that fills the creations grid. Each cell shows a CreationItem's title and loads
 * the image file at its path asynchronously through the shared Universal Image Loader, with its
 * height fixed at one third of the screen. Cells are recycled through a GridViewHolder kept in the
 * view's tag.
 */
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class CreationGridAdapter extends ArrayAdapter {
    private ImageLoader imageLoader;
    ImageLoader unusedLoader;
    private int itemLayout;
    private Context context;
    private ArrayList items = new ArrayList();
    private DisplayImageOptions displayOptions;

    public CreationGridAdapter(Context context, int itemLayout, ArrayList items) {
        super(context, itemLayout, items);
        this.itemLayout = itemLayout;
        this.context = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // The same stock edit icon stands in while a file loads and when it cannot be loaded.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_edit).showImageOnFail(android.R.drawable.ic_menu_edit).build();
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            // The context must be an Activity, because its layout inflater is used here; any other
            // Context throws ClassCastException.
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
            this.imageLoader.displayImage(uri, holder.image, new GridImageLoadListener(this));
            // Height is a third of the screen, so a 1920 px tall display gives 640 px. The catch
            // sets the same size, so the cell is still sized when displayImage throws.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        } catch (Exception e) {
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.context.getResources().getDisplayMetrics().heightPixels / 3));
        }

        return convertView;
    }
}
