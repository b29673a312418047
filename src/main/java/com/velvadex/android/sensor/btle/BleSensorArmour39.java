/*
 * Drives an Armour39 Bluetooth LE sensor: it finds the device's GATT characteristics, sends it
 * commands and turns its notifications into step, calorie, posture, stride, willpower and
 * heart-rate values. Every GATT operation goes through a FIFO of BluetoothAction entries in
 * Armour39Manager, and each poll() starts at most one of them. The broadcast receiver polls again
 * when a write completes, a read returns or the first notification of a kind arrives, so
 * operations run one after another. Recording start, pause, resume and stop events clear that
 * queue and queue the matching command sequence. Disconnecting is a two-step exchange over the
 * sensor-state characteristic that ends in the base class disconnect.
 */
package com.velvadex.android.sensor.btle;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.event.type.RecordStoppedEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.user.UserAgeUtil;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The GATT classes used here exist from API level 18; the annotation tells lint about that level
 * but adds no runtime check.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleSensorArmour39 extends BleSensor {

    private static final String BATTERY_SERVICE_UUID = "0000180f-0000-1000-8000-00805f9b34fb";

    /**
     * Vendor service whose characteristics are matched against the UUID constants below during
     * service discovery; each string is parsed with UUID.fromString at every comparison.
     */
    private static final String ARMOUR39_SERVICE_UUID = "21a51000-4c86-11e2-bcfd-0800200c9a66";

    private static final String USER_DATA_UUID = "21a51011-4c86-11e2-bcfd-0800200c9a66";
    private static final String SENSOR_CONNECT_STATE_UUID = "21a51022-4c86-11e2-bcfd-0800200c9a66";
    private static final String WORKOUT_SUMMARY_UUID = "21a51034-4c86-11e2-bcfd-0800200c9a66";

    private static final String SENSOR_STATE_UUID = "21a51021-4c86-11e2-bcfd-0800200c9a66";
    /**
     * Packed workout values parsed by handleArmour39Data; also compared with the EXTRA_UUID of
     * each data broadcast.
     */
    public static final String WORKOUT_DATA_UUID = "21a51031-4c86-11e2-bcfd-0800200c9a66";
    private static final String AVERAGE_HEARTRATE_UUID = "21a51032-4c86-11e2-bcfd-0800200c9a66";
    private static final String SENSOR_TIMEOUT_UUID = "21a51023-4c86-11e2-bcfd-0800200c9a66";

    private static final String BLUE_ROBIN_UUID = "21a51024-4c86-11e2-bcfd-0800200c9a66";

    private static final String DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb";
    private static final String DEVICE_SERIAL_UUID = "00002a25-0000-1000-8000-00805f9b34fb";

    private static final String HEART_RATE_SERVICE_UUID = "0000180d-0000-1000-8000-00805f9b34fb";

    private static final String STANDARD_BATTERY_UUID = "00002a19-0000-1000-8000-00805f9b34fb";

    /**
     * The start and stop bytes are written to the sensor-state characteristic; the stop byte is
     * also the first step of the disconnect exchange.
     */
    private static final byte A39_START_WORKOUT_BYTE = 0x01;
    private static final byte A39_STOP_WORKOUT_BYTE = 0x00;
    /**
     * Compared as a text prefix of the sensor-state EXTRA_DATA string: a read starting with it
     * lets a pending start go ahead without a stop write and, during a disconnect, triggers the
     * final disconnect write.
     */
    private static final String A39_START_WORKOUT = "00";
    private static final String A39_RESUME_WORKOUT = "01";
    /**
     * Written to sensor state by sentDisconnectSignal just before the base disconnect.
     */
    private static final byte A39_DISCONNECT_BYTE = 0x7B;

    /**
     * Registered with the controller under this sensor's id on connect and removed on disconnect.
     */
    public static final HwSensorType[] DATA_UPDATE_TYPES = {
            HwSensorType.ARMOUR39
    };

    /**
     * Set on each GATT connect; the first heart-rate and the first workout-data notification after
     * it each call poll() once, which is how a queued NOTIFY action is followed by the next
     * action.
     */
    private boolean firstHeartRate = true;
    private boolean firstWorkoutData = true;
    /**
     * True from disconnect() until a sensor-state read starting with "00" arrives; while true,
     * incoming readings are ignored.
     */
    private boolean isDisconnecting = false;
    /**
     * Set by checkCurrentStateForStart; the next sensor-state read then decides whether a stop
     * write goes before the start sequence, and clears it.
     */
    private boolean startingWorkout = false;
    /**
     * Held by the sensor rather than the manager, so it survives a reconnect;
     * bleServicesDiscovered uses it to resume instead of starting afresh while a recording is
     * active.
     */
    private boolean a39WorkoutInProgress = false;

    /**
     * Replaced by a new manager on every GATT connect, which also gives a fresh queue, data object
     * and heart-rate statistics; null before the first connect.
     */
    private Armour39Manager armour39Queue;

    @Inject
    EventBus eventBus;

    @Inject
    NtpSystemTime ntpSystemTime;
    @ForApplication
    @Inject
    Context context;
    @Inject
    RecordTimer recordTimer;
    @Inject
    UserManager userManager;

    private HwSensorController hwSensorController;
    private MyEventBusSubscriptions eventBusSubscriptions;


    /**
     * Filled in by bleServicesDiscovered when a matching UUID is found; nothing in this class
     * resets them, so they keep values from an earlier connection until overwritten.
     */
    private BluetoothGattCharacteristic userDataChara;
    private BluetoothGattCharacteristic sensorConnectStateChara;
    private BluetoothGattCharacteristic workoutSummaryChara;

    private BluetoothGattCharacteristic sensorStateChara;
    private BluetoothGattCharacteristic workoutDataChara;
    private BluetoothGattCharacteristic averageHeartRateChara;
    private BluetoothGattCharacteristic sensorTimeoutChara;
    private BluetoothGattCharacteristic blueRobinChara;

    private BluetoothGattCharacteristic batteryChara;
    private BluetoothGattCharacteristic heartRateChara;

    @Override
    public void init() {
        super.init();
        // Assigned after super.init(), so the field holds this receiver once initialisation is
        // done.
        gattUpdateReceiver = new Armour39BroadcastReceiver();
    }

    /**
     * Serialises GATT operations and holds the latest parsed readings. Callers add actions and
     * then poll(); each poll starts at most one operation and the broadcast receiver polls again
     * on completion, so the list works as a one-at-a-time FIFO.
     */
    private class Armour39Manager {
        public Armour39Manager() {
        }

        /**
         * Constant true, so every block guarded by it runs, including the start, stop, pause and
         * resume commands.
         */
        private static final boolean A39_DEBUG = true;
        /**
         * Final and handed out by getArmourData(); its fields are overwritten in place rather than
         * the object being replaced.
         */
        private final Armour39Data armour39Data = new Armour39Data();

        private final LinkedList<BluetoothAction> actionList = new LinkedList<BluetoothAction>();

        public void add(BluetoothAction action) {
            actionList.add(action);
        }

        public void clear() {
            actionList.clear();
        }

        /**
         * Runs the next queued action, if any.
         */
        public void poll() {
            if (A39_DEBUG) {
                MmfLogger.info("Polling Armour39Queue...");
            }
            // peek tests for an empty list without removing; the action is then removed before it
            // runs, so nothing here retries it if the GATT call fails.
            BluetoothAction a = actionList.peek();
            if (a != null) {
                a = actionList.poll();
                // An action with no characteristic, such as one queued before discovery found it,
                // is dropped with no GATT call, and the next action waits for a later poll.
                if (a.characteristic == null)
                    return;
                switch (a.action) {
                    case READ: {
                        bluetoothService.readCharacteristic(a.characteristic);
                        break;
                    }
                    case NOTIFY: {
                        // For NOTIFY the value must be a Boolean: true enables and false disables
                        // notifications.
                        bluetoothService.setCharacteristicNotification(a.characteristic, (Boolean)a.value);
                        break;
                    }
                    case WRITE: {
                        // For WRITE the value must be a byte[]; it is copied into the
                        // characteristic just before the write.
                        a.characteristic.setValue((byte[])a.value);
                        bluetoothService.writeCharacteristic(a.characteristic);
                        break;
                    }
                }
            }
        }

        /**
         * Parses the characteristic's cached value, little-endian as getIntValue reads it: steps
         * at byte 0, calories at 2, willpower at 4 (unsigned 16-bit each), posture at 6 and stride
         * at 7 (unsigned 8-bit), eight bytes in all. Returns false and leaves the values untouched
         * while paused.
         */
        public boolean handleArmour39Data() {
            boolean dataUpdated = true;

            int offset = 0;

            if (sensorState != SensorState.SENSOR_PAUSED) {
                int steps, calories, willpower, posture, stride;
                steps = workoutDataChara.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                offset += 2;

                calories = workoutDataChara.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                offset += 2;

                willpower = workoutDataChara.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset);
                offset += 2;

                posture = workoutDataChara.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset);
                offset++;

                stride = workoutDataChara.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, offset);

                armour39Data.posture = posture;
                armour39Data.stride = stride;
                armour39Data.steps = steps;
                armour39Data.calories = calories;
                // Willpower only rises during a workout: a reading of 40 after 55 is ignored until
                // clearArmourData sets it back to 0.
                if (willpower >= armour39Data.willpower)
                    armour39Data.willpower = willpower;
            } else {
                dataUpdated = false;
            }
            return dataUpdated;
        }


        /**
         * Running heart-rate statistics for the current workout; 0 in bpmMin or bpmMax means no
         * reading yet.
         */
        private int bpmCount = 0;
        private int bpmMin = 0;
        private int bpmMax = 0;
        private double bpmCumulativeAverage = 0;

        /**
         * Parses EXTRA_DATA as a decimal bpm and folds it into the running average, minimum and
         * maximum unless paused; returns true only when armour39Data changed. An empty string is
         * skipped, and text that is not an integer makes parseInt throw.
         */
        public boolean handleHeartRateData(Intent intent) {

            boolean dataUpdated = false;
            long avgHeartRate;
            String data = intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA");

            if (data.length() >= 1) {
                int bpm = Integer.parseInt(data);
                if (sensorState != SensorState.SENSOR_PAUSED) {
                    dataUpdated = true;
                    // Incremental mean without storing readings: an average of 60 over 2 readings
                    // and a new 90 gives (60*2+90)/3 = 70. bpmCount is raised only afterwards, so
                    // the divisor already counts the new reading.
                    bpmCumulativeAverage = ((bpmCumulativeAverage * bpmCount) + bpm) / (bpmCount + 1);

                    // A zero minimum counts as unset, so the first reading becomes both minimum
                    // and maximum.
                    if (bpmMin == 0 || bpmMin > bpm) {
                        bpmMin = bpm;
                        armour39Data.bpmMin = bpmMin;
                    }
                    if (bpmMax == 0 || bpmMax < bpm) {
                        bpmMax = bpm;
                        armour39Data.bpmMax = bpmMax;
                    }

                    bpmCount++;
                    // Math.round rounds half up, so an average of 72.5 is stored as 73.
                    avgHeartRate = Math.round(bpmCumulativeAverage);

                    armour39Data.currentHeartRate = bpm;
                    armour39Data.bpmAvg = (int) avgHeartRate;
                }
            }
            return dataUpdated;
        }

        /**
         * Armour39 Actions
         */

        public void disconnect() {
            // Only queues the stop-byte write; the caller polls it. Its write result queues a
            // sensor-state read, and a reply starting with "00" while isDisconnecting leads to
            // disconnectArmour39Device.
            MmfLogger.debug("Armour39 disconnecting...");
            BluetoothAction b = new BluetoothAction(BluetoothAction.Action.WRITE);
            b.characteristic = sensorStateChara;
            b.value = new byte[]{A39_STOP_WORKOUT_BYTE};

            actionList.add(b);
        }

        /**
         * Queues the final disconnect-byte write; called only from disconnectArmour39Device.
         */
        public void sentDisconnectSignal() {
            BluetoothAction b = new BluetoothAction(BluetoothAction.Action.WRITE);
            b.characteristic = sensorStateChara;
            b.value = new byte[]{A39_DISCONNECT_BYTE};
            actionList.add(b);
        }

        /**
         * Resets readings and statistics, then queues in order the user-data write (if that
         * characteristic is known), the start byte to sensor state and the enabling of
         * workout-data notifications. a39WorkoutInProgress is set as soon as these are queued, not
         * when they complete.
         */
        public void startWorkout() {
            MmfLogger.debug("Armour39 start workout...");
            clearArmourData();
            clearHeartRateData();
            sendUserDataForWorkout();

            a39WorkoutInProgress = true;

            if (A39_DEBUG) {
                BluetoothAction b = new BluetoothAction(BluetoothAction.Action.WRITE);
                b.characteristic = sensorStateChara;
                b.value = new byte[]{A39_START_WORKOUT_BYTE};
                actionList.add(b);
            }

            BluetoothAction i = new BluetoothAction(BluetoothAction.Action.NOTIFY);
            i.characteristic = workoutDataChara;
            i.value = true;
            actionList.add(i);
        }

        /**
         * Defers the start: it queues a sensor-state read, and because startingWorkout is true the
         * receiver then clears the queue, writes stop first if the state is not "00", and calls
         * startWorkout.
         */
        public void checkCurrentStateForStart() {
            MmfLogger.debug("Armour39 prepare for start workout...");
            startingWorkout = true;

            if (A39_DEBUG) {
                BluetoothAction b = new BluetoothAction(BluetoothAction.Action.READ);
                b.characteristic = sensorStateChara;
                actionList.add(b);
            }
        }

        /**
         * Pausing only turns off workout-data notifications; no state byte is written and
         * heart-rate notifications stay on.
         */
        public void pauseWorkout() {
            MmfLogger.debug("Armour39 pause workout...");

            if (A39_DEBUG) {
                BluetoothAction h = new BluetoothAction(BluetoothAction.Action.NOTIFY);
                h.characteristic = workoutDataChara;
                h.value = false;
                actionList.add(h);
            }
        }

        /**
         * Re-sends user data and re-enables workout-data notifications; readings are not cleared,
         * so totals carry on from before the pause.
         */
        public void resumeWorkout() {
            MmfLogger.debug("Armour39 resume workout...");
            sendUserDataForWorkout();

            if (A39_DEBUG) {
                BluetoothAction h = new BluetoothAction(BluetoothAction.Action.NOTIFY);
                h.characteristic = workoutDataChara;
                h.value = true;
                actionList.add(h);
            }
        }

        /**
         * Clears readings, re-sends user data, then queues the workout-summary read, the stop-byte
         * write and the disabling of workout-data notifications, in that order, so the summary is
         * read before the stop is written.
         */
        public void stopWorkout() {
            MmfLogger.debug("Armour39 stop workout...");
            clearArmourData();
            clearHeartRateData();
            sendUserDataForWorkout();

            a39WorkoutInProgress = false;

            if (A39_DEBUG) {
                BluetoothAction b = new BluetoothAction(BluetoothAction.Action.READ);
                b.characteristic = workoutSummaryChara;
                actionList.add(b);

                BluetoothAction c = new BluetoothAction(BluetoothAction.Action.WRITE);
                c.characteristic = sensorStateChara;
                c.value = new byte[]{A39_STOP_WORKOUT_BYTE};
                actionList.add(c);

                BluetoothAction d = new BluetoothAction(BluetoothAction.Action.NOTIFY);
                d.characteristic = workoutDataChara;
                d.value = false;
                actionList.add(d);
            }
        }

        /**
         * bpmMin, bpmMax and maxHR in armour39Data are left as they are; the next reading after
         * clearHeartRateData copies fresh minimum and maximum values over them.
         */
        private void clearArmourData() {
            MmfLogger.debug("Armour39 clear armour39 data...");
            armour39Data.willpower = 0;
            armour39Data.steps = 0;
            armour39Data.calories = 0;
            armour39Data.posture = 0;
            armour39Data.stride = 0;

            armour39Data.currentHeartRate = 0;
            armour39Data.bpmAvg = 0;
        }

        private void clearHeartRateData() {
            MmfLogger.debug("Armour39 clear heart rate data...");
            bpmCount = 0;
            bpmMin = 0;
            bpmMax = 0;
            bpmCumulativeAverage = 0;
        }

        /**
         * Builds the four-byte payload of gender, weight, age and maximum heart rate from the
         * current user, using defaults for missing or implausible values, and queues it; does
         * nothing if the characteristic was not discovered. A weight that is null or 0 becomes 0
         * and then 70, as does any weight of 20 or less.
         */
        private void sendUserDataForWorkout() {
            if (userDataChara != null) {

                User user = userManager.getCurrentUser();

                // get gender (male = 0, female = 1)
                Integer gender = (user.getGender() == Gender.MALE) ? (0) : (1);

                // get weight
                Integer weight = (user.getWeight() != null && user.getWeight() != 0) ? (user.getWeight().intValue()) : 0;
                // check if retrieved weight is unreasonable and correct accordingly
                weight = (weight > 20) ? (weight) : 70;

                // get age
                Integer age = UserAgeUtil.getUserAge(user);
                // check if retrieved age is unreasonable and correct accordingly
                age = (age != null && age > 0) ? (age) : 35;

                // calculate max HR
                Integer maxHR = (int) (208.0 - (0.7 * age));
                // With no age the default 35 gives 208.0 - 0.7*35 = 183.5, which the int cast
                // truncates to 183; the value is also kept in armour39Data.
                armour39Data.maxHR = maxHR;

                BluetoothAction b = new BluetoothAction(BluetoothAction.Action.WRITE);
                b.characteristic = userDataChara;
                // byteValue keeps only the low eight bits, so 183 is sent as the byte 0xB7 and a
                // weight of 300 as 44.
                b.value = new byte[]{gender.byteValue(), weight.byteValue(), age.byteValue(), maxHR.byteValue()};

                actionList.add(b);
            }
        }
    }

    /**
     * Nested class to hold action info for Armour39 Manager.
     */
    private static class BluetoothAction {

        /**
         * Boolean for NOTIFY, byte[] for WRITE and unused for READ; poll() casts it to match the
         * action.
         */
        Object value;
        Action action;
        /**
         * Null when discovery did not find the characteristic, in which case poll() drops the
         * action.
         */
        BluetoothGattCharacteristic characteristic;

        public BluetoothAction(Action action) {
            this.action = action;
        }

        public enum Action {
            READ, NOTIFY, WRITE;
        }
    }


    /**
     * Returns the current manager's live data object; a new one is created on every GATT connect,
     * so a reference taken earlier stops receiving updates.
     */
    public Armour39Data getArmourData() {
        return armour39Queue.armour39Data;
    }

    /**
     * Must be set before the first GATT connect, since bleConnected registers data-update types
     * through the controller.
     */
    public void setHwSensorController(HwSensorController controller) {
        this.hwSensorController = controller;
    }

    @Override
    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.ARMOUR39;
    }

    @Override
    public void disconnect() {
        // Set first so readings are ignored while the exchange runs. Without a known sensor-state
        // characteristic the exchange cannot run and the base disconnect happens at once;
        // otherwise pending actions are discarded and the stop write is started.
        isDisconnecting = true;
        if (sensorStateChara != null) {
            armour39Queue.clear();
            armour39Queue.disconnect();
            armour39Queue.poll();
        }
        else{
            super.disconnect();
        }
    }

    @Override
    public void reset() {
        // Zeroes readings and statistics without touching the queue or sending any command, then
        // calls notifyDataUpdate.
        armour39Queue.clearArmourData();
        armour39Queue.clearHeartRateData();
        notifyDataUpdate(false);
    }

    /**
     * Turns GATT broadcasts into state changes and queue progress: write completions, read results
     * and the first notification of each kind call poll() to start the next queued action.
     */
    private class Armour39BroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // A new connection resets the first-notification flags so the next notifications
            // advance the queue again.
            if ("com.velvadex.android.sensor.btle.ACTION_GATT_CONNECTED".equals(action)) {
                bleConnected();
                firstHeartRate = true;
                firstWorkoutData = true;

            } else if ("com.velvadex.android.sensor.btle.ACTION_GATT_DISCONNECTED".equals(action)) {
                bleDisconnected();

            } else if ("com.velvadex.android.sensor.btle.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                bleServicesDiscovered();

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // The bond state defaults to BluetoothDevice.ERROR when the extra is missing.
                handleBondStateChange(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR),
                        (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));

            } else if ("com.velvadex.android.sensor.btle.ACTION_DATA_WRITTEN".equals(action)) {
                if ((SENSOR_CONNECT_STATE_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    MmfLogger.info("Characteristic write occurred for SensorConnectState. Value = " + intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA"));

                } else if ((USER_DATA_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    MmfLogger.info("Characteristic write occurred for UserInfo.");

                } else if ((SENSOR_STATE_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    MmfLogger.info("Characteristic write occurred for SensorState.");
                    // A sensor-state write is read back; the READ goes behind any actions already
                    // queued, and its reply drives the start and disconnect logic further down.
                    armour39Queue.add(new BluetoothAction(BluetoothAction.Action.READ) {{
                        characteristic = sensorStateChara;
                    }});

                } else if ((SENSOR_TIMEOUT_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    MmfLogger.info("Characteristic write occurred for SensorTimeout.");

                } else if ((BLUE_ROBIN_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    MmfLogger.info("Characteristic write occurred for BlueRobin state.");
                    // The BlueRobin write is likewise followed by a read-back of that
                    // characteristic.
                    armour39Queue.add(new BluetoothAction(BluetoothAction.Action.READ) {{
                        characteristic = blueRobinChara;
                    }});

                } else {
                    MmfLogger.info(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"));

                }
                // Every write result, matched or not, starts the next queued action; this is what
                // keeps the queue moving after each WRITE.
                armour39Queue.poll();
            } else if ("com.velvadex.android.sensor.btle.ACTION_DATA_AVAILABLE".equals(action)) {

                // The first heart-rate value after a connect polls the queue once, which starts
                // whatever was queued after the heart-rate NOTIFY; later values only update
                // readings.
                if (BleGattAttributes.HEART_RATE_MEASUREMENT.equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    if (firstHeartRate) {
                        firstHeartRate = false;
                        armour39Queue.poll();
                    }
                    // Readings are dropped during a disconnect so no late values are published.
                    if (!isDisconnecting) {
                        if (armour39Queue.handleHeartRateData(intent))
                            notifyDataUpdate(false);
                    }

                } else if ((WORKOUT_DATA_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    // Same one-time advance for workout data; firstWorkoutData is reset only on
                    // connect and in disconnectArmour39Device.
                    if (firstWorkoutData) {
                        firstWorkoutData = false;
                        armour39Queue.poll();
                    }
                    if (!isDisconnecting) {
                        // handleArmour39Data reads the characteristic's cached value, not the
                        // intent extras.
                        if (armour39Queue.handleArmour39Data())
                            notifyDataUpdate(false);
                    }

                } else if ((SENSOR_STATE_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    // Sensor-state reads serve two flows: a pending start while startingWorkout is
                    // set, and the end of a disconnect.
                    String data = intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA");
                    MmfLogger.debug("Armour39 Sensor state updated: " + data);
                    boolean stopWritePending = false;
                    if (data == null) {
                        MmfLogger.error("Armour39 Btle: received data for Sensor state was null.");
                    } else {
                        if (startingWorkout) {
                            // Everything still queued is discarded before the start sequence is
                            // rebuilt.
                            armour39Queue.clear();
                            // A state not beginning with "00" gets a stop write first; it goes
                            // straight into actionList and is polled at once, ahead of the start
                            // actions queued next.
                            if (!data.startsWith(A39_START_WORKOUT)) {
                                armour39Queue.actionList.add(new BluetoothAction(BluetoothAction.Action.WRITE) {{
                                    characteristic = sensorStateChara;
                                    value = new byte[]{A39_STOP_WORKOUT_BYTE};
                                }});
                                armour39Queue.poll();
                                stopWritePending = true;
                            }

                            // Appended behind the stop write, so the order sent is stop, user
                            // data, start byte, then the workout-data notification.
                            armour39Queue.startWorkout();
                            startingWorkout = false;
                        }

                        // After the stop write from disconnect() has been read back as "00", the
                        // final disconnect step runs.
                        if (data.startsWith(A39_START_WORKOUT) && isDisconnecting)
                            disconnectArmour39Device();
                    }
                    // While the stop write is outstanding, its write result advances the queue.
                    if (!stopWritePending)
                        armour39Queue.poll();

                } else if ((STANDARD_BATTERY_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    // The battery value is only logged; both the first read and later battery
                    // notifications land here and poll the queue.
                    MmfLogger.info("Armour39 battery level = " + intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA"));
                    armour39Queue.poll();

                } else if ((WORKOUT_SUMMARY_UUID).equals(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"))) {
                    // The summary is logged, not parsed; the poll then sends the stop write that
                    // stopWorkout queued after this read.
                    String workoutSummary = intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA");
                    MmfLogger.info("Workout Summary: " + workoutSummary);
                    armour39Queue.poll();

                } else {
                    // Unknown UUIDs are logged and do not poll.
                    MmfLogger.info(intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_UUID"));
                }
            }
        }

        /**
         * Final step of the disconnect exchange: discards the queue, starts the disconnect-byte
         * write, resets the flags for a later connection and calls the base disconnect without
         * waiting for the write result.
         */
        private void disconnectArmour39Device() {
            armour39Queue.clear();
            armour39Queue.sentDisconnectSignal();
            armour39Queue.poll();
            isDisconnecting = false;
            firstHeartRate = true;
            firstWorkoutData = true;
            // The qualified super call reaches BleSensor.disconnect() and bypasses this class's
            // override, which would start the exchange again.
            BleSensorArmour39.super.disconnect();
        }

        /**
         * A fresh manager per connection starts with an empty queue and zeroed statistics; the
         * event-bus subscriber is registered once and kept until a disconnect broadcast.
         */
        private void bleConnected() {
            armour39Queue = new Armour39Manager();
            sensorState = SensorState.SENSOR_CONNECTED;
            hwSensorController.addDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
            notifyDataUpdate(false);
            notifyConnectionStateChange(false);
            if (eventBusSubscriptions == null) {
                eventBusSubscriptions = new MyEventBusSubscriptions();
                eventBus.register(eventBusSubscriptions);
            }
        }

        private void bleDisconnected() {
            // The state check makes repeated disconnect broadcasts do nothing, so types are
            // removed and subscribers unregistered once per connection.
            if (sensorState != SensorState.SENSOR_DISCONNECTED) {
                sensorState = SensorState.SENSOR_DISCONNECTED;
                hwSensorController.removeDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
                if (armour39Queue != null) { // not created until the sensor has connected
                    armour39Queue.clear();
                    armour39Queue.clearArmourData();
                    armour39Queue.clearHeartRateData();
                }
                notifyDataUpdate(false);
                notifyConnectionStateChange(false);
                if (eventBusSubscriptions != null) {
                    eventBus.unregister(eventBusSubscriptions);
                    eventBusSubscriptions = null;
                }
            }
        }

        /**
         * Requires bleConnected to have created the manager. It queues setup actions per service
         * in the order the services are listed, then queues a resume or a state check if a
         * recording is running, and finally polls once to start the chain.
         */
        private void bleServicesDiscovered() {
            // find the characteristics used by the Armour39
            List<BluetoothGattService> serviceList = bluetoothService.getSupportedGattServices();
            for (BluetoothGattService service : serviceList) {
                // The loop stops at the first heart-rate measurement characteristic and queues
                // enabling its notifications.
                if (service.getUuid().equals(UUID.fromString(HEART_RATE_SERVICE_UUID))) {
                    for (BluetoothGattCharacteristic chara : service.getCharacteristics()) {
                        if (chara.getUuid().equals(UUID.fromString(BleGattAttributes.HEART_RATE_MEASUREMENT))) {
                            heartRateChara = chara;
                            armour39Queue.add(new BluetoothAction(BluetoothAction.Action.NOTIFY) {{
                                characteristic = heartRateChara;
                                value = true;
                            }});
                            break;
                        }
                    }

                } else if (service.getUuid().equals(UUID.fromString(BATTERY_SERVICE_UUID))) {
                    for (BluetoothGattCharacteristic chara : service.getCharacteristics()) {
                        if (chara.getUuid().equals(UUID.fromString(STANDARD_BATTERY_UUID))) {
                            batteryChara = chara;
                            // Battery is read once and then subscribed to; both results reach the
                            // battery branch of the receiver.
                            armour39Queue.add(new BluetoothAction(BluetoothAction.Action.READ){{
                                characteristic = batteryChara;
                            }});
                            armour39Queue.add(new BluetoothAction(BluetoothAction.Action.NOTIFY){{
                                characteristic = batteryChara;
                                value = true;
                            }});
                            break;
                        }
                    }
                } else if (service.getUuid().equals(UUID.fromString(ARMOUR39_SERVICE_UUID))) {
                    // Every characteristic of the vendor service is checked; the setup actions
                    // below are queued only after the whole list has been scanned.
                    for (BluetoothGattCharacteristic chara : service.getCharacteristics()) {
                        if (chara.getUuid().equals(UUID.fromString(USER_DATA_UUID))) {
                            userDataChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(SENSOR_CONNECT_STATE_UUID))) {
                            sensorConnectStateChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(WORKOUT_SUMMARY_UUID))) {
                            workoutSummaryChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(SENSOR_STATE_UUID))) {
                            sensorStateChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(WORKOUT_DATA_UUID))) {
                            workoutDataChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(AVERAGE_HEARTRATE_UUID))) {
                            averageHeartRateChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(SENSOR_TIMEOUT_UUID))) {
                            sensorTimeoutChara = chara;

                        } else if (chara.getUuid().equals(UUID.fromString(BLUE_ROBIN_UUID))) {
                            blueRobinChara = chara;
                        }
                    }
                    /*
                     * These actions are queued on the Armour39Manager and run one at a time
                     * through its poll() method.
                     * The poll at the end of this method starts the actions added here,
                     * for example subscribing to a GATT characteristic or reading its
                     * initial state.
                     */

                    if (sensorConnectStateChara != null) {
                        // A single zero byte goes to the connect-state characteristic; its write
                        // result is only logged.
                        armour39Queue.add(new BluetoothAction(BluetoothAction.Action.WRITE) {{
                            characteristic = sensorConnectStateChara;
                            value = new byte[]{0x00};
                        }});
                    }

                    if (sensorTimeoutChara != null) {
                        armour39Queue.add(new BluetoothAction(BluetoothAction.Action.WRITE) {{
                            characteristic = sensorTimeoutChara;
                            value = new byte[]{0x00, 0x00};
                        }});
                    }

                    if (sensorStateChara != null) {
                        // The initial sensor-state read; its reply passes through the start and
                        // disconnect checks in the receiver.
                        armour39Queue.add(new BluetoothAction(BluetoothAction.Action.READ) {{
                            characteristic = sensorStateChara;
                        }});
                    }

                    if (blueRobinChara != null) {
                        armour39Queue.add(new BluetoothAction(BluetoothAction.Action.WRITE) {{
                            characteristic = blueRobinChara;
                            value = new byte[]{0x00};
                        }});
                    }
                }
            }
            boolean isRecording = recordTimer.isRecordingWorkout();
            // When reconnecting during a recording, a workout this sensor had already started is
            // only resumed; otherwise the state check that ends in startWorkout runs.
            if (isRecording) {
                // a workout is already being recorded
                if (a39WorkoutInProgress) {
                    armour39Queue.resumeWorkout();
                } else {
                    armour39Queue.checkCurrentStateForStart();
                }
            }

            // Starts the first queued action; without this poll nothing queued above would run.
            armour39Queue.poll();
        }
    }


    /**
     * Maps recording events to device commands. Each handler discards pending actions so an older
     * sequence cannot delay the new one, queues the new sequence and polls once.
     */
    private class MyEventBusSubscriptions {

        @Subscribe
        public void onRecordStartedEvent(
                RecordStartedEvent onRecordStartedEvent) {
            armour39Queue.clear();
            // Start goes through the state check rather than calling startWorkout directly, so a
            // sensor whose state is not "00" gets a stop write first.
            armour39Queue.checkCurrentStateForStart();
            armour39Queue.poll();
        }

        @Subscribe
        public void onRecordPausedEvent(
                RecordPausedEvent onRecordPausedEvent) {
            armour39Queue.clear();
            // Pause discards pending actions before turning off workout-data notifications.
            armour39Queue.pauseWorkout();
            armour39Queue.poll();
        }

        @Subscribe
        public void onRecordResumedEvent(
                RecordResumedEvent onRecordResumedEvent) {
            armour39Queue.clear();
            // Resume re-sends user data and turns workout-data notifications back on, dropping
            // anything still queued.
            armour39Queue.resumeWorkout();
            armour39Queue.poll();
        }

        @Subscribe
        public void onRecordStoppedEvent(
                RecordStoppedEvent onRecordStoppedEvent) {
            armour39Queue.clear();
            // Stop discards anything pending, including start actions not yet sent, before
            // queueing the summary read and stop write.
            armour39Queue.stopWorkout();
            armour39Queue.poll();
        }
    }


}
