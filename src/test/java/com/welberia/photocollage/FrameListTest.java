/*
 * Walks each of the four count buttons from a fresh main screen and checks two things: the frame
 * list has fifteen items, and a frame in it starts the editor class paired with that button by
 * index. No setUp calls Device.start, so only Glide is torn down afterwards.
 */
package com.welberia.photocollage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each photo count's button opens its fifteen frames, and a frame opens its editor. */
@RunWith(RobolectricTestRunner.class)
public class FrameListTest {
    @After
    public void tearDown() {
        Device.stop();
    }

    @Test
    public void eachCountListsFifteenFramesThatOpenTheirEditor() {
        int[] buttons = {R.id.oneimage, R.id.twoimage, R.id.threeimage, R.id.fourimage};
        // Each entry lines up with the button at the same index in buttons.
        Class<?>[] editors = {WELBERIA_Framewithimage.class, TwoimageFrame.class, Threeimageframe.class, WELBERIA_FourImageFram.class};
        for (int i = 0; i < buttons.length; i++) {
            WELBERIA_MainActivity main = Device.launch();
            Device.tap(main, buttons[i]);
            WELBERIA_Frame_list list = Device.next(main, WELBERIA_Frame_list.class);
            RecyclerView grid = list.findViewById(R.id.framerecycler);
            assertEquals(15, grid.getAdapter().getItemCount());
            // The target is the second laid-out child of the grid, not an adapter position chosen
            // by scrolling.
            grid.getChildAt(1).findViewById(R.id.taxtag).performClick();
            Device.next(list, editors[i].asSubclass(Activity.class));
        }
    }
}
