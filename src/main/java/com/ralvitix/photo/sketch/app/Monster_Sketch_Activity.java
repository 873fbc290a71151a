/*
 * Photo editing screen that shows the chosen image in mainImage and changes it with preset filters
 * from a horizontal bottom list or with five sliders for hue, saturation, brightness, contrast and
 * sharpness. The bottom list alternates between a tools adapter and an effects adapter: a list
 * slides down, and onAnimationEnd swaps the adapter when the shared slide-down animation finishes.
 * A slider filter runs when the slider is released and works on a fresh copy of workingBitmap,
 * while a preset filter runs as a FilterTask. onCreate binds the views before it registers
 * listeners or loads the image. It then sets up banner and interstitial ads and chooses a save
 * folder.
 */
package com.ralvitix.photo.sketch.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralvitix.photo.sketch.app.adapters.EffectsAdapter;
import com.ralvitix.photo.sketch.app.adapters.ToolsAdapter;
import com.ralvitix.photo.sketch.app.utilities.HorizontalListView;
import com.ralvitix.photo.sketch.app.utilities.ImageHolder;
import com.ralvitix.photo.sketch.app.utilities.ImageStore;

import filters.Effects;
import filters.SharpenFilter;

import java.io.File;

@TargetApi(9)
public class Monster_Sketch_Activity extends Activity implements Animation.AnimationListener,AdapterView.OnItemClickListener,SeekBar.OnSeekBarChangeListener
{
	/**
	 * workingBitmap is the base that each slider filter copies, and filteredBitmap and lastBitmap
	 * receive slider results. Undo and restore set workingBitmap and displayBitmap together, and
	 * when backupBitmap is set, the position-8 tool puts it back on screen.
	 */
	Bitmap originalBitmap, workingBitmap, crossTexture, backupBitmap, filteredBitmap, lastBitmap, tempBitmap, displayBitmap, pencilTexture;
	boolean sdCardMounted;
	/**
	 * Chosen in onCreate: a folder under external storage when it is mounted, otherwise a private
	 * directory requested from getDir.
	 */
	File saveDir;
	String outputPath;
	String imageName;
	static String imagePath;
	InterstitialAd interstitialAd;
	
	RelativeLayout layMain;
	SeekBar hue, light, saturation, sharpness, contrast;
	LinearLayout sliderLayout, linlay;
	ImageView mainImage, sketch_save;
	ImageView targetImage;
	HorizontalListView bottomList;
	ProgressDialog progressDialog;
	/**
	 * The slider a tool tap switched to while closing a different slider that was open. It is set
	 * to null when the tap closes the slider that is already showing.
	 */
	SeekBar activeBar;
	/**
	 * Scratch pointer that onAnimationEnd moves across the five sliders while it hides them.
	 */
	SeekBar checkedBar;
	Runnable pendingRunnable;
	/**For Animation*/
	Animation slideUpAnim, slideDownAnim;
	/**To identify whether add Effect List is added or Color Effect list*/
	int effectMode;
	/**
	 * -1 means nothing is pending. The position-8 tool sets 0 when there is no backupBitmap yet
	 * and it shows the progress dialog; a restore or any other tool tap resets the value to -1.
	 */
	int pendingAction = -1;
	/**
	 * The only request code onActivityResult acts on: the displayed image is replaced by a copy of
	 * ImageStore.image.
	 */
	public static final int REQUEST_PICK_IMAGE = 1;
	static String sourcePath;
	/**
	 * Set in onCreate and cleared in onDestroy, so it holds the most recently created instance
	 * while that one lives.
	 */
	static Monster_Sketch_Activity instance;
	ImageHolder filterHelper;
		
	public Monster_Sketch_Activity()
	{
		// The PixelProcessor exists from construction, before onCreate runs, and holds a reference
		// to this activity.
		pendingRunnable = new PixelProcessor(this);	
	}

