package com.ralrevio.api;

/// This class contains the various settings that effect the way data in the app is displayed.
/// It also contains default values that can be used by the app.
public class WFDisplaySettings {
	/// The system default value used for the staleDataTimeout property of this class.
	public static final float DEFAULT_STALE_DATA_TIMEOUT = 5.0f;
	
	/// The system default value used for the staleDataString property of this class.
	public static final String DEFAULT_STALE_DATA_STRING = "--";
	
	/// The system default value used for the useMetricUnits property of this class.
	public static final boolean DEFAULT_METRIC_UNITS = false;
	
    /// The system default value used for the bikeWheelCircumference property of this class.
	public static final float DEFAULT_BIKE_WHEEL_CIRCUMFERENCE = 2.07f;
    
    /// The system default value used for the bikeCoastingTimeout property of this class.
	public static final float DEFAULT_BIKE_COASTING_TIMEOUT = 3.0f;

    /// Timeout after which sensor data counts as stale.
    /// Default - 5.0f
	public float staleDataTimeout;

    /// String used for stale data.
	/// Default - "--"
	public String staleDataString;
	
    /// Whether metric units are used.
	/// Default - false
    public boolean useMetricUnits;
	
    /// Bicycle wheel circumference.
    /// Default - 2.07
	public float bikeWheelCircumference;
    
    /// Bike coasting timeout.
    /// Default - 3.0f
	public float bikeCoastingTimeout;
	
	/**
	 * Every field starts at its matching DEFAULT_ constant.
	 */
	public WFDisplaySettings() {
		staleDataTimeout = DEFAULT_STALE_DATA_TIMEOUT;
		staleDataString = DEFAULT_STALE_DATA_STRING;
		useMetricUnits = DEFAULT_METRIC_UNITS;
		bikeWheelCircumference = DEFAULT_BIKE_WHEEL_CIRCUMFERENCE;
		bikeCoastingTimeout = DEFAULT_BIKE_COASTING_TIMEOUT;
	}
	
	/**
	 * A null argument leaves all current values unchanged; the string reference is shared, not
	 * copied.
	 */
	public void copyFrom(WFDisplaySettings newSettings) {
		if (newSettings != null) {
			staleDataTimeout = newSettings.staleDataTimeout;
			staleDataString = newSettings.staleDataString;
			useMetricUnits = newSettings.useMetricUnits;
			bikeWheelCircumference = newSettings.bikeWheelCircumference;
			bikeCoastingTimeout = newSettings.bikeCoastingTimeout;
		}
	}	
}
