/*
 * Callback contract for reacting when a view is double tapped.
 */
package com.welberia.photocollage;

import android.view.View;

public interface WELBERIA_DoubleTapCallback {
    /**
     * Receives the view that was double tapped.
     */
    public void onDoubleClick(View view);
}
