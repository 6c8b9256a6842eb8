/*
 * Gates saving on the overlay pair firstOverlay3 and secondOverlay3. The check is posted from a
 * worker thread to the UI thread, and a SaveImage task starts only when neither overlay is
 * visible.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class TwoimageFrame$12 extends Thread {
    public final TwoimageFrame frame;

    public TwoimageFrame$12(TwoimageFrame twoimageFrame) {
        this.frame = twoimageFrame;
    }

    @Override
    public void run() {
        try {
            this.frame.runOnUiThread(new Runnable() {
                // Only View.VISIBLE blocks the save; INVISIBLE or GONE counts as hidden.
                public void run() {
                    // If either overlay still shows, the save is
                    // refused and the progress bar is hidden.
                    if (frame.firstOverlay3.getVisibility() == View.VISIBLE || frame.secondOverlay3.getVisibility() == View.VISIBLE) {
                        Log.d("toast", "run: workingsave");
                        Toast.makeText(frame, "Please Select Image", Toast.LENGTH_SHORT).show();
                        TwoimageFrame.getProgressBar(frame).setVisibility(View.GONE);
                        return;
                    }
                    // The qualified new ties the SaveImage instance to this frame, and a new one
                    // is made each time this branch runs.
                    frame.new SaveImage().execute();
                }
            });
            sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
