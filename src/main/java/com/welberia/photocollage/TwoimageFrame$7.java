package com.welberia.photocollage;

import android.content.Intent;

/**
 * Background thread that opens WELBERIA_Frame_list from the UI thread with the "secondimage" extra.
 */
public class TwoimageFrame$7 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$7(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    TwoimageFrame activity = TwoimageFrame$7.this.frame;
                    Intent intent = new Intent(activity, WELBERIA_Frame_list.class);
                    intent.putExtra("secondimage", "secondimage");
                    activity.startActivity(intent);
                }
            });
            // Runs after the launch is posted, so it never delays it.
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
