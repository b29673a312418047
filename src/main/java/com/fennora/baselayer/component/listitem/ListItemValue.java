/*
 * A list row that adds one optional value text to the shared ListItem layout. The value view
 * starts hidden and becomes visible only when an XML attribute or a setter supplies text.
 */
package com.fennora.baselayer.component.listitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fennora.baselayer.R;

public class ListItemValue extends ListItem {
    public static final int $stable = 8;

    private final TextView value;

    public ListItemValue(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = getRoot().findViewById(R.id.value);
        // Hidden by default, so a row with no value takes no space.
        value.setVisibility(View.GONE);

        @SuppressWarnings("resource")
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ListItemValue);
        int valueText = arr.getResourceId(R.styleable.ListItemValue_valueText, 0);
        // A missing attribute yields 0, so the view stays hidden.
        if (valueText > 0) {
            value.setText(valueText);
            value.setVisibility(View.VISIBLE);
        }
        arr.recycle();
    }

    public final TextView getValue() {
        return value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_value;
    }

    /**
     * Always shows the view, even for a resource whose text is empty.
     */
    public final void setValueText(int text) {
        value.setText(text);
        value.setVisibility(View.VISIBLE);
    }

    public final void setSubValueText(String text) {
        value.setText(text);
        // Unlike setValueText, null or empty text hides the view again. After null,
        // getSubValueText returns an empty string, because TextView stores null as empty text.
        value.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final String getSubValueText() {
        return value.getText().toString();
    }
}
