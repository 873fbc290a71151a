/*
 * Reads the image path from the imgPath extra, decodes that file for display, and keeps the path
 * in imagePath. It then wires the Home and Delete buttons and preloads an interstitial whose close
 * handler leaves the viewer.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one saved creation, with Home and Delete buttons.
 */
public class Monster_MyCreationView extends Activity
{
	String imagePath;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_activity_mywork_view);
		// Monster_MyCreation.openCreation puts the absolute path of the chosen PNG under this key.
		imagePath = getIntent().getStringExtra("imgPath");
		((ImageView) findViewById(R.id.imageView_myworkview)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
		findViewById(R.id.btn_Home_myworkview).setOnClickListener(new CreationViewClickListener(this));
		findViewById(R.id.btn_Delete_myworkview).setOnClickListener(new DeleteClickListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// The handler receives this activity so it can start Home from it and finish it.
		interstitialAd.setAdListener(new CreationViewAdClosedHandler(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
