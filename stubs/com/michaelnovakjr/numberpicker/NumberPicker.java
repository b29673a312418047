// Stands in for Michael Novak's numberpicker widget (com.michaelnovakjr.numberpicker, not
// served): a value between a minimum and a maximum with "-" and "+" buttons, an optional units
// label, and a listener told of each change.
package com.michaelnovakjr.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {
    public interface OnChangedListener {
        void onChanged(NumberPicker picker, int oldVal, int newVal);
    }

    private final Button decrement;
    private final Button increment;
    private final TextView text;
    private int start = 0;
    private int end = 200;
    private int current = 0;
    private String units;
    private OnChangedListener listener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        increment = new Button(context);
        increment.setText("+");
        increment.setOnClickListener(v -> changeCurrent(current + 1));
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        decrement = new Button(context);
        decrement.setText("-");
        decrement.setOnClickListener(v -> changeCurrent(current - 1));
        addView(increment);
        addView(text);
        addView(decrement);
        updateView();
    }

    public void setOnChangeListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(int start, int end) {
        this.start = start;
        this.end = end;
        current = Math.max(start, Math.min(end, current));
        updateView();
    }

    /** Sets the value without telling the listener. */
    public void setCurrent(int current) {
        this.current = Math.max(start, Math.min(end, current));
        updateView();
    }

    public int getCurrent() {
        return current;
    }

    public void setUnits(String units) {
        this.units = units;
        updateView();
    }

    public void setIncrementEnabled(boolean enabled) {
        increment.setEnabled(enabled);
    }

    public void setDecrementEnabled(boolean enabled) {
        decrement.setEnabled(enabled);
    }

    /** Moves to a new value (wrapping past either end, as the widget does) and tells the listener. */
    protected void changeCurrent(int value) {
        if (value > end) {
            value = start;
        } else if (value < start) {
            value = end;
        }
        int previous = current;
        current = value;
        updateView();
        if (listener != null) {
            listener.onChanged(this, previous, current);
        }
    }

    private void updateView() {
        text.setText(units == null || units.isEmpty() ? String.valueOf(current) : current + " " + units);
    }
}
