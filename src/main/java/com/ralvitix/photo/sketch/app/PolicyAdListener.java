package com.ralvitix.photo.sketch.app;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures are ignored; onAdClosed() finishes the policy screen.
 */
class PolicyAdListener extends AdListener
{
	final Activity_Policy activity;
	PolicyAdListener(Activity_Policy activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	{		
	}
	
	@Override
	public void onAdClosed()
	{
		activity.finish();
	}
}
