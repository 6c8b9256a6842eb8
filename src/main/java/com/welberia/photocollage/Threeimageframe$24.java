/*
 * Queues a check on the main thread: if firstOverlay9, secondOverlay9 or thirdOverlay9 is visible
 * it warns the user, otherwise it calls Threeimageframe.shareImage.
 */
package com.welberia.photocollage;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class Threeimageframe$24 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$24(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         // View state and toasts belong to the main thread, so the check runs there rather than on
         // this worker thread.
         this.frame.runOnUiThread(() -> {
            // a visible placeholder means that slot has no image yet
            if (frame.firstOverlay9.getVisibility() == View.VISIBLE || frame.secondOverlay9.getVisibility() == View.VISIBLE || frame.thirdOverlay9.getVisibility() == View.VISIBLE) {
               Log.d("toast", "run: workingsave");
               Toast.makeText(frame, "Please Select Image", Toast.LENGTH_SHORT).show();
               // The bar is hidden only when sharing is refused.
               Threeimageframe.getProgressBar(frame).setVisibility(View.GONE);
            } else {
               Threeimageframe.shareImage(frame);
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
