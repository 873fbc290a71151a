package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import com.ralvitix.photo.sketch.app.utilities.AppInfo;

import java.util.ArrayList;

/**
 * Home: Start, My Creations, the privacy link and a grid of other apps.
 */
public class Monster_Activity_Home extends Activity implements View.OnClickListener, Handler.Callback
{
	ArrayList apps;
	ArrayList<AppInfo> appLinks = new ArrayList<AppInfo>();
	ArrayList<Integer> linkItems;
	Handler handler = new Handler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_activity_home);
		findViewById(R.id.btn_start_home).setOnClickListener(this);
		findViewById(R.id.btn_folder_home).setOnClickListener(this);
		findViewById(R.id.txt).setOnClickListener(this);
		new ShuffleAppsTask(this).execute();
	}

	/**
	 * Fills apps from the other-apps list; runs on ShuffleAppsTask's worker thread.
	 */
	void fetchApps() throws Exception
	{
		apps = AppInfo.load(getString(R.string.app_list_url));
	}

	/**
	 * Message 0 shows appLinks in the grid; 99, sent when loading failed, is ignored.
	 */
	@Override
	public boolean handleMessage(Message msg)
	{
		if (msg.what == 0 && appLinks.size() > 0)
			AppListAdapter.show(this, (GridView) findViewById(R.id.bottom_gridview), appLinks);
		return true;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.btn_start_home)
			startActivity(new Intent(this, Monster_Activity_SelectImage.class));
		else if (view.getId() == R.id.btn_folder_home)
			startActivity(new Intent(this, Monster_MyCreation.class));
		else
			startActivity(new Intent(this, Activity_Policy.class));
	}

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
