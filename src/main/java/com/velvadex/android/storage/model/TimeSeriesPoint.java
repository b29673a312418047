/*
 * Holds one sample of a recorded time series: a timestamp plus an optional time offset, location,
 * heart rate, distance, cadence, speed and power. Every field is boxed, so null can mark a value
 * that was not recorded. Equality and hashing read the current values of every field except
 * timeoffset. Changing any of those other fields through a setter therefore changes how the point
 * compares and hashes.
 */
package com.velvadex.android.storage.model;

import android.location.Location;

public class TimeSeriesPoint
{
	private Long timestamp = null;
	private Long timeoffset = null;
	private Location location = null;
	private Integer heartrate = null;
	private Double distance = null;
	private Integer cadence = null;
	private Double speed = null;
	private Double power = null;

	/**
	 * Only the timestamp is set; every other field stays null until its setter is called.
	 */
	public TimeSeriesPoint(Long timestampSec)
	{
		this.timestamp = timestampSec;
	}
	
	/**
	 * Any argument may be null, and each is stored as given.
	 */
	public TimeSeriesPoint(Long timestamp, Long timeoffset, Location loc, Integer hr, Double distance, Integer cadence, Double spd, Double pwr)
	{
		this.timestamp = timestamp;
		this.timeoffset = timeoffset;
		this.location = loc;
		this.heartrate = hr;
		this.distance = distance;
		this.cadence = cadence;
		this.speed = spd;
		this.power = pwr;
	}

	@Override
	public String toString() 
	{
		// A null distance prints with a leading space, so this output is not uniformly delimited.
		@SuppressWarnings("nls")
		StringBuilder string = new StringBuilder().append(getClass().getName())
				.append("[")
				.append("timestamp=").append(timestamp==null ? "null" : timestamp.toString())
				.append(",timeoffset=").append(timeoffset==null ? "null" : timeoffset.toString())
				.append(",location=").append(location==null ? "null" : location.toString())
				.append(",heartrate=").append(heartrate==null ? "null" : heartrate.toString())
				.append(",distance=").append(distance==null  ? " null" :  distance.toString())
				.append(",cadence=").append(cadence==null ? "null" : cadence.toString())
				.append(",speed=").append(speed==null ? "null" : speed.toString())
				.append(",power=").append(power==null ? "null" : power.toString())
				.append("]");
		return string.toString();
	}
	
	/**
	 * Two points are equal when each field is null in both or equal by equals(). timeoffset is not
	 * compared, and hashCode uses the same fields.
	 */
	@Override
	public boolean equals(Object object) 
	{
		boolean returnValue = false;
		if( object != null && object instanceof TimeSeriesPoint == true )
		{
			TimeSeriesPoint tsp = (TimeSeriesPoint)object;
			// The first seven tests pass only when a field is non-null on both sides or null on
			// both, so a field null on exactly one side fails here. The later equals calls then
			// only need to guard a null on this side. Example: two points with timestamp 10 and
			// heartrate 120 but timeoffset 0 and 5 are equal.
			if( (this.cadence != null && tsp.cadence != null || this.cadence == tsp.cadence)
					&& (this.distance != null && tsp.distance != null|| this.distance == tsp.distance)
					&& (this.heartrate != null && tsp.heartrate != null|| this.heartrate == tsp.heartrate)
					&& (this.power != null && tsp.power != null|| this.power == tsp.power)
					&& (this.speed != null && tsp.speed != null|| this.speed == tsp.speed)
					&& (this.timestamp != null && tsp.timestamp != null|| this.timestamp == tsp.timestamp)
					&& (this.location != null && tsp.location != null|| this.location == tsp.location)
					&& (this.cadence == null || this.cadence.equals(tsp.cadence))
					&& (this.distance == null || this.distance.equals(tsp.distance))
					&& (this.heartrate == null || this.heartrate.equals(tsp.heartrate))
					&& (this.power == null || this.power.equals(tsp.power))
					&& (this.speed == null || this.speed.equals(tsp.speed))
					&& (this.timestamp == null || this.timestamp.equals(tsp.timestamp))
					&& (this.location == null || this.location.equals(tsp.location)))
			{
				returnValue = true; // TimeSeriesPoint must be equal
			}
		}
		return returnValue;
	}
	
	@Override
	public int hashCode()
	{
		// Feeds the seven compared fields, in order, through the 17/31 multiply-add, counting a
		// null field as 0; int overflow simply wraps. Because equals reads the same fields, equal
		// points get equal hashes.
		int result = 17;
		result = 31 * result + (cadence == null ? 0 : cadence.hashCode());
		result = 31 * result + (distance == null ? 0 : distance.hashCode());
		result = 31 * result + (heartrate == null ? 0 : heartrate.hashCode());
		result = 31 * result + (power == null ? 0 : power.hashCode());
		result = 31 * result + (speed == null ? 0 : speed.hashCode());
		result = 31 * result + (timestamp == null ? 0 : timestamp.hashCode());
		result = 31 * result + (location == null ? 0 : location.hashCode());
		return result;
	}
	
	public Long getTimestamp()
	{
		return timestamp;
	}
	/**
	 * Changing this or any other compared field while the point sits in a hash-based collection
	 * leaves it filed under its old hash.
	 */
	public void setTimestamp(Long timestamp)
	{
		this.timestamp = timestamp;
	}
	public Long getTimeoffset()
	{
		return timeoffset;
	}
	/**
	 * timeoffset takes no part in equals or hashCode, so changing it does not affect either.
	 */
	public void setTimeoffset(Long timeoffset)
	{
		this.timeoffset = timeoffset;
	}
	public Location getLocation()
	{
		return location;
	}
	public void setLocation(Location location)
	{
		this.location = location;
	}
	public Integer getHeartrate()
	{
		return heartrate;
	}
	public void setHeartrate(Integer heartrate)
	{
		this.heartrate = heartrate;
	}
	public Double getDistance()
	{
		return distance;
	}
	public void setDistance(Double distance)
	{
		this.distance = distance;
	}
	public Integer getCadence()
	{
		return cadence;
	}
	public void setCadence(Integer cadence)
	{
		this.cadence = cadence;
	}
	public Double getSpeed()
	{
		return speed;
	}
	public void setSpeed(Double speed)
	{
		this.speed = speed;
	}
	public Double getPower()
	{
		return power;
	}
	public void setPower(Double power)
	{
		this.power = power;
	}
	
}
