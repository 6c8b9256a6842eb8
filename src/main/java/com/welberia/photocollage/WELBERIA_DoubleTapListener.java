package com.welberia.photocollage;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Click listener that reports a second click on the view within the double-tap time to the
 * callback. A lone click does nothing.
 */
public class WELBERIA_DoubleTapListener implements View.OnClickListener {
    public final WELBERIA_DoubleTapCallback callback;
    public long lastClick;

    public WELBERIA_DoubleTapListener(WELBERIA_DoubleTapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        // lastClick of 0 means no first click is pending. With a 300 ms timeout, clicks at 1000
        // and 1250 fire. Clicks at 1000 and 1400 do not, and 1400 becomes the new first click.
        if (lastClick > 0 && now - lastClick <= ViewConfiguration.getDoubleTapTimeout()) {
            // Clearing lastClick makes a third quick click start a new pair instead of firing
            // again.
            lastClick = 0;
            callback.onDoubleClick(view);
        } else {
            lastClick = now;
        }
    }
}
