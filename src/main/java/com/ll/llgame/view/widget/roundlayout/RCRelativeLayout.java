/*
 * Clips the children to an outline: a rounded rectangle the size of the view, using the current
 * radius. setRadius converts dp to pixels, turns clipping on only when the radius is positive, and
 * has the outline recomputed.
 */
package com.ll.llgame.view.widget.roundlayout;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/** A RelativeLayout whose content is clipped to rounded corners. */
public class RCRelativeLayout extends RelativeLayout {
    /**
     * In pixels; it stays 0 until setRadius is called, so the children are not clipped by default.
     */
    private int radius;

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    /** The corner radius in dp. */
    public void setRadius(int dip) {
        // The cast truncates fractions; for example, 7dp at density 2.75 is 19.25 and becomes
        // 19px.
        radius = (int) (dip * getResources().getDisplayMetrics().density);
        setClipToOutline(radius > 0);
        // Without this call the outline would keep the old radius until something else triggered a
        // recompute.
        invalidateOutline();
    }
}
