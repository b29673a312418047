package com.ua.zenvenix.workout;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads and writes "time_series": each kind is an array of [offset, value] pairs, a position's
 * value an object with "lat", "lng" and "elevation".
 */
public class TimeSeriesDataAdapter implements JsonDeserializer<TimeSeriesData>, JsonSerializer<TimeSeriesData> {

    static final String HEART_RATE = "heartrate";
    static final String POSITION = "position";
    static final String SPEED = "speed";
    static final String DISTANCE = "distance";
    static final String POWER = "power";
    static final String CYCLING_CADENCE = "cadence";
    static final String STRIDE_CADENCE = "stride_cadence";
    static final String STRIDE_LENGTH = "stride_length";
    static final String GROUND_CONTACT_TIME = "ground_contact_time";
    static final String FOOT_STRIKE_ANGLE = "foot_strike_angle";
    static final String STEPS = "steps";

    private interface EntryReader<T extends BaseTimeSeriesEntry> {
        T read(double offset, JsonElement value);
    }

    private interface ValueWriter<T extends BaseTimeSeriesEntry> {
        JsonElement write(T entry);
    }

    private static <T extends BaseTimeSeriesEntry> TimeSeries<T> read(JsonObject json, String key, EntryReader<T> reader) {
        JsonElement element = json.get(key);
        if (element == null || !element.isJsonArray()) {
            return null;
        }
        TimeSeries<T> series = new TimeSeries<>();
        for (JsonElement pair : element.getAsJsonArray()) {
            JsonArray sample = pair.getAsJsonArray();
            series.add(reader.read(sample.get(0).getAsDouble(), sample.get(1)));
        }
        return series;
    }

    private static <T extends BaseTimeSeriesEntry> void write(JsonObject json, String key, TimeSeries<T> series,
                                                              ValueWriter<T> writer) {
        if (series == null) {
            return;
        }
        JsonArray samples = new JsonArray();
        for (T entry : series) {
            JsonArray sample = new JsonArray();
            sample.add(entry.getOffset());
            sample.add(writer.write(entry));
            samples.add(sample);
        }
        json.add(key, samples);
    }

    private static Double optDouble(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }

    @Override
    public TimeSeriesData deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (!element.isJsonObject()) {
            return null;
        }
        JsonObject json = element.getAsJsonObject();
        TimeSeriesData data = new TimeSeriesData();
        try {
            data.heartRateTimeSeries = read(json, HEART_RATE, (t, v) -> new WorkoutHeartRateEntry(t, v.getAsInt()));
            data.positionTimeSeries = read(json, POSITION, (t, v) -> {
                JsonObject p = v.getAsJsonObject();
                return new WorkoutPositionEntry(t, optDouble(p, "lat"), optDouble(p, "lng"), optDouble(p, "elevation"));
            });
            data.speedTimeSeries = read(json, SPEED, (t, v) -> new WorkoutSpeedEntry(t, v.getAsDouble()));
            data.distanceTimeSeries = read(json, DISTANCE, (t, v) -> new WorkoutDistanceEntry(t, v.getAsDouble()));
            data.powerTimeSeries = read(json, POWER, (t, v) -> new WorkoutPowerEntry(t, v.getAsDouble()));
            data.cyclingCadenceTimeSeries = read(json, CYCLING_CADENCE, (t, v) -> new WorkoutCyclingCadenceEntry(t, v.getAsInt()));
            data.strideCadenceTimeSeries = read(json, STRIDE_CADENCE, (t, v) -> new WorkoutStrideCadenceEntry(t, v.getAsInt()));
            data.strideLengthTimeSeries = read(json, STRIDE_LENGTH, (t, v) -> new WorkoutStrideLengthEntry(t, v.getAsDouble()));
            data.groundContactTimeTimeSeries = read(json, GROUND_CONTACT_TIME, (t, v) -> new WorkoutGroundContactTimeEntry(t, v.getAsDouble()));
            data.footStrikeAngleTimeSeries = read(json, FOOT_STRIKE_ANGLE, (t, v) -> new WorkoutFootStrikeAngleEntry(t, v.getAsDouble()));
            data.stepsTimeSeries = read(json, STEPS, (t, v) -> new WorkoutStepsEntry(t, v.getAsInt()));
        } catch (IllegalStateException | IndexOutOfBoundsException | UnsupportedOperationException e) {
            throw new JsonParseException("Bad time series", e);
        }
        return data;
    }

    @Override
    public JsonElement serialize(TimeSeriesData data, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        write(json, HEART_RATE, data.heartRateTimeSeries, e -> new JsonPrimitive(e.getBpm()));
        write(json, POSITION, data.positionTimeSeries, e -> {
            JsonObject p = new JsonObject();
            p.addProperty("lat", e.getLatitude());
            p.addProperty("lng", e.getLongitude());
            if (e.getElevation() != null) {
                p.addProperty("elevation", e.getElevation());
            }
            return p;
        });
        write(json, SPEED, data.speedTimeSeries, e -> new JsonPrimitive(e.getInstantaneousSpeed()));
        write(json, DISTANCE, data.distanceTimeSeries, e -> new JsonPrimitive(e.getDistance()));
        write(json, POWER, data.powerTimeSeries, e -> new JsonPrimitive(e.getInstantaneousPower()));
        write(json, CYCLING_CADENCE, data.cyclingCadenceTimeSeries, e -> new JsonPrimitive(e.getInstantaneousCadence()));
        write(json, STRIDE_CADENCE, data.strideCadenceTimeSeries, e -> new JsonPrimitive(e.getInstantaneousCadence()));
        write(json, STRIDE_LENGTH, data.strideLengthTimeSeries, e -> new JsonPrimitive(e.getInstantaneousStrideLength()));
        write(json, GROUND_CONTACT_TIME, data.groundContactTimeTimeSeries, e -> new JsonPrimitive(e.getGroundContactTime()));
        write(json, FOOT_STRIKE_ANGLE, data.footStrikeAngleTimeSeries, e -> new JsonPrimitive(e.getFootStrikeAngle()));
        write(json, STEPS, data.stepsTimeSeries, e -> new JsonPrimitive(e.getSteps()));
        return json;
    }
}
