package com.velvadex.android.sensor;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;

import java.util.EnumMap;
import java.util.Locale;

/**
 * The readings of one category of a sensor (heart rate, cadence, pace...): one {@link DataValue}
 * per {@link DataType}. A reading is either a text set as is (placeholders such as "N/A") or a
 * value, which is shown in the user's measurement system.
 */
public class HwSensorData {

    public enum DataType {
        INSTANT,
        AVERAGE,
        MIN,
        MAX,
        COUNT,
        LAST_DISTANCE
    }

    /**
     * The units of a value. Distances are held in meters and speeds in meters per second, and
     * are shown in kilometers or miles.
     */
    public enum UnitsValue {
        BEATS_PER_MIN,
        REVOLUTIONS_PER_MIN,
        STEPS,
        WATTS,
        DISTANCE,
        DISTANCE_PER_HOUR,
        MIN_PER_DISTANCE
    }

    private static final double METERS_PER_KM = 1000.0;
    private static final double METERS_PER_MILE = 1609.344;

    private final EnumMap<DataType, DataValue> dataValues = new EnumMap<>(DataType.class);

    public void addDataValue(DataType dataType, DataValue dataValue) {
        dataValues.put(dataType, dataValue);
    }

    public DataValue getData(DataType dataType) {
        return dataValues.get(dataType);
    }

    public void setReading(DataType dataType, String reading) {
        DataValue dataValue = dataValues.get(dataType);
        if (dataValue != null) {
            dataValue.setReading(reading);
        }
    }

    public String getReading(DataType dataType, MeasurementSystem measurementSystem) {
        DataValue dataValue = dataValues.get(dataType);
        return dataValue != null ? dataValue.getReading(measurementSystem) : null;
    }

    public void setValue(DataType dataType, float value) {
        DataValue dataValue = dataValues.get(dataType);
        if (dataValue != null) {
            dataValue.setValue(value);
        }
    }

    /**
     * -1 when this category has no value of the type.
     */
    public float getValue(DataType dataType) {
        DataValue dataValue = dataValues.get(dataType);
        return dataValue != null ? dataValue.getValue() : -1;
    }

    public void setAllReadings(String reading) {
        for (DataValue dataValue : dataValues.values()) {
            dataValue.setReading(reading);
        }
    }

    /**
     * One reading: its name and type labels (string resources), its units, and its text or value.
     */
    public class DataValue {
        private final int nameResId;
        private final int typeResId;
        private final UnitsValue units;
        private String reading;
        private float value = -1;

        public DataValue(int nameResId, int typeResId, UnitsValue units) {
            this.nameResId = nameResId;
            this.typeResId = typeResId;
            this.units = units;
        }

        public int getNameResId() {
            return nameResId;
        }

        public int getTypeResId() {
            return typeResId;
        }

        public UnitsValue getUnits() {
            return units;
        }

        /** A text reading replaces the value until the next value is set. */
        public void setReading(String reading) {
            this.reading = reading;
        }

        public void setValue(float value) {
            this.value = value;
            this.reading = null;
        }

        public float getValue() {
            return value;
        }

        public String getReading(MeasurementSystem measurementSystem) {
            if (reading != null) {
                return reading;
            }
            boolean metric = measurementSystem != MeasurementSystem.IMPERIAL;
            double metersPerUnit = metric ? METERS_PER_KM : METERS_PER_MILE;
            switch (units) {
                case DISTANCE:
                    return String.format(Locale.US, "%.2f", value / metersPerUnit);
                case DISTANCE_PER_HOUR:
                    return String.format(Locale.US, "%.1f", value * 3600.0 / metersPerUnit);
                case MIN_PER_DISTANCE: {
                    if (value <= 0) {
                        return null;
                    }
                    long secondsPerUnit = Math.round(metersPerUnit / value);
                    return String.format(Locale.US, "%d:%02d", secondsPerUnit / 60, secondsPerUnit % 60);
                }
                default:
                    return Integer.toString(Math.round(value));
            }
        }

        public int getUnitsResId(MeasurementSystem measurementSystem) {
            boolean metric = measurementSystem != MeasurementSystem.IMPERIAL;
            switch (units) {
                case BEATS_PER_MIN:
                    return R.string.beatsPerMinute;
                case REVOLUTIONS_PER_MIN:
                    return R.string.revolutionsPerMinute;
                case STEPS:
                    return R.string.steps;
                case WATTS:
                    return R.string.watts;
                case DISTANCE:
                    return metric ? R.string.km : R.string.mi;
                case DISTANCE_PER_HOUR:
                    return metric ? R.string.kmPerHour : R.string.milePerHour;
                default:
                    return metric ? R.string.minPerKm : R.string.minPerMile;
            }
        }
    }
}
