package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Checks the bgHideFourty placeholder group on the UI thread and shares only when all four are
 * hidden.
 */
public class WELBERIA_FourImageFram$33 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$33(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFourty.getVisibility() == 0 || activity.bgHideFourtyOne.getVisibility() == 0 || activity.bgHideFourtyTwo.getVisibility() == 0 || activity.bgHideFourtyThree.getVisibility() == 0) {
                    // A getVisibility() of 0 is View.VISIBLE, so one placeholder still showing is
                    // enough to stop here.
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", 0).show();
                    // A visibility of 8 is GONE. This hides the getProg view so it does not stay
                    // on screen when nothing is shared.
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
