/*
 * Keeps the recording statistics in RecordStatsStorage in step with hardware sensor readings and
 * tells listeners through the event bus. Once startSensorDataRegistration subscribes the instance,
 * each @Subscribe handler copies a sensor update into storage through a private update...Memory
 * method, which then posts a matching stats event asynchronously. Start and stop both reset any
 * held sensors and write placeholder stats, so listeners see cleared values. Sensor total distance
 * becomes recorded distance by subtracting an offset that the first reading sets and that resuming
 * from a pause grows by the distance covered while paused.
 */
package com.velvadex.android.common;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.Armour39IntensityEvent;
import com.velvadex.android.event.type.Armour39WillpowerEvent;
import com.velvadex.android.event.type.BikeCadenceEvent;
import com.velvadex.android.event.type.BikePowerEvent;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.HeartRateEvent;
import com.velvadex.android.event.type.PaceSpeedEvent;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.velvadex.android.event.type.RunCadenceEvent;
import com.velvadex.android.event.type.RunStepsEvent;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.events.SensorUpdateArmour39;
import com.velvadex.android.sensor.events.SensorUpdateCyclingCadence;
import com.velvadex.android.sensor.events.SensorUpdateDistance;
import com.velvadex.android.sensor.events.SensorUpdateHeartRate;
import com.velvadex.android.sensor.events.SensorUpdatePower;
import com.velvadex.android.sensor.events.SensorUpdateSpeed;
import com.velvadex.android.sensor.events.SensorUpdateStride;
import com.velvadex.android.sensor.events.SensorUpdateStrideCadence;
import com.velvadex.android.sensor.events.SensorUpdateStrideLengthEvent;
import com.velvadex.android.sensor.events.SensorUpdateTotalDistance;
import com.velvadex.android.sensor.events.StrideLengthEvent;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SensorDataManager extends DataManager {

	/**
	 * Assigned by field injection only after the constructor returns, so none of these may be used
	 * from the constructor.
	 */
	@Inject RecordTimer recordTimer;
	@Inject EventBus eventBus;
	@Inject RecordStatsStorage recordStatsStorage;

    /**
     * Each non-null sensor here is reset on every start and stop; a null entry is simply skipped.
     */
    private HwSensor a39Sensor = null;
    private HwSensor heartRateSensor = null;
    private HwSensor bikeSpeedSensor = null;
    private HwSensor bikeCadenceSensor = null;
    private HwSensor bikeSpeedCadenceSensor = null;
    private HwSensor bikePowerSensor = null;
    private HwSensor strideSensor = null;

	/**
	 * Guards the bus so register and unregister each run once per transition, however often start
	 * or stop is called.
	 */
	private boolean registered = false;
	/**
	 * Placeholder shown where a sensor gives no value, used for power and steps.
	 */
	private String dashText;
	
	@Inject
    public SensorDataManager(@ForApplication Context context) {
		// Resolved once from the application context so later resets need no context lookup.
		dashText = context.getString(R.string.enDash);
	}

    /**
     * Same as a fresh start, so recovering also clears the sensors and the stored stats.
     */
    public void recoverSensorDataRegistration(){
        startSensorDataRegistration();
    }
	
	public void startSensorDataRegistration(){
		// Resetting before subscribing means handlers never add to stats left over from an earlier
		// recording.
		resetSensors();
		resetLocalStats();
		if(registered==false){
			eventBus.register(this);
			registered = true;
		}
	}
	
	/**
	 * Unsubscribes first, so no sensor update can overwrite the placeholders written below.
	 */
	public void stopSensorDataRegistration(){
		if(registered){
			eventBus.unregister(this);
			registered = false;
		}
		
		resetSensors();
		resetLocalStats();
	}
	
	/**
	 * Each update method below also posts its stats event, so this clears storage and refreshes
	 * listeners at once; heart rate becomes "0", while power becomes the dash text and steps end
	 * up as 0.
	 */
	private void resetLocalStats(){
		// Initialize stats
        updateHeartMemory(0, 0, 0, 0);
        updateCadenceMemory(0, 0, 0, 0);
        updatePowerMemory(dashText, dashText, dashText, dashText);
        updateStepsMemory(dashText);
        updateStrideLengthMemory(0f, 0f);
	}

	private void resetSensors() {
        if(a39Sensor!=null){
            a39Sensor.reset();
        }
        if(heartRateSensor!=null){
            heartRateSensor.reset();
        }
        if(bikeSpeedSensor!=null){
            bikeSpeedSensor.reset();
        }
        if(bikeCadenceSensor!=null){
            bikeCadenceSensor.reset();
        }
        if(bikeSpeedCadenceSensor!=null){
            bikeSpeedCadenceSensor.reset();
        }
        if(bikePowerSensor!=null){
            bikePowerSensor.reset();
        }
        if(strideSensor!=null){
            strideSensor.reset();
        }
	}

	private void updateHeartStats() {
		eventBus.postAsync(new HeartRateEvent());
	}

    private void updateStrideLengthStats() {
        eventBus.postAsync(new StrideLengthEvent());
    }
	
	private void updateArmour39Stats() {
        eventBus.postAsync(new Armour39IntensityEvent());
        eventBus.postAsync(new Armour39WillpowerEvent());
	}
	
	private void updatePowerStats() {
		eventBus.postAsync(new BikePowerEvent());
	}

	private void updateStepsStats() {
		eventBus.postAsync(new RunStepsEvent());
	}

    /**
     * Whether sensor speed wins over location speed is decided by shouldUseSensorSpeed; otherwise
     * the update is dropped.
     */
    @Subscribe
    public void onSensorUpdateSpeed(SensorUpdateSpeed event) {
        // If we have speed and distance from the sensor and we don't care about location speed and distance, then use the sensor values
        if(shouldUseSensorSpeed()) {
            updateSpeedStat(event.getInitSpeed());
        }
    }

	@Subscribe
	public void onSensorUpdateHeartRate(SensorUpdateHeartRate event) {
		updateHeartMemory(event.getInitHr(), event.getAvgHr(), event.getMaxHr(), event.getMinHr());
	}

	/**
	 * A null current value stores the dash text and adds nothing to the time series, while a null
	 * avg, max or min leaves the earlier stored value in place.
	 */
	private void updateHeartMemory(Integer initHr, Integer avgHr, Integer maxHr, Integer minHr) {
		if(initHr!=null){
			recordStatsStorage.setHeartRateInit(String.valueOf(initHr));
			addHeartRateTimeSeriesData(initHr);
        } else {
			recordStatsStorage.setHeartRateInit(dashText);
		}

		if(maxHr!=null){
            recordStatsStorage.setHeartRateMax(String.valueOf(maxHr));
		}
		if(avgHr!=null){
            recordStatsStorage.setHeartRateAvg(String.valueOf(avgHr));
		}
		if(minHr!=null){
            recordStatsStorage.setHeartRateMin(String.valueOf(minHr));
		}
        updateHeartStats();
	}

    /**
     * NaN marks a missing current stride length; only real values are appended to the time series.
     */
    private void updateStrideLengthMemory(Float currentStrideLength, Float avgStrideLength) {

        if(currentStrideLength!=null){
            recordStatsStorage.setCurStrideLength(currentStrideLength);
            addStrideLengthTimeSeriesData(currentStrideLength);
        } else {
            recordStatsStorage.setCurStrideLength(Float.NaN);
        }

        if(avgStrideLength!=null){
            recordStatsStorage.setAvgStrideLength(avgStrideLength);
        }
        updateStrideLengthStats();
    }

    @Subscribe
    public void onSensorUpdateArmour39(SensorUpdateArmour39 event) {
        // steps code
        updateStepsMemory(event.getSteps());
        // heart rate code
        updateHeartMemory(event.getInitHr(), event.getAvgHr(), event.getMaxHr(), event.getMinHr());
        // Armour39 code
        updateArmour39Memory(event.getIntensity(), event.getWillpower());
    }

	private void updateArmour39Memory(String intensity, String willPower) {
		recordStatsStorage.setIntensityPercentage(intensity);
		recordStatsStorage.setWillPower(willPower);
		updateArmour39Stats();
	}
	
	
    @Subscribe
    public void onSensorUpdateCyclingCadence(SensorUpdateCyclingCadence event) {
		updateCadenceMemory(event.getInitCad(), event.getAvgCad(), event.getMaxCad(), event.getMinCad());
    }

    @Subscribe
    public void onSensorUpdateStrideCadence(SensorUpdateStrideCadence event) {
        updateCadenceMemory(event.getInitCad(), event.getAvgCad(), event.getMaxCad(), event.getMinCad());
    }

    @Subscribe
    public void onSensorUpdateStrideLengthEvent(SensorUpdateStrideLengthEvent event) {
        updateStrideLengthMemory(event.getCurrentStride(), event.getAverageStride());
    }

    /**
     * Shared by cycling and stride cadence, so both cadence events are posted whatever the source.
     * A null current cadence is stored as 0 but is not added to the series.
     */
    private void updateCadenceMemory(Integer initCad, Integer avgCad, Integer maxCad, Integer minCad) {
        if(initCad!=null){
            recordStatsStorage.setCadenceInit(initCad);
            addStrideCadenceSeriesData(initCad);
        } else {
            recordStatsStorage.setCadenceInit(0);
        }
        if(avgCad!=null){
            recordStatsStorage.setCadenceAvg(avgCad);
        }
        if(minCad!=null){
            recordStatsStorage.setCadenceMin(minCad);
        }
        if(maxCad!=null){
            recordStatsStorage.setCadenceMax(maxCad);
        }
        eventBus.postAsync(new BikeCadenceEvent());
        eventBus.postAsync(new RunCadenceEvent());
    }

    @Subscribe
	public void onSensorUpdatePower(SensorUpdatePower event) {
		updatePowerMemory(event.getInitPower(), event.getAvgPower(), event.getMaxPower(), event.getMinPower());
	}

    /**
     * Stores all four strings exactly as given, with no null check, unlike the heart and cadence
     * paths.
     */
    private void updatePowerMemory(String initPower, String avgPower, String maxPower, String minPower) {
        recordStatsStorage.setPowerInit(initPower);
        recordStatsStorage.setPowerAvg(avgPower);
        recordStatsStorage.setPowerMin(minPower);
        recordStatsStorage.setPowerMax(maxPower);
        updatePowerStats();
    }

	@Subscribe
	public void onSensorUpdateStride(SensorUpdateStride event) {
		 updateStepsMemory(event.getTotalSteps());
	}

	/**
	 * "1234" stores 1234; null or a value equal to the en-dash string stores 0; anything
	 * Integer.valueOf rejects, such as "12.5", also stores 0 and logs a warning.
	 */
	private void updateStepsMemory(String totalSteps) {
		try {
		   // A dash stands for no step count
			if (totalSteps != null && !totalSteps.equals(context.getString(R.string.enDash)))
			{
                recordStatsStorage.setTotalSteps(Integer.valueOf(totalSteps));
			} 			
	        else
	        {
                recordStatsStorage.setTotalSteps(0);
	        }	
		} catch (NumberFormatException e) {
            recordStatsStorage.setTotalSteps(0);
			MmfLogger.warn("SensorDataManager failed to parse steps count. value="+totalSteps);
        }
		
		// Posted on every path, including the failed parse, so listeners always refresh.
		updateStepsStats();
	}
	
	@Subscribe
	public void onSensorUpdateDistance(SensorUpdateDistance event) {
        //catch deltas, timestamps and update
        HwSensor sensor = event.getSensor();
        long timeMs = event.getTime();
        // Reads the last distance delta from the sensor's first data slot; speed is then derived
        // from that delta and the event time.
        float lastDistance = sensor.getValue(0, HwSensorData.DataType.LAST_DISTANCE);

        updateDistanceStatFromAdditional(lastDistance);
        updateSpeedStat(lastDistance, timeMs);
    }

    @Subscribe
    public void onSensorUpdateTotalDistance(SensorUpdateTotalDistance event) {
        // When location distance is preferred, no raw total is stored either, so pause and resume
        // work on stale or zero values.
        if(shouldUseSensorDistance()) {
            float offset = recordStatsStorage.getTotalDistanceMetersOffset();

            // Zero means no offset yet: a first total of 1200 m becomes the offset and shows as 0.
            // A first reading of exactly 0 leaves the offset unset, so the next reading becomes
            // it.
            if(offset == 0f){
                offset = event.getTotalDistanceMeters();
                recordStatsStorage.setTotalDistanceMetersOffset(offset);
            }

            MmfLogger.debug("on total Distance offset " + offset);

            // Stored even while paused, so the pause and resume handlers see the latest sensor
            // total.
            recordStatsStorage.setTotalDistanceMetersRaw(event.getTotalDistanceMeters());

            if (!recordTimer.isPaused()) {
                // With offset 1200 and a reading of 1250, the recorded distance is 50 m.
                float totalMeters = event.getTotalDistanceMeters() - offset;
                updateDistanceStatFromTotal(totalMeters);
            }
        }
    }

	@Subscribe
	public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event) {
		// Only a full disconnect clears sensor values; other state changes are ignored.
		if(event.getStatus() == BluetoothProfile.STATE_DISCONNECTED) {
			// Passing 0 rather than null records a current cadence of 0 and appends it to the
			// series, while avg, min and max keep their values.
			updateCadenceMemory(0, null, null, null);
			// Zero speed stops the sensor's last speed from lingering after the link is lost.
			recordStatsStorage.setCurSpeedMetersPerSec(0f);

			// Need to refresh pace screen so sensor-based data is not used.
			eventBus.post(new PaceSpeedEvent());
		}
	}

	@Subscribe
	public void onRecordPausedEvent(RecordPausedEvent event){
		// Paused, capture what sensor distance was on pause
		float totalDistanceMeters = recordStatsStorage.getTotalDistanceMetersRaw();
        // Snapshot used by onRecordResumedEvent to measure distance covered while paused.
        recordStatsStorage.setTotalDistanceMetersOnPause(totalDistanceMeters);
	}

	@Subscribe
	public void onRecordResumedEvent(RecordResumedEvent event){
		// Resumed, capture what sensor distance was on resume
		float totalDistanceMeters = recordStatsStorage.getTotalDistanceMetersRaw();
		float distanceMetersOnPause = recordStatsStorage.getTotalDistanceMetersOnPause();
		float offset = recordStatsStorage.getTotalDistanceMetersOffset();

		// Example: offset 1200, raw total 1250 on pause and 1300 on resume gives offset 1250, so a
		// next reading of 1310 records 60 m and the paused 50 m is left out.
		offset += (totalDistanceMeters - distanceMetersOnPause);

        recordStatsStorage.setTotalDistanceMetersOffset(offset);
	}

}
