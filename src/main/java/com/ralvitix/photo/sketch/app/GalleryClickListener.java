/*
 * On tap, launches an ACTION_PICK chooser over the shared external image collection, started for a
 * result on the select-image activity under request code 1.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class GalleryClickListener implements View.OnClickListener
{
	final Monster_Activity_SelectImage activity;
	GalleryClickListener(Monster_Activity_SelectImage activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View view)
	{
		Intent gallaryActivityIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	    activity.startActivityForResult(gallaryActivityIntent, 1);
	}
}
