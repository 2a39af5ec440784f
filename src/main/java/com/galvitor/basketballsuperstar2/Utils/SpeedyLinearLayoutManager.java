/*
 * A LinearLayoutManager with its own jump and smooth scrolling. scrollToPosition places the target
 * half a screen height below the list's start. smoothScrollToPosition uses a scroller whose time
 * per pixel is six times the default, so its smooth scrolls run slower than the stock ones.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 0.001f;
    /**
     * Kept from the constructors so scrollToPosition can read the display height.
     */
    private Context context;
    private static class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) { super(context); }
        @Override public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance that lines up the view's centre with the box's centre: a box of 0 to 1000
            // and a view of 100 to 300 give 500 - 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // The offset is half the display height in pixels, measured from the start edge, e.g. 960
        // on a 1920-pixel-high display.
        super.scrollToPositionWithOffset( position, (int) (context.getResources().getDisplayMetrics().heightPixels/2f) );
    }

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    public SpeedyLinearLayoutManager(Context context, int orientation,
                                  boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {

        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    private static final float MILLISECONDS_PER_INCH = 100f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

                        // The base value is milliseconds per pixel, so multiplying by 6 makes each
                        // pixel take six times as long.
                        return super.calculateSpeedPerPixel(displayMetrics)*6;
                    }

                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction comes from this manager, which accounts for its
                        // orientation and reverse layout.
                        return SpeedyLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
