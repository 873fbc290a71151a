/*
 * Exercises the saved-creations screens under Robolectric: the final screen shown after a save,
 * the grid of saved PNGs, and the single-creation viewer with its delete and home buttons. Before
 * each test the creations folder under external storage is created, and save() drops small PNGs
 * into it so the screens have real files to read. Activities are built through their full setup,
 * and taps are made on their views. started() or shadowOf then report which screen each tap
 * opened. Where a tap leads through an ad or background loading, idleFor advances the main looper,
 * or waitFor waits on a condition, before anything is checked.
 */
package com.ralvitix.photo.sketch.app;

import static com.ralvitix.photo.sketch.app.AppStart.waitFor;
import static com.ralvitix.photo.sketch.app.LaunchAndHomeTest.answer;
import static com.ralvitix.photo.sketch.app.LaunchAndHomeTest.idleFor;
import static com.ralvitix.photo.sketch.app.LaunchAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * Set fresh by saveFolder before each test. The expectations below show it is the folder the
     * final screen, the grid and the viewer all read from.
     */
    File folder;

    @Before
    public void saveFolder() {
        folder = new File(Environment.getExternalStorageDirectory(), "PhotoSketch/Creations");
        // mkdirs returns false without error when the folder already exists, so a leftover folder
        // from an earlier test does no harm.
        folder.mkdirs();
    }

    /**
     * Writes a blank 30x20 ARGB PNG named name into the folder. The width of 30 is what the viewer
     * and final-screen checks look for to tell that this file is the one shown.
     */
    File save(String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Throws ClassCastException if the drawable is not a BitmapDrawable, so a check that races a
     * background load, as the thumbnail check does, tests instanceof first.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Opens the viewer on file through the imgPath extra and runs it through create, start and
     * resume.
     */
    Monster_MyCreationView viewer(File file) {
        Intent intent = new Intent().putExtra("imgPath", file.getPath());
        return Robolectric.buildActivity(Monster_MyCreationView.class, intent).setup().get();
    }

    @Test
    public void finalScreenShowsTheSaveAndItsButtonsLeaveThroughTheAd() throws Exception {
        Intent intent = new Intent().putExtra("path", save("20261216_101010.png").getPath());
        Monster_FinalActivity fin = Robolectric.buildActivity(Monster_FinalActivity.class, intent).setup().get();
        assertEquals(30, shown((ImageView) fin.findViewById(R.id.final_image)).getWidth());
        // The logo leads home only through the ad step: nothing is started at the tap itself, and
        // home appears after 100 ms of looper time.
        fin.findViewById(R.id.imglogo).performClick();
        assertNull(started(fin));
        idleFor(100);
        assertEquals(Monster_Activity_Home.class.getName(), started(fin));
        assertTrue(fin.isFinishing());

        // A second activity is needed because the first has already finished and its started
        // intent has been consumed.
        Monster_FinalActivity other = Robolectric.buildActivity(Monster_FinalActivity.class, intent).setup().get();
        other.findViewById(R.id.folder).performClick();
        idleFor(100);
        assertEquals(Monster_MyCreation.class.getName(), started(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void myCreationsListsOnlyPngsAndOpensOne() throws Exception {
        File first = save("20261216_101010.png");
        save("20261216_111111.png");
        // A non-PNG file in the same folder must not become a grid item, so the count stays at the
        // two saves.
        new File(folder, "notes.txt").createNewFile();
        Monster_MyCreation list = Robolectric.buildActivity(Monster_MyCreation.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.mywork_gridView);
        assertEquals(2, grid.getAdapter().getCount());
        // The order of the two saves in the grid is not fixed by the test, so first's index is
        // looked up through the activity's creations list.
        int at = ((CreationItem) list.creations.get(0)).getPath().equals(first.getPath()) ? 0 : 1;
        ImageView thumbnail = (ImageView) grid.getAdapter().getView(at, null, grid).findViewById(R.id.mywork_grid_image);
        // Thumbnails load off the main thread, and the wait ends only once the drawable is a
        // bitmap wider than one pixel.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable && shown(thumbnail).getWidth() > 1);
        assertEquals(first.getName(), ((TextView) grid.getAdapter().getView(at, null, grid).findViewById(R.id.text)).getText().toString());

        // The first tap needs 100 ms of looper time before the viewer intent appears. The second
        // tap, checked without idling, starts it at once.
        grid.performItemClick(null, at, at);
        idleFor(100);
        assertEquals(first.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("imgPath"));
        grid.performItemClick(null, at, at);
        assertEquals(first.getPath(), shadowOf(list).getNextStartedActivity().getStringExtra("imgPath"));
    }

    @Test
    public void emptyFolderGivesAnEmptyGrid() {
        Monster_MyCreation list = Robolectric.buildActivity(Monster_MyCreation.class).setup().get();
        assertEquals(0, ((GridView) list.findViewById(R.id.mywork_gridView)).getAdapter().getCount());
    }

    @Test
    public void deleteAsksThenRemovesTheCreation() throws Exception {
        File file = save("20261216_101010.png");
        save("20261216_111111.png");
        // The controller is kept so the list can be paused and resumed later, which makes it show
        // the folder's current contents.
        org.robolectric.android.controller.ActivityController<Monster_MyCreation> list = Robolectric.buildActivity(Monster_MyCreation.class).setup();
        Monster_MyCreationView viewer = viewer(file);
        assertEquals(30, shown((ImageView) viewer.findViewById(R.id.imageView_myworkview)).getWidth());

        viewer.findViewById(R.id.btn_Delete_myworkview).performClick();
        // The negative button leaves both the file and the viewer alone. answer returns the dialog
        // so its message can be checked.
        assertEquals("Delete this creation?", shadowOf(answer(DialogInterface.BUTTON_NEGATIVE)).getMessage().toString());
        assertTrue(file.exists());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.btn_Delete_myworkview).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        // After a pause and resume, the list shows one item, the save that was not deleted.
        list.pause().resume();
        assertEquals(1, ((GridView) list.get().findViewById(R.id.mywork_gridView)).getAdapter().getCount());
    }

    @Test
    public void deletingAFileAlreadyGoneClosesWithoutTheToast() throws Exception {
        File file = save("20261216_101010.png");
        Monster_MyCreationView viewer = viewer(file);
        // The file vanishes between opening the viewer and confirming the delete.
        file.delete();
        viewer.findViewById(R.id.btn_Delete_myworkview).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(viewer.isFinishing());
        // No toast at all: the viewer closes without one when the file was already gone.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void homeFromTheViewerClosesMyCreations() throws Exception {
        Monster_MyCreation list = Robolectric.buildActivity(Monster_MyCreation.class).setup().get();
        Monster_MyCreationView viewer = viewer(save("20261216_101010.png"));
        // Home from the viewer also finishes the list activity, so it is not left below home.
        viewer.findViewById(R.id.btn_Home_myworkview).performClick();
        idleFor(100);
        assertTrue(list.isFinishing());
        assertEquals(Monster_Activity_Home.class.getName(), started(viewer));
        assertTrue(viewer.isFinishing());
    }
}
