/*
 * Saves the activity's current display bitmap as a timestamped PNG in the activity's save
 * directory on a background thread, with a progress dialog shown meanwhile. onPreExecute shows the
 * dialog and captures the bitmap on the UI thread. doInBackground hands off to saveBitmap, and
 * onPostExecute hands off to onImageSaved, which reports the outcome and then either shows a
 * loaded interstitial ad or opens the final screen with the saved path. The activity's static
 * imagePath carries the file path between these steps.
 */
package com.ralvitix.photo.sketch.app;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class SaveImageTask  extends AsyncTask<Void, Void, Void>{
	ProgressDialog progressDialog;
	final Monster_Sketch_Activity activity;
	boolean saving = false;
	Bitmap bitmap = null;
	boolean keepOpen = false;
	String outputPath = null;

	public SaveImageTask(Monster_Sketch_Activity activity, boolean keepOpen) 
	{
		super();
		this.activity = activity;
		this.keepOpen = keepOpen;
	}

	@SuppressLint("SimpleDateFormat")
	protected Void saveBitmap( Void... params ) {

		
		// The name has one-second resolution, so two saves within the same second produce the same
		// file name and the later write overwrites the earlier file.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");  
		activity.imageName = dateFormat.format(new Date());     
		
		Monster_Sketch_Activity.imagePath = activity.saveDir + "/"+ activity.imageName + ".png";
		try{
			System.runFinalization();
			Runtime.getRuntime().gc();
			System.gc();
			FileOutputStream out = new FileOutputStream(Monster_Sketch_Activity.imagePath);
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
			out.close();
			// Only a complete write sets outputPath; onImageSaved reads a null as a failed save.
			if (written)
				outputPath = Monster_Sketch_Activity.imagePath;
		} catch (FileNotFoundException e){
		} 
		catch (IOException e) { }
		
		// Ask the media scanner to index the saved image so it shows up
		activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ Monster_Sketch_Activity.imagePath)));

		return null;
	}
	protected void onImageSaved( Void result ) {
		
		super.onPostExecute(result);
		
		Toast.makeText(activity.getApplicationContext(), outputPath == null ? "Image not saved!" : "Image Saved!",Toast.LENGTH_SHORT).show();
		progressDialog.dismiss();
		// Returning here on a failed save keeps the user on the current screen, with no ad and no
		// navigation.
		if (outputPath == null)
			return;
		
		if (activity.interstitialAd.isLoaded()) 
		{
			activity.interstitialAd.show();
		}
		else
		{
			Intent i = new Intent(activity, Monster_FinalActivity.class);	
	 		i.putExtra("path", Monster_Sketch_Activity.imagePath);
	 		activity.startActivity(i);	
	 		// Finishing closes the sketch screen, so pressing back from the final screen does not
	 		// return to it.
	 		activity.finish();	
		}
	}
		
	@Override
    protected Void doInBackground(Void... params) {
    	return saveBitmap(params);
    }

    @Override
    protected void onPostExecute( Void result ) {
    	onImageSaved(result);
    }

    @Override
    protected void onPreExecute(){
    	super.onPreExecute();

    	progressDialog = new ProgressDialog(activity);
    	progressDialog.setTitle("Please Wait:");
    	progressDialog.setMessage("Your Image is Saving.......");
    	progressDialog.show();

    	try
    	{
    		// The bitmap is captured here on the UI thread before doInBackground starts, so
    		// saveBitmap compresses this reference rather than reading the activity field again.
    		bitmap = this.activity.displayBitmap;
    	}
    	catch(Exception e)
    	{
    		
    		e.printStackTrace();
    	}
    }
}
