package com.velvadex.android.activity.format;

import com.velvadex.android.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats a height given in meters: feet and inches for users who see imperial distance,
 * centimeters otherwise.
 */
public class HeightFormat extends BaseFormat {

    private static final double METERS_PER_INCH = 0.0254;
    private static final int INCHES_PER_FOOT = 12;

    /**
     * A height split into whole feet and the inches left over.
     */
    public static class FeetInches {
        public final int feet;
        public final int inches;

        public FeetInches(int feet, int inches) {
            this.feet = feet;
            this.inches = inches;
        }
    }

    @Inject
    public HeightFormat() {
        super();
    }

    /**
     * Imperial: "5' 11\"" (the marks are the units). Metric: whole centimeters, "180", with " cm"
     * when includeUnits. A missing height counts as 0.
     */
    public String format(Double heightInMeters, boolean includeUnits) {
        double meters = heightInMeters == null ? 0 : heightInMeters;
        if (useImperialForDistance()) {
            FeetInches split = formatFeetInchesSplit(meters);
            return res.getString(R.string.feetInches, split.feet, split.inches);
        }
        String value = String.format(Locale.getDefault(), "%d", Math.round(meters * 100));
        return includeUnits ? value + " " + getString(R.string.cm) : value;
    }

    /**
     * Rounds to the nearest whole inch, then splits: 1.80 m is 70.9 in, so 5 ft 11 in.
     */
    public FeetInches formatFeetInchesSplit(double heightInMeters) {
        long totalInches = Math.round(Math.max(heightInMeters, 0) / METERS_PER_INCH);
        return new FeetInches((int) (totalInches / INCHES_PER_FOOT), (int) (totalInches % INCHES_PER_FOOT));
    }
}
