/*
 * Translates workouts between the app's own WorkoutInfo and TimeSeries records and the SDK's
 * Workout objects, in both directions. For uploads, toUaSdkWorkout gets a create or update
 * WorkoutBuilder from the injected WorkoutManager, fills its metadata through buildWorkoutMeta,
 * then adds aggregates through updateAggregates and per-sample events through appendTimeSeries
 * before building. For downloads, fromUaSdkWorkout copies SDK fields back into a new WorkoutInfo,
 * and convertTimeSeriesFromTrimmed turns the SDK's time series data back into TimeSeries records.
 * Step counts are screened on the way out, and two static one-shot flags, shared by every
 * instance, limit error reports to one per kind.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.activity.workout.WorkoutPrivacy;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.activitystory.Attachment;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteRef;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAttributionRef;
import com.ua.zenvenix.workout.WorkoutBuilder;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Converts between the UA SDK and old representation of workouts.
 */
public class WorkoutConverter
{
	/**
	 * Supplies the create and update builders used by both toUaSdkWorkout overloads and
	 * copyAndRemoveTimeSeries; it is filled by field injection after construction, so it is null
	 * inside the constructor.
	 */
	@Inject
	WorkoutManager workoutManager;

	// One-shot guards: only the first implausible-steps report is sent as an error, later ones are logged at debug level.
	private static final AtomicBoolean REPORTED_IMPLAUSIBLE_STEP_TOTAL = new AtomicBoolean( false );
	private static final AtomicBoolean REPORTED_IMPLAUSIBLE_STEP_POINTS = new AtomicBoolean( false );

	@Inject
	public WorkoutConverter()
	{
	}

	/**
	 * Pairs a WorkoutInfo with its list of TimeSeries; the constructor stores the given references
	 * as they are and the getters return them unchanged.
	 */
	public static class AtlasWorkoutDataMmfWrapper
	{
		private final WorkoutInfo workoutInfo;
		private final List<TimeSeries> timeSeries;

		public AtlasWorkoutDataMmfWrapper( WorkoutInfo workoutInfo, List<TimeSeries> timeSeries )
		{
			this.workoutInfo = workoutInfo;
			this.timeSeries = timeSeries;
		}

		public List<TimeSeries> getTimeSeries()
		{
			return timeSeries;
		}

		public WorkoutInfo getWorkoutInfo()
		{
			return workoutInfo;
		}
	}

