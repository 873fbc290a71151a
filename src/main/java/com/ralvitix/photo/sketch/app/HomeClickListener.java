package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener
{
	final Monster_FinalActivity activity;
	
	HomeClickListener(Monster_FinalActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		// A loaded ad is only shown, and this tap does not navigate. Otherwise it opens
		// Monster_Activity_Home and finishes this screen.
		if(activity.fullScreenAd.isLoaded())
		{
			activity.fullScreenAd.show();
		}
		else
		{
			Intent home = new Intent(activity.getApplicationContext(),Monster_Activity_Home.class);
			activity.startActivity(home);
			activity.finish();
		}
	}
}
