package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats ground contact time, the time a foot stays on the ground each step, given in
 * milliseconds. It reads the same in every measurement system.
 */
public class GroundContactTimeFormat extends BaseFormat {

    @Inject
    public GroundContactTimeFormat() {
        super();
    }

    /**
     * Whole milliseconds, rounded: 251.6 gives "252". No value (0 or less) gives the en dash.
     */
    public String format(double groundContactTimeMs) {
        if (groundContactTimeMs <= 0) {
            return getString(R.string.enDash);
        }
        return String.format(Locale.getDefault(), "%d", Math.round(groundContactTimeMs));
    }

    /**
     * As format, with the unit: "252 ms".
     */
    public String formatWithUnits(double groundContactTimeMs) {
        return res.getString(R.string.valueWithUnit, format(groundContactTimeMs), getUnits());
    }

    /**
     * "Avg Ground Contact Time (ms)".
     */
    public String getAvgLabelWithUnits() {
        return res.getString(R.string.avgGroundContactTimeWithUnit, getUnits());
    }

    public String getUnits() {
        return getString(R.string.milliseconds);
    }
}
