/*
 * Autocomplete text field that applies a typeface through TypefaceHelper.updateTypefaceWidget at
 * the end of every constructor, using the edit-text style attribute and styleable, and passing no
 * attribute set when built from code.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.velvadex.android.R;

public class AutoCompleteTextView extends AppCompatAutoCompleteTextView
{

    public AutoCompleteTextView(final Context context)
    {
        super(context);
        TypefaceHelper.updateTypefaceWidget(this, null, R.attr.editTextStyle, R.styleable.EditText, 0);
    }

    public AutoCompleteTextView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        TypefaceHelper.updateTypefaceWidget(this, attrs, R.attr.editTextStyle, R.styleable.EditText, 0);
    }

    public AutoCompleteTextView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        // Here the caller's defStyle takes the place of the default edit-text style attribute in
        // the typeface lookup.
        TypefaceHelper.updateTypefaceWidget(this, attrs, defStyle, R.styleable.EditText, 0);
    }

}
