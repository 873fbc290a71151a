/*
 * Loads the home screen's app list on the AsyncTask background thread and stores a random ordering
 * of it on the home activity. fetchApps fills apps; when the list is non-empty, appLinks and
 * linkItems are rebuilt with one entry per app. The handler receives message 0 when this finishes
 * and 99 if anything throws. The AsyncTask overrides only forward to loadAppsInBackground and
 * handleResult.
 */
package com.ralvitix.photo.sketch.app;

import android.os.AsyncTask;

import com.ralvitix.photo.sketch.app.utilities.AppInfo;

import java.util.ArrayList;
import java.util.Random;

class ShuffleAppsTask extends AsyncTask<Void, Void, Void>
{
	final Monster_Activity_Home homeActivity;
	
	ShuffleAppsTask(Monster_Activity_Home homeActivity)
	{
		this.homeActivity = homeActivity;
	}
	
	protected Void loadAppsInBackground(Void... arg)
	{
		try
		{
			homeActivity.fetchApps();
			
			if(homeActivity.apps.size() > 0)
			{
				final Random random = new Random();
				
				homeActivity.appLinks = new ArrayList<AppInfo>(homeActivity.apps.size());
				homeActivity.linkItems = new ArrayList<Integer>(homeActivity.apps.size());
				
				// Keeps drawing indices until each one has been taken exactly once, so with 3 apps
				// the draws 2, 2, 0, 1 give linkItems [2, 0, 1].
				for(int i=0; i<homeActivity.apps.size();)
				{
					int rand = random.nextInt(homeActivity.apps.size());
					
					if(homeActivity.linkItems.contains(rand))
						continue;
					
					homeActivity.linkItems.add(rand);
					homeActivity.appLinks.add((AppInfo) homeActivity.apps.get(rand));
					++i;
				}			
			}
			
			homeActivity.handler.sendMessage(homeActivity.handler.obtainMessage(0));
		}
		catch(Exception e)
		{
			homeActivity.handler.sendMessage(homeActivity.handler.obtainMessage(99));
		}
		
		return null;
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}
	
	protected void handleResult(Void unused)
	{
		super.onPostExecute(unused);
	}
	
	@Override
	protected Void doInBackground(Void... params)
	{
		return loadAppsInBackground(params);
	}
	
	@Override
	protected void onPostExecute(Void unused)
	{
		handleResult(unused);
	}
}
