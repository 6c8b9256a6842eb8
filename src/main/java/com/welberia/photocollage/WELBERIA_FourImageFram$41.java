package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Checks the bgHideFiftyTwo placeholder group on the UI thread and runs SaveImage only when all
 * four are hidden.
 */
public class WELBERIA_FourImageFram$41 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$41(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFiftyTwo.getVisibility() == 0 || activity.bgHideFiftyThree.getVisibility() == 0 || activity.bgHideFiftyFour.getVisibility() == 0 || activity.bgHideFiftyFive.getVisibility() == 0) {
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // Hides the getProg view with GONE (8), because no save starts on this path.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(8);
                    return;
                }
                activity.new SaveImage().execute(new String[0]);
            });
            // The sleep comes after the post, so it delays only this thread.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
