/*
 * Holds one bike speed sensor reading and turns it into display strings using the shared settings
 * from WFHardwareConnector.activeSettings(): wheel circumference, metric or imperial units, and
 * timeouts. Distance comes from the accumulated revolution count and is never treated as stale.
 * Speed comes from the instantaneous wheel RPM and is replaced by the stale-data string once the
 * coasting timeout has passed since receipt.
 */
package com.ralrevio.api.data;

import com.ralrevio.api.WFDisplaySettings;
import com.ralrevio.api.WFHardwareConnector;

import java.text.DecimalFormat;

public class WFBikeSpeedData extends WFSensorData {

    /** bike speed sensor instant wheel rpm */
	public int instantWheelRPM;

	/** bike speed sensor accumulated wheel revolutions */
	public long accumWheelRevolutions;

	/** bike speed sensor accumulated revolution time */
	public float accumSpeedTime;

	/** bike speed sensor time of last revolution */
    public long timestamp;

    public boolean timestampOverflow;

	public WFBikeSpeedData(long time) {
        super(time);
    }

    public String getFormattedDistance(boolean showUnits) {
        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        // Revolutions times circumference divided by 1000 gives the value shown as km; for example
        // 1000 revolutions with circumference 2.1 give 2.10 km, or 1.30 mi after the mile factor.
        double distanceMeters = (double) ((accumWheelRevolutions * settings.bikeWheelCircumference) / 1000.0);
        double distance;
        if (settings.useMetricUnits)
            distance = distanceMeters;
        else
            distance = distanceMeters * 0.621371192;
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

    public String getFormattedSpeed(boolean showUnits) {
        
        float timeSinceLastReceived = (System.currentTimeMillis() - receivedTime) / 1000.0f;

        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        // Uses the coasting timeout rather than the general stale timeout behind isStale(), so a
        // wheel that sends no update for that many seconds shows the stale string.
        if (timeSinceLastReceived > settings.bikeCoastingTimeout) {
            return settings.staleDataString;
        }
        
        // rpm * circumference * 60 / 1000
        double speedPerHour = 0.06 * instantWheelRPM * settings.bikeWheelCircumference;

        // Example: 60 rpm with circumference 2.1 gives 0.06 * 60 * 2.1 = 7.56, shown as 7.6 km/h,
        // or 4.7 MPH after the mile factor.
        double speed;
        if (settings.useMetricUnits)
            speed = speedPerHour;
        else
            speed = speedPerHour * 0.621371192;

        String speedString = "";
        DecimalFormat df = new DecimalFormat("0.0");
        speedString = df.format(speed);
        if (showUnits) {
            if (settings.useMetricUnits)
                speedString += " km/h";
            else
                speedString += " MPH";
        }
        return speedString;
    }
};
