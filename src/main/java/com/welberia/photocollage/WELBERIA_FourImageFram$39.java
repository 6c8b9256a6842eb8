package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Checks the bgHideFourtyEight placeholder group on the UI thread and runs SaveImage only when all
 * four are hidden.
 */
public class WELBERIA_FourImageFram$39 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$39(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFourtyEight.getVisibility() == 0 || activity.bgHideFourtyNine.getVisibility() == 0 || activity.bgHideFifty.getVisibility() == 0 || activity.bgHideFiftyOne.getVisibility() == 0) {
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // Hides the getProg view with GONE (8), because no save starts on this path.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(8);
                    return;
                }
                activity.new SaveImage().execute(new String[0]);
            });
            // The sleep runs after posting, so it delays only this thread.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
