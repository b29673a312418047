package com.ralrevio.api.data;

import com.ralrevio.api.WFDisplaySettings;
import com.ralrevio.api.WFHardwareConnector;

import java.text.DecimalFormat;

/**
 * Combined speed and cadence reading; speed and cadence keep separate receipt times so one can go
 * stale while the other is still live.
 */
public class WFBikeSpeedCadenceData extends WFSensorData {
    /** bike speed & cadence sensor instant wheel rpm. */
    public int instantWheelRPM;

    /** bike speed & cadence sensor accumulated wheel revolutions. */
    public long accumWheelRevolutions;

    /** bike speed & cadence sensor accumulated wheel revolution time */
    public float accumSpeedTime;

    /** bike speed & cadence sensor speed timestamp */
    public long speedTimestamp;

    /** bike speed & cadence sensor speed timestamp overflow flag */
    public boolean speedTimestampOverflow;

    /** bike speed & cadence sensor instant crank rpm. */
    public short instantCrankRPM;

    /** bike speed & cadence sensor accumulated crank revolutions. */
    public long accumCrankRevolutions;

    /** bike speed & cadence sensor accumulated crank revolution time */
    public float accumCadenceTime;

    /** bike speed & cadence sensor cadence timestamp */
    public long cadenceTimestamp;

    /** bike speed & cadence sensor cadence timestamp overflow flag */
    public boolean cadenceTimestampOverflow;

    private long speedReceivedTime;
    private long cadenceReceivedTime;

    /**
     * time is the overall receipt time, time1 is for speed, and time2 is for cadence, all in epoch
     * milliseconds.
     */
    public WFBikeSpeedCadenceData(long time, long time1, long time2) {
        super(time);
        speedReceivedTime = time1;
        cadenceReceivedTime = time2;
    }

    public String getFormattedCadence(boolean showUnits) {
        
        // Uses the cadence receipt time, not receivedTime, so stale speed packets do not blank
        // cadence.
        float timeSinceLastReceived = (System.currentTimeMillis() - cadenceReceivedTime) / 1000.0f;

        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        if (timeSinceLastReceived > settings.bikeCoastingTimeout) {
            return settings.staleDataString;
        }
        else {
            String cadenceStr = Integer.toString(instantCrankRPM);
            if (showUnits)
                cadenceStr += " RPM";
            return cadenceStr;
        }
    }

    /**
     * Distance takes no staleness check; it always shows the accumulated total.
     */
    public String getFormattedDistance(boolean showUnits) {
        WFDisplaySettings settings = WFHardwareConnector.activeSettings();
        
        // Wheel circumference appears to be in millimetres, so revolutions times circumference
        // over 1000 gives metres; for example 1000 revolutions at 2100 gives 2100. The value is
        // then labelled km.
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
        
        // Uses the speed receipt time so speed can go stale on its own.
        float timeSinceLastReceived = (System.currentTimeMillis() - speedReceivedTime) / 1000.0f;

        WFDisplaySettings settings = WFHardwareConnector.activeSettings();

        if (timeSinceLastReceived > settings.bikeCoastingTimeout) {
            return settings.staleDataString;
        }
        
        // rpm * circumference * 60 / 1000
        double speedPerHour = 0.06 * instantWheelRPM * settings.bikeWheelCircumference;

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
