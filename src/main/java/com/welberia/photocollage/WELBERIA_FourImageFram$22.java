package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Posts the share check to the UI thread, since the views below may only be read and changed
 * there.
 */
public class WELBERIA_FourImageFram$22 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$22(WELBERIA_FourImageFram activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    // 0 is View.VISIBLE: if any of these four views is still showing, the share is
                    // refused with a toast.
                    if (WELBERIA_FourImageFram$22.this.activity.bgHideTwentyEight.getVisibility() == 0 || WELBERIA_FourImageFram$22.this.activity.bgHideTwentyNine.getVisibility() == 0 || WELBERIA_FourImageFram$22.this.activity.bgHideThirty.getVisibility() == 0 || WELBERIA_FourImageFram$22.this.activity.bgHideThirtyOne.getVisibility() == 0) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(WELBERIA_FourImageFram$22.this.activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                        // 8 is View.GONE, so the getProg view is hidden again on refusal.
                        WELBERIA_FourImageFram.getProg(WELBERIA_FourImageFram$22.this.activity).setVisibility(8);
                        return;
                    }
                    // Reached only when all four views are hidden.
                    WELBERIA_FourImageFram.triggerShare(WELBERIA_FourImageFram$22.this.activity);
                }
            });
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
