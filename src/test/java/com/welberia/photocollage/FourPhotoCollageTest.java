/*
 * Drives the four-photo editor through the Device helpers. Each test opens a frame from the main
 * screen, fills placeholders through gallery picks or the camera, then checks Share, Save, or the
 * refusal given for an empty slot. Device.start resets storage and the media store before each
 * test, and Device.stop tears Glide down after it.
 */
package com.welberia.photocollage;

import android.graphics.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four-photo collage, and the rules of its frames. */
@RunWith(RobolectricTestRunner.class)
public class FourPhotoCollageTest {
    private static final int[] PLACEHOLDERS = {R.id.placeholder1, R.id.placeholder2, R.id.placeholder3, R.id.placeholder4};

    @Before
    public void setUp() {
        Device.start();
    }

    @After
    public void tearDown() {
        Device.stop();
    }

    /**
     * Fills the first slots placeholders in order, so slots must not exceed four. Index 1 always
     * uses the camera and the others use a gallery photo whose colour moves from blue to red. For
     * example, i = 3 gives rgb(180, 0, 75).
     */
    private static void fill(WELBERIA_FourImageFram editor, int slots) throws Exception {
        for (int i = 0; i < slots; i++) {
            Device.tap(editor, PLACEHOLDERS[i]);
            if (i == 1) {
                Device.takePhoto(editor);
            } else {
                Device.pickFromGallery(editor, Device.photo("photo" + i + ".jpg", Color.rgb(60 * i, 0, 255 - 60 * i)));
            }
        }
    }

    @Test
    public void fourPhotosAreSharedAndSaved() throws Exception {
        WELBERIA_FourImageFram editor = Device.openEditor(R.id.fourimage, 0, WELBERIA_FourImageFram.class);
        fill(editor, 4);
        // Share runs before Save, because Save ends by finishing the editor and going home.
        Device.tap(editor, R.id.share);
        Device.assertShared(editor);
        Device.tap(editor, R.id.save);
        Device.assertSavedAndHome(editor);
    }

    @Test
    public void anEmptySlotIsRefused() throws Exception {
        WELBERIA_FourImageFram editor = Device.openEditor(R.id.fourimage, 0, WELBERIA_FourImageFram.class);
        fill(editor, 3);
        Device.assertRefused(editor, R.id.save);
    }

    @Test
    public void frameSixSharesOnceAllFourAreFilled() throws Exception {
        // Position 5 is the sixth frame, counting from 0.
        WELBERIA_FourImageFram editor = Device.openEditor(R.id.fourimage, 5, WELBERIA_FourImageFram.class);
        fill(editor, 3);
        Device.assertRefused(editor, R.id.share);
        // This second pass taps all four placeholders again, so the three filled slots are
        // re-picked and only the fourth is new.
        fill(editor, 4);
        Device.tap(editor, R.id.share);
        Device.assertShared(editor);
    }
}
