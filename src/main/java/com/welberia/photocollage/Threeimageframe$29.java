/*
 * Queues execute() of a new SaveImage on the main thread without checking any overlay, then sleeps
 * half a second on this worker thread.
 */
package com.welberia.photocollage;

public class Threeimageframe$29 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$29(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         this.frame.runOnUiThread(() -> frame.new SaveImage().execute());
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
