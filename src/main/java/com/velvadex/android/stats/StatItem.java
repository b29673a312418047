package com.velvadex.android.stats;

/**
 * One stat of a stats grid: the icon, the formatted value and its label that a {@link StatView}
 * shows.
 */
public interface StatItem {
    int getIconResId();

    String getValue();

    String getLabel();
}
