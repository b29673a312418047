/*
 * A text view that shows a given bitmap as its right-hand compound drawable; the three
 * constructors only pass their arguments to the TextView it extends.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

/**
 * Modified TextView that draws the compound drawable on the right of the text.
 */

public class RightImageTextView extends TextView {

    public RightImageTextView(Context context) {
        super(context);
    }

    public RightImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces all four compound drawables, so any left, top or bottom drawable is cleared, and
     * sizes the bitmap to its intrinsic bounds using the view's resources.
     */
    public void loadBitmap(Bitmap bitmap){
        setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(getResources(), bitmap), null);
    }

}
