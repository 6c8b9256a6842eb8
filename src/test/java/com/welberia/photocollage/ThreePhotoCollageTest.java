/*
 * Exercises the three-photo editor. Frame 0 is filled by gallery, camera and gallery, then shared
 * and saved. Frame 1 checks its slots and refuses a pathless pick; there a double tap reopens the
 * picker. Frame 9 saves with nothing picked, including the failing-folder case.
 */
package com.welberia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The three-photo collage, and the rules of its frames. */
@RunWith(RobolectricTestRunner.class)
public class ThreePhotoCollageTest {
    @Before
    public void setUp() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    @Test
    public void threePhotosAreSharedAndSaved() throws Exception {
        Threeimageframe editor = Device.openEditor(R.id.threeimage, 0, Threeimageframe.class);
        Device.tap(editor, R.id.placeholder1);
        Device.pickFromGallery(editor, Device.photo("one.jpg", Color.RED));
        Device.tap(editor, R.id.placeholder2);
        // The middle slot exercises the camera path.
        Device.takePhoto(editor);
        Device.tap(editor, R.id.placeholder3);
        Device.pickFromGallery(editor, Device.photo("three.jpg", Color.GREEN));
        Device.tap(editor, R.id.share);
        Device.assertShared(editor);
        Device.tap(editor, R.id.save);
        Device.assertSavedAndHome(editor);
    }

    @Test
    public void checkedFrameRefusesAnEmptySlotAndDoubleTapRepicks() throws Exception {
        // The second frame's threads check its three placeholders.
        Threeimageframe editor = Device.openEditor(R.id.threeimage, 1, Threeimageframe.class);
        Device.tap(editor, R.id.placeholder1);
        Device.pickFromGallery(editor, Device.photo("one.jpg", Color.RED));
        Device.tap(editor, R.id.placeholder2);
        Device.pickFromGallery(editor, Device.photoWithoutPath());
        Device.tap(editor, R.id.placeholder3);
        Device.pickFromGallery(editor, Device.photo("three.jpg", Color.GREEN));
        // A pick with no file path leaves the placeholder showing.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.placeholder2).getVisibility());
        Device.assertRefused(editor, R.id.save);
        Device.assertRefused(editor, R.id.share);

        // Clearing old dialogs makes the check below see only a dialog opened by the double tap.
        ShadowDialog.reset();
        Device.doubleTap(editor.findViewById(R.id.photo3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Device.takePhoto(editor);
        // A successful camera capture hides the third placeholder.
        assertEquals(View.GONE, editor.findViewById(R.id.placeholder3).getVisibility());
    }

    @Test
    public void framesTenToFifteenSaveWithoutChecking() throws Exception {
        // Position 9 is the tenth frame. It is saved without any photo picked, once after a
        // failure and once for real.
        Threeimageframe editor = Device.openEditor(R.id.threeimage, 9, Threeimageframe.class);
        Device.assertSaveFails(editor, R.id.save);
        Device.tap(editor, R.id.save);
        Device.assertSavedAndHome(editor);
    }
}
