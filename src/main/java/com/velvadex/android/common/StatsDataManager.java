/*
 * Turns raw GPS fixes into workout distance, speed, route points and GPS quality averages while a
 * recording runs, and packs the finished stats into a WorkoutInfo. onStartRoute resets state and
 * subscribes an inner handler to the event bus; onStopRoute unsubscribes it and resets again. The
 * handler grades each RawLocationEvent with LocationValidator, smooths good fixes through the
 * Kalman filter, updates stats through DataManager's methods, stores route points as time series
 * and posts distance, speed and route events. Shared state is the two previous-location fields and
 * the two averages, which resetStats clears.
 */
package com.velvadex.android.common;

import android.location.Location;

import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.gear.GearSettings;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.android.event.type.DistanceEvent;
import com.velvadex.android.event.type.PaceSpeedEvent;
import com.velvadex.android.event.type.RawLocationEvent;
import com.velvadex.android.event.type.RouteLocationEvent;
import com.velvadex.android.record.hotness.LocationValidator;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.gps.KalmanFilterWrapper;
import com.velvadex.android.sensor.gps.LocationFilterResult;
import com.velvadex.android.sensor.gps.LocationLogger;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;

import dagger.Lazy;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatsDataManager extends DataManager
{
	@Inject
    Lazy<KalmanFilterWrapper> kalmanFilterWrapperLazyLoader;

    @Inject
    GearSettingsDao gearSettingsDao;

	@Inject
	SystemFeatures systemFeatures;

	@Inject
    LocationLogger locationLogger;

	@Inject
	LocationValidator locationValidator;

    @Inject
    UserManager userManager;

    @Inject
    RecordTimerStorage recordTimerStorage;

    @Inject
    UserRoutePreferenceManager routeManager;

	@Inject
    MmfSystemTime mmfSystemTime;

	/**
	 * Non-null exactly while a handler is registered on the event bus; reconnectStats and
	 * onStopRoute use it as the registration flag.
	 */
	private StatsDataManagerEventHandler eventHandler;

	/**
	 * Last point accepted into the route, set only in addLocationTimeSeriesData; the validator
	 * checks and the distance stat measure from it.
	 */
	private Location previousRouteLocation = null;
	/**
	 * Last location handled, Kalman-filtered if it passed the accuracy check; set after every
	 * event, whether recording or not, and used for speed between consecutive fixes.
	 */
	private Location previousGpsLocation = null;

	/**
	 * Fed only by updateLocationStats while recording and not paused; accuracy is averaged over
	 * used points only.
	 */
	private final Average<Float> gpsAccuracy = new Average<Float>();
	private final Average<Float> gpsPointUsage = new Average<Float>();

	@Inject
	public StatsDataManager()
	{
	}

	@Override
	protected void resetStats()
	{
		// Clearing both previous points makes the next fix start a new route segment instead of
		// being measured from an old workout's position.
		previousRouteLocation = null;
		previousGpsLocation = null;
		
		gpsAccuracy.reset();
		gpsPointUsage.reset();
		
		super.resetStats();
	}

	public void reconnectStats()
	{
		// The null check stops a second call from registering a second handler, which would
		// process every location twice.
		if (eventHandler == null)
		{
			eventHandler = new StatsDataManagerEventHandler();
			eventBus.register(eventHandler);
		}
	}

	public void onStartRoute()
	{
		if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG))
		{
			locationLogger.name("filter");
		}

		if (systemFeatures.hasBleSupport())
		{
			deviceManagerWrapper.updateAtlasRecordStatus();
		}
		// Reset runs before subscribing, so the first fix after start sees null previous points
		// and is stored as the route start.
		resetStats();
		reconnectStats();
	}
	
	public void onStopRoute()
	{
		if (eventHandler != null)
		{
			eventBus.unregister(eventHandler);
			// Nulling the handler lets a later reconnectStats register a fresh one.
			eventHandler = null;
		}

		locationLogger.close();

		if (systemFeatures.hasBleSupport())
		{
			deviceManagerWrapper.updateAtlasRecordStatus();
		}
		resetStats();
	}

    /**
     * Creates a WorkoutInfo object from the current recording stats
     */
    public WorkoutInfo createWorkoutInfo(ActivityType activityType)
    {
        float totalDistM 		= recordStatsStorage.getTotalDistanceMeters();
        long elapsedMMS 	 	= recordTimerStorage.getMovingStartTime();
        long endTimeMs 			= recordTimerStorage.getPauseTime();
        long startTimeMs		= recordTimerStorage.getActualStartTime();
        String avgHR 			= recordStatsStorage.getHeartRateAvg();
        String minHR			= recordStatsStorage.getHeartRateMin();
        String maxHR			= recordStatsStorage.getHeartRateMax();
        String willPower		= recordStatsStorage.getWillPower();
        
        int totalCalories = recordStatsStorage.getTotalCalories();

        Long routeId = routeManager.getUserRouteId();
        String routeName = routeManager.getUserRouteName();

        float minCadence     = recordStatsStorage.getCadenceMin();
        float maxCadence     = recordStatsStorage.getCadenceMax();
        float avgCadence     = recordStatsStorage.getCadenceAvg();

        float maxSpeedMps 	= recordStatsStorage.getMaxSpeedMetersPerSec();
        float minSpeedMps	= recordStatsStorage.getMinSpeedMetersPerSec();

        String localId = PendingWorkoutManager.getRecordLocalId();

        // The time counts from the moving start to the pause time, e.g. 1,800,000 ms gives 1800 s;
        // with 3 miles that is 3 / 0.5 h = 6 mph and 30 min / 3 = 10 min per mile.
        int timeTakenInSeconds = (int)((endTimeMs - elapsedMMS) / 1000);

        double distanceMiles = Utils.metersToMiles(totalDistM);

        double avgSpeedMph = distanceMiles / ((double)timeTakenInSeconds / 3600.0);
        double avgPaceMpm = ((double) timeTakenInSeconds / 60.0) / distanceMiles;

        // Zero distance with nonzero time gives an infinite pace, and zero time with zero distance
        // gives NaN; both cases store 0 instead.
        if (Double.isNaN(avgSpeedMph) || Double.isInfinite(avgPaceMpm))
		{
			avgPaceMpm = 0.0d;
		}

        if (Double.isNaN(avgSpeedMph) || Double.isInfinite(avgSpeedMph))
		{
			avgSpeedMph = 0.0d;
		}

        int totalSteps = 0;

        // the stored steps value may be empty or dashes, in which case 0 is used
        try
        {
            totalSteps = recordStatsStorage.getTotalSteps();
        }
        catch(NumberFormatException e)
        {
            MmfLogger.debug("Total steps not a number. Most likely empty or dashes");
        }

        User user = userManager.getCurrentUser();

        WorkoutInfo workoutInfo = new WorkoutInfo();
        workoutInfo.setLocalId(localId);
        workoutInfo.setUserId(user.getId());
        workoutInfo.setPrivacy(WorkoutPrivacy.fromPrivacy(user.getWorkoutPrivacy()));
        workoutInfo.setActivityTypeId(activityType.getRef().getId());
        workoutInfo.setRouteId(routeId);
        workoutInfo.setRouteName(routeName);

        workoutInfo.setStartDateTime(new Date(startTimeMs));
        workoutInfo.setEndDateTime(new Date(endTimeMs));
        workoutInfo.setTimeTaken(timeTakenInSeconds);
        workoutInfo.setDistanceMeters((double) totalDistM);
        workoutInfo.setCaloriesBurned(totalCalories);

        workoutInfo.setMinHr(Utils.strToInt(minHR));
        workoutInfo.setAvgHr(Utils.strToInt(avgHR));
        workoutInfo.setMaxHr(Utils.strToInt(maxHR));
        workoutInfo.setAvgPace(avgPaceMpm);
        workoutInfo.setMinSpeed(Convert.meterPerSecToMilePerHour((double) minSpeedMps).floatValue());
        workoutInfo.setMaxSpeed(Convert.meterPerSecToMilePerHour((double) maxSpeedMps).floatValue());
        workoutInfo.setAvgSpeed(avgSpeedMph);

        workoutInfo.setStepsNumber(totalSteps);
        workoutInfo.setMinCadence(minCadence);
        workoutInfo.setMaxCadence(maxCadence);
        workoutInfo.setAvgCadence(avgCadence);

        workoutInfo.setIsDefaultName(true);
		
		// An empty stored willpower string is recorded as 0.
		if (willPower.isEmpty() == false)
		{
			workoutInfo.setWillpower((float) Utils.strToFloat(willPower));
		}
		else
		{
			workoutInfo.setWillpower(0.0f);
		}

		GearSettings gearSettings = gearSettingsDao.getGearSetting();
        if (gearSettings.getUserGearId() != null)
        {
            // only set a gear id when one is selected
            String ugearId = gearSettings.getUserGearId();
            workoutInfo.setUserGearId(ugearId);
        }

		// Attributions are added only for gear versions 1 and 2; any other value adds none.
		int currentAtlasVersion = deviceManagerWrapper.getSelectedAtlasGearVersion();
		if (currentAtlasVersion == 1)
		{
			workoutInfo.addAttribution("record_equipped");
			workoutInfo.addAttribution("ua_footpod");
		}
		else if (currentAtlasVersion == 2)
		{
			workoutInfo.addAttribution("record_equipped");
			workoutInfo.addAttribution("ua_footpod_2");
		}
		if(deviceManagerWrapper.isConnected(HwSensorEnum.UA_JBL))
		{
			workoutInfo.addAttribution("ua_jbl_hr");
		}
		
		return workoutInfo;
	}

	/**
	 * Registered on the event bus only between onStartRoute and onStopRoute, and it reads and
	 * writes the outer class's previous-location fields.
	 */
	private class StatsDataManagerEventHandler
	{
		@Subscribe
		public void onRawLocationEvent(RawLocationEvent locationEvent)
		{
			boolean locationValid = false;

			Location location = locationEvent.getLocation();
            // The accuracy grade compares against the last route point, not the last raw fix, so
            // rejected fixes never become the reference.
            LocationFilterResult locationFilterResult = locationValidator.checkLocationByAccuracy(previousRouteLocation, location);
			MmfLogger.debug("StatsDataManager location filter check location by accuracy grade=" + locationFilterResult);

            if (locationFilterResult == LocationFilterResult.GOOD)
			{
                // Only fixes graded GOOD are smoothed and logged, and the distance check may then
                // downgrade the grade that the switch below acts on.
                location = kalmanFilterWrapperLazyLoader.get().applyKalmanFilter(location);
				locationLogger.log(location);
                locationFilterResult = locationValidator.checkLocationByDistance(previousRouteLocation, location);
                MmfLogger.debug("StatsDataManager location filter check location by distance grade=" + locationFilterResult);
			}

            // Outside a recording, the fix is only logged and becomes previousGpsLocation.
            locationValid = recordTimer.isRecordingWorkout();
			if (locationValid)
			{
                long totalTimeMs = recordTimer.getTotalMsec();

                switch(locationFilterResult)
				{
					// Points too close to count for distance still update the speed and auto-pause
					// from the last raw fix, unless a sensor supplies speed.
					case OLD_POINT_NOT_SIGNIFICANT:
					case NEW_POINT_NOT_SIGNIFICANT:
					case DISTANCE_TOO_LOW:
					case INSIDE_ACCURACY_CIRCLES:
						if (previousGpsLocation != null && !shouldUseSensorSpeed())
						{
							updateSpeedStat(previousGpsLocation.distanceTo(location), location.getTime() - previousGpsLocation.getTime());
							recordTimer.updateAutoPause(currentSpeedSmooth);
							eventBus.postAsync(new PaceSpeedEvent());
						}
						updateLocationStats(location, true);
						break;
					// Rejected fixes only count as unused in the point-usage average.
					case BEYOND_USABLE_ACCURACY:
					case EXCESSIVE_SPEED:
					case NULL_POINTS:
					case NEGATIVE_TIME:
					case WIFI_NOT_NEEDED:
                    case UNKNOWN:
						updateLocationStats(location, false);
						break;
					case GOOD:
						// Distance, route events and time series need both previous points; while
						// paused no distance is added, but speed keeps updating.
						if (previousGpsLocation != null && previousRouteLocation != null)
						{
							if (!recordTimer.isPaused())
							{
                                if (!shouldUseSensorDistance())
								{
									updateDistanceStatFromLocation(previousRouteLocation, location);
									
									eventBus.postAsync(new DistanceEvent());
									addLocationTimeSeriesData(location, totalTimeMs);
									eventBus.postAsync(new RouteLocationEvent(previousRouteLocation, location));
									locationLogger.log(location);
								}
								else
								{
									addLocationTimeSeriesData(location, totalTimeMs);
									eventBus.postAsync(new RouteLocationEvent(previousRouteLocation, location));
									locationLogger.log(location);
								}
							}

							if (!shouldUseSensorSpeed())
							{
                                updateSpeedStat(previousGpsLocation.distanceTo(location), location.getTime() - previousGpsLocation.getTime());
							}
						}
						else
						{
							// The first point of a route is stored with a null predecessor, with
							// no pause check, and becomes previousRouteLocation.
							addLocationTimeSeriesData(location, totalTimeMs);
							eventBus.postAsync(new RouteLocationEvent(null, location));
							locationLogger.log(location);
						}
						updateLocationStats(location, true);
						break;
					default:
						break;
				}
                MmfLogger.logWorkout(location, location, locationFilterResult);
			}
			else
			{
				if (MmfLogger.isLoggable(MmfLogger.Level.DEBUG))
				{
					MmfLogger.debug("unused location:isRecordingWorkout="+recordTimer.isRecordingWorkout()+" isUserPaused="+recordTimer.isPausedByUser());
				}
			}

			previousGpsLocation = location;
		}
	}

	//*********************************************************************
	//***************************  Statistics *****************************
	//*********************************************************************
	public float getPointUsageAverage()
	{
		return gpsPointUsage.getAverage();
	}

	public float getGpsAccuracyAverage()
	{
		return gpsAccuracy.getAverage();
	}

	protected void updateLocationStats(Location location, boolean isUsedInMap)
	{
		// Used points add 100 and rejected points add 0, so with 3 used and 1 rejected the
		// point-usage average is 75.
		if (recordTimer.isRecordingWorkout() &&!recordTimer.isPaused()) 
		{
			if (isUsedInMap)
			{
				gpsPointUsage.addValue(100.0f);
				gpsAccuracy.addValue(location.getAccuracy());
			}
			else
			{
				gpsPointUsage.addValue(0.0f);
			}
		}
	}

	//*********************************************************************
	//***************************** Time series ***************************
	//*********************************************************************
	private void addLocationTimeSeriesData(Location location, long elapsedMMS)
	{
		// Without a workoutManager nothing is stored, but the location still becomes the route
		// reference below.
		if (workoutManager != null)
		{
			//convert location to timeseries and store
			String localId = PendingWorkoutManager.getRecordLocalId();

			// Only the time, the elapsed time and the location are filled; the other series values
			// are null.
			TimeSeries timeSeries = new TimeSeries(localId,location.getTime(), elapsedMMS, null,
                    null, null, null, null, null, null, location);
			workoutManager.addTimeSeries(timeSeries);
		}

		previousRouteLocation = location;
	}
}
