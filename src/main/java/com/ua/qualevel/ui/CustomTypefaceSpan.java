/*
 * Span that applies a typeface, and a colour once setColor has been called, to the text it covers.
 */
package com.ua.qualevel.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.ColorInt;

public class CustomTypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;
    private int color;
    /**
     * Needed because any int, 0 included, is a valid colour, so color alone cannot mark the unset
     * case.
     */
    private boolean colorSet;

    public CustomTypefaceSpan(final Typeface typeface) {
        this.typeface = typeface;
    }

    public void setColor(final @ColorInt int color) {
        this.colorSet = true;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);
        if(colorSet) {
            tp.setColor(color);
        }
    }

    /**
     * Applied during measuring as well, because the typeface changes the glyph widths that layout
     * measures.
     */
    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.setTypeface(typeface);
        if(colorSet) {
            tp.setColor(color);
        }
    }
}
