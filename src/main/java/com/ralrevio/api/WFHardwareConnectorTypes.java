package com.ralrevio.api;

/**
 * Shared constants and enums for the hardware connector.
 */
public final class WFHardwareConnectorTypes {
	
	// Public Types
	
    /// Maxiumum value for an unsigned long.
	public static final long MAX_ULONG = (0xFFFFFFFFL);

	/// Maxiumum value for an unsigned short.
	public static final int MAX_USHORT = (0xFFFF);

	/// Maxiumum value for an unsigned character.
	public static final short MAX_UCHAR = 255;
	
	/// ANT error codes
	public static enum WFAntError {
		
		/// Catch-all error code.
		WF_ANT_ERROR_UNSPECIFIED,
		
		/// Failed claiming interface
		WF_ANT_ERROR_CLAIM_FAILED,
		
		/// Failed to enable interface
		WF_ANT_ERROR_ENABLE_FAILED
	};
	
	


	/** 
	// Different types of sensors that can be connected to the WFHardwareConnector.
	*/
	public static class WFSensorType {

		// No sensor specified.
		public static final short WF_SENSORTYPE_NONE = 0;

		// Sensor that can supply bicycle powwer data.
		public static final short WF_SENSORTYPE_BIKE_POWER = 1;

		// Sensor that can supply bicycle speed data.
		public static final short WF_SENSORTYPE_BIKE_SPEED = 2;

		// Sensor that can supply bicycle cadence data.
		public static final short WF_SENSORTYPE_BIKE_CADENCE = 4;

		// Sensor that can supply bicycle speed and cadence data.
		public static final short WF_SENSORTYPE_BIKE_SPEED_CADENCE = 8;

		// Sensor that can supply footpod data.
		public static final short WF_SENSORTYPE_FOOTPOD = 16;

		// Sensor that can supply heart rate data.
		public static final short WF_SENSORTYPE_HEARTRATE = 32;

		// Sensor that can supply weight scale data.
		public static final short WF_SENSORTYPE_WEIGHT_SCALE = 64;

		// Sensor that can supply ANT FS devices.
		public static final short WF_SENSORTYPE_ANT_FS = 128;

		// Location sensor.
		public static final short WF_SENSORTYPE_LOCATION = 256;

		// Calorimeter sensor.
		public static final short WF_SENSORTYPE_CALORIMETER = 512;
	}

    /// Bicycle power types
    public static enum WFBikePowerType
    {
        /// Bike power has not been detected on this connection
		WF_BIKE_POWER_TYPE_UNIDENTIFIED,
        
        /// Power only type powermeter
		WF_BIKE_POWER_TYPE_POWER_ONLY,
    
        /// Crank torque
    	WF_BIKE_POWER_TYPE_CRANK_TORQUE,
    
        /// Wheel torque
    	WF_BIKE_POWER_TYPE_WHEEL_TORQUE,
    
        /// Crank torque frequency
    	WF_BIKE_POWER_TYPE_CTF,
    };

	/**
	 * connectAnt, suspend, resume and the ANT callbacks move between these states; only READY may
	 * be suspended and only SUSPENDED resumed.
	 */
	public static enum WFHardwareState {
		// ANT Service Disabled
		WF_HARDWARE_STATE_DISABLED, 
		
		// ANT Service not installed
		// Set when connectAnt is called and the ANT Service isn't installed.
		WF_HARDWARE_STATE_SERVICE_NOT_INSTALLED,
		
		// ANT service is suspended
		WF_HARDWARE_STATE_SUSPENDED, 
		
		// ANT Service ready
		WF_HARDWARE_STATE_READY
	};
	
}
