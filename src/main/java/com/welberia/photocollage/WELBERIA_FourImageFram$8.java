/*
 * Gates sharing on the bgHideEighth, bgHideNinth, bgHideTenth and bgHideEleventh placeholders: on
 * the main thread it calls triggerShare when none is VISIBLE, else toasts and hides the getProg
 * view.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
                if (activity.bgHideEighth.getVisibility() == View.VISIBLE || activity.bgHideNinth.getVisibility() == View.VISIBLE || activity.bgHideTenth.getVisibility() == View.VISIBLE || activity.bgHideEleventh.getVisibility() == View.VISIBLE) {
                    // One shown placeholder stops the share.
                    Log.d("toast", "run: workingsave");
                    // One toast per run, no matter how many placeholders are showing.
                    Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                    // Hides the getProg view on the early return.
                    WELBERIA_FourImageFram.getProg(activity).setVisibility(View.GONE);
                    return;
                }
                // INVISIBLE and GONE both pass, since only VISIBLE blocks.
                WELBERIA_FourImageFram.triggerShare(activity);
            });
            // The 500 ms wait starts after posting and holds back nothing on the main thread.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
