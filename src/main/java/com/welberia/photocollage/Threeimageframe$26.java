/*
 * Queues a call to Threeimageframe.shareImage on the main thread without checking any overlay,
 * then sleeps half a second on this worker thread.
 */
package com.welberia.photocollage;

public class Threeimageframe$26 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$26(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         this.frame.runOnUiThread(() -> Threeimageframe.shareImage(frame));
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
