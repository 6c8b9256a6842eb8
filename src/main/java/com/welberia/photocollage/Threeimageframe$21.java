package com.welberia.photocollage;

import android.util.Log;
import android.widget.Toast;

public class Threeimageframe$21 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$21(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         // Views and Toasts belong to the UI thread; runOnUiThread only queues this check, so the
         // sleep below never delays it.
         this.frame.runOnUiThread(() -> {
            // a visible placeholder means that slot has no image yet
            if (frame.firstOptionImage.getVisibility() == 0 || frame.imageViewH1Alt.getVisibility() == 0 || frame.imageViewI1Alt.getVisibility() == 0) {
               Log.d("toast", "run: workingsave");
               Toast.makeText(frame, "Please Select Image", 0).show();
               // 8 is View.GONE; the bar is hidden only when sharing is refused.
               Threeimageframe.getProgressBar(frame).setVisibility(8);
            } else {
               Threeimageframe.shareImage(frame);
            }
         });
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
