package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * The platform number picker, with the app's two additions: the colour of its values (the wheel
 * and the field that shows the selected one), and a redraw of every value when what the formatter
 * shows for them has changed without the values themselves changing.
 */
public class NumberPicker extends android.widget.NumberPicker {

    private Formatter formatter;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /** Formats every value again (the picker keeps the strings it formatted before). */
    public void updateUi() {
        super.setFormatter(null);
        super.setFormatter(formatter);
    }

    /**
     * Paints the values in the colour; the field of the selected value shows the formatted value
     * (the platform field shows the raw number until the wheel first moves), or the text without a
     * formatter.
     */
    public void setNumberPickerColor(int color, String selectedText) {
        setTextColor(color);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
                ((EditText) child).setText(formatter != null ? formatter.format(getValue()) : selectedText);
            }
        }
        invalidate();
    }
}
