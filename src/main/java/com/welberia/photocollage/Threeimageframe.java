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
    public ImageView firstSelectBox, imageViewP, imageViewQ, firstPlaceholder, imageViewLLower0, imageViewMLower0, firstSelectBox3, imageViewT0, imageViewU0Lower, firstFrameImage, imageViewB0, imageViewC0, firstSelectBoxView, imageViewJ0, imageViewK0, firstThumb, imageViewR0, imageViewS0, firstImageAlt, imageViewZ0, imageViewA1Alt, firstOptionImage, imageViewH1Alt, imageViewI1Alt, firstSelectBox2, imageViewPLower1, imageViewQLower1;

    public static ProgressBar getProgressBar(Threeimageframe threeimageframe) {
        return threeimageframe.prog;
    }

    public static void shareImage(Threeimageframe threeimageframe) {
        threeimageframe.shareFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFrame(R.layout.welberia_activity_threeimage_frame, "sndstr", 3);
        if (hasFrame("tripleframeone")) {
            firstSelectBox = placeholders[0];
            imageViewP = placeholders[1];
            imageViewQ = placeholders[2];
            bindButtons(() -> new Threeimageframe$1(this).start(),
                    () -> new Threeimageframe$26(this).start(),
                    () -> new Threeimageframe$4(this).start());
        } else if (hasFrame("tripleframetwo")) {
            firstPlaceholder = placeholders[0];
            imageViewLLower0 = placeholders[1];
            imageViewMLower0 = placeholders[2];
            bindButtons(() -> new Threeimageframe$2(this).start(),
                    () -> new Threeimageframe$3(this).start(),
                    () -> new Threeimageframe$5(this).start());
        } else if (hasFrame("tripleframethree")) {
            firstSelectBox3 = placeholders[0];
            imageViewT0 = placeholders[1];
            imageViewU0Lower = placeholders[2];
            bindButtons(() -> new Threeimageframe$7(this).start(),
                    () -> new Threeimageframe$6(this).start(),
                    () -> new Threeimageframe$9(this).start());
        } else if (hasFrame("tripleframefour")) {
            firstFrameImage = placeholders[0];
            imageViewB0 = placeholders[1];
            imageViewC0 = placeholders[2];
            bindButtons(() -> new Threeimageframe$10(this).start(),
                    () -> new Threeimageframe$8(this).start(),
                    () -> new Threeimageframe$13(this).start());
        } else if (hasFrame("tripleframefive")) {
            firstSelectBoxView = placeholders[0];
            imageViewJ0 = placeholders[1];
            imageViewK0 = placeholders[2];
            bindButtons(() -> new Threeimageframe$11(this).start(),
                    () -> new Threeimageframe$12(this).start(),
                    () -> new Threeimageframe$16(this).start());
        } else if (hasFrame("tripleframesix")) {
            firstThumb = placeholders[0];
            imageViewR0 = placeholders[1];
            imageViewS0 = placeholders[2];
            bindButtons(() -> new Threeimageframe$14(this).start(),
                    () -> new Threeimageframe$15(this).start(),
                    () -> new Threeimageframe$19(this).start());
        } else if (hasFrame("tripleframeseven")) {
            firstImageAlt = placeholders[0];
            imageViewZ0 = placeholders[1];
            imageViewA1Alt = placeholders[2];
            bindButtons(() -> new Threeimageframe$17(this).start(),
                    () -> new Threeimageframe$18(this).start(),
                    () -> new Threeimageframe$22(this).start());
        } else if (hasFrame("tripleframeeight")) {
            firstOptionImage = placeholders[0];
            imageViewH1Alt = placeholders[1];
            imageViewI1Alt = placeholders[2];
            bindButtons(() -> new Threeimageframe$20(this).start(),
                    () -> new Threeimageframe$21(this).start(),
                    () -> new Threeimageframe$25(this).start());
        } else if (hasFrame("tripleframenine")) {
            firstSelectBox2 = placeholders[0];
            imageViewPLower1 = placeholders[1];
            imageViewQLower1 = placeholders[2];
            bindButtons(() -> new Threeimageframe$23(this).start(),
                    () -> new Threeimageframe$24(this).start(),
                    () -> new Threeimageframe$25(this).start());
        } else if (hasFrame("tripleframeten", "tripleframethirteen")) {
            bindButtons(() -> new Threeimageframe$27(this).start(),
                    () -> new Threeimageframe$26(this).start(),
                    () -> new Threeimageframe$4(this).start());
        } else if (hasFrame("tripleframeleven", "tripleframefourteen")) {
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
