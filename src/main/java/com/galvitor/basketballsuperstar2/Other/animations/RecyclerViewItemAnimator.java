/*
 * Extends the default RecyclerView item animator so rows moving upward are drawn above the rows
 * they pass, then lowered when done.
 */
package com.galvitor.basketballsuperstar2.Other.animations;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemAnimator extends DefaultItemAnimator
{
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY)
    {
        boolean animateMove = super.animateMove(holder, fromX, fromY, toX, toY);

        // Screen y grows downward, so fromY above toY means an upward move.
        if (fromY > toY) { //upwards
            holder.itemView.setTranslationZ(1);
        }

        return animateMove;
    }

    @Override
    public void onAnimationFinished(RecyclerView.ViewHolder holder)
    {
        // Elevation is cleared first so a recycled holder doesn't stay raised.
        holder.itemView.setTranslationZ(0);
        super.onAnimationFinished(holder);
    }

}
