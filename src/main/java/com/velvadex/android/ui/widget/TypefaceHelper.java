package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.android.R;

/**
 * The app's typefaces, from the fonts in res/font. A font that can't be loaded falls back to the
 * system's default of the same weight.
 */
public final class TypefaceHelper {

    private TypefaceHelper() {
    }

    public static Typeface getDefaultRegular(Context context) {
        return load(context, R.font.barlow_regular, Typeface.NORMAL);
    }

    public static Typeface getDefaultSemiBold(Context context) {
        return load(context, R.font.barlow_semi_bold, Typeface.BOLD);
    }

    public static Typeface getDefaultBold(Context context) {
        return load(context, R.font.barlow_bold, Typeface.BOLD);
    }

    public static Typeface getDefaultCondensedMedium(Context context) {
        return load(context, R.font.barlow_condensed_bold, Typeface.NORMAL);
    }

    public static Typeface getDefaultCondensedBlack(Context context) {
        return load(context, R.font.barlow_condensed_bold, Typeface.BOLD);
    }

    /**
     * Headings are condensed black, labels semi-bold, captions regular.
     */
    public static Typeface getTypefaceByStyle(Context context, FontStyle style) {
        switch (style) {
            case H1:
                return getDefaultCondensedBlack(context);
            case L1:
            case L3:
                return getDefaultSemiBold(context);
            case CAPTION:
            default:
                return getDefaultRegular(context);
        }
    }

    /**
     * Sets the semi-bold typeface on the text of each tab that the layout holds now.
     */
    public static void updateTypefaceTabLayout(TabLayout tabLayout) {
        Typeface typeface = getDefaultSemiBold(tabLayout.getContext());
        if (tabLayout.getChildCount() == 0) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            if (tab instanceof ViewGroup) {
                ViewGroup tabView = (ViewGroup) tab;
                for (int j = 0; j < tabView.getChildCount(); j++) {
                    View child = tabView.getChildAt(j);
                    if (child instanceof android.widget.TextView) {
                        ((android.widget.TextView) child).setTypeface(typeface);
                    }
                }
            }
        }
    }

    private static Typeface load(Context context, int fontRes, int fallbackStyle) {
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException ignored) {
            // Not found or not readable: the system font below.
        }
        return typeface != null ? typeface : Typeface.defaultFromStyle(fallbackStyle);
    }
}
