/*
 * Queues on the main thread the start of WELBERIA_Frame_list, passing an extra whose key and value
 * are both the string threeimage.
 */
package com.welberia.photocollage;

import android.content.Intent;

public class Threeimageframe$16 extends Thread {
   public final Threeimageframe frame;

   public Threeimageframe$16(Threeimageframe threeimageframe) {
      this.frame = threeimageframe;
   }

   @Override
   public void run() {
      try {
         this.frame.runOnUiThread(() -> {
            Intent intent = new Intent(frame, WELBERIA_Frame_list.class);
            intent.putExtra("threeimage", "threeimage");
            frame.startActivity(intent);
         });
         // Sleeping here does not hold back the posted launch.
         Thread.sleep(500L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }
}
