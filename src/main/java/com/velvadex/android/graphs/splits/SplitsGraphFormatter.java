package com.velvadex.android.graphs.splits;

import java.util.Locale;

/**
 * How the splits charts write their values: paces as minutes and seconds a distance unit, speeds
 * and stride lengths with decimals, durations as (hours,) minutes and seconds, counts whole.
 */
public abstract class SplitsGraphFormatter {

    /** Seconds a distance unit, e.g. 330 gives "5:30". */
    protected String getPaceString(float value) {
        return getDurationString(Math.abs(value));
    }

    /** Distance units an hour, e.g. 10.94 gives "10.9". */
    protected String getSpeedString(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    protected String getStrideLengthString(float value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    /** Seconds, e.g. 330 gives "5:30" and 3930 gives "1:05:30". */
    protected String getDurationString(float value) {
        int totalSeconds = Math.round(value);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    protected String getWholeString(float value) {
        return String.format(Locale.getDefault(), "%d", Math.round(value));
    }
}
