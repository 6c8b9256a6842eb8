/*
 * Hands an activity launch from a worker thread to the UI thread of the captured TwoimageFrame.
 */
package com.welberia.photocollage;

import android.content.Intent;

/**
 * Background thread that opens WELBERIA_Frame_list from the UI thread with the "secondimage" extra.
 */
public class TwoimageFrame$1 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$1(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    Intent intent = new Intent(frame, WELBERIA_Frame_list.class);
                    intent.putExtra("secondimage", "secondimage");
                    frame.startActivity(intent);
                }
            });
            // The post returns at once, so this 500 ms pause does not delay the launch; it only
            // keeps the thread alive before it ends.
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
