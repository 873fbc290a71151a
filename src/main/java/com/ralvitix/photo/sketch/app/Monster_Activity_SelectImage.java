/*
 * Camera and gallery taps go to their own listeners, and an interstitial starts loading when the
 * screen is created. The chosen photo comes back through onActivityResult, which passes its URI
 * string to the sketch editor under IMAGE_PATH.
 */
package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Picks the photo to sketch, from the camera (request 0) or the gallery (request 1), and opens it
 * in the editor.
 */
public class Monster_Activity_SelectImage extends Activity
{
	/**
	 * For request 0, the photo's URI is read from this field rather than from the result intent,
	 * so the camera path has to fill it in before launching.
	 */
	Uri cameraUri;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_select_image);
		findViewById(R.id.imageView6).setOnClickListener(new CameraClickListener(this));
		findViewById(R.id.imageView2).setOnClickListener(new GalleryClickListener(this));
		loadInterstitial();
	}

	void loadInterstitial()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new SelectImageAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns without finishing, which leaves the user here to choose again.
		if (resultCode != Activity.RESULT_OK)
			return;
		// For request 1 the gallery returns the picked content URI in data.
		Uri photo = requestCode == 0 ? cameraUri : data.getData();
		Intent intent = new Intent(this, Monster_Sketch_Activity.class);
		intent.putExtra("IMAGE_PATH", photo.toString());
		startActivity(intent);
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		// Finishing removes this screen, so Back from the editor does not return here.
		finish();
	}
}
