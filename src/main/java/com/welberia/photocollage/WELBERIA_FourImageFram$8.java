package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Checks the bgHideEighth placeholder group on the UI thread and shares only when all four are
 * hidden.
 */
public class WELBERIA_FourImageFram$8 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$8(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideEighth.getVisibility() == 0 || activity.bgHideNinth.getVisibility() == 0 || activity.bgHideTenth.getVisibility() == 0 || activity.bgHideEleventh.getVisibility() == 0) {
                    // A getVisibility() of 0 is View.VISIBLE, so one shown placeholder stops the
                    // share.
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // GONE (8) hides the getProg view on the early return.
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