	/**
	 * Doubles the factor while both halved dimensions still exceed the request. Example with a
	 * 4000x3000 image and a 600x450 request: the halves are 2000x1500, the factor goes to 2
	 * (2000>600, 1500>450), then to 4 (1000>600, 750>450), and stops because 500 is not above 600,
	 * so the image decodes at 1000x750. An image no larger than the request in either dimension
	 * gives 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		int inSampleSize = 1;
		final int height = options.outHeight;
		final int width = options.outWidth;
		if (height > reqHeight || width > reqWidth)
		{
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth)
			{
				inSampleSize *= 2;
			}
		}
		
		return inSampleSize;
	}
	
    /**
     * Adds value-50 to R, G and B through the offset column of the matrix. Progress 50 leaves the
     * image unchanged, 0 darkens every channel by 50 and 100 brightens it by 50 on the 0-255
     * scale. The channels clamp at their limits and alpha passes through.
     */
    public static Bitmap adjustBrightness(Bitmap src, int value)
    {
    	Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);  	
    	value = value - 50;
    	
    	ColorMatrix cmMatrix = new ColorMatrix(new float[] { 1, 0, 0, 0, value, 0, 1, 0, 0, value, 0, 0, 1, 0, value, 0, 0, 0, 1, 0 });
    	Paint pntPaint = new Paint();
    	pntPaint.setColorFilter(new ColorMatrixColorFilter(cmMatrix));
      	
    	new Canvas(bmOut).drawBitmap(src, 0, 0, pntPaint);
    	
