package com.welberia.photocollage;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags its view with one finger and scales it with two. A touch that neither moves past the
 * touch slop nor uses a second finger is handed on as a click, so the view's click listener
 * still sees taps.
 */
public class WELBERIA_MultiTouchListener implements View.OnTouchListener {
    /**
     * lastX set to NaN means the next single-finger move only re-anchors and does not drag.
     */
    public float lastX, lastY, startSpacing, startScale;
    public boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Adding a second finger counts as moving, so lifting the fingers never produces a
                // click.
                moved = true;
                startSpacing = spacing(event);
                // Scale is measured from the pinch start. Spacing going from 100 to 150 with a
                // start scale of 1.0 gives 1.5.
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view drags from where it is now.
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // A start spacing of 0, with both fingers on one point, is skipped to avoid
                    // dividing by zero.
                    if (startSpacing > 0) {
                        float scale = startScale * spacing(event) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (Float.isNaN(lastX)) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                } else {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // lastX is not updated until the slop is passed, so small moves add up. Once
                    // moved, every later move drags without the slop check.
                    if (moved || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                        moved = true;
                        view.setTranslationX(view.getTranslationX() + dx);
                        view.setTranslationY(view.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // The click reaches the view's own click listener, which is the double-tap
                    // listener on photos.
                    view.performClick();
                }
                break;
        }
        // Every event is consumed, so the view gets clicks only through performClick above.
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
