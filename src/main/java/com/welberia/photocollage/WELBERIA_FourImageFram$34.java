/*
 * Opens the frame picker from a background thread; the lone "fourimage" extra steers
 * WELBERIA_Frame_list into its four-frame list.
 */
package com.welberia.photocollage;

import android.content.Intent;

public class WELBERIA_FourImageFram$34 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$34(WELBERIA_FourImageFram fram) {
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
            // Only pauses this worker thread; the posted launch does not wait for it.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
