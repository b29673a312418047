/*
 * Maps stored integer codes to split distances and builds their labels in miles or kilometres.
 * Each constant's code equals its declaration position, which lets getName index values() by
 * position while parse searches by code. AUTOMATIC stores a distance of 0 and getDistance resolves
 * it to a concrete distance; the other constants return their own distance.
 */
package com.velvadex.android.graphs.splits;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;

import java.util.Locale;

public enum SplitInterval {
    AUTOMATIC(0),
    TENTH(1),
    QUARTER(2),
    HALF(3),
	ONE(4),
	TWO(5),
	FIVE(6),
	TEN(7),
	TWENTY(8);

    private int value;
    private float distance;

    /**
     * Codes 1–8 map to 0.1, 0.25, 0.5, 1, 2, 5, 10 and 20; AUTOMATIC (0) falls to the default of
     * 0.
     */
    private SplitInterval(int value) {
        this.value = value;

        switch(value) {
            case 1: distance = (float) 0.1; break;
            case 2: distance = (float) 0.25; break; // 1/4 split
            case 3: distance = (float) 0.5; break; // 1/2 split
            case 4: distance = (float) 1; break;
            case 5: distance = (float) 2; break;
            case 6: distance = (float) 5; break;
            case 7: distance = (float) 10; break;
            case 8: distance = (float) 20; break;
            default: distance = 0;
        }
    }

    public int toInt() {
        return value;
    }

    /**
     * For AUTOMATIC the stored distance is 0, which meets the first test, so it returns ONE's
     * distance of 1.
     */
    public float getDistance() {
        float currentDistance = distance;

        switch (this) {
        case AUTOMATIC:
            if (currentDistance <= 20) {
                currentDistance = ONE.distance;
            } else if (currentDistance <= 100) {
                currentDistance = FIVE.distance;
            } else if (currentDistance <= 200) {
                currentDistance = TEN.distance;
            } else {
                currentDistance = TWENTY.distance;
            }
            break;

        case TENTH:
        case QUARTER:
        case HALF:
        case ONE:
        case TWO:
        case FIVE:
        case TEN:
        case TWENTY:
        default:
            break;
        }

        return currentDistance;
    }

    /**
     * Nine constants, so this returns 9.
     */
    public static int size() {
        return values().length;
    }

    /**
     * TENTH and HALF show one decimal (0.1, 0.5), QUARTER two (0.25), the rest whole numbers; the
     * default locale may use a comma as decimal separator, and any system other than IMPERIAL gets
     * km.
     */
    public String getDisplayString(Context context, MeasurementSystem unitDisplay) {

        String intervalString = "";
        String distanceUnit = context.getString(unitDisplay == MeasurementSystem.IMPERIAL ? R.string.mile : R.string.km);

        switch(this) {
            case AUTOMATIC: intervalString = context.getString(R.string.automatic); break;

            case TENTH:
            case HALF:
                intervalString = String.format(Locale.getDefault(), "%1.1f %s", distance, distanceUnit);
                break;
            case QUARTER:
                intervalString = String.format(Locale.getDefault(), "%1.2f %s", distance, distanceUnit);
                break;

            default:
                intervalString =  String.format(Locale.getDefault(), "%d %s", (int)distance, distanceUnit);
                break;
        }

        return intervalString;
    }

    /**
     * Unknown codes such as 42 fall back to AUTOMATIC.
     */
    public static SplitInterval parse(int value) {
        for (SplitInterval menu : values()) {
            if (menu.toInt() == value) {
                return menu;
            }
        }

        return AUTOMATIC;
    }

    /**
     * position is an index into values(), so values outside 0–8 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getName(Context context, int position, MeasurementSystem mUnitType) {
        return SplitInterval.values()[position].getDisplayString(context, mUnitType);
    }
}
