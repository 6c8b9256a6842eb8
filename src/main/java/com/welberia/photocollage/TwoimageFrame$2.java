package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Posts a share attempt for the firstOverlay and secondOverlay pair to the UI thread, where the
 * views are read.
 */
public class TwoimageFrame$2 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$2(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    // Visibility 0 is View.VISIBLE. If either overlay still shows, sharing is
                    // refused and the progress bar is hidden (8 is View.GONE).
                    if (TwoimageFrame$2.this.frame.firstOverlay.getVisibility() == 0 || TwoimageFrame$2.this.frame.secondOverlay.getVisibility() == 0) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(TwoimageFrame$2.this.frame, "Please Select Image", 0).show();
                        TwoimageFrame.getProgressBar(TwoimageFrame$2.this.frame).setVisibility(8);
                        return;
                    }
                    TwoimageFrame.triggerShare(TwoimageFrame$2.this.frame);
                }
            });
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
