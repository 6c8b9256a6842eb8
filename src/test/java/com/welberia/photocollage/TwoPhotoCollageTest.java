/*
 * Drives the two-photo editor through the Device helpers: a gallery-plus-camera fill with Share
 * and Save, refusal of a pathless pick, and photos carried into another frame through the
 * change-frame list. It also checks frame eight, whose slot ids differ and whose first slot is
 * filled by the camera. Each frame's slots use their own view ids.
 */
package com.welberia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two-photo collage, and the rules its five layouts rest on. */
@RunWith(RobolectricTestRunner.class)
public class TwoPhotoCollageTest {
    @Before
    public void setUp() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    @Test
    public void twoPhotosAreSharedAndSaved() throws Exception {
        TwoimageFrame editor = Device.openEditor(R.id.twoimage, 0, TwoimageFrame.class);
        // In frame 0 the two slots are firstimg12 and secondimg12.
        Device.tap(editor, R.id.firstimg12);
        Device.pickFromGallery(editor, Device.photo("left.jpg", Color.RED));
        Device.tap(editor, R.id.secondimg12);
        Device.takePhoto(editor);
        Device.tap(editor, R.id.share);
        Device.assertShared(editor);
        Device.tap(editor, R.id.save);
        Device.assertSavedAndHome(editor);
    }

    @Test
    public void saveWithAnEmptySlotAsksForAPhoto() throws Exception {
        TwoimageFrame editor = Device.openEditor(R.id.twoimage, 0, TwoimageFrame.class);
        Device.tap(editor, R.id.firstimg12);
        Device.pickFromGallery(editor, Device.photo("left.jpg", Color.RED));
        Device.tap(editor, R.id.secondimg12);
        // A pick with no file path leaves the second slot without an image.
        Device.pickFromGallery(editor, Device.photoWithoutPath());
        Device.assertRefused(editor, R.id.save);
    }

    @Test
    public void photosComeBackInAnotherFrame() throws Exception {
        TwoimageFrame editor = Device.openEditor(R.id.twoimage, 0, TwoimageFrame.class);
        Device.tap(editor, R.id.firstimg12);
        Device.pickFromGallery(editor, Device.photo("left.jpg", Color.RED));
        Device.tap(editor, R.id.secondimg12);
        Device.pickFromGallery(editor, Device.photo("right.jpg", Color.GREEN));
        Device.tap(editor, R.id.changeframe);
        // The frame list may be started after a delay, so the looper runs until the start shows
        // up.
        Device.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        WELBERIA_Frame_list list = Device.next(editor, WELBERIA_Frame_list.class);
        // Frame seven has a layout of its own.
        TwoimageFrame other = Device.openFrom(list, 6, TwoimageFrame.class);
        // Both placeholders in the new layout are already hidden, so the photos chosen in frame 0
        // came along.
        assertEquals(View.GONE, other.findViewById(R.id.firstimg01).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.secondimg01).getVisibility());
        // Save fails against the blocked folder and then succeeds without any new pick.
        Device.assertSaveFails(other, R.id.save);
        Device.tap(other, R.id.save);
        Device.assertSavedAndHome(other);
    }

    @Test
    public void frameEightTakesItsFirstPhotoFromTheCamera() throws Exception {
        // Position 7 is frame eight, whose slots are firstimg21 and secondimg22.
        TwoimageFrame editor = Device.openEditor(R.id.twoimage, 7, TwoimageFrame.class);
        Device.tap(editor, R.id.firstimg21);
        Device.takePhoto(editor);
        assertEquals(View.GONE, editor.findViewById(R.id.firstimg21).getVisibility());
        Device.tap(editor, R.id.secondimg22);
        Device.pickFromGallery(editor, Device.photo("right.jpg", Color.GREEN));
        Device.tap(editor, R.id.save);
        Device.assertSavedAndHome(editor);
    }
}
