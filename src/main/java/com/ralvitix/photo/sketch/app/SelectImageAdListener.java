/*
 * Ad events for the select-image screen's interstitial: a successful load runs only the base
 * AdListener code, and each close starts the next load through the activity.
 */
package com.ralvitix.photo.sketch.app;

import com.google.android.gms.ads.AdListener;

/**
 * Load failures are ignored; onAdClosed() calls activity.loadInterstitial().
 */
class SelectImageAdListener extends AdListener
{	
	final Monster_Activity_SelectImage activity;
	
	SelectImageAdListener(Monster_Activity_SelectImage activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
	}
	
	@Override
	public void onAdClosed()
	{
		activity.loadInterstitial();
	}
}
