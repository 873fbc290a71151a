/*
 * Splash screen that starts an interstitial ad load from onCreate and attaches a SplashAdListener
 * to it. Separately from the ad, a HomeLauncher is posted to the main-thread handler to run 10000
 * ms (ten seconds) later.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity
{
	InterstitialAd interstitialAd;
	boolean adStarted = false;
	
	private void loadAd()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());  

		// adStarted becomes true as soon as the load is requested, not when the ad finishes
		// loading.
		adStarted = true;
		interstitialAd.setAdListener(new SplashAdListener(this));		

		final HomeLauncher homeLauncher = new HomeLauncher(this);
		new Handler().postDelayed(homeLauncher, 10000);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen);
		
		loadAd();	
	}
}
