/*
 * Sets each grid cell's offsets so that all columns stay the same width and the gaps between them
 * are equal. The column comes from the adapter position modulo spanCount. The dp spacing is
 * converted to pixels through SizeUtil on every call, using the view's own context.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns. The spacing is in dp, as the
 * callers work out their columns in dp. With includeEdge the outer edges get the gap too.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration
{
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge)
    {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
    {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, or a span count of zero or less, gets no offsets. The
        // span check also prevents a division by zero.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        int space = SizeUtil.dpToPixel(view.getContext(), spacing);
        // Works on integer pixels, so the divisions below round down.
        int column = position % spanCount;

        if (includeEdge) {
            // Example with 12 px and 3 columns: the left/right pairs are 12/4, 8/8 and 4/12. Each
            // gap between neighbours adds up to 12, and each cell loses 16 px.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets a top gap. Every other row's top is covered by the bottom
            // gap of the row above.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Example with 12 px and 3 columns: the left/right pairs are 0/8, 4/4 and 8/0. Inner
            // gaps are 12 and the outer edges are 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Every row except the first gets a top gap; the first row sits flush with the top
            // edge.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
