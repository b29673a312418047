/*
 * Holds one footpod reading, with speed in meters per second and distance in meters, and formats
 * it for display using the units and stale-data string from WFHardwareConnector.activeSettings().
 * Cadence, speed and pace first check isStale() against the receive time given to the constructor,
 * while distance is always formatted. Speed and pace also treat a speed under 0.01 as no reading,
 * which keeps pace from dividing by zero or a near-zero value.
 */
package com.ralrevio.api.data;

import com.ralrevio.api.WFDisplaySettings;
import com.ralrevio.api.WFHardwareConnector;

import java.text.DecimalFormat;

public class WFFootpodData extends WFSensorData {

    /** footpod's current speed
     * <p>stored internally in meters/s, can be converted to English units */
    public float instantaneousSpeed;
    
    /** footpod's total accumulated distance
     * <p>stored internally in meters, can be converted to English units */
    public float accumulatedDistance;
    
    /** footpod's total accumulated stride count */
    public long accumulatedStride;
    
    /** footpod's last timestamp */
    public long timestamp;

    public boolean timestampOverflow;
    
    /** footpod's cadence */
    public float cadence;
    
    /** footpod's last time value */
    public float lastTime;

    public WFFootpodData(long time) {
        super(time);
    }

    public String getFormattedDistance(boolean showUnits) {
        // Meters divided by 1000 gives km: 5000 m shows as 5.00 km, or 3.11 mi after the mile
        // factor.
        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        // internally we store meters
        double distanceMeters = accumulatedDistance / 1000.0;
        double distance;
        if (settings.useMetricUnits) {
            distance = distanceMeters;
        }
        else {
            distance = distanceMeters * 0.621371192;
        }
        
        String distanceStr = "";
        DecimalFormat df = new DecimalFormat("0.00");
        distanceStr = df.format(distance);
        if (showUnits) {
            if (settings.useMetricUnits)
                distanceStr += " km";
            else
                distanceStr += " mi";   
        }
        return distanceStr;
    }
    
    public String getFormattedCadence(boolean showUnits) {
        
        // Cadence is printed with two decimals whatever the unit setting, and the s/m suffix is
        // fixed.
        if (isStale())
            return WFHardwareConnector.activeSettings().staleDataString;
        else {
            
            String cadenceStr = "";
            DecimalFormat df = new DecimalFormat("0.00");
            cadenceStr = df.format(cadence);
            if (showUnits) {
                cadenceStr += " s/m";
            }
            return cadenceStr;
        }
    }

    public String getFormattedSpeed(boolean showUnits) {
        
        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        String speedStr = "";
        
        if (isStale())
            return settings.staleDataString;
        else {
            
            if (instantaneousSpeed < 0.01) {
                // near-zero speed is shown as stale
                speedStr = settings.staleDataString;
            }
            else {
                
                double speed;
    
                // 3.2808399 is feet per meter, so 2.5 m/s shows as 8.20 ft/s.
                if (settings.useMetricUnits)
                    speed = instantaneousSpeed;
                else
                    speed = instantaneousSpeed * 3.2808399;
    
                DecimalFormat df = new DecimalFormat("0.00");
                speedStr = df.format(speed);
                if (showUnits) {
                    if (settings.useMetricUnits)
                        speedStr += " m/s";
                    else
                        speedStr += " ft/s";
                }
            }
        }
        
        return speedStr;
    }

    public String getFormattedPace(boolean showUnits) {
        
        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        String paceStr = "";
        
        if (isStale())
            return settings.staleDataString;
        else {
        	// Same 0.01 floor as getFormattedSpeed, applied before the division below.
        	if(instantaneousSpeed < 0.01)
        	{
        		paceStr = settings.staleDataString;
        	}
        	else
        	{
            double pace; // in min/mile or min/km
            // 16.6667 is 1000/60 and 26.8224 is 1609.344/60, so dividing either by the speed in
            // m/s gives minutes per km or per mile.
            if (settings.useMetricUnits) {
                pace = 16.6667 / instantaneousSpeed; // convert meters/s to
                                                     // minutes/km
            }
            else {
                pace = 26.8224 / instantaneousSpeed; // convert meters/s to
                                                     // minutes/mile
            }
            // Truncates to whole seconds, then splits them into minutes and zero-padded seconds:
            // 3.0 m/s metric gives 5.5556 min, 333 s, shown as 5:33; imperial gives 8.9408 min,
            // 536 s, shown as 8:56.
            int sec = (int) (60 * pace);
            int secMod = sec % 60;
            int minMod = (int) sec / 60;
            paceStr = String.format("%d:%02d", minMod, secMod);
            if (showUnits) {
                if (settings.useMetricUnits)
                    paceStr += " min/km";
                else
                    paceStr += " min/mi";
            }
        	}}
        return paceStr;
    }
}
