/*
 * Subclasses the Material TabLayout without adding behavior. Each of the three constructors
 * forwards its arguments unchanged to the matching TabLayout constructor, so it can be inflated
 * from XML or built in code.
 */
package com.fennora.baselayer.component.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class UATabLayout extends TabLayout {
    public static final int $stable = 8;

    public UATabLayout(Context context) {
        super(context);
    }

    public UATabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UATabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
