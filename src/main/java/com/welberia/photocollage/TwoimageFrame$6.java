package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

/**
 * Posts a save attempt for the firstOverlay1 and secondOverlay1 pair to the UI thread, where the
 * views are read.
 */
public class TwoimageFrame$6 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$6(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    // Visibility 0 is View.VISIBLE. If either overlay still shows, the save is
                    // refused and the progress bar is hidden (8 is View.GONE).
                    if (TwoimageFrame$6.this.frame.firstOverlay1.getVisibility() == 0 || TwoimageFrame$6.this.frame.secondOverlay1.getVisibility() == 0) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(TwoimageFrame$6.this.frame, "Please Select Image", 0).show();
                        TwoimageFrame.getProgressBar(TwoimageFrame$6.this.frame).setVisibility(8);
                        return;
                    }
                    TwoimageFrame$6.this.frame.new SaveImage().execute(new String[0]);
                }
            });
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
