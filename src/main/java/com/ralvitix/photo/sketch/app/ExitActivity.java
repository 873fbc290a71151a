package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.ralvitix.photo.sketch.app.utilities.AppInfo;

import java.util.ArrayList;

/**
 * Asks before leaving the app, and shows the other apps.
 */
public class ExitActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener
{
	ArrayList apps = new ArrayList();
	/**
	 * The list as loaded; apps holds it shuffled.
	 */
	ArrayList loadedApps;
	ArrayList linkItems;
	ExitHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_exit_playstore);
		findViewById(R.id.btnno).setOnClickListener(new HomeButtonListener(this));
		findViewById(R.id.btnyes).setOnClickListener(this);
		handler = new ExitHandler(this);
		new ExitAppsLoadTask(this).execute();
	}

	/**
	 * Runs on ExitAppsLoadTask's worker thread.
	 */
	void loadAppList() throws Exception
	{
		loadedApps = AppInfo.load(getString(R.string.app_list_url));
	}

	void addLinkLayout(ArrayList list)
	{
		AppListAdapter.show(this, (GridView) findViewById(R.id.gvAppList), list);
	}

	/**
	 * Yes: asks again in a dialog.
	 */
	@Override
	public void onClick(View view)
	{
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?").create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", this);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogDismissListener(this, dialog));
		dialog.show();
	}

	/**
	 * The dialog's Yes closes the screen.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		finish();
	}
}
