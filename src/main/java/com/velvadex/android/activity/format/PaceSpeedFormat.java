package com.velvadex.android.activity.format;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Formats pace (time per mile or kilometer) and speed (miles or kilometers per hour), both given
 * in seconds per meter, by the user's measurement system.
 *
 * Pace is rounded to the whole second, so 5:59.6 shows "6:00". Speed keeps two decimals, rounded
 * half up. No pace or speed (zero, negative, infinite or not a number) shows dashes.
 */
@Singleton
public class PaceSpeedFormat extends BaseFormat {

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    public PaceSpeedFormat() {
        super();
    }

    /**
     * Speed for activities shown as speed (bikes, or any when the user chose speed), else pace;
     * with units.
     */
    public String format(double secondsPerMeter, ActivityType activityType) {
        return getPaceOrSpeed(secondsPerMeter, activityType, true);
    }

    /**
     * Speed for activities shown as speed (bikes, or any when the user chose speed), else pace.
     */
    public String getPaceOrSpeed(double secondsPerMeter, ActivityType activityType, boolean includeUnits) {
        if (activityTypeManagerHelper.shouldUseSpeed(activityType)) {
            return formatSpeed(secondsPerMeter, includeUnits);
        }
        return formatPace(secondsPerMeter, includeUnits);
    }

    public String formatPace(double secondsPerMeter, boolean includeUnits) {
        return formatPace(secondsPerMeter, includeUnits, false);
    }

    /**
     * Pace as minutes and seconds per mile or kilometer: "5:00" for 0.3 s/m metric. With
     * includeUnits the pace unit follows after a space; shortUnits gives "/km" instead of "min/km".
     */
    public String formatPace(double secondsPerMeter, boolean includeUnits, boolean shortUnits) {
        String pace = paceText(secondsPerMeter);
        if (!includeUnits) {
            return pace;
        }
        return pace + " " + (shortUnits ? getPaceUnitsShort() : getPaceUnits());
    }

    public String formatSpeed(double secondsPerMeter) {
        return formatSpeed(secondsPerMeter, false);
    }

    /**
     * Speed with two decimals: "12.00" for 0.3 s/m metric (12 km/h), with the speed unit after a
     * space when includeUnits.
     */
    public String formatSpeed(double secondsPerMeter, boolean includeUnits) {
        String speed = speedText(secondsPerMeter);
        return includeUnits ? speed + " " + getSpeedUnits() : speed;
    }

    public String getPace(double secondsPerMeter, boolean includeUnits) {
        return formatPace(secondsPerMeter, includeUnits);
    }

    public String getSpeed(double secondsPerMeter) {
        return formatSpeed(secondsPerMeter, false);
    }

    public String getSpeed(double secondsPerMeter, boolean includeUnits) {
        return formatSpeed(secondsPerMeter, includeUnits);
    }

    /**
     * Pace without units from a speed in meters per second.
     */
    public String getPaceFromMetersPerSecond(double metersPerSecond) {
        return paceText(metersPerSecond > 0 ? 1 / metersPerSecond : 0);
    }

    /**
     * Speed without units from a speed in meters per second.
     */
    public String getSpeedFromMetersPerSecond(double metersPerSecond) {
        return speedText(metersPerSecond > 0 ? 1 / metersPerSecond : 0);
    }

    /**
     * The pace without its unit ("6:31"), as the gait coaching calculator shows it and reads it back
     * (GaitCoachingHelper.calculatePaceFromString takes m:ss); the calculator's label gives the unit.
     */
    public String getPaceForGaitCoachingCalculator(double secondsPerMeter) {
        return formatPace(secondsPerMeter, false);
    }

    /**
     * "min/mi" or "min/km".
     */
    public String getPaceUnits() {
        return res.getString(useImperialForDistance() ? R.string.minPerMile : R.string.minPerKm);
    }

    /**
     * "mph" or "km/h".
     */
    public String getSpeedUnits() {
        return res.getString(useImperialForDistance() ? R.string.milePerHour : R.string.kmPerHour);
    }

    public String getSpeedUnitsUpperCase() {
        return getSpeedUnits().toUpperCase(Locale.getDefault());
    }

    /**
     * "Pace", "Avg Pace" when average, "Pace (min/km)" when includeUnits.
     */
    public String getPaceLabel(Context context, boolean includeUnits, boolean average) {
        return label(context, average ? R.string.avgPace : R.string.pace, includeUnits ? getPaceUnits() : null);
    }

    /**
     * "Speed", "Avg Speed" when average, "Speed (km/h)" when includeUnits.
     */
    public String getSpeedLabel(Context context, boolean includeUnits, boolean average) {
        return label(context, average ? R.string.avgSpeed : R.string.speed, includeUnits ? getSpeedUnits() : null);
    }

    /**
     * The average label of speed or pace, as getPaceOrSpeed picks, upper-cased when upperCase.
     */
    public String getAvgPaceOrSpeedLabel(Context context, ActivityType activityType, boolean includeUnits,
            boolean upperCase) {
        String label = activityTypeManagerHelper.shouldUseSpeed(activityType) ?
                getSpeedLabel(context, includeUnits, true) :
                getPaceLabel(context, includeUnits, true);
        return upperCase ? label.toUpperCase(Locale.getDefault()) : label;
    }

    private String getPaceUnitsShort() {
        return res.getString(useImperialForDistance() ? R.string.perMile : R.string.perKm);
    }

    private static String label(Context context, int labelId, String units) {
        String label = context.getString(labelId);
        return units == null ? label : context.getString(R.string.labelWithUnit, label, units);
    }

    private static boolean hasValue(double secondsPerMeter) {
        return secondsPerMeter > 0 && !Double.isInfinite(secondsPerMeter) && !Double.isNaN(secondsPerMeter);
    }

    private String paceText(double secondsPerMeter) {
        if (!hasValue(secondsPerMeter)) {
            return res.getString(R.string.paceDashes);
        }
        double minutesPerUnit = useImperialForDistance() ?
                Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter) :
                Utils.secondsPerMeterToMinutesPerKilometer(secondsPerMeter);
        long seconds = Math.round(minutesPerUnit * 60);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }

    private String speedText(double secondsPerMeter) {
        if (!hasValue(secondsPerMeter)) {
            return res.getString(R.string.speedDashes);
        }
        double speed = useImperialForDistance() ?
                Utils.secondsPerMeterToMilesPerHour(secondsPerMeter) :
                Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter);
        return String.format(Locale.getDefault(), "%.2f", speed);
    }
}
