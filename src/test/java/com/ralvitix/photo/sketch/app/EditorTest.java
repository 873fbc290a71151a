/*
 * Drives the sketch editor end to end: picking a photo from the gallery or the camera, loading and
 * scaling it, running each sketch tool and each effect slider, saving, and going back. photo()
 * writes a test image, and editor() opens the editor on it. editor() waits for both originalBitmap
 * and backupBitmap, because the load finishes off the main thread. Tools are run through the
 * bottom list by position, and runTool relies on each tool replacing displayBitmap with a new
 * object to know that the result has arrived. The tests read the editor's fields directly, so they
 * depend on those fields' names and package access.
 */
package com.ralvitix.photo.sketch.app;

import static com.ralvitix.photo.sketch.app.AppStart.waitFor;
import static com.ralvitix.photo.sketch.app.LaunchAndHomeTest.idleFor;
import static com.ralvitix.photo.sketch.app.LaunchAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import com.ralvitix.photo.sketch.app.adapters.EffectsAdapter;
import com.ralvitix.photo.sketch.app.adapters.ToolsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Before
    public void mountStorage() {
        // Storage is reported as mounted for every test in this class.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Writes a PNG of the given size: a colour gradient with a dark square in it. */
    static File photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The square covers x and y strictly between a third and a half of each side. For
                // 40x30 that is x 14 to 19 and y 11 to 14, a dark patch set apart from the
                // gradient.
                boolean square = x > width / 3 && x < width / 2 && y > height / 3 && y < height / 2;
                // Red rises with x and green with y, while blue stays at 160, so neighbouring
                // pixels mostly differ and tools have detail to work on.
                bitmap.setPixel(x, y, square ? Color.rgb(30, 20, 60) : Color.rgb(255 * x / width, 255 * y / height, 160));
            }
        }
        // The temp file is marked for deletion when the JVM exits, so photos do not pile up
        // between runs.
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Monster_Sketch_Activity editor(File photo) throws Exception {
        // The editor takes the photo as a file URI string in IMAGE_PATH, the same form the select
        // screen passes on.
        Intent intent = new Intent().putExtra("IMAGE_PATH", Uri.fromFile(photo).toString());
        Monster_Sketch_Activity editor = Robolectric.buildActivity(Monster_Sketch_Activity.class, intent).setup().get();
        waitFor(() -> editor.originalBitmap != null && editor.backupBitmap != null);
        return editor;
    }

    static Bitmap shown(Monster_Sketch_Activity editor) {
        return ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap();
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static Bitmap runTool(Monster_Sketch_Activity editor, int position) throws Exception {
        // Keeps the reference, not a copy. The wait compares identity, so a tool that wrote into
        // the same bitmap object would not satisfy it.
        Bitmap before = editor.displayBitmap;
        editor.bottomList.performItemClick(null, position, position);
        waitFor(() -> editor.displayBitmap != before);
        return editor.displayBitmap;
    }

    @Test
    public void galleryAndCameraPicksOpenTheEditor() throws Exception {
        Uri picked = Uri.fromFile(photo(8, 8));
        Monster_Activity_SelectImage select = Robolectric.buildActivity(Monster_Activity_SelectImage.class).setup().get();
        // imageView2 is the gallery button. It asks for a result with request code 1, and the
        // picked URI comes back as the result's data.
        select.findViewById(R.id.imageView2).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        shadowOf(select).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent opened = shadowOf(select).getNextStartedActivity();
        assertEquals(Monster_Sketch_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(picked.toString(), opened.getStringExtra("IMAGE_PATH"));
        assertTrue(select.isFinishing());

        Monster_Activity_SelectImage camera = Robolectric.buildActivity(Monster_Activity_SelectImage.class).setup().get();
        // imageView6 is the camera button, with code 0. The photo is written to cameraUri, passed
        // as EXTRA_OUTPUT, so the result carries no data and the editor is opened on cameraUri
        // itself.
        camera.findViewById(R.id.imageView6).performClick();
        request = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(0, request.requestCode);
        assertEquals(camera.cameraUri, request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(camera).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(camera.cameraUri.toString(), shadowOf(camera).getNextStartedActivity().getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void photoLoadsWithTexturesOfItsSize() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(80, 60));
        // assertSame shows that the loaded bitmap object itself is displayed, not a copy.
        assertSame(editor.originalBitmap, shown(editor));
        assertEquals(80, editor.originalBitmap.getWidth());
        // Both textures are sized to the photo, 80x60, here checked through one side of each.
        assertEquals(60, editor.pencilTexture.getHeight());
        assertEquals(80, editor.crossTexture.getWidth());
    }

    @Test
    public void photosFitTheBoxBySampling() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(8, 8));
        // The task is built only to call decodeScaledBitmap directly on files larger than the one
        // the editor loaded.
        ImageLoadTask task = new ImageLoadTask(editor, false);
        // Wide: target 612x250; tall: 408x816; square: 612x612. The sample keeps both sides above.
        assertEquals(1224, task.decodeScaledBitmap(Uri.fromFile(photo(2448, 1000)).toString()).getWidth());
        assertEquals(1000, task.decodeScaledBitmap(Uri.fromFile(photo(1000, 2000)).toString()).getHeight());
        assertEquals(1000, task.decodeScaledBitmap(Uri.fromFile(photo(1000, 1000)).toString()).getWidth());
    }

    @Test
    public void eachSketchToolShowsADifferentSketch() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(40, 30));
        Set<String> results = new HashSet<>();
        // Position 8, the colour sketch, has its own test below. Position 13 opens the effects
        // list instead of running a tool.
        for (int position : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12}) {
            Bitmap result = runTool(editor, position);
            assertTrue(shown(editor).sameAs(result));
            assertFalse(result.sameAs(editor.originalBitmap));
            // Each result's pixel array, as a string, becomes a set key, so any two tools
            // producing the same image would shrink the set below 12.
            results.add(Arrays.toString(pixels(result)));
        }
        assertEquals(12, results.size());
        // No progress dialog is left showing after the last tool.
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void colourSketchTappedEarlyShowsWhenReady() throws Exception {
        Intent intent = new Intent().putExtra("IMAGE_PATH", Uri.fromFile(photo(40, 30)).toString());
        // The photo's loading waits until the tool has been tapped.
        List<Runnable> queued = new ArrayList<>();
        // Every AsyncTask runnable is queued instead of run, so the photo load stays pending until
        // queued is drained.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        Monster_Sketch_Activity editor = Robolectric.buildActivity(Monster_Sketch_Activity.class, intent).setup().get();
        // Tapping the colour sketch before the photo has loaded shows the progress dialog, and the
        // result follows once loading completes.
        editor.bottomList.performItemClick(null, 8, 8);
        assertTrue(editor.progressDialog.isShowing());
        queued.forEach(Runnable::run);
        waitFor(() -> editor.backupBitmap != null && !editor.progressDialog.isShowing());
        assertSame(editor.backupBitmap, shown(editor));
        assertFalse(editor.backupBitmap.sameAs(editor.originalBitmap));

        // Tapping again after the load gives a display equal in content to backupBitmap.
        editor.bottomList.performItemClick(null, 8, 8);
        assertTrue(editor.displayBitmap.sameAs(editor.backupBitmap));
    }

    @Test
    public void effectsListOpensAndSlidersApplyTheirEdits() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(40, 30));
        // Indexed by effects position: 0 hue, 1 sharpness, 2 saturation, 3 light, 4 contrast.
        SeekBar[] bars = {editor.hue, editor.sharpness, editor.saturation, editor.light, editor.contrast};
        for (int position = 0; position <= 4; position++) {
            // Position 13 swaps the bottom list to the effects adapter. The second of looper time
            // comes before the adapter class is checked.
            editor.bottomList.performItemClick(null, 13, 13);
            idleFor(1000);
            assertEquals(EffectsAdapter.class, editor.bottomList.getAdapter().getClass());
            editor.bottomList.performItemClick(null, position, position);
            SeekBar bar = bars[position];
            assertEquals(View.VISIBLE, bar.getVisibility());
            // Sharpness gets 3 and the others get 90. Each of these values must change the image
            // against workingBitmap.
            bar.setProgress(position == 1 ? 3 : 90);
            // The tracking callbacks are called by hand, because setProgress alone does not call
            // them. Start shows the slider layout, and stop applies the edit as filteredBitmap.
            editor.onStartTrackingTouch(bar);
            assertEquals(View.VISIBLE, editor.sliderLayout.getVisibility());
            editor.onStopTrackingTouch(bar);
            assertSame(editor.filteredBitmap, shown(editor));
            assertFalse(shown(editor).sameAs(editor.workingBitmap));
            // Tapping the same effect again returns to the tools list and hides its bar.
            editor.bottomList.performItemClick(null, position, position);
            idleFor(1000);
            assertEquals(ToolsAdapter.class, editor.bottomList.getAdapter().getClass());
            assertNotEquals(View.VISIBLE, bar.getVisibility());
        }
    }

    @Test
    public void saveWritesAPngAndOpensTheFinalScreen() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(40, 30));
        // Saving before any tool has run only shows a warning.
        editor.sketch_save.performClick();
        assertEquals("You have no changes ", ShadowToast.getTextOfLatestToast());

        runTool(editor, 1);
        // A save folder removed while the editor is open: the failure is told and the editor stays.
        assertTrue(editor.saveDir.delete());
        editor.sketch_save.performClick();
        waitFor(() -> "Image not saved!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Recreating the folder lets the same tap succeed.
        assertTrue(editor.saveDir.mkdirs());
        editor.sketch_save.performClick();
        waitFor(() -> editor.isFinishing());
        // imagePath is static, so the saved path is read from the class rather than the editor
        // instance.
        File saved = new File(Monster_Sketch_Activity.imagePath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PhotoSketch/Creations"), saved.getParentFile());
        // The name is eight digits, an underscore, six digits and .png, the same form as the
        // 20261216_101010.png used by the other tests.
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.png"));
        // The saved PNG decodes back to the same pixels as the displayed bitmap.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(editor.displayBitmap));
        Intent fin = shadowOf(editor).getNextStartedActivity();
        assertEquals(Monster_FinalActivity.class.getName(), fin.getComponent().getClassName());
        assertEquals(saved.getPath(), fin.getStringExtra("path"));
    }

    @Test
    public void backReturnsToImageSelection() throws Exception {
        Monster_Sketch_Activity editor = editor(photo(8, 8));
        // Back sends the editor to image selection and finishes the editor.
        editor.onBackPressed();
        assertEquals(Monster_Activity_SelectImage.class.getName(), started(editor));
        assertTrue(editor.isFinishing());
    }
}
