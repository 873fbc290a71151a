/*
 * Starts photo capture from the select-image screen. A tap first inserts a new row titled
 * New_Picture into the shared external image store and stores the returned URI in the activity's
 * cameraUri. It then launches an image-capture intent that names that URI as the output, using
 * request code 0.
 */
package com.ralvitix.photo.sketch.app;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraClickListener implements View.OnClickListener
{
	final Monster_Activity_SelectImage activity;
	CameraClickListener(Monster_Activity_SelectImage activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view)
	{
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, "New_Picture");
		values.put(MediaStore.Images.Media.DESCRIPTION, "From your camera");
		activity.cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent cameraActivityIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraActivityIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
		try
		{
			activity.startActivityForResult(cameraActivityIntent, 0);
		}
		catch(ActivityNotFoundException exception)
		{
			exception.printStackTrace();
		}
	}
}
