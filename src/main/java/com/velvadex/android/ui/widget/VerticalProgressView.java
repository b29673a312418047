package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of vertical bars, one for each entry (the dashboard's days of the week), each filled to
 * its value's share of the maximum value (a bar over the maximum is drawn full) over its label.
 */
public class VerticalProgressView extends View {

    private static final float LABEL_TEXT_SIZE_SP = 12f;

    /** One bar: its label (the day) and its value, in the unit of the maximum value. */
    public static class BarData {
        private final String label;
        private final double value;

        public BarData(String label, double value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public double getValue() {
            return value;
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<BarData> bars = new ArrayList<>();
    private int maxValue;

    public VerticalProgressView(Context context) {
        this(context, null);
    }

    public VerticalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.dashboard_bar_track));
        barPaint.setColor(ContextCompat.getColor(context, R.color.dashboard_bar));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(LABEL_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBars(List<BarData> bars, int maxValue) {
        this.bars = bars == null ? new ArrayList<BarData>() : bars;
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) {
            return;
        }
        float slot = getWidth() / (float) bars.size();
        float barWidth = slot / 2;
        // The labels stand under the bars.
        float height = getHeight() - labelPaint.getTextSize() * 1.5f;
        for (int i = 0; i < bars.size(); i++) {
            float left = i * slot + (slot - barWidth) / 2;
            canvas.drawRect(left, 0, left + barWidth, height, trackPaint);
            double share = maxValue > 0 ? Math.min(bars.get(i).getValue() / maxValue, 1.0) : 0.0;
            canvas.drawRect(left, (float) (height * (1 - share)), left + barWidth, height, barPaint);
            if (bars.get(i).getLabel() != null) {
                canvas.drawText(bars.get(i).getLabel(), left + barWidth / 2, getHeight(), labelPaint);
            }
        }
    }
}
