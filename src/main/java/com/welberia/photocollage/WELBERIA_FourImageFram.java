/*
 * Opens a four-photo editor. onCreate has the shared base load the layout, wire all four photo
 * slots and show the frame drawable named by the fourstring extra, then checks the keys fourframe1
 * to fourframe15 in order. The first key present copies placeholders 0-3 into that frame's own
 * group of four bgHide fields and binds the save, share and change-frame buttons to that frame's
 * threads, a new thread per click. Frame fifteen reuses frame one's field group.
 */
package com.welberia.photocollage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Editor for frames that hold four photos. Every frame uses welberia_activity_fourimage_frame;
 * the frame extra only decides which placeholder fields its threads check and which threads the
 * save, share and change-frame buttons start.
 */
public class WELBERIA_FourImageFram extends WELBERIA_MultiImageFrame {
    /**
     * Fields go four per frame in frame order. bgHideMain to bgHideThird belong to frames one and
     * fifteen, bgHideFourth to bgHideSeventh to frame two, and so on up to bgHideFiftyTwo to
     * bgHideFiftyFive for frame fourteen; 14 groups of 4 gives the 56 fields.
     */
    public ImageView bgHideMain, bgHideFirst, bgHideSecond, bgHideThird, bgHideFourth, bgHideFifth, bgHideSixth, bgHideSeventh, bgHideEighth, bgHideNinth, bgHideTenth, bgHideEleventh, bgHideTwelfth, bgHideThirteenth, bgHideFourteenth, bgHideFifteenth, bgHideSixteenth, bgHideSeventeenth, bgHideEighteenth, bgHideNineteenth, bgHideTwenty, bgHideTwentyOne, bgHideTwentyTwo, bgHideTwentyThree, bgHideTwentyFour, bgHideTwentyFive, bgHideTwentySix, bgHideTwentySeven, bgHideTwentyEight, bgHideTwentyNine, bgHideThirty, bgHideThirtyOne, bgHideThirtyTwo, bgHideThirtyThree, bgHideThirtyFour, bgHideThirtyFive, bgHideThirtySix, bgHideThirtySeven, bgHideThirtyEight, bgHideThirtyNine, bgHideFourty, bgHideFourtyOne, bgHideFourtyTwo, bgHideFourtyThree, bgHideFourtyFour, bgHideFourtyFive, bgHideFourtySix, bgHideFourtySeven, bgHideFourtyEight, bgHideFourtyNine, bgHideFifty, bgHideFiftyOne, bgHideFiftyTwo, bgHideFiftyThree, bgHideFiftyFour, bgHideFiftyFive;

    /**
     * Static accessor to the given editor's progress bar, which startAction makes visible before a
     * button's thread starts and onPostResume hides again.
     */
    public static ProgressBar getProg(WELBERIA_FourImageFram fourImageFram) {
        return fourImageFram.prog;
    }

