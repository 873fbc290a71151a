/*
 * Loads the privacy page from the privacy_url string into the WebView. It also starts loading an
 * interstitial right away, so the ad may be ready by the time the user presses Back.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The privacy policy page.
 */
public class Activity_Policy extends Activity
{
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		((WebView) findViewById(R.id.webView)).loadUrl(getString(R.string.privacy_url));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new PolicyAdListener(this));
		// Loading runs asynchronously, and isLoaded() stays false until it completes; if it never
		// loads, Back simply finishes.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Shows the interstitial when loaded, and PolicyAdListener closes the screen; else closes it.
	 */
	@Override
	public void onBackPressed()
	{
		// onCreate always runs before Back can be pressed, so interstitialAd is already set here.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
			finish();
	}
}
