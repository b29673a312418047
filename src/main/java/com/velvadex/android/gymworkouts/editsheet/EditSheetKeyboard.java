package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import com.velvadex.android.R;

/**
 * The number pad the edit sheet types a set's values with, in place of the system keyboard: digit
 * and decimal keys write into the field it was given, delete removes the character before the
 * cursor (or the selection), next moves to the following field and hide closes the pad.
 */
public class EditSheetKeyboard extends LinearLayout implements View.OnClickListener {

    public interface RoutinesBuilderKeyboardListener {
        void onNext();

        void onHide();
    }

    private static final int[] DIGIT_KEYS = {
            R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
            R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9
    };

    private InputConnection inputConnection;
    private RoutinesBuilderKeyboardListener listener;

    public EditSheetKeyboard(Context context) {
        this(context, null);
    }

    public EditSheetKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_routines_keyboard, this, true);
        for (int key : DIGIT_KEYS) {
            findViewById(key).setOnClickListener(this);
        }
        findViewById(R.id.button_decimal).setOnClickListener(this);
        findViewById(R.id.button_delete).setOnClickListener(this);
        findViewById(R.id.button_hide).setOnClickListener(this);
        findViewById(R.id.button_next).setOnClickListener(this);
    }

    public void setListener(RoutinesBuilderKeyboardListener listener) {
        this.listener = listener;
    }

    /** Types into the given connection from now on; showKeyboard opens the pad. */
    public void setInputConnection(InputConnection inputConnection, boolean showKeyboard) {
        this.inputConnection = inputConnection;
        if (showKeyboard) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_hide) {
            setVisibility(GONE);
            if (listener != null) {
                listener.onHide();
            }
        } else if (id == R.id.button_next) {
            if (listener != null) {
                listener.onNext();
            }
        } else if (inputConnection == null) {
            return;
        } else if (id == R.id.button_delete) {
            CharSequence selected = inputConnection.getSelectedText(0);
            if (selected != null && selected.length() > 0) {
                inputConnection.commitText("", 1);
            } else {
                inputConnection.deleteSurroundingText(1, 0);
            }
        } else if (id == R.id.button_decimal) {
            inputConnection.commitText(".", 1);
        } else {
            for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
                if (DIGIT_KEYS[digit] == id) {
                    inputConnection.commitText(Integer.toString(digit), 1);
                    return;
                }
            }
        }
    }
}
