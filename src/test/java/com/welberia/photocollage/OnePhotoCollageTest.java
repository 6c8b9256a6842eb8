/*
 * Covers the one-photo editor from frame position 0: a gallery pick followed by a camera retake,
 * Share and Save, a Save that fails and then succeeds, refusal when the pick has no file path, the
 * discard prompt on back, and the change-frame button. The picked image is read back through
 * WELBERIA_MainActivity.BGImage, a static shared field.
 */
package com.welberia.photocollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** The one-photo collage, and the rules its editor rests on. */
@RunWith(RobolectricTestRunner.class)
public class OnePhotoCollageTest {
    @Before
    public void setUp() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    static WELBERIA_Framewithimage openEditor() {
        return Device.openEditor(R.id.oneimage, 0, WELBERIA_Framewithimage.class);
    }

    @Test
    public void photoFromGalleryThenCameraIsSharedAndSaved() throws Exception {
        WELBERIA_Framewithimage editor = openEditor();
        Device.tap(editor, R.id.bgimg1);
        Device.pickFromGallery(editor, Device.photo("beach.jpg", Color.YELLOW));
        // Once a photo is chosen, the empty placeholder hides.
        assertEquals(View.GONE, editor.findViewById(R.id.bgimg1).getVisibility());
        // The gallery pick resolves through the media store to the picked file's own path.
        assertEquals("beach.jpg", WELBERIA_MainActivity.BGImage.getName());

        // A double tap on the shown photo reopens the picker dialog, which takePhoto then answers.
        Device.doubleTap(editor.findViewById(R.id.bgimg));
        Device.takePhoto(editor);
        File copy = WELBERIA_MainActivity.BGImage;
        assertEquals(new File(editor.getFilesDir(), "shared"), copy.getParentFile());
        // After the camera, BGImage is a copy under filesDir/shared. Its bytes equal those of the
        // first file listed in the camera folder at IMAGE_PATH.
        assertArrayEquals(Files.readAllBytes(new File(WELBERIA_Framewithimage.IMAGE_PATH).listFiles()[0].toPath()), Files.readAllBytes(copy.toPath()));

        Device.tap(editor, R.id.firstshare);
        Device.assertShared(editor);
        Device.tap(editor, R.id.firstsave);
        Device.assertSavedAndHome(editor);
    }

    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        WELBERIA_Framewithimage editor = openEditor();
        Device.tap(editor, R.id.bgimg1);
        Device.pickFromGallery(editor, Device.photo("beach.jpg", Color.YELLOW));
        // The failed attempt must leave the editor usable, so the second tap saves normally.
        Device.assertSaveFails(editor, R.id.firstsave);
        Device.tap(editor, R.id.firstsave);
        Device.assertSavedAndHome(editor);
    }

    @Test
    public void saveAndShareWithoutPhotoAskForOne() {
        WELBERIA_Framewithimage editor = openEditor();
        Device.tap(editor, R.id.bgimg1);
        // The pick has no _data path, so the editor never gets a file.
        Device.pickFromGallery(editor, Device.photoWithoutPath());
        for (int button : new int[]{R.id.firstsave, R.id.firstshare}) {
            Device.assertRefused(editor, button);
        }
    }

    @Test
    public void backAsksBeforeDiscarding() {
        WELBERIA_Framewithimage editor = openEditor();
        editor.onBackPressed();
        // Back raises a confirmation. The negative button keeps the editor open, and only the
        // positive button finishes it and starts the main screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Running the looper lets any posted work settle before isFinishing is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        assertEquals(WELBERIA_MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeFrameOpensTheOnePhotoFrames() {
        WELBERIA_Framewithimage editor = openEditor();
        Device.tap(editor, R.id.changesingleframe);
        // The frame list may be started after a delay, so the looper runs until the start shows
        // up.
        Device.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Device.next(editor, WELBERIA_Frame_list.class);
        // The static Framenumber tells the list which photo count to show.
        assertEquals("first", WELBERIA_Frame_list.Framenumber);
    }
}
