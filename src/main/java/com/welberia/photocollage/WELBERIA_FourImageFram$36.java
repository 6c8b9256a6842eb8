/*
 * Checks the bgHideFourtyFour to bgHideFourtySeven placeholders on the main thread and starts a
 * new SaveImage on the activity only when none is VISIBLE; otherwise it toasts and hides the
 * getProg view.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
                if (activity.bgHideFourtyFour.getVisibility() == View.VISIBLE || activity.bgHideFourtyFive.getVisibility() == View.VISIBLE || activity.bgHideFourtySix.getVisibility() == View.VISIBLE || activity.bgHideFourtySeven.getVisibility() == View.VISIBLE) {
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                    // Hides the getProg view, because SaveImage never starts on this path.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(View.GONE);
                    return;
                }
                // A fresh inner SaveImage bound to this activity is built on each pass; if
                // bgHideFourtyFive is VISIBLE, say, the OR is already true at its second test and
                // this line is never reached.
                activity.new SaveImage().execute();
            });
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
