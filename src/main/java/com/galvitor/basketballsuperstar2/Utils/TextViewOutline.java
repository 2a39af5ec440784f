/*
 * Draws outlined text by running the normal text drawing twice per frame. The first pass strokes
 * the text in the outline colour; the second fills it in the original colours. The isDrawing flag
 * brackets both passes, so that the redraw requests raised by the colour changes are dropped
 * instead of scheduling another frame.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvitor.basketballsuperstar2.R;

/**
 * Text view that draws its text twice: first as a stroke in outlineColor, outlineSize wide, then
 * filled in the normal text colour on top.
 */
public class TextViewOutline extends AppCompatTextView
{
    private int outlineColor = Color.BLACK;
    /**
     * A size of 0 or less turns the outline off, and onDraw then draws the text normally.
     */
    private float outlineSize = 0;
    /**
     * True only while onDraw's two passes are running.
     */
    private boolean isDrawing = false;

    public TextViewOutline(Context context)
    {
        super(context);
    }

    public TextViewOutline(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Only the two-argument constructor reads these attributes. A view made with just a
        // context keeps black at size 0, so it draws without an outline.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewOutline);
        try {
            outlineColor = a.getColor(R.styleable.TextViewOutline_outlineColor, outlineColor);
            outlineSize = a.getDimension(R.styleable.TextViewOutline_outlineSize, outlineSize);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    @Override
    public void invalidate()
    {
        // setTextColor in onDraw asks for a redraw; ignoring it then stops an endless redraw.
        if (isDrawing)
            return;
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (outlineSize <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The colour state list is captured before setTextColor replaces it, so the fill pass can
        // restore the original per-state colours.
        ColorStateList textColors = getTextColors();
        Paint paint = getPaint();

        isDrawing = true;
        paint.setStyle(Paint.Style.STROKE);
        // Round joins keep the corners of thick strokes from spiking.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(outlineSize);
        setTextColor(outlineColor);
        super.onDraw(canvas);

        // Switching back to FILL leaves the paint ready for the next frame's plain draw.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColors);
        super.onDraw(canvas);
        // Cleared after both passes, so later invalidate calls redraw again.
        isDrawing = false;
    }
}
