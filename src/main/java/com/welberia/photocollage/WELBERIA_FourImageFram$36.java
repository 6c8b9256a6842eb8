package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Same bgHideFourtyFour check as the sharing variant, but on success it runs SaveImage with an
 * empty argument array instead of sharing.
 */
public class WELBERIA_FourImageFram$36 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$36(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFourtyFour.getVisibility() == 0 || activity.bgHideFourtyFive.getVisibility() == 0 || activity.bgHideFourtySix.getVisibility() == 0 || activity.bgHideFourtySeven.getVisibility() == 0) {
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // Hides the getProg view with GONE (8), because SaveImage never starts on this
                    // path.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(8);
                    return;
                }
                activity.new SaveImage().execute(new String[0]);
            });
            // The runnable was posted before this point, so the 500 ms sleep holds only this
            // thread and does not delay the UI check.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
