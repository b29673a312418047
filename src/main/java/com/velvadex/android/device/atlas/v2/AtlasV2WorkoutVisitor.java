/*
 * Collects Atlas V2 workouts from a parser that calls back into this visitor. onBeginWorkoutParse
 * opens a workout. The onRead callbacks fill its totals and a map of time series builders keyed by
 * offset in seconds. onEndWorkoutParse either accepts the workout into the result list or logs a
 * rejection, then resets the per-workout state. Begin must come before any read for that workout,
 * since it creates the log builder and the current WorkoutInfo. Across workouts the visitor keeps
 * the accepted list, a running log string, a workout count and the latest end time seen.
 */
package com.velvadex.android.device.atlas.v2;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.dal.workouts.timeseries.TimeSeriesBuilder;
import com.velvadex.android.device.atlas.calibration.AtlasCalibrationExtensionHelper;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Atlas workout visitor used to parse an Atlas workout.
 */
public class AtlasV2WorkoutVisitor implements AtlasWorkoutVisitor {
	/**
	 * Activity type id given to every accepted workout.
	 */
	public static String ATLAS_WORKOUT_ACTIVITY_TYPE_ID = "16";
	private static final String WORKOUT_REJECTION_STRING = "Workout at %s from %s rejected due to %s";
	private static final String WORKOUT_REJECTION_REASON_TETHERED = "TETHERED";
	private static final String TAG = "AtlasV2WorkoutVisitor";

    /**
     * Accepted workouts, created lazily by getWorkoutInfoList. It stays null until the first
     * acceptance, and getWorkouts relies on that to return an empty list.
     */
    private List<WorkoutInfo> workoutInfoList;

	private AtlasCalibrationExtensionHelper extensionHelper = new AtlasCalibrationExtensionHelper();

	// map of time series. Map index is offset time
	private SparseArray<TimeSeriesBuilder> currentBuilderMap;
	// current workout is built here
	private WorkoutInfo currentWorkoutInfo;
	// used to build string log
	private StringBuilder stringBuilder;
	// (for logging) workouts parsed in one instance of this visitor so far
	private int logWorkoutNum = 0;
	private boolean currentWorkoutAutoStart;
	private boolean currentWorkoutAutoStop;

	/**
	 * Start time in epoch milliseconds, used as the base for every time series timestamp. It is
	 * reset to 0 at each begin, so readings that arrive before onReadStartTime get a timestamp
	 * equal to their bare offset in milliseconds.
	 */
	private long currentWorkoutStartTime;

	private User user;

	private Gson gson;
	private double calibrationFactor;
	private String deviceName = "";
	private int workoutType;
	private double originalDistanceInMeters;
	/**
	 * Latest workout end time seen, in epoch milliseconds, and it only ever moves forward.
	 */
	private long lastReadDate;

	@Override
	public void onBeginWorkoutParse() {
		currentWorkoutInfo = new WorkoutInfo();
		currentWorkoutStartTime = 0L;

		// The first workout opens the log with "(" and later ones with ", (", which gives "(...),
		// (...)".
		if (stringBuilder == null) {
			stringBuilder = new StringBuilder();
			stringBuilder.append("(");
		} else {
			stringBuilder.append(", (");
		}

		// Counts every begun workout, including ones later rejected or skipped.
		logWorkoutNum++;
	}

	@Override
	public void onReadActivityTypeTimeSeries(int timeOffsetInSec, int activityType) {

	}

	@Override
	public void onReadAutoStarted(boolean autoStarted) {
		this.currentWorkoutAutoStart = autoStarted;
		stringBuilder.append(" Auto-Started: ");
		stringBuilder.append(String.valueOf(autoStarted));
	}

	@Override
	public void onReadAutoStopped(boolean autoStopped) {
		this.currentWorkoutAutoStop = autoStopped;

		stringBuilder.append(" Auto-Stopped: ");
		stringBuilder.append(String.valueOf(autoStopped));
	}

