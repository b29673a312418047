package com.ralrevio.api.data;

/**
 * Raw footpod page values plus common pages; commonData is created up front so callers never see
 * it null.
 */
public class WFFootpodRawData extends WFSensorData {
	public enum UseState
	{
	    WF_FOOTPOD_USE_STATE_INACTIVE,
	    WF_FOOTPOD_USE_STATE_ACTIVE,
	    WF_FOOTPOD_USE_STATE_UNSPECIFIED
	};
	
	public enum UnitHealth
	{
	    WF_FOOTPOD_UNIT_HEALTH_OK,
	    WF_FOOTPOD_UNIT_HEALTH_ERROR,
	    WF_FOOTPOD_UNIT_HEALTH_WARNING
	};
	public WFFootpodRawData(long time) {
        super(time);
        commonData = new WFCommonData();
    }
    
    /** footpod's last valid latency value */
    public short latency;
    		
    /** footpod's last valid instantaneous speed */
    public float instantaneousSpeed;
    
    /** footpod's last valid distance */
    public float distance;
    		
    /** footpod's last valid cadence */
    public float cadence;
    
    /** footpod's last valid stride count */
    public short   strideCount;
    
    /** footpod's last valid use state */
    public UseState     useState;
    
    /** footpod's unit health */
    public UnitHealth    unitHealth;
    
    /** footpod's last valid module location */
    public short   moduleLocation;
    
    /** footpod's last valid time */
    public float lastTime;
    
    /** common pages */
    public WFCommonData commonData;
};
