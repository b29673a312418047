package com.velvadex.android.ui.model;

import androidx.annotation.StringRes;

import com.velvadex.android.R;

/**
 * The stats a photo composition can lay out, in the order the composer offers them. The names are
 * the stat type names the photo composer screen sends and returns (WorkoutPhotosLauncher), so
 * LayoutStatType.valueOf reads them back.
 */
public enum LayoutStatType {
    DISTANCE(R.string.distance),
    DURATION(R.string.duration),
    CALORIES(R.string.calories),
    AVG_PACE(R.string.pace),
    AVG_SPEED(R.string.speed),
    AVG_CADENCE(R.string.cadence),
    AVG_HR(R.string.composer_stat_avg_heart_rate),
    INTENSITY(R.string.intensity),
    MAP(R.string.route),
    EMPTY(R.string.none);

    @StringRes
    private final int displayString;

    LayoutStatType(@StringRes int displayString) {
        this.displayString = displayString;
    }

    /**
     * The string resource naming this stat in the composer.
     */
    @StringRes
    public int getDisplayString() {
        return displayString;
    }
}