	/**
	 * Writes workout-level fields onto the builder; a null workoutInfo skips every field, and a
	 * null pendingWorkout skips photos and source attributions, so either argument may be absent.
	 * Attributions from workoutInfo are added first, then the source-specific ones, with no check
	 * for duplicates.
	 */
	private void buildWorkoutMeta( WorkoutBuilder workoutBuilder, WorkoutInfo workoutInfo, PendingWorkout pendingWorkout )
	{
		if( workoutInfo != null )
		{
			if( workoutInfo.getName() != null )
			{
				workoutBuilder.setName( workoutInfo.getName() );
			}
			else
			{
				workoutBuilder.setName("");
			}

			// The default-name flag is copied as is; fromUaSdkWorkout restores it, treating a
			// missing value as true.
			workoutBuilder.setIsDefaultName( workoutInfo.getDefaultName() );

			workoutBuilder.setContexts( workoutInfo.getContexts() );

			if( workoutInfo.getPrivacy() != null )
			{
				workoutBuilder.setPrivacy( toUaSdkPrivacy( workoutInfo.getPrivacy() ) );
			}
			else
			{
				// A workout with no privacy set is uploaded as PRIVATE rather than left unset.
				workoutBuilder.setPrivacy( Privacy.Level.PRIVATE );
			}

			if( workoutInfo.getActivityTypeId() != null )
			{
				workoutBuilder.setActivityType( toUaSdkActivityTypeRef( workoutInfo.getActivityTypeId() ) );
			}
			else
			{
				// Fall back to activity type "1"
				workoutBuilder.setActivityType( toUaSdkActivityTypeRef("1") );
			}

			// The start time falls back from the start date to the server create date and then to
			// the current time, and the create time always takes the same value as the start time.
			if( workoutInfo.getStartDateTime() != null )
			{
				workoutBuilder.setStartTime( workoutInfo.getStartDateTime() );
				workoutBuilder.setCreateTime( workoutInfo.getStartDateTime() );
			}
			else if( workoutInfo.getServerCreateDate() != null )
			{
				workoutBuilder.setStartTime( workoutInfo.getServerCreateDate() );
				workoutBuilder.setCreateTime( workoutInfo.getServerCreateDate() );
			}
			else
			{
				workoutBuilder.setStartTime( new Date() );
				workoutBuilder.setCreateTime( new Date() );
			}

			// Elapsed time comes from the start/end dates when both are known, otherwise from the time taken.
			double elapsedTime =  0;
			double totalTime = 0;
			// Without a time taken, both times start at 0; the date span below can still set
			// elapsed time, which leaves active time at 0.
			if( workoutInfo.getTimeTaken() != null )
			{
				elapsedTime = workoutInfo.getTimeTaken().intValue();
				totalTime = workoutInfo.getTimeTaken().intValue();
			}

			// With both dates present, the span overrides the time taken for elapsed time only;
			// active time keeps the time taken.
			Double elapsedTimeOverride = elapsedSecondsFromDates(workoutInfo);
			if (elapsedTimeOverride != null)
			{
				elapsedTime = elapsedTimeOverride;
			}

			// Active time can't exceed elapsed time; clamp it.
			if (elapsedTime > 0 && totalTime > elapsedTime)
			{
				String localId = workoutInfo.getLocalId();
				MmfLogger.warn( WorkoutConverter.class,
						"Clamping implausible active time to elapsed. localId="
								+ localId + " active=" + totalTime + " elapsed=" + elapsedTime );
				totalTime = elapsedTime;
			}

			workoutBuilder.setTotalTime( totalTime, elapsedTime );

			// The time zone is the device's default at conversion time, not one stored with the
			// workout.
			workoutBuilder.setTimeZone( TimeZone.getDefault() );

			// The local id becomes the reference key, which fromUaSdkWorkout reads back as the
			// local id, so the pair keeps a round trip tied to the same local record.
			workoutBuilder.setReferenceKey(workoutInfo.getLocalId());

			if( workoutInfo.getDistanceMeters() != null )
			{
				workoutBuilder.setTotalDistance( workoutInfo.getDistanceMeters() );
			}


			if( workoutInfo.getCaloriesBurned() != null )
			{
				// Calories go through the SDK's joule conversion and are rounded to whole joules;
				// fromUaSdkWorkout reverses this and rounds to whole calories.
				double joules = Convert.caloriesToJoules( (double)workoutInfo.getCaloriesBurned() ).doubleValue();
				joules = Math.round( joules );
				workoutBuilder.setMetabolicEnergyTotal( joules );
			}

			if ( workoutInfo.getNotes() != null )
			{
				workoutBuilder.setNotes( workoutInfo.getNotes() );
			}

			if ( workoutInfo.getUserGearId() != null )
			{
				workoutBuilder.setUserGear(toUaSdkUserGearRef( workoutInfo.getUserGearId() ) );
			}

			if ( workoutInfo.getRouteId() != null )
			{
				workoutBuilder.setRouteRef( toUaSdkRouteRef( workoutInfo.getRouteId() ) );
			}
			else
			{
				// With no route id, the route reference is set explicitly to null rather than left
				// untouched.
				workoutBuilder.setRouteRef( null );
			}
			
			for ( String attribution : workoutInfo.getAttributions() )
			{
				workoutBuilder.addWorkoutAttributionRef(
					WorkoutAttributionRef.getBuilder().setWorkoutAttribution( attribution ).build() );
			}
		}

		if( pendingWorkout != null )
		{
			// One PHOTO attachment is added per comma-separated entry, and the entry text itself
			// is never used. Example: "a,b,c" adds three attachments; String.split drops trailing
			// empty strings, so "a,b," adds two.
			if( pendingWorkout.getPhotoInfo() != null && !pendingWorkout.getPhotoInfo().isEmpty() )
			{
				// Add a placeholder photo attachment for each entry in the photo info
				String[] photoIds = pendingWorkout.getPhotoInfo().split(",");
				for( String photo : photoIds)
				{
					workoutBuilder.addAttachment( Attachment.Type.PHOTO );
				}
			}

			// Each Atlas file source adds "record_equipped" plus one footpod attribution for its
			// version, STUDIO adds "studio", and any other source adds nothing.
			if( pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_WORKOUT_FILE )
			{
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "record_equipped" ).build() );
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "ua_footpod_untethered" ).build() );
			}
			else if( pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE )
			{
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "record_equipped" ).build() );
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "ua_footpod_2_untethered" ).build() );
			}
			else if( pendingWorkout.getSource() == PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE )
			{
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "record_equipped" ).build() );
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "ua_footpod_2x_untethered" ).build() );
			}
			else if( pendingWorkout.getSource() == PendingWorkoutSource.STUDIO )
			{
				workoutBuilder.addWorkoutAttributionRef(WorkoutAttributionRef.getBuilder()
						.setWorkoutAttribution( "studio" ).build() );
			}
		}
	}

	/**
	 * Turns a speed in metres per second into a pace: 1/speed gives seconds per metre, which the
	 * SDK then converts to minutes per mile. Example: 4 m/s gives 0.25 s/m before conversion. A
	 * zero or negative speed returns 0.0 instead of dividing, and callers pass only non-null
	 * speeds because the comparison unboxes.
	 */
	private Double derivePaceFromSpeed( Double speed )
	{
		Double pace = 0.0;
		if( speed > 0 )
		{
			pace = 1/speed;
			pace = Convert.secondsPerMeterToMinPerMile( pace );
		}
		return pace;
	}

	private Double elapsedSecondsFromDates( WorkoutInfo workoutInfo )
	{
		if ( workoutInfo.getStartDateTime() != null && workoutInfo.getEndDateTime() != null )
		{
			// Milliseconds between the end and start dates, in seconds; it is negative if the end
			// comes before the start, and null unless both dates are set.
			return ( workoutInfo.getEndDateTime().getTime() - workoutInfo.getStartDateTime().getTime() ) / 1000.0;
		}
		return null;
	}

	/** The longer of the start-to-end span and the active time, in seconds. */
	private double plausibilityElapsedSeconds( WorkoutInfo workoutInfo )
	{
		Double spanSeconds = elapsedSecondsFromDates( workoutInfo );
		double activeSeconds = workoutInfo.getTimeTaken() != null ? workoutInfo.getTimeTaken().intValue() : 0;
		// Example: a span of 1500 s and a time taken of 1800 s give 1800; missing values count as
		// 0. This uses the unclamped time taken, unlike the active time that buildWorkoutMeta
		// sends.
		return Math.max( spanSeconds != null ? spanSeconds : 0, activeSeconds );
	}

	/**
	 * Returns the steps total as-is when it is plausible for the workout's duration,
	 * otherwise reports it and returns null.
	 */
	private Integer plausibleStepsTotal( WorkoutInfo workoutInfo )
	{
		Integer steps = workoutInfo.getStepsNumber();
		if( steps == null )
		{
			return null;
		}

		// The duration used here is the longer of the span and the time taken, so the ceiling does
		// not depend on which of the two is missing.
		double elapsed = plausibilityElapsedSeconds( workoutInfo );
		if( WorkoutStepsPlausibility.isPlausibleTotal( steps, elapsed ) )
		{
			return steps;
		}

		String detail = "localId=" + workoutInfo.getLocalId()
				+ " steps=" + steps
				+ " elapsed=" + elapsed + "s"
				+ " ceiling=" + WorkoutStepsPlausibility.maxPlausibleTotal( elapsed );
		reportImplausibleSteps( REPORTED_IMPLAUSIBLE_STEP_TOTAL,
				"Dropping an implausible step total. " + detail + " See MMF-3923.", detail );
		return null;
	}

	/** Reports [message] as an error the first time [oneShot] is set, and logs it at debug level afterwards. */
	private void reportImplausibleSteps( AtomicBoolean oneShot, String message, String detail )
	{
		// compareAndSet makes the flip atomic, so even with concurrent conversions only one caller
		// per flag sends the error. Because the flags are static, this holds for the life of the
		// process, across all instances.
		if( oneShot.compareAndSet( false, true ) )
		{
			MmfLogger.reportError( WorkoutConverter.class, message,
					new WorkoutStepsImplausibleException( detail ),
					LogTags.WORKOUT );
		}
		else
		{
			MmfLogger.debug( WorkoutConverter.class, message, LogTags.WORKOUT );
		}
	}

	/**
	 * Copies summary values from workoutInfo onto the builder; a null workoutInfo does nothing.
	 * Speeds are converted from miles per hour to metres per second, while heart rate, cadence,
	 * power and the running-form values pass through unchanged.
	 */
	private void updateAggregates( WorkoutBuilder workoutBuilder, WorkoutInfo workoutInfo )
	{
		if( workoutInfo != null )
		{
      workoutBuilder.setTotalDistance( workoutInfo.getDistanceMeters() );

			// Average speed is dropped when NaN or infinite; max and min speed are converted
			// without that check.
			Double avgSpeedMps = null;
			if ( workoutInfo.getAvgSpeed() != null && !workoutInfo.getAvgSpeed().isNaN() && !workoutInfo.getAvgSpeed().isInfinite() )
			{
				avgSpeedMps = Convert.milePerHourToMeterPerSecond( workoutInfo.getAvgSpeed().doubleValue() );
			}

			workoutBuilder.setSpeedAggregates(
					workoutInfo.getMaxSpeed() != null ? Convert.milePerHourToMeterPerSecond( workoutInfo.getMaxSpeed().doubleValue() ) : null,
					workoutInfo.getMinSpeed() != null ? Convert.milePerHourToMeterPerSecond( workoutInfo.getMinSpeed().doubleValue() ) : null,
					avgSpeedMps );

			// Heart-rate values are forwarded as stored, including nulls.
			workoutBuilder.setHeartRateAggregates(
					workoutInfo.getMaxHr(),
					workoutInfo.getMinHr(),
					workoutInfo.getAvgHr() );

            // All three cadence values are screened for null, NaN and infinity; for power, only
            // the average is.
            Double minCadence = null;
            if( workoutInfo.getMinCadence()!= null && !workoutInfo.getMinCadence().isNaN() && !workoutInfo.getMinCadence().isInfinite() ) 
            {
                minCadence = workoutInfo.getMinCadence().doubleValue();
            }

            workoutBuilder.setCadenceAggregates(
                    ( workoutInfo.getMaxCadence() != null && !workoutInfo.getMaxCadence().isNaN() && !workoutInfo.getMaxCadence().isInfinite() ) ? workoutInfo.getMaxCadence().doubleValue() : null,
                    minCadence,
                    ( workoutInfo.getAvgCadence() != null && !workoutInfo.getAvgCadence().isNaN() && !workoutInfo.getAvgCadence().isInfinite() ) ? workoutInfo.getAvgCadence().doubleValue() : null );

            Double avgPower = null;
            if ( workoutInfo.getAvgPower() != null && !workoutInfo.getAvgPower().isNaN() && !workoutInfo.getAvgPower().isInfinite() )
            {
                avgPower = workoutInfo.getAvgPower().doubleValue();
            }

            workoutBuilder.setPowerAggregates(
                    workoutInfo.getMaxPower() != null ? workoutInfo.getMaxPower().doubleValue() : null,
                    workoutInfo.getMinPower() != null ? workoutInfo.getMinPower().doubleValue() : null,
                    avgPower );

            // The steps total goes through the plausibility check, so an implausible total reaches
            // the builder as null and is reported.
            workoutBuilder.setStepsTotal( plausibleStepsTotal( workoutInfo ) );

            workoutBuilder.setFootStrikeAngleAvg( workoutInfo.getAvgFootstrikeAngle() != null ? workoutInfo.getAvgFootstrikeAngle().doubleValue() : null );

            workoutBuilder.setGroundContactTimeAvg( workoutInfo.getAvgGroundContactTime() != null ? workoutInfo.getAvgGroundContactTime().doubleValue() : null );

            // Only the average stride length is known here, so max and min are passed as null.
            workoutBuilder.setStrideLengthAggregates( null, null,
                    ( workoutInfo.getAvgStrideLength() != null) ? workoutInfo.getAvgStrideLength().doubleValue() : null );

		}
	}

	/**
	 * Adds one event per usable field of each sample, with the offset converted from milliseconds
	 * to seconds. Steps are handled in two stages: each point is checked alone, and then the sum
	 * of the kept points is checked against the workout's duration before any step event is
	 * written. Dropped data is reported once through the shared point flag. hasTimeSeries is set
	 * from the input list alone, so a non-empty list marks the workout as having a time series
	 * even if every field was filtered out.
	 */
	public void appendTimeSeries( WorkoutBuilder workoutBuilder, List<TimeSeries> timeSeries, WorkoutInfo workoutInfo )
	{
		// Buffer the plausible per-point steps so the retained total can be checked before any are written.
		List<Double> keptStepsTimes = new ArrayList<>();
		List<Integer> keptSteps = new ArrayList<>();
		long keptTotal = 0;
		int totalPoints = 0;
		int worstDropped = 0;
		int negativePoints = 0;

		if( timeSeries != null )
		{
			for( TimeSeries timeSeriesPoint : timeSeries )
			{
        // Example: an offset of 1500 ms becomes 1.5 s.
        double time = timeSeriesPoint.getTimeOffset() / 1000.0;

				Double distance = timeSeriesPoint.getDistance();
        		if( distance != null && !distance.isInfinite() && !distance.isNaN() )
				{
          workoutBuilder.addDistanceEvent( time, distance );
        }

				Double speed = timeSeriesPoint.getSpeed();
				if( speed != null && !speed.isInfinite() && !speed.isNaN() )
				{
					workoutBuilder.addSpeedEvent( time, timeSeriesPoint.getSpeed() );
				}

				// A position event needs both latitude and longitude; altitude is passed even when
				// null.
				if( timeSeriesPoint.getLatitude() != null && timeSeriesPoint.getLongitude() != null )
				{
					workoutBuilder.addPositionEvent( time, timeSeriesPoint.getAltitude(), timeSeriesPoint.getLatitude(), timeSeriesPoint.getLongitude() );

				}

				// Heart rate is forwarded without a NaN or range check, since it is not a Double
				// here.
				if( timeSeriesPoint.getHeartRate() != null )
				{
					workoutBuilder.addHeartRateEvent( time, timeSeriesPoint.getHeartRate() );
				}

				Integer stepsPoint = timeSeriesPoint.getSteps();
				if( stepsPoint != null )
				{
					// Points that fail the per-point check are dropped and counted for the report.
					if( WorkoutStepsPlausibility.isPlausiblePoint( stepsPoint ) )
					{
						keptStepsTimes.add( time );
						keptSteps.add( stepsPoint );
						keptTotal += stepsPoint;
					}
					else
					{
						// Despite its name, totalPoints counts only the dropped points, which is
						// what the report prints as droppedPoints.
						totalPoints++;
						// Negative values are counted separately and never become the largest
						// dropped value, so largestDropped stays 0 when only negative points were
						// dropped.
						if( stepsPoint < 0 )
						{
							negativePoints++;
						}
						else if( stepsPoint > worstDropped )
						{
							worstDropped = stepsPoint;
						}
					}
				}

				Double power = timeSeriesPoint.getPower();
				if( power != null && !power.isInfinite() && !power.isNaN() )
				{
					workoutBuilder.addPowerEvent( time, power );
				}

				// Cadence, stride length and ground contact time events are kept only when
				// strictly positive, so a reading of zero is skipped.
				if( timeSeriesPoint.getCyclingCadence() != null && timeSeriesPoint.getCyclingCadence() > 0 )
				{
					workoutBuilder.addCyclingCadenceEvent( time, timeSeriesPoint.getCyclingCadence() );
				}

				if( timeSeriesPoint.getStrideCadence() != null && timeSeriesPoint.getStrideCadence() > 0 )
				{
					workoutBuilder.addStrideCadenceEvent( time, timeSeriesPoint.getStrideCadence() );
				}

                Double strideLength = timeSeriesPoint.getStrideLength();
				if( strideLength != null && strideLength > 0 && !strideLength.isInfinite() && !strideLength.isNaN() )
				{
					workoutBuilder.addStrideLengthEvent( time, timeSeriesPoint.getStrideLength() );
				}

                if( timeSeriesPoint.getGroundContactTime() != null && timeSeriesPoint.getGroundContactTime() > 0 )
				{
                    workoutBuilder.addGroundContactTimeEvent( time, timeSeriesPoint.getGroundContactTime() );
				}

				// Foot strike angle is forwarded whenever present, including zero or negative
				// angles.
				if( timeSeriesPoint.getFootStrikeAngle() != null )
				{
					workoutBuilder.addFootStrikeAngleEvent( time, timeSeriesPoint.getFootStrikeAngle() );
				}
			}
		}

		// Drop the whole steps series if even its retained total is implausible for the workout's duration.
		boolean seriesTotalDropped = workoutInfo != null
				&& !WorkoutStepsPlausibility.isPlausibleTotal(
				(int) Math.min( Integer.MAX_VALUE, keptTotal ), plausibilityElapsedSeconds( workoutInfo ) );

		// Write the kept points only when the total is plausible; otherwise drop the whole series.
		if( !seriesTotalDropped )
		{
			for( int i = 0; i < keptSteps.size(); i++ )
			{
				workoutBuilder.addStepsEvent( keptStepsTimes.get( i ), keptSteps.get( i ) );
			}
		}

		// The report fires when any point was dropped or the whole series was rejected; a series
		// with only plausible points logs nothing.
		if( totalPoints > 0 || seriesTotalDropped )
		{
			String detail = "localId=" + ( workoutInfo != null ? workoutInfo.getLocalId() : "null" )
					+ " droppedPoints=" + totalPoints
					+ " negativePoints=" + negativePoints
					+ " largestDropped=" + worstDropped
					+ " retainedSteps=" + keptTotal
					+ " seriesTotalDropped=" + seriesTotalDropped;
			reportImplausibleSteps( REPORTED_IMPLAUSIBLE_STEP_POINTS,
					"Dropped implausible step time-series data. " + detail + " See MMF-3923.", detail );
		}

		if ( timeSeries == null || timeSeries.isEmpty() )
		{
			workoutBuilder.setHasTimeSeries( false );
		}
		else
		{
			workoutBuilder.setHasTimeSeries(true);
		}
	}

  /**
   * Rebuilds TimeSeries records from an SDK workout's time series data; a workout with no time
   * series data yields a new empty list. Each series present is handed to one helper in a fixed
   * order, from distance to steps, and the helper's accumulated records are returned, with the
   * pending local id and pending id given to it at construction.
   */
  public List<TimeSeries> convertTimeSeriesFromTrimmed( Workout trimmedWorkout, String pendingLocalId, long pendingId )
	{
		TimeSeriesData timeSeriesData = trimmedWorkout.getTimeSeriesData();
		if( timeSeriesData == null)
		{
			return new ArrayList<>();
		}
      
    ConvertTimeSeriesFromTrimmedHelper converterHelper = new ConvertTimeSeriesFromTrimmedHelper( pendingLocalId, pendingId );

    if ( timeSeriesData.getDistanceTimeSeries() != null )
      converterHelper.convertDistance( trimmedWorkout.getTimeSeriesData().getDistanceTimeSeries() );

    if ( timeSeriesData.getSpeedTimeSeries() != null )
      converterHelper.convertSpeed( trimmedWorkout.getTimeSeriesData().getSpeedTimeSeries() );

    if ( timeSeriesData.getPositionTimeSeries() != null )
      converterHelper.convertPosition( trimmedWorkout.getTimeSeriesData().getPositionTimeSeries() );

    if ( timeSeriesData.getHeartRateTimeSeries() != null )
      converterHelper.convertHeartRate( trimmedWorkout.getTimeSeriesData().getHeartRateTimeSeries() );

    if ( timeSeriesData.getCyclingCadenceTimeSeries() != null )
      converterHelper.convertCyclingCadence( trimmedWorkout.getTimeSeriesData().getCyclingCadenceTimeSeries() );

    if ( timeSeriesData.getStrideCadenceTimeSeries() != null )
      converterHelper.convertStrideCadence( trimmedWorkout.getTimeSeriesData().getStrideCadenceTimeSeries() );

    if ( timeSeriesData.getStrideLengthTimeSeries() != null )
		{
      converterHelper.convertStrideLength( trimmedWorkout.getTimeSeriesData().getStrideLengthTimeSeries() );
    }

    if ( timeSeriesData.getGroundContactTimeTimeSeries() != null )
    {
      converterHelper.convertGroundContactTime( trimmedWorkout.getTimeSeriesData().getGroundContactTimeTimeSeries() );
    }

    if ( timeSeriesData.getFootStrikeAngleTimeSeries() != null )
    {
      converterHelper.convertFootStrikeAngle( trimmedWorkout.getTimeSeriesData().getFootStrikeAngleTimeSeries() );
    }

    if ( timeSeriesData.getPowerTimeSeries() != null )
    {
      converterHelper.convertPower( trimmedWorkout.getTimeSeriesData().getPowerTimeSeries() );
    }

    if ( timeSeriesData.getStepsTimeSeries() != null )
    {
      converterHelper.convertSteps( trimmedWorkout.getTimeSeriesData().getStepsTimeSeries() );
    }

    return converterHelper.getTimeSeries();
  }

	/**
	 * Maps SDK privacy levels back to WorkoutPrivacy and returns null for any other level; a null
	 * argument makes the enum switch throw NullPointerException, which is why the caller checks
	 * getPrivacy() first.
	 */
	public WorkoutPrivacy fromUaSdkPrivacy( Privacy.Level privacy )
	{
		switch( privacy )
		{
			case PUBLIC:
				return WorkoutPrivacy.PUBLIC;
			case PRIVATE:
				return WorkoutPrivacy.PRIVATE;
			case FRIENDS:
				return WorkoutPrivacy.FRIENDS;
			default:
				return null;
		}
	}

	public WorkoutInfo fromUaSdkWorkout( Workout workout )
	{
		// Same conversion with no route, so route name and route id come only from the workout's
		// route reference.
		return fromUaSdkWorkout( workout, null );
	}

	/**
	 * Builds a new WorkoutInfo from an SDK workout, copying only fields the workout has set and
	 * leaving the others at WorkoutInfo's defaults. Speeds are converted to miles per hour and
	 * paces are derived from them, energy is converted to whole calories, and a given route
	 * overrides the route id taken from the workout.
	 */
	public WorkoutInfo fromUaSdkWorkout( Workout workout, Route route )
	{
		WorkoutInfo workoutInfo = new WorkoutInfo();

		if( workout.getReferenceKey() != null )
		{
			workoutInfo.setLocalId( workout.getReferenceKey() );
		}
		else
		{
			// A workout without a reference key gets a new manual local id, so the result always
			// has a local id.
			workoutInfo.setLocalId( PendingWorkoutManager.createManualLocalId() );
		}

		if( workout.getUserRef() != null )
		{
			workoutInfo.setUserId( workout.getUserRef().getId() );
		}

		if( workout.getRef() != null && workout.getRef().getId() != null )
		{
			workoutInfo.setWorkoutId( workout.getRef().getId() );
		}

		if( workout.getName() != null )
		{
			workoutInfo.setName( workout.getName() );
		}

		if( workout.getPrivacy() != null )
		{
			workoutInfo.setPrivacy( fromUaSdkPrivacy( workout.getPrivacy().getLevel() ) );
		}

		if( workout.getCreatedTime() != null )
		{
			workoutInfo.setServerCreateDate( workout.getCreatedTime() );
		}

		if( workout.getActivityTypeRef() != null )
		{
			workoutInfo.setActivityTypeId( workout.getActivityTypeRef().getId() );
		}

		if( workout.getStartTime() != null )
		{
			workoutInfo.setStartDateTime( workout.getStartTime() );
		}

		if( workout.getAggregates().getElapsedTimeTotal() != null && workout.getStartTime() != null )
		{
			// The end date is the start plus the elapsed total in whole seconds; longValue drops
			// the fraction. Example: 1500.7 s gives an end 1,500,000 ms after the start.
			long endTime = workout.getStartTime().getTime() + workout.getAggregates().getElapsedTimeTotal().longValue() * 1000;
			workoutInfo.setEndDateTime( new Date( endTime ) );
		}

		if( workout.getRouteRef() != null && workout.getRouteRef().getId() != null )
		{
			// The SDK route id is a string; Long.parseLong throws NumberFormatException if it is
			// not numeric, and that exception leaves this method.
			workoutInfo.setRouteId( Long.parseLong( workout.getRouteRef().getId() ) );
		}

		if( workout.getAggregates().getActiveTimeTotal() != null )
		{
			workoutInfo.setTimeTaken( workout.getAggregates().getActiveTimeTotal().intValue() );
		}

		// Distance is copied even when null, unlike most other aggregates here.
		workoutInfo.setDistanceMeters( workout.getAggregates().getDistanceTotal() );

		if( workout.getAggregates().getMetabolicEnergyTotal() != null )
		{
			double totalEnergyCals = Convert.joulesToCalories( workout.getAggregates().getMetabolicEnergyTotal() ).doubleValue();
			workoutInfo.setCaloriesBurned( (int)Math.round(totalEnergyCals) );
		}

		if( workout.getNotes() != null )
		{
			workoutInfo.setNotes( workout.getNotes() );
		}

		if( workout.getAggregates().getHeartRateAvg() != null )
		{
			workoutInfo.setAvgHr( workout.getAggregates().getHeartRateAvg() );
		}
		if( workout.getAggregates().getHeartRateMin() != null )
		{
			workoutInfo.setMinHr( workout.getAggregates().getHeartRateMin() );
		}
		if( workout.getAggregates().getHeartRateMax() != null )
		{
			workoutInfo.setMaxHr( workout.getAggregates().getHeartRateMax() );
		}

		//pace and speeds are derived fields
		if( workout.getAggregates().getSpeedAvg() != null )
		{
			// Average pace and average speed both come from the same SDK average speed, so they
			// always describe the same value in two units.
			workoutInfo.setAvgPace( derivePaceFromSpeed(workout.getAggregates().getSpeedAvg()) );
		}
		if( workout.getAggregates().getSpeedMax() != null )
		{
			workoutInfo.setMaxPace( derivePaceFromSpeed(workout.getAggregates().getSpeedMax()).floatValue() );
		}
		if( workout.getAggregates().getSpeedMin() != null )
		{
			workoutInfo.setMinPace( derivePaceFromSpeed(workout.getAggregates().getSpeedMin()).floatValue() );
		}
		// Speeds go from metres per second back to miles per hour, the reverse of
		// updateAggregates; only the average stays a Double, while max and min become floats.
		if( workout.getAggregates().getSpeedAvg() != null )
		{
			workoutInfo.setAvgSpeed( Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedAvg()) );
		}
		if( workout.getAggregates().getSpeedMin() != null )
		{
			workoutInfo.setMinSpeed( Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedMin()).floatValue() );
		}
		if( workout.getAggregates().getSpeedMax() != null )
		{
			workoutInfo.setMaxSpeed( Convert.meterPerSecToMilePerHour(workout.getAggregates().getSpeedMax()).floatValue() );

		}

		if( workout.getAggregates().getPowerAvg() != null )
		{
			workoutInfo.setAvgPower( workout.getAggregates().getPowerAvg().floatValue() );
		}
		if( workout.getAggregates().getPowerMax() != null )
		{
			workoutInfo.setMaxPower( workout.getAggregates().getPowerMax().floatValue() );
		}
		if( workout.getAggregates().getPowerMin() != null )
		{
			workoutInfo.setMinPower( workout.getAggregates().getPowerMin().floatValue() );
		}
		if( workout.getAggregates().getCadenceMin() != null )
		{
			workoutInfo.setMinCadence( workout.getAggregates().getCadenceMin().floatValue() );
		}
		if( workout.getAggregates().getCadenceMax() != null )
		{
			workoutInfo.setMaxCadence( workout.getAggregates().getCadenceMax().floatValue() );
		}
		if( workout.getAggregates().getCadenceAvg() != null )
		{
			workoutInfo.setAvgCadence( workout.getAggregates().getCadenceAvg().floatValue() );
		}
		if( workout.getAggregates().getStepsTotal() != null )
		{
			workoutInfo.setStepsNumber( workout.getAggregates().getStepsTotal() );
		}

		if( workout.getAggregates().getFootStrikeAngleAvg() != null )
		{
			workoutInfo.setAvgFootstrikeAngle( workout.getAggregates().getFootStrikeAngleAvg().floatValue() );
		}

		if( workout.getAggregates().getGroundContactTimeAvg() != null )
		{
			workoutInfo.setAvgGroundContactTime( workout.getAggregates().getGroundContactTimeAvg().floatValue() );
		}

		if( workout.getAggregates().getStrideLengthAvg() != null )
		{
			workoutInfo.setAvgStrideLength( workout.getAggregates().getStrideLengthAvg().floatValue() );
		}
		
		if ( workout.getUserGearRef() != null )
		{
			workoutInfo.setUserGearId( workout.getUserGearRef().getId() );
		}
		
		if( workout.getWorkoutAttributionRefList() != null && !workout.getWorkoutAttributionRefList().isEmpty() )
		{
			for ( WorkoutAttributionRef workoutAttributionRef : workout.getWorkoutAttributionRefList() )
			{
				// Each attribution reference contributes its id, which buildWorkoutMeta later
				// passes back as the attribution name.
				workoutInfo.addAttribution( workoutAttributionRef.getId() );
			}
		}

		// The route is applied after the workout's route reference, so its id replaces any id set
		// above; its name is taken only from here.
		if( route != null )
		{
			if ( route.getName() != null )
			{
				workoutInfo.setRouteName( route.getName() );
			}
			if( route.getRef() != null )
			{
				workoutInfo.setRouteId( Long.parseLong( route.getRef().getId() ) );
			}
		}


		// A workout that does not say whether its name is the default is treated as having a
		// default name.
		if ( workout.getIsDefaultName() != null )
		{
			workoutInfo.setDefaultName(workout.getIsDefaultName());
		}
		else
		{
			workoutInfo.setDefaultName( true );
		}

		if ( workout.getContexts() != null )
		{
			workoutInfo.setContexts( workout.getContexts() );
		}

		return workoutInfo;
	}

	/**
	 * Wraps a raw activity type id in an SDK reference without checking it; buildWorkoutMeta
	 * passes "1" when no id is stored.
	 */
	public ActivityTypeRef toUaSdkActivityTypeRef( String id ) 
	{
		ActivityTypeRef activityTypeRef = ActivityTypeRef.getBuilder()
				.setActivityTypeId( id )
				.build();
		return activityTypeRef;
	}

	/**
	 * Maps app privacy values to SDK levels and returns null for any other value; a null argument
	 * throws NullPointerException from the switch, so buildWorkoutMeta checks for null and
	 * substitutes PRIVATE.
	 */
	public Privacy.Level toUaSdkPrivacy( WorkoutPrivacy privacy )
	{
		switch( privacy )
		{
			case PUBLIC:
				return Privacy.Level.PUBLIC;
			case PRIVATE:
				return Privacy.Level.PRIVATE;
			case FRIENDS:
				return Privacy.Level.FRIENDS;
			default:
				return null;
		}
	}

	public RouteRef toUaSdkRouteRef( Long id )
	{
		// The numeric route id is sent as its decimal string; a null id throws
		// NullPointerException here, so callers check it first.
		String stringId = id.toString();

		RouteRef routeRef = RouteRef.getBuilder()
				.setId( stringId )
				.build();

		return routeRef;
	}

	public UserGearRef toUaSdkUserGearRef( String id )
	{
		UserGearRef userGearRef = UserGearRef.getBuilder()
				.setGearId( id )
				.build();

		return userGearRef;
	}

	/**
	 * Builds a new SDK workout for creation, filling metadata and then the aggregates and time
	 * series from the local records.
	 */
	public Workout toUaSdkWorkout( WorkoutInfo workoutInfo, PendingWorkout pendingWorkout,
			List<TimeSeries> timeSeries )
	{
		WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderCreate();

    buildWorkoutMeta( workoutBuilder, workoutInfo, pendingWorkout );

    // only update the aggregates from info if we don't have a time series
    if ( timeSeries == null || timeSeries.isEmpty() )
    {
      // When a time series is present, appendTimeSeries is the only source of data beyond the
      // metadata; this overload never calls updateAggregates in that case.
      updateAggregates( workoutBuilder, workoutInfo );
    }

		// Called even with a null or empty list so that hasTimeSeries is set to false.
		appendTimeSeries( workoutBuilder, timeSeries, workoutInfo );

		Workout workout = workoutBuilder.build();
		return workout;
	}

	/**
	 * Builds an update from an existing SDK workout. Unlike the create path, it always applies
	 * aggregates, and it does so after the time series, so the stored summary values are written
	 * last. workoutInfo must not be null, because its extension data is read before any null
	 * check.
	 */
	public Workout toUaSdkWorkout( Workout trimmedWorkout, WorkoutInfo workoutInfo,
			PendingWorkout pendingWorkout, List<TimeSeries> timeSeries )
	{
    // A non-empty replacement time series is what marks the update as trimmed for the update
    // builder.
    boolean isTrimmed = timeSeries != null && !timeSeries.isEmpty();

    WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate( trimmedWorkout, isTrimmed );

    // Set the extension info
    workoutBuilder.setExtensionData( workoutInfo.getExtension() );

    buildWorkoutMeta(workoutBuilder, workoutInfo, pendingWorkout);

    appendTimeSeries( workoutBuilder, timeSeries, workoutInfo );
    
    updateAggregates( workoutBuilder, workoutInfo );

		Workout workout = workoutBuilder.build();
		return workout;
	}

	public Workout copyAndRemoveTimeSeries( Workout trimmedWorkout)
	{
    // Builds an update from the workout with the trimmed flag set to true and changes nothing else
    // on the builder before building.
    WorkoutBuilder workoutBuilder = workoutManager.getWorkoutBuilderUpdate( trimmedWorkout, true );
    Workout workout = workoutBuilder.build();
    return workout;
	}

  /**
   * Wraps a server workout id in an SDK reference without checking it.
   */
  public WorkoutRef toUaSdkWorkoutRef( String workoutId )
	{
		WorkoutRef workoutRef = WorkoutRef.getBuilder()
				.setId( workoutId )
				.build();

		return workoutRef;
	}
}
