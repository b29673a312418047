package com.velvadex.android.ui.widget;

/**
 * The app's text styles that {@link TypefaceHelper#getTypefaceByStyle} gives a typeface for:
 * headings (H*), labels (L*) and captions.
 */
public enum FontStyle {
    H1,
    L1,
    L3,
    CAPTION
}