    /**
     * Static entry to shareFrame for the given editor, which draws r2 into picture.jpg and opens
     * the share chooser.
     */
    public static void triggerShare(WELBERIA_FourImageFram fourImageFram) {
        fourImageFram.shareFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // slotCount 4 uses every id the base knows, so photos and placeholders hold photo1-4 and
        // placeholder1-4 in that order. The fourstring extra must name a drawable, or the base
        // fails while loading it.
        setUpFrame(R.layout.welberia_activity_fourimage_frame, "fourstring", 4);
        // Only the first key found counts. If none of the fifteen keys is present, every bgHide
        // field stays null and the three buttons get no listener.
        if (hasFrame("fourframe1")) {
            // Index 0 is placeholder1, so bgHideMain and placeholders[0] are the same view, which
            // onActivityResult hides once slot 0 gets a photo.
            bgHideMain = placeholders[0];
            bgHideFirst = placeholders[1];
            bgHideSecond = placeholders[2];
            bgHideThird = placeholders[3];
            // Arguments run save, share, change frame; each lambda builds its thread only on
            // click, since a Thread starts only once. Frame two passes this same change-frame
            // thread, $6.
            bindButtons(() -> new WELBERIA_FourImageFram$1(this).start(),
                    () -> new WELBERIA_FourImageFram$2(this).start(),
                    () -> new WELBERIA_FourImageFram$6(this).start());
        } else if (hasFrame("fourframe2")) {
            // Frames two to fourteen each move on to the next four bgHide fields, so no two of
            // these frames share a field.
            bgHideFourth = placeholders[0];
            bgHideFifth = placeholders[1];
            bgHideSixth = placeholders[2];
            bgHideSeventh = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$4(this).start(),
                    () -> new WELBERIA_FourImageFram$5(this).start(),
                    () -> new WELBERIA_FourImageFram$6(this).start());
        } else if (hasFrame("fourframe3")) {
            bgHideEighth = placeholders[0];
            bgHideNinth = placeholders[1];
            bgHideTenth = placeholders[2];
            bgHideEleventh = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$7(this).start(),
                    () -> new WELBERIA_FourImageFram$8(this).start(),
                    () -> new WELBERIA_FourImageFram$9(this).start());
        } else if (hasFrame("fourframe4")) {
            bgHideTwelfth = placeholders[0];
            bgHideThirteenth = placeholders[1];
            bgHideFourteenth = placeholders[2];
            bgHideFifteenth = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$12(this).start(),
                    () -> new WELBERIA_FourImageFram$10(this).start(),
                    () -> new WELBERIA_FourImageFram$11(this).start());
        } else if (hasFrame("fourframe5")) {
            bgHideSixteenth = placeholders[0];
            bgHideSeventeenth = placeholders[1];
            bgHideEighteenth = placeholders[2];
            bgHideNineteenth = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$15(this).start(),
                    () -> new WELBERIA_FourImageFram$13(this).start(),
                    () -> new WELBERIA_FourImageFram$14(this).start());
        } else if (hasFrame("fourframe6")) {
            bgHideTwenty = placeholders[0];
            bgHideTwentyOne = placeholders[1];
            bgHideTwentyTwo = placeholders[2];
            bgHideTwentyThree = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$18(this).start(),
                    () -> new WELBERIA_FourImageFram$16(this).start(),
                    () -> new WELBERIA_FourImageFram$17(this).start());
        } else if (hasFrame("fourframe7")) {
            bgHideTwentyFour = placeholders[0];
            bgHideTwentyFive = placeholders[1];
            bgHideTwentySix = placeholders[2];
            bgHideTwentySeven = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$21(this).start(),
                    () -> new WELBERIA_FourImageFram$19(this).start(),
                    () -> new WELBERIA_FourImageFram$20(this).start());
        } else if (hasFrame("fourframe8")) {
            bgHideTwentyEight = placeholders[0];
            bgHideTwentyNine = placeholders[1];
            bgHideThirty = placeholders[2];
            bgHideThirtyOne = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$24(this).start(),
                    () -> new WELBERIA_FourImageFram$22(this).start(),
                    () -> new WELBERIA_FourImageFram$23(this).start());
        } else if (hasFrame("fourframe9")) {
            bgHideThirtyTwo = placeholders[0];
            bgHideThirtyThree = placeholders[1];
            bgHideThirtyFour = placeholders[2];
            bgHideThirtyFive = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$27(this).start(),
                    () -> new WELBERIA_FourImageFram$25(this).start(),
                    () -> new WELBERIA_FourImageFram$26(this).start());
        } else if (hasFrame("fourframe10")) {
            bgHideThirtySix = placeholders[0];
            bgHideThirtySeven = placeholders[1];
            bgHideThirtyEight = placeholders[2];
            bgHideThirtyNine = placeholders[3];
            // Here the change-frame thread is $29, while save and share use $30 and $31.
            bindButtons(() -> new WELBERIA_FourImageFram$30(this).start(),
                    () -> new WELBERIA_FourImageFram$31(this).start(),
                    () -> new WELBERIA_FourImageFram$29(this).start());
        } else if (hasFrame("fourframe11")) {
            bgHideFourty = placeholders[0];
            bgHideFourtyOne = placeholders[1];
            bgHideFourtyTwo = placeholders[2];
            bgHideFourtyThree = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$32(this).start(),
                    () -> new WELBERIA_FourImageFram$33(this).start(),
                    () -> new WELBERIA_FourImageFram$34(this).start());
        } else if (hasFrame("fourframe12")) {
            bgHideFourtyFour = placeholders[0];
            bgHideFourtyFive = placeholders[1];
            bgHideFourtySix = placeholders[2];
            bgHideFourtySeven = placeholders[3];
            // Frames twelve, thirteen and fourteen all pass $37 as their change-frame thread, each
            // with its own save and share threads.
            bindButtons(() -> new WELBERIA_FourImageFram$36(this).start(),
                    () -> new WELBERIA_FourImageFram$35(this).start(),
                    () -> new WELBERIA_FourImageFram$37(this).start());
        } else if (hasFrame("fourframe13")) {
            bgHideFourtyEight = placeholders[0];
            bgHideFourtyNine = placeholders[1];
            bgHideFifty = placeholders[2];
            bgHideFiftyOne = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$39(this).start(),
                    () -> new WELBERIA_FourImageFram$38(this).start(),
                    () -> new WELBERIA_FourImageFram$37(this).start());
        } else if (hasFrame("fourframe14")) {
            bgHideFiftyTwo = placeholders[0];
            bgHideFiftyThree = placeholders[1];
            bgHideFiftyFour = placeholders[2];
            bgHideFiftyFive = placeholders[3];
            bindButtons(() -> new WELBERIA_FourImageFram$41(this).start(),
                    () -> new WELBERIA_FourImageFram$40(this).start(),
                    () -> new WELBERIA_FourImageFram$37(this).start());
        } else if (hasFrame("fourframe15")) {
            // Frame fifteen fills the same four fields as frame one, so bgHideMain to bgHideThird
            // point at this editor's placeholders whichever of the two frames is open.
            bgHideMain = placeholders[0];
            bgHideFirst = placeholders[1];
            bgHideSecond = placeholders[2];
            bgHideThird = placeholders[3];
            // Save and change frame run frame one's $1 and $6; only the share thread, $3, differs
            // from frame one's $2.
            bindButtons(() -> new WELBERIA_FourImageFram$1(this).start(),
                    () -> new WELBERIA_FourImageFram$3(this).start(),
                    () -> new WELBERIA_FourImageFram$6(this).start());
        }
    }
}
