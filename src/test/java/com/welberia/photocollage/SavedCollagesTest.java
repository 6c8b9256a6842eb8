/*
 * Seeds the app's folder with empty JPEG-named files that have set modification times. The gallery
 * is opened from the main screen, and the tests check the empty and unlistable cases, newest-first
 * order, multi-select delete behind a confirmation, and the viewer at the tapped position. Each
 * test starts from storage cleared by Device.start.
 */
package com.welberia.photocollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

/** The saved collages, their deletion and the viewer. */
@RunWith(RobolectricTestRunner.class)
public class SavedCollagesTest {
    /**
     * saveCollages fills this array. Index i holds IMG_i.jpg modified at (i + 1) × 1,000,000 ms,
     * which makes files[2] the newest.
     */
    File[] files = new File[3];

    @Before
    public void setUp() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    private void saveCollages() throws IOException {
        File folder = Device.folder();
        folder.mkdirs();
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(folder, "IMG_" + i + ".jpg");
            // The assertion holds only if no file of that name exists yet.
            assertTrue(files[i].createNewFile());
            files[i].setLastModified(1_000_000L * (i + 1));
        }
    }

    private static WELBERIA_Gallery_Activity openGallery() {
        WELBERIA_MainActivity main = Device.launch();
        Device.tap(main, R.id.savedcollages);
        return Device.next(main, WELBERIA_Gallery_Activity.class);
    }

    @Test
    public void withNothingSavedTheGallerySaysSo() {
        WELBERIA_Gallery_Activity gallery = openGallery();
        // When no folder exists at all, the gallery shows the R.string.folder toast.
        assertEquals(gallery.getString(R.string.folder), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlistableFolderGivesAnEmptyGrid() throws IOException {
        // A plain file sits at the folder's path, so listFiles returns null and the grid must
        // still come up empty.
        assertTrue(Device.folder().createNewFile());
        GridView grid = openGallery().findViewById(R.id.imagelist);
        assertEquals(0, grid.getCount());
    }

    @Test
    public void newestFirstAndDeleteAfterYes() throws IOException {
        saveCollages();
        WELBERIA_Gallery_Activity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.imagelist);
        // Times 3,000,000 > 2,000,000 > 1,000,000 ms give the order IMG_2, IMG_1, IMG_0.
        assertArrayEquals(new File[]{files[2], files[1], files[0]}, gallery.savedFiles);

        // The first and the last collage are selected; No keeps them, Yes deletes them.
        for (int answer : new int[]{R.id.tvOk, R.id.tvOk2}) {
            grid.setItemChecked(0, true); // what a long press on the first cell does
            // In selection mode this tap adds cell 2, so cells 0 and 2 are files[2] and files[0].
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            shadowOf(getMainLooper()).idle();
            // The delete control is looked up in the window's decor view rather than through the
            // activity's findViewById.
            gallery.getWindow().getDecorView().findViewById(R.id.delete).performClick();
            Device.tapInDialog(answer);
            // On the first pass tvOk is expected to keep the file; on the second pass tvOk2 must
            // remove it.
            assertEquals(answer == R.id.tvOk, files[2].exists());
            assertEquals(answer == R.id.tvOk, files[0].exists());
        }
        // Cell 1 was never selected, so files[1] survives both answers.
        assertTrue(files[1].exists());
    }

    @Test
    public void tappedCollageOpensTheViewerThere() throws IOException {
        saveCollages();
        WELBERIA_Gallery_Activity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.imagelist);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // Opening the viewer finishes the gallery, which is why back in the viewer starts a new
        // gallery.
        assertTrue(gallery.isFinishing());
        Show_image_activity viewer = Device.next(gallery, Show_image_activity.class);
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager holds all three collages and opens at the tapped index 1.
        assertEquals(1, pager.getCurrentItem());
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        Device.next(viewer, WELBERIA_Gallery_Activity.class);
    }
}
