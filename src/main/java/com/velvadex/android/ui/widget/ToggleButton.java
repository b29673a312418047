package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * The app's ToggleButton, used in its layouts and code in place of the platform one: an AppCompat
 * ToggleButton, so it takes the app theme's tints and text appearances.
 */
public class ToggleButton extends AppCompatToggleButton {

    public ToggleButton(Context context) {
        super(context);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
