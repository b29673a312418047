/*
 * Maps integer cell ids to DataCellEnum constants and builds the matching DataCell subclass. It
 * also reports which sensor data types each cell needs and whether all of them or just any one
 * must be supported. isCellReady combines those two lookups with HwSensorController to decide
 * whether a cell can show live data. Each int overload first resolves its id through
 * getDataCellEnum, which returns null for an unknown id.
 */
package com.velvadex.android.activity.datacell;

import android.app.Activity;
import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.activity.datacell.DataCell.SensorRelation;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;

public class DataCellFactory
{
	/**
	 * Groups the cell constants into core, ANT statistics and BTLE statistics.
	 */
	public static enum SensorList
	{
		CORE,
		ANT_STATS,
		BTLE_STATS
	};
	
	public static enum DataCellEnum
	{
		/**
		 * EMPTY uses the no-argument constructor, so its id stays -1, its resId 0 and its type
		 * null; getDataCellEnum(-1) therefore returns EMPTY.
		 */
		EMPTY,
		CORE_TIME(1, R.string.time, SensorList.CORE),
		CORE_DISTANCE(2, R.string.distance, SensorList.CORE),
		CORE_PACE(3, R.string.pace, SensorList.CORE),
		CORE_SPEED(4, R.string.speed, SensorList.CORE),
		CORE_CALORIES(5, R.string.calories, SensorList.CORE),
		ANT_HEARTRATE(101, R.string.heartrate, SensorList.ANT_STATS),
		ANT_BIKESPEED(102, R.string.speed, SensorList.ANT_STATS),
		ANT_CADENCE(103, R.string.cadence, SensorList.ANT_STATS),
		ANT_STRIDE(104, R.string.StrideTitle, SensorList.ANT_STATS),
		ANT_SPEEDANDCADENCE(105, R.string.sensorNameBikeSpeedCadence, SensorList.ANT_STATS),
		ANT_POWER(106, R.string.sensorNameBikePower, SensorList.ANT_STATS),
		
		BTLE_HEARTRATE(101, R.string.heartrate, SensorList.BTLE_STATS);

		private int     id  = -1;
		private int     resId;
		private String  name = null;
		private SensorList type = null;
		
		private DataCellEnum()
		{
		}
		
		private DataCellEnum(int id, int resId, SensorList type)
		{
			this.id = id;
			this.resId = resId;
			this.type = type;
		}
		
		public int getId()
		{
			return id;
		}
		
		/**
		 * The name is read from resources on the first call and cached in the constant for later
		 * calls.
		 */
		public String getName()
		{
			if (name == null)
				name = MMFApplication.res.getString(resId);
			
			return name;
		}
		
		public SensorList getType()
		{
			return type;
		}
	};

	public static DataCellEnum getDataCellEnum(int id)
	{
		// Scans in declaration order and returns the first match; since ANT_HEARTRATE comes before
		// BTLE_HEARTRATE and both use 101, getDataCellEnum(101) returns ANT_HEARTRATE.
		for (DataCellEnum type : DataCellEnum.values())
			if (type.getId() == id)
				return type;
		
		MmfLogger.error("No known cell for id " + id);
		
		// getDataCell and isCellReady handle this null themselves, but getRequiredUpdate and
		// getSensorRelation need a known id, because switching on a null enum throws
		// NullPointerException.
		return null;
	}

	
	public static DataCell getDataCell(int id, Activity activity)
	{
		return getDataCell(getDataCellEnum(id), activity);
	}
	
	// This is what actually creates the cell
	public static DataCell getDataCell(DataCellEnum id, Activity activity)
	{
		DataCell ret = null;
		
		// Checked before the switch, which would throw on null; an unknown int id therefore yields
		// an empty cell.
		if (id == null)
			return new DataCellEmpty(activity);
		
		switch (id)
		{
			case CORE_TIME:
				ret = new DataCellTime(activity);
				break;
			
			case CORE_DISTANCE:
				ret = new DataCellDistance(activity);
				break;
			
			case CORE_PACE:
				ret = new DataCellPace(activity);
				break;
			
			case CORE_SPEED:
			// Both speed constants build the same DataCellSpeed class.
			case ANT_BIKESPEED:
				ret = new DataCellSpeed(activity);
				break;
			
			case CORE_CALORIES:
				ret = new DataCellCalories(activity);
				break;
			
			case ANT_HEARTRATE:
				ret = new DataCellHeartRate(activity);
				break;
			
			case ANT_SPEEDANDCADENCE :
				ret = new DataCellSpeedCadence(activity);
				break;
			
			case ANT_STRIDE :
				ret = new DataCellStride(activity);
				break;
			
			case ANT_CADENCE :
				ret = new DataCellCadence(activity);
				break;
			
			case ANT_POWER :
				ret = new DataCellPower(activity);
				break;
			
			// Any constant without its own case, EMPTY included, logs an error and gets an empty
			// cell, so every path returns a non-null cell.
			default :
				MmfLogger.error(id.toString() + " does not have a getDataCell value.");
				ret = new DataCellEmpty(activity);
				break;
		}
		
		return ret;
	}

	
	
	
	
