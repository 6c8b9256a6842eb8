package com.welberia.photocollage;

import android.content.Intent;

/**
 * Starts WELBERIA_Frame_list from the UI thread with a "fourimage" extra whose key and value are the
 * same.
 */
public class WELBERIA_FourImageFram$26 extends Thread {
    public final WELBERIA_FourImageFram activity;

    public WELBERIA_FourImageFram$26(WELBERIA_FourImageFram activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            this.activity.runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(activity, WELBERIA_Frame_list.class);
                    intent.putExtra("fourimage", "fourimage");
                    activity.startActivity(intent);
                }
            });
            // Only this worker thread sleeps, so the posted start is not held back.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
