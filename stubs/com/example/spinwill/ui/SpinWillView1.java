// Stand-in for the prize-wheel library's wheel view (not served by the registries here): draws one
// equal slice per item, clockwise from the top, with the item's bitmap and texts from the adapter.
// The caller spins it by animating the view's rotation.
package com.example.spinwill.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.example.spinwill.ui.adapters.WillItemUiAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpinWillView1 extends View {
    private static final int[] SLICE_COLOURS = {Color.rgb(40, 90, 160), Color.rgb(200, 120, 30)};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> items = new ArrayList<>();
    private WillItemUiAdapter itemAdapter;

    public SpinWillView1(Context context) {
        super(context);
    }

    public void setItems(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        invalidate();
    }

    public void setItemAdapter(WillItemUiAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        float size = Math.min(getWidth(), getHeight());
        if (count == 0 || size == 0) {
            return;
        }
        float radius = size / 2f;
        RectF oval = new RectF(0, 0, size, size);
        float sweep = 360f / count;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 8f);
        for (int i = 0; i < count; i++) {
            float start = -90f + i * sweep;
            paint.setColor(SLICE_COLOURS[i % SLICE_COLOURS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            if (itemAdapter == null) {
                continue;
            }
            double middle = Math.toRadians(start + sweep / 2f);
            float x = radius + (float) Math.cos(middle) * radius * 0.65f;
            float y = radius + (float) Math.sin(middle) * radius * 0.65f;
            Object item = items.get(i);
            Bitmap bitmap = itemAdapter.getRewardBitmap(item);
            if (bitmap != null) {
                float half = radius / 6f;
                canvas.drawBitmap(bitmap, null, new RectF(x - half, y - half, x + half, y + half), null);
            }
            paint.setColor(Color.WHITE);
            String text = itemAdapter.getRewardText(item);
            if (text != null && !text.isEmpty()) {
                canvas.drawText(text, x, y + radius / 4f, paint);
            }
            String overlay = itemAdapter.getOverlayText(item);
            if (overlay != null && !overlay.isEmpty()) {
                canvas.drawText(overlay, x, y - radius / 5f, paint);
            }
        }
    }
}
