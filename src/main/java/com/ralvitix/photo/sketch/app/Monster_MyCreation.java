package com.ralvitix.photo.sketch.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * My Creations: a grid of the PNG files in the folder the editor saves to.
 */
public class Monster_MyCreation extends Activity
{
	/**
	 * Set in onCreate, so the viewer can close the most recently created list.
	 */
	static Monster_MyCreation instance;
	ArrayList creations;
	int position;
	InterstitialAd interstitialAd;
	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monster_activity_mywork);
		instance = this;
		gridView = (GridView) findViewById(R.id.mywork_gridView);
		gridView.setOnItemClickListener(new CreationItemClickListener(this));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new CreationOpenHandler(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Lists the folder again each time the screen shows, so a deleted creation is gone.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		creations = new ArrayList();
		File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.AccountName) + "/" + getString(R.string.FolderName)).listFiles();
		if (files != null)
		{
			for (File file : files)
			{
				if (file.getName().endsWith(".png"))
					creations.add(new CreationItem(file.getName(), file.getAbsolutePath()));
			}
		}
		gridView.setAdapter(new CreationGridAdapter(this, R.layout.monster_mywork_grid_item, creations));
	}

	/**
	 * Shows the interstitial when it is loaded, and CreationOpenHandler opens the viewer when it
	 * closes; otherwise the viewer opens directly.
	 */
	void openCreation(int position)
	{
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			Intent intent = new Intent(this, Monster_MyCreationView.class);
			intent.putExtra("imgPath", ((CreationItem) creations.get(position)).getPath());
			startActivity(intent);
		}
	}
}
