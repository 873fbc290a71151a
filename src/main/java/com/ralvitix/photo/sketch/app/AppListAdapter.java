/*
 * Binds AppInfo entries to a grid and also serves as that grid's click listener, so one list backs
 * both the labels and the taps. show() connects both in one step, and each row view caches its
 * child views in a holder kept in the view's tag.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitix.photo.sketch.app.utilities.AppInfo;

import java.util.List;

/**
 * The other-apps grid of Home and Exit: an icon and a name each; a tap opens the app's store page.
 */
class AppListAdapter extends ArrayAdapter<AppInfo> implements AdapterView.OnItemClickListener
{
	private final Activity activity;

	AppListAdapter(Activity activity, List<AppInfo> apps)
	{
		super(activity, R.layout.monster_front_listitem, apps);
		this.activity = activity;
	}

	/**
	 * Shows apps in grid and opens a tapped one.
	 */
	static void show(Activity activity, GridView grid, List<AppInfo> apps)
	{
		AppListAdapter adapter = new AppListAdapter(activity, apps);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(adapter);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageItemViewHolder holder;
		// A recycled view already carries its holder in the tag, so findViewById runs only when a
		// row is first inflated.
		if (convertView == null)
		{
			// attachToRoot is false because the grid adds the returned view itself.
			convertView = activity.getLayoutInflater().inflate(R.layout.monster_front_listitem, parent, false);
			holder = new ImageItemViewHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.bottom_icon);
			holder.label = (TextView) convertView.findViewById(R.id.bottom_name);
			holder.container = (LinearLayout) convertView.findViewById(R.id.app_lay);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ImageItemViewHolder) convertView.getTag();
		}
		// Every row shows the platform's default app icon, and only the label comes from the
		// entry.
		holder.thumbnail.setImageResource(android.R.drawable.sym_def_app_icon);
		holder.label.setText(getItem(position).name);
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getItem(position).packageName)));
	}
}
