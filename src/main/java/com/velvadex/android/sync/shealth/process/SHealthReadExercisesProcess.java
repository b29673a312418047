/*
 * Imports Samsung Health exercise records into the workout service as new workouts. process()
 * checks for a logged-in user, read permission and a data store, then queries exercise rows
 * created since the last sync. Each row is skipped if an overlapping workout already maps to its
 * datauuid; otherwise it is converted and created. Conversion copies the scalar columns, then
 * unzips the gzipped JSON location and live-sample blobs into time-series events. The last-sync
 * time lives in private shared preferences; it sets the lower bound of the next query and is only
 * rewritten after a run's loop finishes without an exception.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.sync.mapper.ActivityTypeMapper;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutList;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import okhttp3.internal.Util;

public class SHealthReadExercisesProcess {

    /**
     * Shared-preferences key holding the epoch-millisecond time of the last completed import run.
     */
    private static final String LAST_SYNCD_KEY = "lastSyncd_key";

    /**
     * Used twice: as the GZIPInputStream's internal buffer size and as the chunk size of each read
     * loop.
     */
    private static final int BUFFER_SIZE = 4096;

    private static final String PREF_NAME = "SHealthReadExercisesProcess";

    /**
     * Attribution name attached to every created workout, marking it as imported from this source.
     */
    private static final String S_HEALTH_ATTRIBUTION = "samsung_health";

    /**
     * 86,400,000 ms, one day, subtracted from the last-sync time so the query also re-reads
     * exercises created up to a day before it.
     */
    private static final long WORKOUT_START_MARGIN_MS = 1000 * 60 * 60 * 24;

    /**
     * These injected fields are empty after the no-argument constructor and are filled by field
     * injection, so no method may be called before injection completes.
     */
    @Inject
    Context context;

    @Inject
    MmfSystemTime mmfSystemTime;

    @Inject
    SHealthConnectManager sHealthConnectManager;

    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    UserManager userManager;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    SHealthJobHelper sHealthJobHelper;

    @Inject
    ActivityTypeMapper activityTypeMapper;

    /**
     * Used only by the live_data parser; the location parser builds its own Gson instance.
     */
    private final Gson GSON_DATA = new Gson();

    /**
     * Created lazily by getSharedPrefs(); always read it through that method, not directly.
     */
    private SharedPreferences sharedPrefs;

    @Inject
    public SHealthReadExercisesProcess() {

    }

    /**
     * Converts s health exercise into uasdk workout,
     * @param cursor     the row from the s health exercises table
     * @return           uasdk workout
     */
    private Workout convertExerciseToUasdkWorkout(Cursor cursor) throws UaException {
        // The datauuid becomes the workout's reference key and is the value matched against
        // existing workouts during duplicate detection.
        final String uuid = cursor.getString(cursor.getColumnIndex("datauuid"));
        final String createdBy = cursor.getString(cursor.getColumnIndex("deviceuuid"));
        final String applicationPackage = cursor.getString(cursor.getColumnIndex("pkg_name"));

        MmfLogger.debug(getClass(), "convertWorkoutToExercise s health exercise uuid=("+uuid+ "," +createdBy+ ") package="+applicationPackage);

        // Get exercise's info from cursor
        final ActivityTypeRef activityTypeRef = getActivityTypeRef(cursor.getInt(cursor.getColumnIndex("exercise_type")));
        // Epoch milliseconds. This value also serves as the workout's create time and as the zero
        // point for every time-series offset.
        final Date workOutStartTime = new Date(cursor.getLong(cursor.getColumnIndex("start_time")));

        // Distance and duration stay null when their columns are null, so the matching totals are
        // left unset on the builder rather than set to zero.
        Double distanceMeters = null;
        if (!cursor.isNull(cursor.getColumnIndex("distance"))) {
            distanceMeters = cursor.getDouble(cursor.getColumnIndex("distance"));
        }

        Double durationMillis = null;
        if (!cursor.isNull(cursor.getColumnIndex("duration"))) {
            durationMillis = cursor.getDouble(cursor.getColumnIndex("duration"));
        }

        // This WorkoutInfo is built only to feed the localized name formatter and is not passed to
        // the workout itself.
        final WorkoutInfo workoutInfo = new WorkoutInfo();
        workoutInfo.setDistanceMeters(distanceMeters);
        workoutInfo.setActivityTypeId(activityTypeRef.getId());
        workoutInfo.setStartDateTime(workOutStartTime);
        // The activity type id comes from the mapper in getActivityTypeRef; the full ActivityType
        // is fetched here because the name formatter needs it.
        final ActivityType activityType = activityTypeManager.fetchActivityType(activityTypeRef);
        final String workoutName = workoutNameFormat.getLocalizedWorkoutName(workoutInfo, activityType);

        // Privacy comes from the current user, so this requires a logged-in user, which process()
        // checks before calling in. The time zone is the device default, not a value taken from
        // the row.
        final WorkoutBuilder workoutBuilder =
                workoutManager.getWorkoutBuilderCreate()
                              .setReferenceKey(uuid)
                              .setStartTime(workOutStartTime)
                              .setCreateTime(workOutStartTime)
                              .setTimeZone(TimeZone.getDefault())
                              .setActivityType(activityTypeRef)
                              .setName(workoutName)
                              .setPrivacy(userManager.getCurrentUser().getWorkoutPrivacy().getLevel());
        // Duration is stored in milliseconds and the builder takes seconds, so 1,800,000 ms
        // becomes 1800.0 s. The same value is passed for both time arguments.
        if (durationMillis != null) {
            workoutBuilder.setTotalTime(durationMillis / 1000, durationMillis / 1000);
        }
        if (distanceMeters != null) {
            workoutBuilder.setTotalDistance(distanceMeters);
        }
        if (!cursor.isNull(cursor.getColumnIndex("comment"))) {
            workoutBuilder.setNotes(cursor.getString(cursor.getColumnIndex("comment")));
        }
        // Multiplies kilocalories by 4184 to get joules, so a value of 500 becomes 2,092,000 J.
        if (!cursor.isNull(cursor.getColumnIndex("calorie"))) {
            final float calorieToJoule = 4184f;
            workoutBuilder.setMetabolicEnergyTotal(
                    cursor.getDouble(cursor.getColumnIndex("calorie")) * calorieToJoule);
        }

        // Both converters always run. Time series is flagged when either blob decoded to a
        // non-empty list, even if no entry produced an event.
        boolean hasLocationData = convertLocationData(cursor, workoutBuilder);
        boolean hasTimeSeriesData = convertTimeSeriesData(cursor, workoutBuilder);
        workoutBuilder.setHasTimeSeries(hasLocationData || hasTimeSeriesData);

        // aggs
        workoutBuilder
                .setHeartRateAggregates(cursor.getInt(cursor.getColumnIndex("max_heart_rate")),
                                        cursor.getInt(cursor.getColumnIndex("min_heart_rate")),
                                        cursor.getInt(cursor.getColumnIndex("mean_heart_rate")))
                .setSpeedAggregates(cursor.getDouble(cursor.getColumnIndex("max_speed")),
                                    null,
                                    cursor.getDouble(cursor.getColumnIndex("mean_speed")))
                .setCadenceAggregates(cursor.getDouble(cursor.getColumnIndex("max_cadence")) / 2.0,
                                      null,
                                      cursor.getDouble(cursor.getColumnIndex("mean_cadence")) / 2.0)
                .setPowerAggregates(cursor.getDouble(cursor.getColumnIndex("max_power")),
                                    null,
                                    cursor.getDouble(cursor.getColumnIndex("mean_power")))
            .addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
                    .setWorkoutAttribution(S_HEALTH_ATTRIBUTION)
                    .build());


        // The heart-rate, speed, cadence and power aggregates are set unconditionally above. The
        // middle argument of each speed, cadence and power call is null, and cadence max and mean
        // are halved, matching the halving of per-sample cadence.
        return workoutBuilder.build();
    }

    /**
     * Decompresses the gzipped location_data json list and adds a position event
     * for each entry that has latitude and longitude.
     */
    private boolean convertLocationData(Cursor cursor, WorkoutBuilder workoutBuilder) {
        // A null blob means the row has no location data, and false is returned without touching
        // the builder.
        final byte[] locationCompressedBytes = cursor.getBlob(cursor.getColumnIndex("location_data"));
        if (locationCompressedBytes == null) {
            return false;
        }

        // Each event time is an offset from this start, e.g. a sample at start + 5,000 ms is added
        // at 5.0 s.
        final long exerciseStartTime = cursor.getLong(cursor.getColumnIndex("start_time"));

        InputStream compressedReaderStream = null;
        InputStream compressedStream = null;
        try {

            compressedStream = new ByteArrayInputStream(locationCompressedBytes);
            // Wraps the raw bytes and decompresses them as GZIP. A corrupt or non-GZIP blob throws
            // IOException, which is logged, and the method returns false.
            compressedReaderStream = new GZIPInputStream(compressedStream, BUFFER_SIZE);

            byte[] buffer = new byte[BUFFER_SIZE];
            StringBuilder decompressedLocationDataStringBuilder = new StringBuilder();
            int bytes;
            while ((bytes = compressedReaderStream.read(buffer)) != -1) {
                // Appends each chunk as text until read() returns -1, building the whole JSON
                // array before parsing it.
                decompressedLocationDataStringBuilder.append(new String(buffer, 0, bytes));
            }

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<Location> type so Gson can
            // build typed elements.
            Type type = new TypeToken<List<Location>>() {}.getType();
            List<Location> locationList = gson.fromJson(decompressedLocationDataStringBuilder.toString(), type);
            // Entries that lack latitude or longitude are skipped. A missing altitude is passed as
            // null rather than dropping the point.
            for (Location location : locationList) {
                if (location.latitude != null && location.longitude != null) {
                    double eventTimeSec = (location.start_time - exerciseStartTime) / 1000d;
                    workoutBuilder.addPositionEvent(eventTimeSec,
                                                    location.altitude == null ? null : location.altitude.doubleValue(),
                                                    location.latitude.doubleValue(),
                                                    location.longitude.doubleValue());
                }
            }

            // Returns true for any non-empty list, even if every entry was skipped for missing
            // coordinates.
            return !locationList.isEmpty();
        } catch (IOException e) {
            MmfLogger.error(getClass(), "failed to convertWorkoutToExercise location data.", e);
        } finally {
            // The streams are closed quietly in reverse order of creation, on both the success and
            // the failure path.
            Util.closeQuietly(compressedReaderStream);
            Util.closeQuietly(compressedStream);
        }

        return false;
    }

    /**
     * Decompresses the gzipped live_data json list and adds heart rate, cadence, power,
     * speed and accumulated distance events.
     */
    private boolean convertTimeSeriesData(Cursor cursor, WorkoutBuilder workoutBuilder) {

        // Same decompress-and-parse shape as convertLocationData, but it reads the live_data blob
        // and uses the shared GSON_DATA.
        final byte[] timeSeriesCompressedData = cursor.getBlob(cursor.getColumnIndex("live_data"));
        if (timeSeriesCompressedData == null) {
            return false;
        }

        final long exerciseStartTime = cursor.getLong(cursor.getColumnIndex("start_time"));

        InputStream compressedReaderStream = null;
        InputStream compressedStream = null;

        // Running total of the per-sample distance values, so distance events are cumulative
        // rather than per-sample.
        float distance = 0;

        try {

            compressedStream = new ByteArrayInputStream(timeSeriesCompressedData);
            compressedReaderStream = new GZIPInputStream(compressedStream, BUFFER_SIZE);

            byte[] buffer = new byte[BUFFER_SIZE];
            StringBuilder decompressedDataStringBuilder = new StringBuilder();
            int bytes;
            while ((bytes = compressedReaderStream.read(buffer)) != -1) {
                decompressedDataStringBuilder.append(new String(buffer, 0, bytes));
            }

            Type type = new TypeToken<List<TimeSeries>>() {}.getType();
            List<TimeSeries> timeSeriesList = GSON_DATA.fromJson(decompressedDataStringBuilder.toString(), type);
            for (TimeSeries timeSeries : timeSeriesList) {
                // Each field of a sample is optional and produces its own event at the same time
                // offset, so one entry can yield up to five events.
                final double eventTimeSec = (timeSeries.start_time - exerciseStartTime) / 1000d;
                if (timeSeries.heart_rate != null) {
                    workoutBuilder.addHeartRateEvent(eventTimeSec, timeSeries.heart_rate.intValue());
                }

                if (timeSeries.cadence != null) {
                    // The cadence value is truncated to an int and then halved with integer
                    // division, so 171 becomes 85.
                    workoutBuilder.addStrideCadenceEvent(eventTimeSec, timeSeries.cadence.intValue() / 2);
                }

                if (timeSeries.power != null) {
                    workoutBuilder.addPowerEvent(eventTimeSec, timeSeries.power);
                }

                if (timeSeries.speed != null) {
                    workoutBuilder.addSpeedEvent(eventTimeSec, timeSeries.speed);
                }

                if (timeSeries.distance != null) {
                    // Samples with distances 10 and 15 produce distance events of 10 and 25.
                    distance += timeSeries.distance;
                    workoutBuilder.addDistanceEvent(eventTimeSec, distance);
                }
            }
            // True when at least one sample was parsed, whether or not any of its fields were set.
            return !timeSeriesList.isEmpty();
        } catch (IOException e) {
            MmfLogger.error(getClass(), "failed to convertWorkoutToExercise time series data.", e);
        } finally {
            Util.closeQuietly(compressedReaderStream);
            Util.closeQuietly(compressedStream);
        }

        // Reached only after an IOException; the builder may already hold events added before the
        // failure.
        return false;
    }

    /**
     * One entry of the location_data json list.
     */
    @SuppressWarnings("unused")
    public class Location {

        /**
         * Field names match the JSON keys as written, because Gson maps them by name. Every field
         * is a boxed type so that missing keys stay null.
         */
        Long start_time;
        Float altitude;
        Float latitude;
        Float longitude;

        private Location() {}
    }

    /**
     * One entry of the live_data json list.
     */
    @SuppressWarnings("unused")
    public class TimeSeries {

        /**
         * Same rule as Location: field names are the JSON keys, and null means the key was absent
         * from that sample.
         */
        Long start_time;
        Float heart_rate;
        Float power;
        Float cadence;
        Float speed;
        Float distance;

        private TimeSeries() {}
    }

    /**
     * "create_time > lastSyncd - 1 day", excluding exercises written by the following apps:
     * mapmyrun
     * mapmyride
     * mapmywalk
     * mapmyhike
     * velvadex
     *
     *      plus (paid versions)
     *      runplus
     *      rideplus
     *      walkplus
     *      hikeplus
     *      fitnessplus
     *
     * ua record, myfitnesspal, endomondo
     */
    private HealthDataResolver.Filter createFilterForOurWorkouts() {

        // ANDs a lower bound on create_time (last sync minus one day) with thirteen pkg_name
        // exclusions. For example, a last sync of 1,000,000,000,000 gives a bound of
        // 999,913,600,000. On the first run, getLastSyncd() falls back to the current time, so
        // only the past day is read.
        return HealthDataResolver.Filter.and(
                HealthDataResolver.Filter.greaterThan("create_time", getLastSyncd() - WORKOUT_START_MARGIN_MS),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrun.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyride.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmywalk.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.velvadex.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyhike.android2")),

                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrunplus.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyrideplus.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmywalkplus.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyfitnessplus.android2")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.mapmyhikeplus.android2")),

                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.ua.record")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.myfitnesspal.android")),
                HealthDataResolver.Filter.not(HealthDataResolver.Filter.eq("pkg_name", "com.endomondo.android")));

    }

    /**
     * Maps the exercise_type integer to an activity type id string, then wraps it in a reference.
     * The builder receives exactly what the mapper returns.
     */
    private ActivityTypeRef getActivityTypeRef(int samsungHealthActivityType) {
        String activityTypeId = activityTypeMapper.convertSamsungToMmf(samsungHealthActivityType);
        return ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeId).build();
    }

    /**
     * Lazily opens the private preferences file on first use and then reuses the cached instance.
     */
    private SharedPreferences getSharedPrefs() {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    /**
     * examine start time and end time
     * and try to find workouts that may have been synced from our own.
     */
    private boolean hasExistingSyncedWorkout(Cursor cursor) throws UaException {

        // End time is start plus the duration truncated to whole milliseconds; the range from
        // start to end selects candidate workouts.
        final Date startTime = new Date(cursor.getLong(cursor.getColumnIndex("start_time")));
        final Double durationMs = cursor.getDouble(cursor.getColumnIndex("duration"));
        final Date endTime = new Date(startTime.getTime() + durationMs.longValue());

        final String workoutReferenceId =
                cursor.getString(cursor.getColumnIndex("datauuid"));

        // Lists the current user's workouts whose time range intersects the exercise's range.
        WorkoutListRef workoutListRef =
                WorkoutListRef.getBuilder()
                              .setUser(userManager.getCurrentUserRef())
                              .setRangeIntersectionStart(startTime)
                              .setRangeIntersectionEnd(endTime)
                              .build();

        // Walks every page until getNextPage() returns null. Any match returns true at once;
        // otherwise each overlapping workout is checked.
        while (workoutListRef != null) {
            final WorkoutList workoutList = workoutManager.fetchWorkoutList(workoutListRef);
            final List<Workout> entities = workoutList.getAll();

            for (Workout workout : entities) {
                // Overlap alone is not enough: a workout counts as existing only when the UUID
                // that sHealthJobHelper derives from it equals this row's datauuid.
                if (sHealthJobHelper.createExerciseUuid(workout).equals(workoutReferenceId)) {
                    MmfLogger.debug(getClass(), "workout referenceKey/workoutId to uuid match. workout already exists. workoutId=" + workout.getRef().getId());
                    return true;
                }
                MmfLogger.debug(getClass(), "workout start/end time overlap, but the " +
                        "referenceKey/workoutId to uuid dont match. not existing workout. workoutId=" + workout.getRef().getId());
            }

            workoutListRef = workoutList.getNextPage();
        }

        return false;
    }

    /**
     * Returns the stored last-sync time, or the current time if none has been stored yet.
     */
    public long getLastSyncd() {
        return getSharedPrefs().getLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis());
    }

    public void process() {

        // Each precondition that fails only logs and returns, leaving the stored last-sync time
        // unchanged.
        if (userManager.hasCurrentUser()) {

            if (sHealthConnectManager.hasExerciseReadPermission()) {

                final HealthDataStore dataStore = sHealthConnectManager.getDataStore();
                if (dataStore != null) {

                    // Reads the exercise data type, restricted by createFilterForOurWorkouts(), so
                    // the time window depends on the stored last-sync value.
                    final HealthDataResolver.ReadRequest readRequest = new HealthDataResolver.ReadRequest.Builder()
                            .setDataType("com.samsung.health.exercise")
                            .setFilter(createFilterForOurWorkouts())
                            .build();

                    // await() waits for the read to finish before the method continues. The
                    // main-looper Handler is given to the resolver for its callbacks.
                    final HealthDataResolver resolver = new HealthDataResolver(dataStore, new Handler(Looper.getMainLooper()));
                    final HealthDataResolver.ReadResult result = resolver.read(readRequest).
                            await();

                    if (result != null) {

                        Cursor cursor = null;

                        try {

                            // The cursor is closed in the finally block on every path once it has
                            // been obtained.
                            cursor = result.getResultCursor();

                            if (cursor != null) {

                                // Each row is handled in turn. An exception on any row aborts the
                                // rest of the loop and skips the last-sync update, so the next run
                                // queries the same window again.
                                while (cursor.moveToNext()) {

                                    final String exerciseUUID = cursor.getString(cursor.getColumnIndex("datauuid"));

                                    // prevent ourselves from importing workouts that we exported to shealth
                                    if (!hasExistingSyncedWorkout(cursor)) {

                                        // Conversion reads the columns of the current row, so it
                                        // must run before the cursor moves on.
                                        Workout workout = convertExerciseToUasdkWorkout(cursor);
                                        Entity createdWorkout = workoutManager.createWorkout(workout);
                                        MmfLogger.info(getClass(), "workout created from shealth. uuid=" + exerciseUUID + " workoutId=" + createdWorkout.getRef().getId());
                                    } else {
                                        MmfLogger.info(getClass(), "workout already synced from shealth. uuid=" + exerciseUUID);
                                    }
                                }

                            } else {
                                MmfLogger.info(getClass(), "no results found from shealth data resolver. nothing to sync.");
                            }

                            // record the last sync time, also when there were no results
                            getSharedPrefs().edit().putLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis()).apply();

                        } catch (Exception e) {
                            // Catches every exception from the loop, the conversion and the
                            // preference write, logs it, and lets process() return normally.
                            MmfLogger.error(getClass(), "failed to read in shealth exercises.", e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        // A null result skips both the import and the last-sync update.
                        MmfLogger.warn(getClass(), "shealth exercise query result is null. not expected.");
                    }
                } else {
                    MmfLogger.warn(getClass(), "shealth data store is null. not expected.");
                }
            } else {
                MmfLogger.info(getClass(), "user has not granted shealth read permissions. nothing to do.");
            }
        } else {
            MmfLogger.debug(getClass(), "user not logged in. nothing to do.");
        }
    }
}
