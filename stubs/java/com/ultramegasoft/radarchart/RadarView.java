/*
 * Everything is drawn in onDraw: values are capped at maxValue and scaled to 70% of half the
 * smaller side, spokes run clockwise from the top, and labels sit at 1.2 times that radius.
 */
package com.ultramegasoft.radarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of radarchart's RadarView (not served by any registry here): one spoke per holder,
 * the values drawn as a filled polygon scaled to the maximum value, labels in the label colour.
 */
public class RadarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<RadarHolder> data = new ArrayList<>();
    private int maxValue = 10;
    private int labelColor = Color.BLACK;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<RadarHolder> data) {
        this.data = new ArrayList<>(data);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        invalidate();
    }

    /** Touch editing is not part of this replacement: the chart only shows its data. */
    public void setSelectedValue(int selectedValue) {
    }

    /**
     * This stub ignores the argument, so the chart never edits on touch.
     */
    public void setInteractive(boolean interactive) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        if (n == 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.7f;
        paint.setTextSize(radius / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Path shape = new Path();
        for (int i = 0; i < n; i++) {
            double angle = 2 * Math.PI * i / n - Math.PI / 2;
            float dx = (float) Math.cos(angle), dy = (float) Math.sin(angle);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(cx, cy, cx + dx * radius, cy + dy * radius, paint);
            float r = radius * Math.min(data.get(i).value, maxValue) / maxValue;
            if (i == 0) {
                shape.moveTo(cx + dx * r, cy + dy * r);
            } else {
                shape.lineTo(cx + dx * r, cy + dy * r);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(labelColor);
            canvas.drawText(data.get(i).name, cx + dx * radius * 1.2f, cy + dy * radius * 1.2f, paint);
        }
        shape.close();
        paint.setColor(Color.argb(160, 121, 85, 72));
        canvas.drawPath(shape, paint);
    }
}
