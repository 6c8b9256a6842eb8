/*
 * Runs a worker thread that posts a check to the UI thread. triggerShare is called on the activity
 * only when none of bgHideMain, bgHideFirst, bgHideSecond and bgHideThird is VISIBLE. Otherwise a
 * toast is shown and getProg is set to GONE.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class WELBERIA_FourImageFram$2 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$2(WELBERIA_FourImageFram activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    // If any of these four views is still showing, the share is
                    // refused with a toast.
                    if (activity.bgHideMain.getVisibility() == View.VISIBLE || activity.bgHideFirst.getVisibility() == View.VISIBLE || activity.bgHideSecond.getVisibility() == View.VISIBLE || activity.bgHideThird.getVisibility() == View.VISIBLE) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(activity, "Please Select Image", Toast.LENGTH_SHORT).show();
                        // The getProg view is hidden again on refusal.
                        WELBERIA_FourImageFram.getProg(activity).setVisibility(View.GONE);
                        return;
                    }
                    // Reached only when each of the four views is INVISIBLE or GONE, so the share
                    // starts from the UI thread.
                    WELBERIA_FourImageFram.triggerShare(activity);
                }
            });
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
