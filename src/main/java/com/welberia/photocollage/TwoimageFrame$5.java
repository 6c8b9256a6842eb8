package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Posts a share attempt for the firstOverlay1 and secondOverlay1 pair to the UI thread, where the
 * views are read.
 */
public class TwoimageFrame$5 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$5(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    // Visibility 0 is View.VISIBLE. If either overlay still shows, sharing is
                    // refused and the progress bar is hidden (8 is View.GONE).
                    if (TwoimageFrame$5.this.frame.firstOverlay1.getVisibility() == 0 || TwoimageFrame$5.this.frame.secondOverlay1.getVisibility() == 0) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(TwoimageFrame$5.this.frame, "Please Select Image", 0).show();
                        TwoimageFrame.getProgressBar(TwoimageFrame$5.this.frame).setVisibility(8);
                        return;
                    }
                    TwoimageFrame.triggerShare(TwoimageFrame$5.this.frame);
                }
            });
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
