package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Checks the bgHideFourtyFour placeholder group on the UI thread and shares only when all four are
 * hidden.
 */
public class WELBERIA_FourImageFram$35 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$35(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFourtyFour.getVisibility() == 0 || activity.bgHideFourtyFive.getVisibility() == 0 || activity.bgHideFourtySix.getVisibility() == 0 || activity.bgHideFourtySeven.getVisibility() == 0) {
                    Log.d("toast", "run: workingsave");
                    // A toast duration of 0 is LENGTH_SHORT.
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // Hides the getProg view with GONE (8) so it does not stay shown after the
                    // early return.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(8);
                    return;
                }
                WELBERIA_FourImageFram.triggerShare(activity);
            });
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
