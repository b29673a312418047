/*
 * Multi-token autocomplete text field that applies a typeface through
 * TypefaceHelper.updateTypefaceWidget at the end of every constructor, with the edit-text style
 * attribute and styleable, and no attribute set when built from code.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.util.AttributeSet;

import com.velvadex.android.R;

public class MultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView
{

    public MultiAutoCompleteTextView(final Context context)
    {
        super(context);
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.editTextStyle, R.styleable.EditText, 0);
    }

    public MultiAutoCompleteTextView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.editTextStyle, R.styleable.EditText, 0);
    }

    public MultiAutoCompleteTextView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        // The caller's defStyle is used instead of the default edit-text style attribute when
        // resolving the typeface.
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyle, R.styleable.EditText, 0);
    }

}
