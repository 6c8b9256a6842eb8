package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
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
                if (activity.bgHideFourty.getVisibility() == View.VISIBLE || activity.bgHideFourtyOne.getVisibility() == View.VISIBLE || activity.bgHideFourtyTwo.getVisibility() == View.VISIBLE || activity.bgHideFourtyThree.getVisibility() == View.VISIBLE) {
                    // One placeholder still showing is enough to stop here.
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                    // Hides the getProg view so it does not stay on screen when nothing is shared.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(View.GONE);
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
