/*
 * Feeds clicks and synthetic MotionEvents to a bare, unattached View that carries
 * WELBERIA_DoubleTapListener as its click listener and, in two tests, WELBERIA_MultiTouchListener
 * as its touch listener. Clicks are paced by idling the main looper's clock, and the results are
 * read back from the list of double-tapped views and from the view's translation and scale.
 */
package com.welberia.photocollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The touch rules the editors rest on: double tap against single taps, drag, pinch. */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {
    /**
     * Receives each view the double-tap listener reports; its size is the count of double taps.
     */
    private final List<View> doubleTapped = new ArrayList<>();
    private final View photo = new View(RuntimeEnvironment.getApplication());

    @Test
    public void onlyTwoClicksWithinTheDoubleTapTimeCount() {
        photo.setOnClickListener(new WELBERIA_DoubleTapListener(doubleTapped::add));
        photo.performClick();
        // Advancing past the timeout breaks the first pair. The next click then opens a new pair
        // instead of completing the old one.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 1));
        photo.performClick();
        assertTrue(doubleTapped.isEmpty());
        // This third click lands within the timeout of the second, so it makes the one double tap.
        photo.performClick();
        assertEquals(1, doubleTapped.size());
        // The fourth click opens a fresh pair instead of pairing with the third, so the count
        // stays at 1.
        photo.performClick();
        assertEquals(1, doubleTapped.size());
    }

    @Test
    public void aStillTapStillReachesTheDoubleTap() {
        photo.setOnClickListener(new WELBERIA_DoubleTapListener(doubleTapped::add));
        photo.setOnTouchListener(new WELBERIA_MultiTouchListener());
        // Two stationary DOWN/UP pairs must still come through the touch listener as clicks and
        // count as one double tap.
        for (int i = 0; i < 2; i++) {
            touch(MotionEvent.ACTION_DOWN, 50, 50);
            touch(MotionEvent.ACTION_UP, 50, 50);
        }
        assertEquals(1, doubleTapped.size());
    }

    @Test
    public void oneFingerDragsAndTwoFingersScale() {
        photo.setOnClickListener(new WELBERIA_DoubleTapListener(doubleTapped::add));
        photo.setOnTouchListener(new WELBERIA_MultiTouchListener());
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 90, 70);
        touch(MotionEvent.ACTION_UP, 90, 70);
        // A drag from (50, 50) to (90, 70) moves the view by 40 and 20.
        assertEquals(40f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);

        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The second finger goes down at pointer index 1, which is encoded in the action's index
        // bits, 100 px from the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 50, 150, 50);
        // The fingers are now 200 px apart instead of 100, so the scale becomes 2. The first
        // finger stays still, so translation X keeps its 40.
        touch(MotionEvent.ACTION_MOVE, 50, 50, 250, 50);
        assertEquals(2f, photo.getScaleX(), 0.01f);
        assertEquals(2f, photo.getScaleY(), 0.01f);
        assertEquals(40f, photo.getTranslationX(), 0.01f);
        assertTrue(doubleTapped.isEmpty());
    }

    /** One touch event at the given pointer positions (x0, y0, x1, y1, ...). */
    private void touch(int action, float... xy) {
        // Coordinates come in x, y pairs. Integer division ignores a trailing odd value, and
        // pointer ids run from 0 to count - 1.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event times are the same instant. The meta and button states are 0, both
        // precisions are 1, and the device, edge flags, source and flags are all 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        photo.dispatchTouchEvent(event);
        // After dispatch the event goes back to MotionEvent's pool.
        event.recycle();
    }
}
