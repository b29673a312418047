package com.ua.dalnelia.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.velvadex.android.ui.widget.CircularPageIndicator;

/**
 * The device screens' page dots (the shoe troubleshooting pager's): the app's
 * {@link CircularPageIndicator} under the name the device layouts and bindings use.
 */
public class UiCircularPageIndicator extends CircularPageIndicator {

    public UiCircularPageIndicator(Context context) {
        super(context);
    }

    public UiCircularPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiCircularPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
