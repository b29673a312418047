package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The app's raised image button (a row's delete button): an AppCompat ImageButton, so it takes the
 * app theme's tints.
 */
public class RaisedImageButton extends AppCompatImageButton {

    public RaisedImageButton(Context context) {
        super(context);
    }

    public RaisedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RaisedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