	@Override
	public void onReadCadenceTimeSeries(int timeOffsetInSec, int cadenceInStepsPerMinute) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setStrideCadence((double) cadenceInStepsPerMinute);
		timeSeries.setTimeOffset(timeOffsetInSec);
		// Offset seconds become milliseconds on top of the start: a start of 1,000,000 ms and an
		// offset of 30 s give 1,030,000 ms.
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		// Writing the builder back under its offset means all readings with the same offset share
		// one builder and end up in one TimeSeries.
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadCalibrationFactor(int calibrationFactor) {
		this.calibrationFactor = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationFactor);
	}

	@Override
	public void onReadDistanceTimeSeries(int timeOffsetInSec, long distanceInMillimeters) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setDistance(distanceInMillimeters / 1000.0);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadFootStrikeTimeSeries(int timeOffsetInSec, int footStrikeAngle) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setFootStrikeAngle(footStrikeAngle);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadGroundContactTimeSeries(int timeOffsetInSec, int groundContactTime) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setGroundContactTime(groundContactTime);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadSpeedTimeSeries(int timeOffsetInSec, int speedInMillimetersPerSecond) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setSpeed(speedInMillimetersPerSecond / 1000.0);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadStartTime(long startTimeInSec) {
		// The device reports seconds, while WorkoutInfo and the timestamps use milliseconds.
		long startTimeInMilliSec = startTimeInSec * 1000;
		Date startDate = new Date(startTimeInMilliSec);
		currentWorkoutInfo.setStartDateTime(startDate);

		currentWorkoutStartTime = startTimeInMilliSec;

		stringBuilder.append(" Start Date: ");
		stringBuilder.append(startDate.toString());
	}

	@Override
	public void onReadStrideLengthTimeSeries(int timeOffsetInSec, int strideLengthInMillimeters) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		timeSeries.setStrideLength(strideLengthInMillimeters / 1000.0);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadStridesTimeSeries(int timeOffsetInSec, int strides) {
		TimeSeriesBuilder timeSeries = getTimeSeries(timeOffsetInSec);
		// Each stride counts as two steps, so 500 strides become 1000 steps.
		timeSeries.setSteps(strides * 2);
		timeSeries.setTimeOffset(timeOffsetInSec);
		timeSeries.setTimestamp(currentWorkoutStartTime + (timeOffsetInSec * 1000));
		getBuilderMap().put(timeOffsetInSec, timeSeries);
	}

	@Override
	public void onReadTotalDistance(long distanceInMillimeters) {
		double distance = distanceInMillimeters / 1000.0;
		currentWorkoutInfo.setDistanceMeters(distance);

		stringBuilder.append(" Distance: ");
		stringBuilder.append(String.valueOf(distance));
	}

	@Override
	public void onReadTotalDuration(long durationInMilliSec) {
		// Integer division drops the fraction, so 1,999 ms becomes 1 s.
		int durationInSec = (int) (durationInMilliSec / 1000);
		currentWorkoutInfo.setTimeTaken(durationInSec);

		stringBuilder.append(" Duration: ");
		stringBuilder.append(String.valueOf(durationInSec));
	}

	@Override
	public void onReadTotalStrideCount(int strides) {
		// Same stride-to-step doubling as the per-sample strides.
		currentWorkoutInfo.setStepsNumber(strides * 2);
	}

	@Override
	public void onReadWorkoutType(int workoutType) {
		this.workoutType = workoutType;
	}

	@Override
	public void onEndWorkoutParse() {
		// add final workout to list and reset variables for next workout
		stringBuilder.append(")");

		// A workout of type 2 is neither accepted nor logged as rejected, and it does not move the
		// last read date.
		if (workoutType != 2) {
			setLastReadDate(currentWorkoutInfo);
			// Only auto-started workouts are accepted. Others are logged with their start date and
			// the device name, then dropped.
			if (currentWorkoutAutoStart) {
				currentWorkoutInfo.setActivityTypeId(ATLAS_WORKOUT_ACTIVITY_TYPE_ID);

				// Set workout end date
				Date workoutEndDate = getWorkoutEndDate(currentWorkoutInfo);
				if (workoutEndDate != null) {
					currentWorkoutInfo.setEndDateTime(workoutEndDate);
				}

				// Built from the builder map before the map is cleared below.
				List<TimeSeries> timeSeries = convertBuilderArrayToTimeSeriesList();
				currentWorkoutInfo.setTimeSeries(timeSeries);

				if (this.user != null) {
					currentWorkoutInfo.setPrivacy(WorkoutPrivacy.fromPrivacy(user.getWorkoutPrivacy()));
				}

				// The helper keeps its own Gson unless one was given through setGson.
				if (gson != null) {
					extensionHelper.setGson(gson);
				}

				// Uses the factor from onReadCalibrationFactor. The factor is reset to 0 after
				// each workout, so a workout without that reading passes 0.
				String extensionData = extensionHelper.getCalibrationExtensionData(currentWorkoutInfo.getDistanceMeters(), calibrationFactor);
				currentWorkoutInfo.setExtension(extensionData);

				getWorkoutInfoList().add(currentWorkoutInfo);
			} else {
				// workout was not auto-started
				String stringValue = String.format(WORKOUT_REJECTION_STRING, currentWorkoutInfo.getStartDateTime().toString(), deviceName, WORKOUT_REJECTION_REASON_TETHERED);
				LogTags[] logTags = new LogTags[]{LogTags.ATLAS, LogTags.SYNC, LogTags.WORKOUT};
				MmfLogger.info(AtlasV2WorkoutVisitor.class, stringValue, logTags);
			}
		}

		// Reset so values cannot leak into the next workout. workoutType becomes -1, which the
		// check against 2 treats as a normal workout if no type is read next time.
		currentWorkoutInfo = null;
		currentWorkoutAutoStart = false;
		currentWorkoutAutoStop = false;
		workoutType = -1;
        originalDistanceInMeters = 0;
        calibrationFactor = 0;
		getBuilderMap().clear();
	}

    /**
     * Method called to retrieve list of timeseries builders
     */
    public SparseArray<TimeSeriesBuilder> getBuilderMap() {
        // Created on first use, so the read callbacks need no setup step.
        if (currentBuilderMap == null) {
            currentBuilderMap = new SparseArray<TimeSeriesBuilder>();
        }
        return currentBuilderMap;
    }

	public void setBuilderMap(SparseArray<TimeSeriesBuilder> currentBuilderMap) {
		this.currentBuilderMap = currentBuilderMap;
	}

	public void setCurrentWorkoutAutoStart(boolean currentWorkoutAutoStart) {
		this.currentWorkoutAutoStart = currentWorkoutAutoStart;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

    /**
     * Returns ordered list of timeSeries
     */
	private List<TimeSeries> convertBuilderArrayToTimeSeriesList() {
		SparseArray<TimeSeriesBuilder> builderArray = getBuilderMap();
		List<TimeSeries> timeSeryList = new ArrayList<>(builderArray.size());
		for (int i = 0; i < builderArray.size(); i++) {
			int buildersKey = builderArray.keyAt(i);
			TimeSeriesBuilder timeSeriesBuilder = builderArray.get(buildersKey);
			timeSeryList.add(timeSeriesBuilder.build());
		}

		// Sorted by each TimeSeries' own time offset, not by the map key it was stored under.
		Collections.sort(timeSeryList, new TimeSeriesSortingComparator());
		return timeSeryList;
	}

	/**
	 * Method used to retrieve currently processed TimeSeries
	 *
	 * @param timeOffsetInSec current time offset
	 * @return instance of currently processed TimeSeries or new one
	 */
	private TimeSeriesBuilder getTimeSeries(int timeOffsetInSec) {
		SparseArray<TimeSeriesBuilder> builderMap = getBuilderMap();

		// A new builder is not stored here, so callers must put it back into the map.
		TimeSeriesBuilder timeSeries = builderMap.get(timeOffsetInSec);
		if (timeSeries == null) {
			timeSeries = new TimeSeriesBuilder();
		}
		return timeSeries;
	}

	/**
	 * @return the workoutInfoList
	 */
	public List<WorkoutInfo> getWorkoutInfoList() {
		if (workoutInfoList == null) {
			workoutInfoList = new ArrayList<>();
		}
		return workoutInfoList;
	}

	/**
	 * Moves the last read date forward to the end of the given workout, or to its start
	 * when the duration is missing.
	 */
	public void setLastReadDate(WorkoutInfo workoutInfo) {
		// Stays 0 if the start date is missing. Since lastReadDate starts at 0 and only rises, 0
		// never replaces it and the date is left unchanged.
		long workoutStartDate = 0L;
		try {
			workoutStartDate = workoutInfo.getStartDateTime().getTime();
			int workoutTime = workoutInfo.getTimeTaken();
			// Example: a start of 1,000,000 ms and 1,800 s taken give 2,800,000 ms. If reading the
			// duration throws, the start alone is used.
			workoutStartDate += workoutTime * 1000;
		} catch (NullPointerException e) {
			DeviceLog.error(TAG + " Missing workout info: " + e.getMessage());
		} finally {
			// Keeps the maximum, so workouts read out of order never move the date backwards.
			if (lastReadDate < workoutStartDate)
				lastReadDate = workoutStartDate;
		}
	}

	/**
	 * @return the lastReadDate
	 */
	public long getLastReadDate() {
		return lastReadDate;
	}

    /**
     * Calculates the workout end date from its start time and duration.
     */
    private Date getWorkoutEndDate(WorkoutInfo workoutInfo) {
        Date workoutEndDate;
        Date workoutStartDate = workoutInfo.getStartDateTime();
		if (workoutStartDate == null) {
			return null;
		}

        Integer workoutDuration = workoutInfo.getTimeTaken();
        if (workoutDuration == null) {
            return null;
        }

        // End is start plus duration in milliseconds: 1,000,000 ms and 600 s give 1,600,000 ms.
        workoutEndDate = new Date(workoutStartDate.getTime() + (workoutDuration * 1000));
        return workoutEndDate;
    }

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Set gson to convert calibration extension to JSON.
	 */
	public void setGson(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Returns the log string built from the parsed workouts, or an empty string if none were parsed.
	 */
	public String getLogString() {
		if (stringBuilder == null) {
			return "";
		}
		return stringBuilder.toString();
	}

	public int getTotalWorkouts() {
		return logWorkoutNum;
	}

	/**
	 * Unlike getWorkoutInfoList, this never creates the list. With no accepted workouts it returns
	 * an immutable empty list.
	 */
	public List<WorkoutInfo> getWorkouts() {
		if (workoutInfoList == null) {
			return Collections.emptyList();
		}

		return workoutInfoList;
	}

	/**
	 * Comparator used to sort workout timeseries objects.
	 */
	public static class TimeSeriesSortingComparator implements Comparator<TimeSeries> {
		@Override
		public int compare(TimeSeries o1, TimeSeries o2) {
			// Returning only the sign of the long difference avoids truncating it to int.
			long diff = o1.getTimeOffset() - o2.getTimeOffset();
			if (diff > 0) {
				return 1;
			} else if (diff < 0) {
				return -1;
			} else {
				return 0;
			}
		}
	}
}