    	return bmOut;
    }
    
    /**
     * Both slide animations report to this activity, so onAnimationEnd can act on them. The image
     * path comes from the IMAGE_PATH extra. The progress dialog is only built here and is shown
     * later by the position-8 tool; because it is not cancelable, it stays on screen until code
     * dismisses it.
     */
    private void loadImageAndAnimations()
    {
    	slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
		slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
		slideDownAnim.setAnimationListener(this);
		slideUpAnim.setAnimationListener(this);
						
		// This local variable is separate from the static imagePath field, which this method does
		// not change.
		String imagePath = getIntent().getStringExtra("IMAGE_PATH");
		new ImageLoadTask(this, true).execute(imagePath);
		
		progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Applying Effect:");
        progressDialog.setMessage("Please Wait....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
    }
    
    /**
     * Progress 180 leaves the image unchanged. Other values turn the hue by (progress - 180)
     * degrees around the grey axis, keeping luminance. Alpha is kept.
     */
    public static Bitmap adjustHue(Bitmap src, int value)
    {
    	Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    	// Example: progress 180 gives angle 0, so cos is 1 and sin is 0, and each row reduces to
    	// the identity, as in 0.213+0.787=1, 0.715-0.715=0 and 0.072-0.072=0 in the first row.
    	double angle = Math.toRadians(value - 180);
    	float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
    	
    	ColorMatrix cmMatrix = new ColorMatrix(new float[]
    	{
    		0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
    		0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
    		0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
    		0, 0, 0, 1, 0
    	});
    	Paint pntPaint = new Paint();
    	pntPaint.setColorFilter(new ColorMatrixColorFilter(cmMatrix));
    	
    	new Canvas(bmOut).drawBitmap(src, 0, 0, pntPaint);
    	
    	return bmOut;
    }
    
    /**
     * Multiplies R, G and B by (value-50+128)/128 and adds no offset. Progress 50 gives 1 (no
     * change), 0 gives 78/128, about 0.61, and 100 gives 178/128, about 1.39. Because of this,
     * colours are scaled toward or away from black, not around mid-grey.
     */
    public static Bitmap adjustContrast(Bitmap src, int value) 
    {
    	Bitmap bmOut=Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    	value = value - 50;
    	
        float mScaler = (value + 128) / 128f;
        
        ColorMatrix cmMatrix= new ColorMatrix(new float[]
        {
        	mScaler, 0, 0, 0, 0, 
        	0, mScaler, 0, 0, 0,
            0,  0, mScaler, 0, 0,
            0,  0, 0, 1, 0 
        });
        
    	Paint pntPaint = new Paint();
    	pntPaint.setColorFilter(new ColorMatrixColorFilter(cmMatrix));
      	
    	new Canvas(bmOut).drawBitmap(src, 0, 0, pntPaint);
    	
    	return bmOut;
    }

	/**
	 * Needs setContentView to have run first. The bottom list starts on ToolsAdapter, and
	 * registerSeekBarListeners and loadImageAndAnimations use the fields filled in here.
	 */
	private void bindViews()
	{
		layMain = (RelativeLayout) findViewById(R.id.rlImageLayoutForMainXml);
	    mainImage = (ImageView) findViewById(R.id.ivMainForMainXml);
	    light = (SeekBar) findViewById(R.id.sbLighteningForMainXml);
	    saturation = (SeekBar) findViewById(R.id.sbSaturationForMainXml);
	    hue = (SeekBar) findViewById(R.id.sbHueForMainXml);
	    contrast = (SeekBar) findViewById(R.id.sbContrastForMainXml);
	    sharpness = (SeekBar) findViewById(R.id.sbSharpnessForMainXml);
	    bottomList = (HorizontalListView)findViewById(R.id.bottomHrz);
	    bottomList.setDividerWidth(10);
	    ((HorizontalListView)findViewById(R.id.bottomHrz)).setAdapter(new ToolsAdapter(this));
	    ((HorizontalListView)findViewById(R.id.bottomHrz)).setOnItemClickListener(this);
	    sliderLayout = (LinearLayout) findViewById(R.id.sliderLayout);
	    sketch_save = (ImageView) findViewById(R.id.sketch_save);
		sketch_save.setOnClickListener(new SaveClickListener(this));
		
	}
	
	private void registerSeekBarListeners()
	{
		light.setOnSeekBarChangeListener(this);
		saturation.setOnSeekBarChangeListener(this);
		hue.setOnSeekBarChangeListener(this);
		contrast.setOnSeekBarChangeListener(this);
		sharpness.setOnSeekBarChangeListener(this);
	}
	
	/**
	 * The banner loads straight away. The interstitial gets its unit id from resources and its
	 * FinalScreenAdHandler listener before its own load is requested.
	 */
	private void setupAds()
	{
		AdView googleAdView = (AdView) findViewById(R.id.google_ad_banner);
		googleAdView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		
		interstitialAd.setAdListener(new FinalScreenAdHandler(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

    /**
     * Decodes the file downsampled toward 600x450 and rotates it by the EXIF orientation, so
     * ROTATE_90 turns into postRotate(90). Any other orientation value, such as a mirrored one,
     * keeps angle 0. If anything throws, the method returns whatever originalBitmap held.
     */
    public Bitmap loadOrientedBitmap(String filePath)
	{
		Bitmap bitmap = originalBitmap;
		try
		{
			File file = new File(filePath);
			
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			int angle = 0;
			switch (orientation)
			{
				case ExifInterface.ORIENTATION_ROTATE_90:
					angle = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					angle = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					angle = 270;
					break;
			}		
			
			Matrix mat = new Matrix();
			mat.postRotate(angle);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions into options, so the sample size is known
			// before any pixels are allocated.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, options);
			options.inSampleSize = calculateInSampleSize(options, 600, 450);

			options.inJustDecodeBounds = false;
			Bitmap tempBitmap = BitmapFactory.decodeFile(filePath, options);
			
			bitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), mat, false);        
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return bitmap;
	}
	
    /**
     * The pixels are read into two separate arrays. SharpenFilter runs at strength value on one of
     * them, and Effects.applySharpening then combines its output with the untouched second copy.
     * The combined pixels fill a new ARGB_8888 bitmap of the source size.
     */
    Bitmap applySharpness(Bitmap src, int value)
	{  	
    	int[] pixelsIn = new int[src.getWidth() * src.getHeight()];
        src.getPixels(pixelsIn, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
	   
        int[] pixelsOut = new int[src.getWidth() * src.getHeight()];  
        src.getPixels(pixelsOut, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
	
        int[] resultPixels = SharpenFilter.applySharpen(pixelsIn, value, src.getWidth(), src.getHeight());
	    
        resultPixels = Effects.applySharpening(resultPixels, pixelsOut);
	    
        Bitmap bmOut = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	    
        bmOut.setPixels(resultPixels, 0, src.getWidth(), 0, 0,  src.getWidth(), src.getHeight());
	    
        return bmOut;
	}
    
   
    /**
     * setSaturation(progress/50): progress 50 gives 1 (unchanged), 0 gives 0 (greyscale) and 100
     * gives 2. The drawing is done while holding source's monitor.
     */
    Bitmap adjustSaturation(Bitmap source,int progress)
	{
		synchronized (source)
		{
			ColorMatrix cm = new ColorMatrix();
			ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
			Paint paint = new Paint();
			paint.setColorFilter(f);
			Bitmap bm = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
			cm.setSaturation((float) progress / 50);
			Canvas c = new Canvas(bm);
			// A new filter is needed here because a ColorMatrixColorFilter copies its matrix when
			// it is built, so the filter made earlier does not include setSaturation.
			paint.setColorFilter(new ColorMatrixColorFilter(cm));
			c.drawBitmap(source, 0, 0, paint);
			return bm;
		}		
	}
 
    /**
     * Acts only on a successful REQUEST_PICK_IMAGE result. A single mutable ARGB_8888 copy of
     * ImageStore.image becomes both workingBitmap and displayBitmap. A cancel or any other request
     * code leaves the image as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	super.onActivityResult(requestCode, resultCode, data);
    	if(resultCode == Activity.RESULT_OK)
    	{
    		switch(requestCode)
    		{
    			case REQUEST_PICK_IMAGE:
    				mainImage.setImageBitmap(workingBitmap = displayBitmap = ImageStore.image.copy(Bitmap.Config.ARGB_8888, true));
    				break;
    		}
    	}
    }

	/**
	 * slideDownAnim is shared by the bottom list and all five sliders, so this runs after any of
	 * them slides out. It swaps the list adapter, slides the list back up and hides any slider
	 * still showing.
	 */
	@Override
	public void onAnimationEnd(Animation anim)
	{
		if(anim == slideDownAnim)
		{
			// When the list shows EffectsAdapter, it goes back to ToolsAdapter and slides up only
			// if effectMode is 0; otherwise it is left down. When it shows ToolsAdapter, or when
			// effectMode is not 1, it switches to EffectsAdapter.
			if(bottomList.getAdapter().getClass() == EffectsAdapter.class)
			{
				if(effectMode == 0)
				{
					bottomList.setAdapter(new ToolsAdapter(this));
					bottomList.startAnimation(slideUpAnim);
				}
			}
			else
			{
				if(bottomList.getAdapter().getClass() == ToolsAdapter.class || effectMode != 1)
				{
					bottomList.setAdapter(new EffectsAdapter(this));
					bottomList.startAnimation(slideUpAnim);
				}
				else
				{
					if(bottomList.getAdapter().getClass() == EffectsAdapter.class && effectMode == 0)
					{
						bottomList.setAdapter(new ToolsAdapter(this));
						bottomList.startAnimation(slideUpAnim);
					}
				}	
			}
			// The slide animation does not change visibility, so every slider still marked visible
			// is hidden here, including the one that just slid out.
			checkedBar = hue;
			if(checkedBar.getVisibility() == View.VISIBLE)
				checkedBar.setVisibility(View.INVISIBLE);
			checkedBar = sharpness;
			if(checkedBar.getVisibility() == View.VISIBLE)
				checkedBar.setVisibility(View.INVISIBLE);
			checkedBar = saturation;
			if(checkedBar.getVisibility() == View.VISIBLE)
				checkedBar.setVisibility(View.INVISIBLE);
			checkedBar = light;
			if(checkedBar.getVisibility() == View.VISIBLE)
				checkedBar.setVisibility(View.INVISIBLE);
			checkedBar = contrast;
			if(checkedBar.getVisibility() == View.VISIBLE)
				checkedBar.setVisibility(View.INVISIBLE);		
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}
	
	/**
	 * Back opens the selection screen and finishes this one instead of popping the back stack.
	 */
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent(getApplicationContext(),Monster_Activity_SelectImage.class);
		
		startActivity(intent);
		finish();
	}
	
	/**
	 * Order matters here: instance is published first, the views are bound before anything that
	 * reads them, and the ads and save folder come last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_xml);
		instance = this;
		
		bindViews();
		registerSeekBarListeners();
		loadImageAndAnimations();
		
		setupAds();
		sdCardMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardMounted)
		{
			saveDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.AccountName) + "/" + getString(R.string.FolderName));
			if (!saveDir.exists())
			{
				saveDir.mkdirs();
			}
		}
		else
		{
			saveDir = getDir(getString(R.string.AccountName) + "/" + getString(R.string.FolderName), Context.MODE_PRIVATE);
		}
		
	}
	
	/**
	 * A tap means different things depending on the current adapter. With EffectsAdapter,
	 * positions 1 to 4 control the sharpness, saturation, brightness and contrast sliders, and any
	 * other position controls hue. With ToolsAdapter, position 8 restores the backup, 13 slides
	 * the list out, and any other position runs a preset filter.
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) 
	{
		if(bottomList.getAdapter().getClass() == EffectsAdapter.class)
		{
			switch (position)
			{
			// Pattern shared by every slider case: if no other slider is showing, the tap toggles
			// this one, either opening it with slide-up or sliding it out and clearing activeBar.
			// If another slider is open, only that one slides out and activeBar is set to this
			// slider, which this tap does not show.
			case 1:
				if(sliderLayout.getVisibility() == View.VISIBLE)
					sliderLayout.setVisibility(View.INVISIBLE);
				if(hue.getVisibility()!=View.VISIBLE && saturation.getVisibility()!=View.VISIBLE && light.getVisibility()!=View.VISIBLE && contrast.getVisibility()!=View.VISIBLE)
				{
					if(sharpness.getVisibility()==View.VISIBLE)
					{
						sharpness.startAnimation(slideDownAnim);
						sliderLayout.setVisibility(View.INVISIBLE);
						activeBar = null;
					}
					else
					{
						sharpness.setProgress(0);
						sharpness.setVisibility(View.VISIBLE);	
						sharpness.startAnimation(slideUpAnim);
					}
				}
				else if(saturation.getVisibility()==View.VISIBLE)
				{	
					saturation.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = sharpness;
				}
				else if(hue.getVisibility()==View.VISIBLE)
				{	
					hue.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = sharpness;
				}
				else if(light.getVisibility()==View.VISIBLE)
				{	
					light.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = sharpness;
				}
				else if(contrast.getVisibility()==View.VISIBLE)
				{	
					contrast.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = sharpness;
				}
				break;
				
			case 2:
				
				// Any exception in this case is printed and the tap has no further effect.
				try
				{
				if (sliderLayout.getVisibility() == View.VISIBLE)
					sliderLayout.setVisibility(View.INVISIBLE);
				if (sharpness.getVisibility() != View.VISIBLE
						&& hue.getVisibility() != View.VISIBLE
						&& light.getVisibility() != View.VISIBLE
						&& contrast.getVisibility() != View.VISIBLE) {
					if (saturation.getVisibility() == View.VISIBLE) {
						saturation.startAnimation(slideDownAnim);
						sliderLayout.setVisibility(View.INVISIBLE);
						activeBar = null;
					} else {
						// Saturation opens at 50, where adjustSaturation's factor is 50/50 = 1.
						saturation.setProgress(50);
						saturation.setVisibility(View.VISIBLE);
						saturation.startAnimation(slideUpAnim);
					}
				} else if (sharpness.getVisibility() == View.VISIBLE) {
					sharpness.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = saturation;
				} else if (hue.getVisibility() == View.VISIBLE) {
					hue.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = saturation;
				} else if (light.getVisibility() == View.VISIBLE) {
					light.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = saturation;
				} else if (contrast.getVisibility() == View.VISIBLE) {
					contrast.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = saturation;
				}

				}
				catch(Exception e){
					e.printStackTrace();
				}
				
				break;
				
			case 3:
				if(sliderLayout.getVisibility() == View.VISIBLE)
					sliderLayout.setVisibility(View.INVISIBLE);
				if(sharpness.getVisibility()!=View.VISIBLE && hue.getVisibility()!=View.VISIBLE && saturation.getVisibility()!=View.VISIBLE && contrast.getVisibility()!=View.VISIBLE)
				{
					if(light.getVisibility() == View.VISIBLE)
					{
						light.startAnimation(slideDownAnim);
						sliderLayout.setVisibility(View.INVISIBLE);
						activeBar = null;
					}
					else
					{	
						// Brightness opens at 50, where adjustBrightness adds an offset of 0.
						light.setProgress(50);
						light.setVisibility(View.VISIBLE);	
						light.startAnimation(slideUpAnim);
					}
				}
				else if(sharpness.getVisibility() == View.VISIBLE)
				{
					sharpness.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = light;
				}
				else if(hue.getVisibility() == View.VISIBLE)
				{	
					hue.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = light;
				}
				else if(saturation.getVisibility()==View.VISIBLE)
				{	
					saturation.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = light;
				}
				else if(contrast.getVisibility()==View.VISIBLE)
				{	
					contrast.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = light;
				}
				break;
				
			case 4:
				if (sliderLayout.getVisibility() == View.VISIBLE)
					sliderLayout.setVisibility(View.INVISIBLE);
				if (sharpness.getVisibility() != View.VISIBLE
						&& hue.getVisibility() != View.VISIBLE
						&& saturation.getVisibility() != View.VISIBLE
						&& light.getVisibility() != View.VISIBLE) {
					if (contrast.getVisibility() == View.VISIBLE) {
						contrast.startAnimation(slideDownAnim);
						sliderLayout.setVisibility(View.INVISIBLE);
						activeBar = null;
					} else {
						// Contrast opens at 50, where adjustContrast scales by 128/128 = 1.
						contrast.setProgress(50);
						contrast.setVisibility(View.VISIBLE);
						contrast.startAnimation(slideUpAnim);
					}
				} else if (sharpness.getVisibility() == View.VISIBLE) {
					sharpness.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = contrast;
				} else if (hue.getVisibility() == View.VISIBLE) {
					hue.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = contrast;
				} else if (saturation.getVisibility() == View.VISIBLE) {
					saturation.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = contrast;
				} else if (light.getVisibility() == View.VISIBLE) {
					light.startAnimation(slideDownAnim);
					sliderLayout.setVisibility(View.INVISIBLE);
					activeBar = contrast;
				}

				break;
				
			default:
				if(sliderLayout.getVisibility() == View.VISIBLE)
					sliderLayout.setVisibility(View.INVISIBLE);
				if(saturation.getVisibility()!=View.VISIBLE && sharpness.getVisibility()!=View.VISIBLE && light.getVisibility()!=View.VISIBLE && contrast.getVisibility()!=View.VISIBLE)
				{
					if(hue.getVisibility()==View.VISIBLE)
					{	
						hue.startAnimation(slideDownAnim);
						sliderLayout.setVisibility(View.INVISIBLE);
						activeBar = null;
					}
					else
					{
						// Hue opens at 180, where adjustHue leaves the colours unchanged.
						hue.setProgress(180);
						hue.setVisibility(View.VISIBLE);	
						hue.startAnimation(slideUpAnim);	
					}
				}
				else if(saturation.getVisibility()==View.VISIBLE)
				{	saturation.startAnimation(slideDownAnim);
				sliderLayout.setVisibility(View.INVISIBLE);
				activeBar = hue;
				}
				else if(sharpness.getVisibility()==View.VISIBLE)
				{	sharpness.startAnimation(slideDownAnim);
				sliderLayout.setVisibility(View.INVISIBLE);
				activeBar = hue;
				}
				else if(light.getVisibility()==View.VISIBLE)
				{	light.startAnimation(slideDownAnim);
				sliderLayout.setVisibility(View.INVISIBLE);
				activeBar = hue;
				}
				else if(contrast.getVisibility()==View.VISIBLE)
				{	contrast.startAnimation(slideDownAnim);
				sliderLayout.setVisibility(View.INVISIBLE);
				activeBar = hue;
				}
				break;
			}
		}
		else
		{
			switch (position) 
			{
			// With no backupBitmap yet, the tap shows the progress dialog and records
			// pendingAction 0. Once a backup exists, the backup itself goes on screen, and
			// workingBitmap and displayBitmap get a mutable copy, so later edits leave the backup
			// untouched.
			case 8:
				if (backupBitmap == null)
				{
					progressDialog.show();
					pendingAction = 0;
				}
				else
				{
					mainImage.setImageBitmap(backupBitmap);
					workingBitmap = backupBitmap.copy(Bitmap.Config.ARGB_8888, true);
					displayBitmap = workingBitmap;
					pendingAction = -1;
				}
				
				break;

			case 13:
				// From ToolsAdapter, onAnimationEnd responds by swapping in EffectsAdapter and
				// sliding the list back up.
				bottomList.startAnimation(slideDownAnim);
				break;

			default:
				// The list position is passed to FilterTask as its argument.
				new FilterTask(this).execute(position);
				pendingAction = -1;
				break;
			}				
		}
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		// sliderLayout is visible only while dragging has started; each tool tap hides it again.
		sliderLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The field is cleared only if it still points here, so destroying an older screen keeps a
		// newer instance's reference.
		if (instance == this)
			instance = null;
	}
	
	/**
	 * Runs the filter for the released slider on the UI thread. The result goes to filteredBitmap
	 * and lastBitmap, and workingBitmap stays unchanged. For hue, lastBitmap gets the layout's
	 * drawing cache instead.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar current)
	{
		if(current.getId() == R.id.sbHueForMainXml)
		{
			targetImage = mainImage;
			// Each release filters a fresh copy of workingBitmap, so a second slider starts again
			// from the base image and not from the first slider's result.
			targetImage.setImageBitmap(filteredBitmap = adjustHue(workingBitmap.copy(Bitmap.Config.ARGB_8888, true), current.getProgress()));
			layMain.setDrawingCacheEnabled(true);
			layMain.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			// lastBitmap here points at a bitmap held by layMain's drawing cache, not at
			// filteredBitmap.
			lastBitmap = layMain.getDrawingCache();
		}
		else if(current.getId() == R.id.sbSaturationForMainXml)
		{
			targetImage = mainImage;
			targetImage.setImageBitmap(filteredBitmap = adjustSaturation(workingBitmap.copy(Bitmap.Config.ARGB_8888, true), current.getProgress()));
			lastBitmap = filteredBitmap;
		}
		else if(current.getId() == R.id.sbLighteningForMainXml)
		{
			targetImage = mainImage;
			targetImage.setImageBitmap(filteredBitmap = adjustBrightness(workingBitmap.copy(Bitmap.Config.ARGB_8888, true), current.getProgress()));		
			lastBitmap = filteredBitmap;
		}
		else if(current.getId() == R.id.sbContrastForMainXml)
		{
			targetImage = mainImage;
			targetImage.setImageBitmap(filteredBitmap = adjustContrast(workingBitmap.copy(Bitmap.Config.ARGB_8888, true), current.getProgress()));		
			lastBitmap = filteredBitmap;
		}
		else if(current.getId() == R.id.sbSharpnessForMainXml)
		{
			targetImage = mainImage;
			targetImage.setImageBitmap(filteredBitmap = applySharpness(workingBitmap.copy(Bitmap.Config.ARGB_8888, true), current.getProgress()));		
			lastBitmap = filteredBitmap;
		}
	}
}
