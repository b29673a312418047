/*
 * Abstract FrameLayout base for dashboard tabs, where each subclass supplies its own title and the
 * nested enum names three tab kinds.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout
{
    /**
     * Shorter constructors chain down to this three-argument one, passing null attributes and a
     * default style of zero.
     */
    public TabView(final Context context)
    {
        this(context, null);
    }

    public TabView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TabView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    protected abstract String getTitle(final Context context);

    public enum Type
    {
        DASHBOARD,
        MY_PLAN,
        WORKOUTS
    }

}
