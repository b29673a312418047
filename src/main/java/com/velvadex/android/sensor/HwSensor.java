/*
 * Base for one hardware sensor. Subclasses fill the data list with HwSensorData entries, update
 * readings and values by index, and call the notify methods, which forward data, connection and
 * hardware-state changes to the injected HwSensorManager. init must run before any data accessor,
 * because the list and the placeholder texts are created there. Each data update cancels and
 * reschedules a timeout. If no further update arrives within five seconds and
 * setDashReadingsForTimeout was given indices, those entries are set to the dash text and a new
 * update is sent.
 */
package com.velvadex.android.sensor;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class HwSensor {
    /**
     * Stays null until init runs. Accessors index straight into it, so an index must be below its
     * size; only a null element is skipped.
     */
    protected ArrayList<HwSensorData> data;

    /**
     * Delay in milliseconds after the most recent data update before readingTimeout runs.
     */
    private static final long SENSOR_TIMEOUT = 5000L;

    @Inject
    Context context;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    UserManager userManager;

    @Inject
    NtpSystemTime ntpSystemTime;

    @Inject
    HwSensorManager mHwSensorManager;

    protected HwSensorController.SensorState sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
    protected String naText = null;
    protected String dashText = null;
    protected HwSensorController.HardwareState hardwareState = HwSensorController.HardwareState.HARDWARE_DISABLED;
    private int[] dashReadings = null;// set to array of data types if a dash reading needs to be sent to the mHwSensorManager when there is a data timeout.
    /**
     * Bound to the looper of the thread that constructs the sensor, so uncommitted notifications
     * and the timeout run on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable readingTimeout = new Runnable() {
        @Override
        public void run() {
            if (dashReadings != null) {
                for (int dataType : dashReadings) {
                    // Each stored int is used as an index into data, not as a DataType, and only
                    // the INSTANT reading is overwritten.
                    setReading(dataType, HwSensorData.DataType.INSTANT, dashText);
                }
                // Going through notifyDataUpdate reschedules this runnable, so while no real data
                // arrives the dashes are resent every five seconds, as long as a current user
                // exists.
                notifyDataUpdate(true);
            }
        }
    };

    public abstract String getDeviceManufacturer();

    public abstract String getDeviceId();

    public abstract String getSignalStrength();

    public abstract HwSensorEnum getHwSensorType();

    public abstract void connectHardware();// connect to underlying hardware

    public abstract void installSupportingService();

    public abstract void reset();

    public abstract void stop();

    public abstract void pause();

    public abstract void start();

    /**
     * Creates the data list and loads the placeholder texts
     */
    public void init() {
        data = new ArrayList<HwSensorData>();
        naText = context.getString(R.string.NA);
        dashText = context.getString(R.string.enDash);
    }

    public int getId() {
        return getHwSensorType().getId();
    }

    public void setReading(int index, HwSensorData.DataType dataType, String reading) {
        if (data.get(index) != null) {
            data.get(index).setReading(dataType, reading);
        }
    }

    public HwSensorData.DataValue getData(int index, HwSensorData.DataType dataType) {
        return (data.get(index) != null) ? data.get(index).getData(dataType) : null;
    }

    public HwSensorData.DataValue getData(HwSensorData.DataType dataType) {
        return (data.get(0) != null) ? data.get(0).getData(dataType) : null;
    }

    public void setValue(int index, HwSensorData.DataType dataType, float value) {
        if (data.get(index) != null) {
            data.get(index).setValue(dataType, value);
        }
    }

    public float getValue(int index, HwSensorData.DataType dataType) {
        // Returns -1 when the element is null, so callers cannot tell that apart from a stored
        // value of -1.
        return (data.get(index) != null) ? data.get(index).getValue(dataType) : -1;
    }

    public float getValue(HwSensorData.DataType dataType) {
        return (data.get(0) != null) ? data.get(0).getValue(dataType) : -1;
    }

    public String getReading(int index, HwSensorData.DataType dataType) {
        User user = userManager.getCurrentUser();
        return (data.get(index) != null)
                ? data.get(index).getReading(dataType, user.getDisplayMeasurementSystem()) : null;
    }

    public String getReading(HwSensorData.DataType dataType) {
        User user = userManager.getCurrentUser();
        return (data.get(0) != null)
                ? data.get(0).getReading(dataType, user.getDisplayMeasurementSystem()) : null;
    }

    public void notifyDataUpdate(boolean committed) {
        // With no current user nothing is sent, and the pending timeout is neither cancelled nor
        // rescheduled.
        if (userManager.getCurrentUser() == null) {
            return;
        }
        final long timeStamp = ntpSystemTime.currentTimeMillis();
        notifyDataUpdate(committed, timeStamp);
    }

    public void notifyDataUpdate(boolean committed, final long timestamp) {
        final HwSensor sensor = this;

        // Cancelling first makes the timeout count from this update only, instead of queuing one
        // runnable per update.
        mHandler.removeCallbacks(readingTimeout);

        // Committed sends reach the manager synchronously on the caller's thread; otherwise the
        // call is queued on the handler's thread.
        if (committed) {
            mHwSensorManager.onSensorDataUpdate(sensor, timestamp);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mHwSensorManager.onSensorDataUpdate(sensor, timestamp);
                }
            });
        }
        mHandler.postDelayed(readingTimeout, SENSOR_TIMEOUT);
    }

    public void notifyConnectionStateChange(boolean committed) {
        final HwSensor sensor = this;

        // Only a disconnect cancels the pending timeout; other states leave it running.
        if (sensorState == HwSensorController.SensorState.SENSOR_DISCONNECTED) {
            mHandler.removeCallbacks(readingTimeout);
        }

        if (committed) {
            mHwSensorManager.onSensorConnectStateChanger(sensorState, sensor);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable reads sensorState when it runs, so the manager receives any
                    // state change made after posting.
                    mHwSensorManager.onSensorConnectStateChanger(sensorState, sensor);
                }
            });
        }
    }

    public void notifyHardwareStateChange(boolean committed) {
        final HwSensor sensor = this;

        if (committed) {
            mHwSensorManager.onSensorHardwareStateChange(hardwareState, sensor);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mHwSensorManager.onSensorHardwareStateChange(hardwareState, sensor);
                }
            });
        }
    }

    public void notifyOnSensorError(HwSensorError error) {
        mHwSensorManager.onSensorError(error);
    }

    public int getCategoryTotal() {
        return getHwSensorType().getConnectCellCount();
    }

    public HwSensorController.SensorState getSensorState() {
        return sensorState;
    }

    public HwSensorController.HardwareState getHardwareState() {
        return hardwareState;
    }

    /**
     * Values are indices into data. An empty argument list still makes the timeout send an update
     * with no readings changed.
     */
    public void setDashReadingsForTimeout(int... dataTypes) {
        dashReadings = dataTypes;
    }
}
