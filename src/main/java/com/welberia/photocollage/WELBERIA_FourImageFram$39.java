/*
 * Gates saving on the bgHideFourtyEight, bgHideFourtyNine, bgHideFifty and bgHideFiftyOne
 * placeholders: on the main thread it starts a new SaveImage when none is VISIBLE, else toasts and
 * hides the getProg view.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class WELBERIA_FourImageFram$39 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$39(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            // runOnUiThread only queues the block from this worker, so the check reads view state
            // on the main thread.
            this.activity.runOnUiThread(() -> {
                // A visible placeholder means a slot still has no image
                if (activity.bgHideFourtyEight.getVisibility() == View.VISIBLE || activity.bgHideFourtyNine.getVisibility() == View.VISIBLE || activity.bgHideFifty.getVisibility() == View.VISIBLE || activity.bgHideFiftyOne.getVisibility() == View.VISIBLE) {
                    Log.d("toast", "run: workingsave");
                    Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                    // Hides the getProg view, because no save starts on this path.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(View.GONE);
                    return;
                }
                activity.new SaveImage().execute();
            });
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Only the sleep can throw here; an interrupt prints the trace and does not cancel the
            // queued block.
            e.printStackTrace();
        }
    }
}
