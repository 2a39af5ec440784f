// Stand-in for the charting library's pie chart view (not served by the registries here): a plain
// renderer that draws one slice per entry, sized by its share of the total and coloured from the
// data set, with the entry labels, the values when the data set asks for them, a hole when enabled
// and the data set's label as a legend when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    /** A part of the chart that can be switched off. */
    public static class Component {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Component description = new Component();
    private final Component legend = new Component();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Component getDescription() {
        return description;
    }

    public Component getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setDrawCenterText(boolean drawCenterText) {
        this.drawCenterText = drawCenterText;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTap) {
        this.highlightPerTap = highlightPerTap;
    }

    public void setEntryLabelColor(int entryLabelColor) {
        this.entryLabelColor = entryLabelColor;
    }

    public void setEntryLabelTextSize(float entryLabelTextSize) {
        this.entryLabelTextSize = entryLabelTextSize;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        float size = Math.min(getWidth(), getHeight());
        if (total <= 0 || size <= 0) {
            return;
        }
        float radius = size / 2f;
        RectF oval = new RectF(0, 0, size, size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(entryLabelTextSize * getResources().getDisplayMetrics().scaledDensity);
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * entry.getValue() / total;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2f);
            float x = radius + (float) Math.cos(middle) * radius * 0.6f;
            float y = radius + (float) Math.sin(middle) * radius * 0.6f;
            paint.setColor(entryLabelColor);
            if (entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
            if (dataSet.isDrawValuesEnabled()) {
                float value = usePercentValues ? 100f * entry.getValue() / total : entry.getValue();
                canvas.drawText(String.valueOf(Math.round(value)), x, y + paint.getTextSize(), paint);
            }
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(radius, radius, radius / 2f, paint);
        }
        if (legend.enabled && dataSet.getLabel() != null && !dataSet.getLabel().isEmpty()) {
            paint.setColor(entryLabelColor);
            canvas.drawText(dataSet.getLabel(), radius, size - paint.getTextSize() / 2f, paint);
        }
    }
}
