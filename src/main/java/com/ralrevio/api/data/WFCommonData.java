package com.ralrevio.api.data;

/**
 * Common page data shared by several sensors; batteryStatus stays null until it is set.
 */
public class WFCommonData {
	public enum BatteryStatus
	{
	    /**
	     * Declaration order defines ordinal values, so reordering changes any ordinal-based
	     * mapping.
	     */
	    WF_BATTERY_STATUS_NOT_AVAILABLE,
	    WF_BATTERY_STATUS_NEW,
	    WF_BATTERY_STATUS_GOOD,
	    WF_BATTERY_STATUS_OK,
	    WF_BATTERY_STATUS_LOW,
	    WF_BATTERY_STATUS_CRITICAL
	};
	
    /** common data operating time */
    public long operatingTime;
    
    /** common data struct unique serial number */
    public long serialNumber;
    
    /** common data struct manufacturer ID */
    public short manufacturerId;
    
    /** common data struct model number */
    public short modelNumber;
    
    /** common data struct hardware version */
    public short hardwareVersion;
    
    /** common data struct software version */
    public short softwareVersion;
    
    /** common data struct battery level */
    public float batteryVoltage;
    
    /** common data struct battery status */
    public BatteryStatus batteryStatus;
};
