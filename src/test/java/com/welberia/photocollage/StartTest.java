/*
 * Launches the app without Device.start, then gathers the text of every shown, non-empty TextView
 * in a depth-first walk of the window. It prints that text and requires the five main-screen
 * labels to be among it. NATIVE graphics mode makes window.draw paint real pixels into the PNG.
 * The target folder must already exist relative to the working directory, or FileOutputStream
 * throws.
 */
package com.welberia.photocollage;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, and the README's start command: starts the manifest's launcher activity,
 * prints the words on its screen and writes a picture of the window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsTheMainScreen() throws IOException {
        WELBERIA_MainActivity main = Device.launch();
        View window = main.getWindow().getDecorView();
        List<String> words = new ArrayList<>();
        collectWords(window, words);
        System.out.println("Main screen: " + words);
        for (int id : new int[]{R.string.one_photo, R.string.two_photos, R.string.three_photos, R.string.four_photos, R.string.saved_collages}) {
            assertTrue(words.contains(main.getString(id)));
        }
        // The decor view has been laid out by setup, so its size is non-zero here.
        // Bitmap.createBitmap throws when either side is zero.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Pre-order walk. isShown skips a TextView when it or any ancestor is not visible, and empty
     * texts are dropped.
     */
    private static void collectWords(View view, List<String> words) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
