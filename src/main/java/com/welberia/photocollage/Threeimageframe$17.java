/*
 * Queues a check on the main thread: if firstOverlay7, secondOverlay7 or thirdOverlay7 is visible
 * it warns the user, otherwise it starts a SaveImage task.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class Threeimageframe$17 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$17(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         // View state and toasts belong to the main thread, so the check runs there rather than on
         // this worker thread.
         this.frame.runOnUiThread(() -> {
            // a visible placeholder means that slot has no image yet
            if (frame.firstOverlay7.getVisibility() == View.VISIBLE || frame.secondOverlay7.getVisibility() == View.VISIBLE || frame.thirdOverlay7.getVisibility() == View.VISIBLE) {
               Log.d("toast", "run: workingsave");
               Toast.makeText(frame, "Please Select Image", Toast.LENGTH_SHORT).show();
               // The bar is hidden only when saving is refused.
               Threeimageframe.getProgressBar(frame).setVisibility(View.GONE);
            } else {
               frame.new SaveImage().execute();
            }
         });
         // This pause runs on the worker thread after posting, so it does not delay the queued
         // check.
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
