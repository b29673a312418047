/*
 * A labelled single-line edit row with a value field and a units label, inflated from a layout
 * into this LinearLayout. While the field is focused, the hint is cleared and the units are shown.
 * When it loses focus while empty, the hint is restored and the units are hidden. Any touch on the
 * row is passed to the EditText. An optional InlineTextWatcher is attached, and setValueText flags
 * it before changing the text from code.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;

public class InlineEditRow extends LinearLayout {

    private View view;
    private View separator;
    private TextView label;
    private EditText value;
    private TextView units;
    private boolean hasUnits;
    private String hint;
    private WorkoutEditFragment.InlineTextWatcher watcher;
    private OnViewTouchListener onViewTouchListener;

    public InlineEditRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, inflate attaches the layout to the row and returns the row
        // itself, so view and this are the same object for the lookups below.
        view = inflate(context, R.layout.edit_row_inline, this);
        label = (TextView) view.findViewById(R.id.rowLabel);
        value = (EditText) view.findViewById(R.id.value);
        value.setOnFocusChangeListener(new MyFocusChangeListener());
        units = (TextView) view.findViewById(R.id.units);
        // The default hint is the en dash string. It is kept in a field so the focus listener can
        // put it back after clearing it.
        hint = getResources().getString(R.string.enDash);
        value.setSelectAllOnFocus(true);
        value.setSaveEnabled(false); // don't save/restore the edit text's state
        view.setOnTouchListener(new MyOnTouchListener());
    }

    public InlineEditRow(Context context, int labelId, int inputType) {
        this(context, null);
        label.setText(labelId);
        setInputType(inputType);
    }

    /**
     * The watcher is added after the input type is set, and stays attached for the life of the
     * row.
     */
    public InlineEditRow(Context context, int labelId, int inputType, WorkoutEditFragment.InlineTextWatcher watcher) {
        this(context, labelId, inputType);
        this.watcher = watcher;
        value.addTextChangedListener(watcher);
    }

    public void setOnViewTouchListener(OnViewTouchListener onViewTouchListener) {
        this.onViewTouchListener = onViewTouchListener;
    }

    public void setHint(String hint) {
        this.hint = hint;
        value.setHint(hint);
    }

    public View getView() {
        return view;
    }

    public TextView getLabel() {
        return label;
    }

    public EditText getValue() {
        return value;
    }

    public String getValueString() {
        if (value.getText() != null) {
            return value.getText().toString();
        }
        return null;
    }

    /**
     * Does nothing when the text is already equal. Otherwise it calls setIgnored on the watcher
     * right before the programmatic setText. A null text also skips the update.
     */
    public void setValueText(String textValue) {
        if (value.getText() != null && !value.getText().toString().equals(textValue)) {
            if (watcher != null) {
                watcher.setIgnored();
            }
            value.setText(textValue);
        }
    }

    public TextView getUnits() {
        return units;
    }

    /**
     * The key listener is swapped only when type equals one of these two constants exactly. A
     * combined value such as TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL matches neither branch
     * and keeps the listener that setInputType installed.
     */
    public void setInputType(int type) {
        value.setInputType(type);
        if (type == InputType.TYPE_CLASS_NUMBER) {
            value.setKeyListener(new InternationalDigitsKeyListener(false, false));
        } else if (type == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            value.setKeyListener(new InternationalDigitsKeyListener(false, true));
        }
    }

    public void setCharacterLimit(int limit) {
        // Replaces any filters already on the field with this single length filter.
        value.setFilters(new InputFilter[] { new InputFilter.LengthFilter(limit) });
    }

    public void showBottomSeparator(boolean showSeparator) {
        // Looks the separator up on each call, inside the inflated layout.
        if (view != null) {
            if (showSeparator) {
                view.findViewById(R.id.separator).setVisibility(VISIBLE);
            } else {
                view.findViewById(R.id.separator).setVisibility(GONE);
            }
        }
    }

    private class MyOnTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event of the gesture (down, move and up) is forwarded to the EditText and then
            // consumed. The row listener fires once per event, not once per tap.
            value.onTouchEvent(event);
            if (onViewTouchListener != null) {
                onViewTouchListener.onViewTouch();
            }
            return true;
        }
    }

    private class MyFocusChangeListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText vv = (EditText) v;
            // Focus always clears the hint and shows the units. Losing focus restores the hint and
            // hides the units only when the field is empty, so a filled field keeps its units
            // visible.
            if (hasFocus) {
                vv.setHint("");
                units.setVisibility(View.VISIBLE);
            } else {
                if(vv.getText().toString().isEmpty()) {
                    vv.setHint(hint);
                    units.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface OnViewTouchListener {
        public void onViewTouch();
    }

}