	public static HwSensorType[] getRequiredUpdate(int id)
	{
		return getRequiredUpdate(getDataCellEnum(id));
	}
	
	public static HwSensorType[] getRequiredUpdate(DataCellEnum id)
	{
		HwSensorType[] types = null;
		
		switch (id)
		{
			case CORE_TIME :
				types = DataCellTime.REQUIRED_SENSORS;
				break;
			
			case CORE_DISTANCE :
				types = DataCellDistance.REQUIRED_SENSORS;
				break;
			
			case CORE_PACE :
				types = DataCellPace.REQUIRED_SENSORS;
				break;
			
			case CORE_SPEED :
			case ANT_BIKESPEED :
				types = DataCellDistance.REQUIRED_SENSORS;
				break;
			
			case CORE_CALORIES :
				types = DataCellCalories.REQUIRED_SENSORS;
				break;
			
			case ANT_HEARTRATE :
			case BTLE_HEARTRATE :
				types = DataCellHeartRate.REQUIRED_SENSORS;
				break;
		
			case ANT_SPEEDANDCADENCE :
				types = DataCellSpeedCadence.REQUIRED_SENSORS;
				break;
			
			case ANT_STRIDE :
				types = DataCellStride.REQUIRED_SENSORS;
				break;
			
			case ANT_CADENCE :
				types = DataCellCadence.REQUIRED_SENSORS;
				break;
			
			case ANT_POWER :
				types = DataCellPower.REQUIRED_SENSORS;
				break;
			
			default :
				// Constants not listed here get the empty requirement array.
				types = DataCellEmpty.REQUIRED_SENSORS;
				break;
		}
		
		return types;
	}
	
	
	
	
	
	public static SensorRelation getSensorRelation(int id)
	{
		return getSensorRelation(getDataCellEnum(id));
	}
	
	
	public static SensorRelation getSensorRelation(DataCellEnum id)
	{
		SensorRelation relation = null;
		
		switch (id)
		{
			case CORE_TIME :
				relation = DataCellTime.SENSOR_RELATION;
				break;
			
			case CORE_DISTANCE :
				relation = DataCellTime.SENSOR_RELATION;
				break;
			
			case CORE_PACE :
				relation = DataCellPace.SENSOR_RELATION;
				break;
			
			case CORE_SPEED :
			case ANT_BIKESPEED :
				relation = DataCellDistance.SENSOR_RELATION;
				break;
			
			case CORE_CALORIES :
				relation = DataCellCalories.SENSOR_RELATION;
				break;
			
			case ANT_HEARTRATE :
				relation = DataCellHeartRate.SENSOR_RELATION;
				break;
		
			case ANT_SPEEDANDCADENCE :
				relation = DataCellSpeedCadence.SENSOR_RELATION;
				break;
			
			case ANT_STRIDE :
				relation = DataCellStride.SENSOR_RELATION;
				break;
			
			case ANT_CADENCE :
				relation = DataCellCadence.SENSOR_RELATION;
				break;
			
			case ANT_POWER :
				relation = DataCellPower.SENSOR_RELATION;
				break;
			
			default :
				// Constants not listed here fall back to ANY.
				relation = SensorRelation.ANY;
				break;
		}
		
		return relation;
	}
	
	
	
	
	
	public static boolean isCellReady(Context c, int id)
	{
		return isCellReady(c, getDataCellEnum(id));
	}
	
	
	public static boolean isCellReady(Context c, DataCellEnum id)
	{
		boolean ret = false;
		
		// Null is mapped to EMPTY first because the switches in getRequiredUpdate and
		// getSensorRelation would throw on null.
		if (id == null)
			id = DataCellEnum.EMPTY;
		
		HwSensorType[] required = getRequiredUpdate(id);
		
		switch (getSensorRelation(id))
		{
			// Stops at the first supported type; for cadence, an unsupported bike type followed by
			// a supported walk type gives true. With an empty list the loop never runs and the
			// result stays false.
			case ANY:
				for (HwSensorType dut : required)
				{
					ret = HwSensorController.isDataUpdateTypeSupported(c, dut);
					if (ret)
						break;
				}
				break;
				
			// Starts true and stops at the first unsupported type, so an empty list yields true.
			case ALL:
				ret = true;
				for (HwSensorType dut : required)
				{
					ret = HwSensorController.isDataUpdateTypeSupported(c, dut);
					if (!ret)
						break;
				}
				break;
		}
		
		return ret;
	}
}
