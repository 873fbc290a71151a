/*
 * Decodes the file named by the path extra into the image view. It also builds two interstitials
 * that share one ad unit id but have separate listeners, so each ad's events reach its own
 * handler.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the image just saved, with buttons to Home and to My Creations.
 */
public class Monster_FinalActivity extends Activity
{
	/**
	 * fullScreenAd is paired with HomeNavigationListener and interstitialAd with
	 * MyCreationOpenListener.
	 */
	InterstitialAd fullScreenAd, interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_final);
		((ImageView) findViewById(R.id.final_image)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
		findViewById(R.id.imglogo).setOnClickListener(new HomeClickListener(this));
		findViewById(R.id.folder).setOnClickListener(new MyCreationClickListener(this));

		fullScreenAd = new InterstitialAd(this);
		fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
		fullScreenAd.setAdListener(new HomeNavigationListener(this));
		// Both ads load at the same time and independently; either one can be shown only after it
		// reports loaded.
		fullScreenAd.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new MyCreationOpenListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
