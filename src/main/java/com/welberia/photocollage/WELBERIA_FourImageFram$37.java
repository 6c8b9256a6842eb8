/*
 * From a background thread, queues a start of WELBERIA_Frame_list on the main thread; its sole
 * extra, "fourimage", selects the four-frame list there.
 */
package com.welberia.photocollage;

import android.content.Intent;

public class WELBERIA_FourImageFram$37 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$37(WELBERIA_FourImageFram fram) {
        this.activity = fram;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(() -> {
                Intent intent = new Intent(activity, WELBERIA_Frame_list.class);
                intent.putExtra("fourimage", "fourimage");
                activity.startActivity(intent);
            });
            // Pauses only this worker, after the launch is queued.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
