package com.welberia.photocollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 3: the one-photo collage, and the rules its editor rests on. */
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
        WELBERIA_MainActivity main = Device.launch();
        Device.tap(main, R.id.oneimage);
        WELBERIA_Frame_list list = Device.next(main, WELBERIA_Frame_list.class);
        ((RecyclerView) list.findViewById(R.id.framerecycler)).getChildAt(0).findViewById(R.id.taxtag).performClick();
        return Device.next(list, WELBERIA_Framewithimage.class);
    }

    @Test
    public void photoFromGalleryThenCameraIsSharedAndSaved() throws Exception {
        WELBERIA_Framewithimage editor = openEditor();
        Device.tap(editor, R.id.bgimg1);
        Device.pickFromGallery(editor, Device.photo("beach.jpg", Color.YELLOW));
        assertEquals(View.GONE, editor.findViewById(R.id.bgimg1).getVisibility());
        assertEquals("beach.jpg", WELBERIA_MainActivity.BGImage.getName());

        Device.doubleTap(editor.findViewById(R.id.bgimg));
        Device.takePhoto(editor);
        File copy = WELBERIA_MainActivity.BGImage;
        assertEquals(new File(editor.getFilesDir(), "shared"), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File(WELBERIA_Framewithimage.IMAGE_PATH).listFiles()[0].toPath()), Files.readAllBytes(copy.toPath()));

        Device.tap(editor, R.id.firstshare);
        Device.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg").length() > 0);

        Device.tap(editor, R.id.firstsave);
        Device.waitFor(editor::isFinishing);
        File[] saved = Device.saved();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] head = Files.readAllBytes(saved[0].toPath());
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);
        assertEquals(WELBERIA_MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveAndShareWithoutPhotoAskForOne() {
        WELBERIA_Framewithimage editor = openEditor();
        for (int button : new int[]{R.id.firstsave, R.id.firstshare}) {
            ShadowToast.reset();
            Device.tap(editor, button);
            Device.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, editor.findViewById(R.id.prog).getVisibility());
        }
        assertFalse(editor.isFinishing());
        assertEquals(0, Device.saved().length);
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeDiscarding() {
        WELBERIA_Framewithimage editor = openEditor();
        editor.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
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
        Device.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Device.next(editor, WELBERIA_Frame_list.class);
        assertEquals("first", WELBERIA_Frame_list.Framenumber);
    }
}
