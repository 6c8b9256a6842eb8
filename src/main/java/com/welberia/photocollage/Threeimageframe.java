/*
 * Opens a three-photo editor. onCreate has the shared base load the layout, wire three photo slots
 * and show the frame drawable named by the sndstr extra, then looks for a tripleframe key in the
 * intent. The first key found decides which overlay fields get the placeholder views and which
 * three threads the save, share and change-frame buttons start, with a new thread on each click.
 * Several frames reuse threads of other frames, and the keys from ten to fifteen fill no overlay
 * fields.
 */
package com.welberia.photocollage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Editor for frames that hold three photos. Every frame uses welberia_activity_threeimage_frame;
 * the frame extra only decides which placeholder fields its threads check and which threads the
 * save, share and change-frame buttons start.
 */
public class Threeimageframe extends WELBERIA_MultiImageFrame {
    /**
     * Three fields per frame, numbered one to nine. Only the trio of the matched frame is set, and
     * it points at the same three placeholder views the base holds; all other trios stay null.
     */
    public ImageView firstOverlay1, secondOverlay1, thirdOverlay1, firstOverlay2, secondOverlay2, thirdOverlay2, firstOverlay3, secondOverlay3, thirdOverlay3, firstOverlay4, secondOverlay4, thirdOverlay4, firstOverlay5, secondOverlay5, thirdOverlay5, firstOverlay6, secondOverlay6, thirdOverlay6, firstOverlay7, secondOverlay7, thirdOverlay7, firstOverlay8, secondOverlay8, thirdOverlay8, firstOverlay9, secondOverlay9, thirdOverlay9;

    /**
     * Static accessor to the given editor's progress bar, which startAction shows before a
     * button's thread starts and onPostResume hides again.
     */
    public static ProgressBar getProgressBar(Threeimageframe threeimageframe) {
        return threeimageframe.prog;
    }

    /**
     * Static entry that runs shareFrame on the given editor: r2 is drawn into picture.jpg and the
     * share chooser opens.
     */
    public static void shareImage(Threeimageframe threeimageframe) {
        threeimageframe.shareFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 3 limits the base to photo1-3 and placeholder1-3, so placeholders has exactly
        // indexes 0-2 for the copies below. sndstr must name an existing drawable, or setUpFrame
        // fails while loading it.
        setUpFrame(R.layout.welberia_activity_threeimage_frame, "sndstr", 3);
        // Keys are tested in this order and the first hit wins, so an intent carrying two keys
        // gets the earlier frame's fields and threads. With no matching key, no button gets a
        // listener and the three buttons do nothing.
        if (hasFrame("tripleframeone")) {
            // Index 0 is placeholder1, so firstOverlay1 and placeholders[0] are the same view,
            // which onActivityResult hides once slot 0 gets a photo.
            firstOverlay1 = placeholders[0];
            secondOverlay1 = placeholders[1];
            thirdOverlay1 = placeholders[2];
            // The lambdas go in bindButtons' order of save, share, change frame. Each builds its
            // thread only when clicked, because a Thread can be started just once.
            bindButtons(() -> new Threeimageframe$1(this).start(),
                    () -> new Threeimageframe$26(this).start(),
                    () -> new Threeimageframe$4(this).start());
        } else if (hasFrame("tripleframetwo")) {
            firstOverlay2 = placeholders[0];
            secondOverlay2 = placeholders[1];
            thirdOverlay2 = placeholders[2];
            bindButtons(() -> new Threeimageframe$2(this).start(),
                    () -> new Threeimageframe$3(this).start(),
                    () -> new Threeimageframe$5(this).start());
        } else if (hasFrame("tripleframethree")) {
            firstOverlay3 = placeholders[0];
            secondOverlay3 = placeholders[1];
            thirdOverlay3 = placeholders[2];
            bindButtons(() -> new Threeimageframe$7(this).start(),
                    () -> new Threeimageframe$6(this).start(),
                    () -> new Threeimageframe$9(this).start());
        } else if (hasFrame("tripleframefour")) {
            firstOverlay4 = placeholders[0];
            secondOverlay4 = placeholders[1];
            thirdOverlay4 = placeholders[2];
            bindButtons(() -> new Threeimageframe$10(this).start(),
                    () -> new Threeimageframe$8(this).start(),
                    () -> new Threeimageframe$13(this).start());
        } else if (hasFrame("tripleframefive")) {
            firstOverlay5 = placeholders[0];
            secondOverlay5 = placeholders[1];
            thirdOverlay5 = placeholders[2];
            bindButtons(() -> new Threeimageframe$11(this).start(),
                    () -> new Threeimageframe$12(this).start(),
                    () -> new Threeimageframe$16(this).start());
        } else if (hasFrame("tripleframesix")) {
            firstOverlay6 = placeholders[0];
            secondOverlay6 = placeholders[1];
            thirdOverlay6 = placeholders[2];
            bindButtons(() -> new Threeimageframe$14(this).start(),
                    () -> new Threeimageframe$15(this).start(),
                    () -> new Threeimageframe$19(this).start());
        } else if (hasFrame("tripleframeseven")) {
            firstOverlay7 = placeholders[0];
            secondOverlay7 = placeholders[1];
            thirdOverlay7 = placeholders[2];
            bindButtons(() -> new Threeimageframe$17(this).start(),
                    () -> new Threeimageframe$18(this).start(),
                    () -> new Threeimageframe$22(this).start());
        } else if (hasFrame("tripleframeeight")) {
            firstOverlay8 = placeholders[0];
            secondOverlay8 = placeholders[1];
            thirdOverlay8 = placeholders[2];
            bindButtons(() -> new Threeimageframe$20(this).start(),
                    () -> new Threeimageframe$21(this).start(),
                    () -> new Threeimageframe$25(this).start());
        } else if (hasFrame("tripleframenine")) {
            firstOverlay9 = placeholders[0];
            secondOverlay9 = placeholders[1];
            thirdOverlay9 = placeholders[2];
            // The change-frame thread here, $25, is the same one tripleframeeight passes.
            bindButtons(() -> new Threeimageframe$23(this).start(),
                    () -> new Threeimageframe$24(this).start(),
                    () -> new Threeimageframe$25(this).start());
        } else if (hasFrame("tripleframeten", "tripleframethirteen")) {
            bindButtons(() -> new Threeimageframe$27(this).start(),
                    () -> new Threeimageframe$26(this).start(),
                    () -> new Threeimageframe$4(this).start());
        } else if (hasFrame("tripleframeleven", "tripleframefourteen")) {
            // This branch, like the one below, also passes $4 as the change-frame thread, with its
            // own save and share threads.
            bindButtons(() -> new Threeimageframe$29(this).start(),
                    () -> new Threeimageframe$28(this).start(),
                    () -> new Threeimageframe$4(this).start());
        } else if (hasFrame("tripleframetwel", "tripleframefifteen")) {
            bindButtons(() -> new Threeimageframe$31(this).start(),
                    () -> new Threeimageframe$30(this).start(),
                    () -> new Threeimageframe$4(this).start());
        }
    }
}
