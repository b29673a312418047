package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.ua.zenvenix.workout.WorkoutCyclingCadenceEntry;
import com.ua.zenvenix.workout.WorkoutDistanceEntry;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPowerEntry;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;
import com.ua.zenvenix.workout.WorkoutStepsEntry;
import com.ua.zenvenix.workout.WorkoutStrideCadenceEntry;
import com.ua.zenvenix.workout.WorkoutStrideLengthEntry;
import com.ua.zenvenix.workout.BaseTimeSeriesEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Turns a trimmed workout's SDK time series back into the local rows of a pending workout: the
 * samples of every kind taken at the same offset share one row, and rows come out in time order.
 */
class ConvertTimeSeriesFromTrimmedHelper
{
	private final String pendingLocalId;
	private final TreeMap<Long, TimeSeries> rows = new TreeMap<>();

	/** Local rows are keyed by the pending workout's local id alone; its row id is not stored in them. */
	ConvertTimeSeriesFromTrimmedHelper( String pendingLocalId, long pendingId )
	{
		this.pendingLocalId = pendingLocalId;
	}

	/** The row at the entry's offset (seconds in the SDK, milliseconds locally). */
	private TimeSeries row( BaseTimeSeriesEntry entry )
	{
		long offsetMs = Math.round( entry.getOffset() * 1000.0 );
		TimeSeries row = rows.get( offsetMs );
		if( row == null )
		{
			row = new TimeSeries();
			row.setLocalId( pendingLocalId );
			row.setTimeOffset( offsetMs );
			rows.put( offsetMs, row );
		}
		return row;
	}

	void convertDistance( Iterable<WorkoutDistanceEntry> series )
	{
		for( WorkoutDistanceEntry entry : series ) row( entry ).setDistance( entry.getDistance() );
	}

	void convertSpeed( Iterable<WorkoutSpeedEntry> series )
	{
		for( WorkoutSpeedEntry entry : series ) row( entry ).setSpeed( entry.getInstantaneousSpeed() );
	}

	void convertPosition( Iterable<WorkoutPositionEntry> series )
	{
		for( WorkoutPositionEntry entry : series )
		{
			TimeSeries row = row( entry );
			row.setLatitude( entry.getLatitude() );
			row.setLongitude( entry.getLongitude() );
			row.setAltitude( entry.getElevation() );
		}
	}

	void convertHeartRate( Iterable<WorkoutHeartRateEntry> series )
	{
		for( WorkoutHeartRateEntry entry : series ) row( entry ).setHeartRate( entry.getBpm() );
	}

	void convertCyclingCadence( Iterable<WorkoutCyclingCadenceEntry> series )
	{
		for( WorkoutCyclingCadenceEntry entry : series ) row( entry ).setCyclingCadence( (double) entry.getInstantaneousCadence() );
	}

	void convertStrideCadence( Iterable<WorkoutStrideCadenceEntry> series )
	{
		for( WorkoutStrideCadenceEntry entry : series ) row( entry ).setStrideCadence( (double) entry.getInstantaneousCadence() );
	}

	void convertStrideLength( Iterable<WorkoutStrideLengthEntry> series )
	{
		for( WorkoutStrideLengthEntry entry : series ) row( entry ).setStrideLength( entry.getInstantaneousStrideLength() );
	}

	void convertGroundContactTime( Iterable<WorkoutGroundContactTimeEntry> series )
	{
		for( WorkoutGroundContactTimeEntry entry : series ) row( entry ).setGroundContactTime( (int) Math.round( entry.getGroundContactTime() ) );
	}

	void convertFootStrikeAngle( Iterable<WorkoutFootStrikeAngleEntry> series )
	{
		for( WorkoutFootStrikeAngleEntry entry : series ) row( entry ).setFootStrikeAngle( (int) Math.round( entry.getFootStrikeAngle() ) );
	}

	void convertPower( Iterable<WorkoutPowerEntry> series )
	{
		for( WorkoutPowerEntry entry : series ) row( entry ).setPower( entry.getInstantaneousPower() );
	}

	void convertSteps( Iterable<WorkoutStepsEntry> series )
	{
		for( WorkoutStepsEntry entry : series ) row( entry ).setSteps( entry.getSteps() );
	}

	List<TimeSeries> getTimeSeries()
	{
		return new ArrayList<>( rows.values() );
	}
}
