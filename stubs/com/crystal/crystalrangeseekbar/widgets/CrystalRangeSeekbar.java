// Stands in for crystalrangeseekbar (com.crystal.crystalrangeseekbar, not served): a bar with two thumbs
// that select a range between a minimum and a maximum, in steps; the part between the thumbs is
// highlighted and the listener is told the range on each change.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    private float steps = 0f;
    private int barColor = Color.GRAY;
    private int barHighlightColor = Color.BLACK;
    private int thumbColor = Color.BLACK;
    private OnRangeSeekbarChangeListener listener;
    private int pressedThumb = -1;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        selectedMin = Math.max(selectedMin, minValue);
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        selectedMax = Math.min(selectedMax, maxValue);
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        selectedMin = value;
        apply();
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        selectedMax = value;
        apply();
        return this;
    }

    public CrystalRangeSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int color) {
        barColor = color;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int color) {
        barHighlightColor = color;
        invalidate();
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int color) {
        thumbColor = color;
        invalidate();
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    /** Keeps the selection inside the range and in order, then redraws and tells the listener. */
    public void apply() {
        selectedMin = Math.max(minValue, Math.min(selectedMin, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(selectedMax, maxValue));
        invalidate();
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    private float thumbRadius() {
        return 10f * density;
    }

    private float valueToX(float value) {
        float r = thumbRadius();
        float range = maxValue - minValue;
        float fraction = range == 0 ? 0 : (value - minValue) / range;
        return r + fraction * (getWidth() - 2 * r);
    }

    private float xToValue(float x) {
        float r = thumbRadius();
        float width = getWidth() - 2 * r;
        float fraction = width <= 0 ? 0 : Math.max(0f, Math.min(1f, (x - r) / width));
        float value = minValue + fraction * (maxValue - minValue);
        if (steps > 0) {
            value = minValue + Math.round((value - minValue) / steps) * steps;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float barHeight = 4f * density;
        paint.setColor(barColor);
        canvas.drawRect(valueToX(minValue), cy - barHeight / 2, valueToX(maxValue), cy + barHeight / 2, paint);
        paint.setColor(barHighlightColor);
        canvas.drawRect(valueToX(selectedMin), cy - barHeight / 2, valueToX(selectedMax), cy + barHeight / 2, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(valueToX(selectedMin), cy, thumbRadius(), paint);
        canvas.drawCircle(valueToX(selectedMax), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = Math.abs(x - valueToX(selectedMin)) <= Math.abs(x - valueToX(selectedMax)) ? 0 : 1;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(x);
                pressedThumb = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        if (pressedThumb < 0) return;
        float value = xToValue(x);
        if (pressedThumb == 0) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        notifyListener();
    }
}
