/*
 * Gates sharing on the overlay pair firstOverlay4 and secondOverlay4. The check is posted from a
 * worker thread to the UI thread, and TwoimageFrame.triggerShare is called only when neither
 * overlay is visible.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class TwoimageFrame$14 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$14(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            // Only View.VISIBLE blocks; an overlay that is INVISIBLE or GONE counts as hidden. The
            // 500 ms sleep that follows does not delay this check.
            this.frame.runOnUiThread(new Runnable() {
                public void run() {
                    // If either overlay still shows, sharing is
                    // refused and the progress bar is hidden.
                    if (frame.firstOverlay4.getVisibility() == View.VISIBLE || frame.secondOverlay4.getVisibility() == View.VISIBLE) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(frame, "Please Select Image", Toast.LENGTH_SHORT).show();
                        TwoimageFrame.getProgressBar(frame).setVisibility(View.GONE);
                        return;
                    }
                    TwoimageFrame.triggerShare(frame);
                }
            });
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
