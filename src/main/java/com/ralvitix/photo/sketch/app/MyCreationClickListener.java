package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.view.View;

class MyCreationClickListener implements View.OnClickListener
{
	final Monster_FinalActivity activity;
	
	MyCreationClickListener(Monster_FinalActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		// A loaded ad is only shown, and this tap does not navigate. Otherwise it opens
		// Monster_MyCreation and finishes this screen.
		if(activity.interstitialAd.isLoaded())
		{
			activity.interstitialAd.show();
		}
		else
		{
			Intent myCreation = new Intent(activity,Monster_MyCreation.class);
			activity.startActivity(myCreation);
			activity.finish();
		}
	}
}
