/*
 * Manages one BLE device connection. Public calls such as connect, disconnect and close are posted
 * to the callback executor. GATT events arrive through the GattWrapperCallback methods, pass
 * through a ConnectionStateMachine, and only then reach listeners. After a connected event the
 * class discovers services, maps each characteristic by UUID and builds the feature list that
 * later reads, writes and notification changes rely on. Those operations are queued on an
 * ActionQueue, which calls onNextActionReady to start each one; the matching GATT callback then
 * completes the current action. A gattOpened flag guarded by gattLock defers disconnect and close
 * requests made before a new GATT reports its first event.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.Action;
import com.ua.dalnelia.ActionQueue;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionStateMachine;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionCallback;
import com.ua.dalnelia.DeviceFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.TimedEventController;
import com.ua.dalnelia.ble.action.BleAction;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.cache.BleCharacteristicCache;
import com.ua.dalnelia.ble.exception.DeviceCallbackExceptionUtil;
import com.ua.dalnelia.ble.feature.battery.BatteryServiceFeatureImpl;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.ble.feature.heartrate.HeartRateFeatureImpl;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedCadenceFeature;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.core.features.FeatureFactory;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.device.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ThrowIllegalArgumentText;

import static com.velvadex.core.logging.tags.LogTags.BLUETOOTH;
import static com.velvadex.core.logging.tags.LogTags.CONNECTION;

/**
 * Plays three roles at once: the public DeviceConnection API, the ActionQueue.Callbacks that start
 * and fail queued operations, and the GattWrapperCallback that receives GATT events. The static
 * helpers near the end each take an instance and expose its private state or methods to code that
 * holds a BleConnection.
 */
public class BleConnection implements DeviceConnection, ActionQueue.Callbacks, GattWrapperCallback {

    private static final String TAG = BleConnection.class.getSimpleName();
    // The maximal number of times that we will retry service discovery
    private static final int SERVICE_DISCOVERY_RETRY_COUNT = 2;
    // The time to wait in between retries
    private static final long SERVICE_DISCOVERY_RETRY_WAIT = 100;

    private final Context mContext;
    private final BleDevice mDevice;
    /**
     * In this class the wrapper is assigned only in the constructor; clearGatt closes and kills
     * the GATT inside it, and createGatt asks the same wrapper to create a new one, with isNotNull
     * telling whether a GATT currently exists.
     */
    protected GattWrapper mGatt;
    /**
     * Public API calls, timeouts, discovery retries and listener notifications are all posted here
     * rather than run on the caller's thread.
     */
    private final Executor mCallbackExecutor;
    /**
     * Single-thread scheduler used only to delay connection timeouts; close shuts it down, after
     * which scheduleConnectionTimeout does nothing.
     */
    private ScheduledExecutorService mTimeoutExecutor;
    /**
     * Listeners are keyed by their toString value, so adding the same listener twice keeps one
     * entry, and two listeners with equal strings replace each other.
     */
    private ConcurrentHashMap<String, DeviceCallback> mCallbacks;
    /**
     * Null until the first service discovery, rebuilt by every discovery, and emptied by close.
     */
    protected List<DeviceFeature> mFeatures;
    /**
     * Characteristic UUID to characteristic, filled by the last successful discovery; while it is
     * null, getCharacteristic logs and returns null.
     */
    private ConcurrentHashMap<UUID, BluetoothGattCharacteristic> characteristicMap;
    /**
     * For each characteristic UUID, the listeners that receive its notifications; created lazily
     * by updateNotificationMap and cleared on every disconnected event.
     */
    private ConcurrentHashMap<UUID, List<DeviceConnectionCallback>> notificationMap;
    /**
     * Pending timeout tasks guarded by connectLock; scheduleConnectionTimeout cancels the old ones
     * before adding, so normally at most one is pending.
     */
    private List<Future> connectFutures;
    private ActionQueue actionQueue;
    /**
     * Holds the state the strategy expects; updateState can return a corrected state, and
     * onConnectionStateChange switches on that corrected value rather than the raw one.
     */
    private ConnectionStateMachine stateMachine;
    private final Object connectLock = new Object();
    /**
     * Registered on the application context in the constructor, then unregistered and set to null
     * by close.
     */
    private BleBroadcastReceiver bleBroadcastReceiver;
    private final Object autoDisconnectLock = new Object();
    /**
     * Time in ms of a recorded self-disconnection, or 0 when none is pending; read and written
     * only under autoDisconnectLock.
     */
    private long autoDisconnect;
    /**
     * Status of the latest connection-state event; finishedPostConnectionValidation reports it to
     * listeners.
     */
    protected int lastConnectionStatus = BluetoothGatt.GATT_SUCCESS;
    /**
     * Status of the latest service discovery; discoverFeatures turns it into the exception it
     * passes to listeners.
     */
    protected int lastServiceDiscoveredStatus = BluetoothGatt.GATT_SUCCESS;
    /**
     * One-shot flag: refreshCachesOnDisconnect sets it, and the next disconnected event refreshes
     * the GATT and clears it.
     */
    private boolean refreshGattOnDisconnect;
    private int mRssi = 0;
    /**
     * Set at the start of close, before the posted teardown runs, so isClosed can be true while
     * teardown is still pending.
     */
    private boolean connectionClosed = false;

    /**
     * The state read by isConnected, kept apart from the state machine and guarded by
     * currentConnectionStateLock.
     */
    private int currentConnectionState = BluetoothGatt.STATE_DISCONNECTED;
    private Object currentConnectionStateLock = new Object();

    private Object gattLock = new Object();
    /**
     * gattOpened becomes true with the first connection-state event after a GATT is created. Until
     * then, disconnect and close only set the matching requested flag below. In this class all
     * three flags are accessed inside the gattLock monitor.
     */
    private boolean gattOpened;
    private boolean gattCloseRequested;
    private boolean gattDisconnectRequested;

    /**
     * Count of discoveries that failed in a row; reset on success and again when the retries are
     * given up.
     */
    private int serviceDiscoveryRetries = 0;
    /**
     * Holds values from device reads and answers reads that prefer the cache; it can be replaced
     * through setBleCharacteristicCache and is cleared on every disconnected event.
     */
    private BleCharacteristicCache bleCharacteristicCache = new BleCharacteristicCache();

    /**
     * Static accessor for the private queue of the given instance.
     */
    public static ActionQueue getActionQueue(BleConnection bleConnection) {
        return bleConnection.actionQueue;
    }

    public BleConnection(BleDevice device, Context context,
                         DeviceCallback callback, Executor callbackExecutor) {
        // Uses the default connect strategy and a GATT wrapper built from the same device and
        // context.
        this(device, context, ConnectStrategy.DEFAULT, callback, callbackExecutor, new AndroidGattWrapper(device, context));
    }

    public BleConnection(BleDevice device, Context context,
                         ConnectStrategy connectStrategy, DeviceCallback callback, Executor callbackExecutor, GattWrapper gattWrapper) {
        // Device, context, executor and wrapper are required and checked through
        // ThrowIllegalArgumentText.fail. The callback may be null, in which case no listener is
        // registered.
        if (device == null) ThrowIllegalArgumentText.fail("device is null");
        if (context == null) ThrowIllegalArgumentText.fail("context is null");
        if (callbackExecutor == null) ThrowIllegalArgumentText.fail("callbackExecutor is null");
        if (gattWrapper == null) ThrowIllegalArgumentText.fail("GattWrapper is null");

        mGatt = gattWrapper;
        // Registered before anything else is set up, so GATT events from the wrapper reach this
        // object.
        mGatt.registerCallback(this);
        mContext = context;
        mDevice = device;

        mCallbacks = new ConcurrentHashMap<>();
        if (callback != null) {
            mCallbacks.put(callback.toString(), callback);
        }

        mCallbackExecutor = callbackExecutor;
        actionQueue = new ActionQueue(this);
        mTimeoutExecutor = new ScheduledThreadPoolExecutor(1);
        connectFutures = new ArrayList<>();

        stateMachine = new ConnectionStateMachine(connectStrategy);

        bleBroadcastReceiver = new BleBroadcastReceiver();
        // Only adapter state changes are listened for; close unregisters the receiver from the
        // same application context.
        mContext.getApplicationContext().registerReceiver(bleBroadcastReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public BleConnection(BleDevice device, Context context,
                         ConnectStrategy connectStrategy, DeviceCallback callback, Executor callbackExecutor) {
        // Same as the full constructor, but with a wrapper built from the device and context.
        this(device, context, connectStrategy, callback, callbackExecutor, new AndroidGattWrapper(device, context));
    }

    public BleConnection(BleDevice device, Context context,
                         ConnectStrategy connectStrategy, DeviceCallback callback, Executor callbackExecutor, ActionQueue actionQueue) {
        this(device, context, connectStrategy, callback, callbackExecutor);
        // The supplied queue replaces the one the delegated constructor created with this
        // connection as its callbacks.
        this.actionQueue = actionQueue;
    }

    // ========================================================
    // PUBLIC API
    // ========================================================

    @Override
    public void close() {
        // The flag and the receiver are handled at once on the caller's thread, while GATT
        // teardown is posted to the callback executor. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered; that exception is only
        // logged here.
        connectionClosed = true;
        // Unregister the Bluetooth Broadcast Receiver and kill this BleConnection.
        if (bleBroadcastReceiver != null) {
            try {
                mContext.getApplicationContext().unregisterReceiver(bleBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                DeviceLog.warn(Arrays.asList(CONNECTION, BLUETOOTH), TAG, e, "failed to unregister receiver");
            } finally {
                // Set to null in finally, so a second close skips unregistering and
                // sendBleBroadcast stops forwarding intents.
                bleBroadcastReceiver = null;
            }
        }

        // Disconnect and close out any GATT connection
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info("%s %s close", TAG, getAddress());

                // The pending timeout is cancelled and the scheduler shut down for good, so no
                // connect after close can schedule a timeout.
                cancelConnectionTimeout();
                mTimeoutExecutor.shutdownNow();
                
                synchronized (getGattLock(BleConnection.this)) {
                    // If a GATT exists but has not reported any event yet, closing is deferred:
                    // gattCloseRequested makes onConnectionStateChange call close again on the
                    // first event, and by then gattOpened is true, so this branch closes and kills
                    // the GATT.
                    if (mGatt.isNotNull()) {
                        if (isGattOpened(BleConnection.this)) {
                            try {
                                mGatt.close();
                            } catch (Exception e) {
                                DeviceLog.error("Error when closing gatt.", e);
                            }
                            // Unregistering before kill stops further GATT events from reaching
                            // this object.
                            mGatt.unregisterCallback(BleConnection.this);
                            mGatt.kill();
                            setGattOpened(BleConnection.this, false);
                        } else {
                            setGattCloseRequested(BleConnection.this, true);
                        }
                    }
                }
                // Features drop their callbacks, and the feature list and the listener map are
                // emptied, so nothing is notified after teardown.
                clearFeatureCallbacks();
                mCallbacks.clear();
            }
        });
    }

    @Override
    public boolean isClosed() {
        return connectionClosed;
    }

    @Override
    public Device getDevice() {
        return mDevice;
    }

    @Override
    public void connect() {
        // 0 turns scheduleConnectionTimeout into a no-op, so this connect never times out.
        connect(0);
    }

    @Override
    public void connect(final long timeoutMs) {
        // The body runs on the callback executor and has three outcomes. With Bluetooth off,
        // listeners get status 78 and the disconnected state. An opened GATT reconnects in place.
        // With no GATT, createGatt builds one and schedules the timeout itself.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info(Collections.singletonList(BLUETOOTH), getTag(), "%s connect", getAddress());
                if (!isBluetoothEnabled()) {
                    DeviceLog.error(Collections.singletonList(BLUETOOTH), getTag(), "Bluetooth is not enabled, Cannot connect");
                    notifyCallbacks(78, BluetoothGatt.STATE_DISCONNECTED);
                    return;
                }

                synchronized (getGattLock(BleConnection.this)) {
                    // Returns without notifying anyone, so a connect made while a created GATT
                    // awaits its first event has no effect.
                    if (mGatt.isNotNull() && !isGattOpened(BleConnection.this)) {
                        DeviceLog.info("Gatt not yet opened.");
                        return;
                    }
                }

                if (mGatt.isNotNull()) {
                    // A true result only means the request was started; the state machine moves to
                    // connecting, and the timeout waits for onConnectionStateChange to report
                    // connected.
                    if (mGatt.connect()) {
                        stateMachine.updateState(BluetoothGatt.STATE_CONNECTING);
                        scheduleConnectionTimeout(timeoutMs);
                    } else {
                        DeviceLog.error("Failed to connect.");
                        // A refused request marks the connection disconnected and reports status
                        // 78 with that state.
                        setCurrentConnectionState(BluetoothGatt.STATE_DISCONNECTED);
                        notifyCallbacks(78, getCurrentConnectionState());
                    }
                } else {
                    DeviceLog.info("%s: trying to connect but mGatt is null", getTag());
                    createGatt(mContext, timeoutMs);
                }
            }
        });
    }

    /**
     * Does nothing when timeoutMs <= 0 or after close. Otherwise it cancels earlier timeouts
     * first, so at most one timeout is pending, and the timeout runs on the callback executor, not
     * on the scheduler thread.
     */
    public void scheduleConnectionTimeout(final long timeoutMs) {
        if (timeoutMs > 0 && !mTimeoutExecutor.isShutdown()) {
            cancelConnectionTimeout();
            Runnable command = new Runnable() {
                @Override
                public void run() {
                    getCallbackExecutor(BleConnection.this).execute(new Runnable() {
                        @Override
                        public void run() {
                            DeviceLog.debug("Connection Timeout Triggered");
                            // Acts only while still not connected: it requests a disconnect, marks
                            // the state disconnected and reports status 77. Example: connect(5000)
                            // with no connected event within 5000 ms reaches here; a connected
                            // event earlier cancels the task through cancelConnectionTimeout.
                            if (!isConnected()) {
                                disconnect();
                                setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                                notifyCallbacks(77, getCurrentConnectionState());
                            }
                        }
                    });

                }
            };
            DeviceLog.debug("Scheduling timeout");
            // connectLock keeps the list consistent against cancelConnectionTimeout running on
            // another thread.
            synchronized (connectLock) {
                connectFutures.add(mTimeoutExecutor.schedule(command, timeoutMs, TimeUnit.MILLISECONDS));
            }
        }
    }

    public void cancelConnectionTimeout() {
        // Cancels every task with interruption and empties the list; with nothing pending it
        // changes nothing.
        synchronized (connectLock) {
            for (Future future : connectFutures) {
                future.cancel(true);
            }
            connectFutures.clear();
        }
    }

    @Override
    public void addCallback(DeviceCallback callback) {
        // Because the key is toString, a listener whose toString changes after it is added can no
        // longer be found by removeCallback.
        DeviceLog.debug("%s %s addCallback %s", TAG, getAddress(), callback);
        if (callback != null) {
            mCallbacks.put(callback.toString(), callback);
        } else {
            DeviceLog.error("Failed to add callback since it's null");
        }
    }

    @Override
    public boolean removeCallback(DeviceCallback callback) {
        DeviceLog.debug("%s %s removeCallback %s", TAG, getAddress(), callback);
        if (callback != null) {
            // True only if an entry existed under this listener's toString key.
            return mCallbacks.remove(callback.toString()) != null;
        } else {
            DeviceLog.error("Failed to remove callback since it's null");
        }
        return false;
    }

    @Override
    public void refreshCachesOnDisconnect() {
        DeviceLog.debug("%s %s refreshCachesOnDisconnect", TAG, getAddress());
        // Only sets the flag; the refresh happens at the next disconnected event in
        // onConnectionStateChange.
        refreshGattOnDisconnect = true;
    }

    @Override
    public void setConnectStrategy(ConnectStrategy connectStrategy) {
        // Null is ignored and the current strategy is kept.
        if (connectStrategy != null) {
            stateMachine.setConnectStrategy(connectStrategy);
        }
    }
    
    @Override
    public void discoverFeatures() {
        // Starts no discovery. It replays the result of the last discovery to each listener,
        // turning lastServiceDiscoveredStatus into an exception through
        // DeviceCallbackExceptionUtil. internalDiscoverFeatures is what asks the GATT to discover.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.debug("%s %s discoverFeatures", TAG, getAddress());
                if (mCallbacks.isEmpty()) {
                    DeviceLog.debug("%s %s callbacks empty", TAG, getAddress());
                }
                for (final DeviceCallback callback : mCallbacks.values()) {
                    DeviceCallbackException e = DeviceCallbackExceptionUtil
                            .getDiscoveredCallbackException(lastServiceDiscoveredStatus);

                    callback.onFeaturesDiscovered(BleConnection.this, e);
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        // Reads the tracked state, not the state machine. Apart from the static
        // updateConnectionState helper, only finishedPostConnectionValidation sets it to
        // connected, so this stays false until discovery and validation have finished.
        return getCurrentConnectionState() == BluetoothProfile.STATE_CONNECTED;
    }

    // ========================================================
    // PRIVATE / PROTECTED METHODS
    // ========================================================

    public boolean shouldDoPostConnectValidation() {
        // Returning true makes onServicesDiscovered call postConnectionValidation instead of
        // finishing at once. The override must then call finishedPostConnectionValidation, since
        // that is the path through which listeners hear of the connection.
        return false;
    }
    
    public void postConnectionValidation() {
        // Child classes can override this if they have validation to run before allowing discovery callbacks
    }

    public void finishedPostConnectionValidation(boolean validationSuccess) {
        // On failure it only requests a disconnect. On success it marks the connection connected
        // only if the state machine still says connected, then reports the last connection status
        // with the current state. Example: if disconnect ran during validation, both states read
        // disconnecting, so listeners get disconnecting.
        int previousStatus = stateMachine.getState();
        if (!validationSuccess) {
            DeviceLog.error("There was an issue while trying to connect device " + getAddress());
            disconnect();
        } else {
            if (previousStatus == BluetoothGatt.STATE_CONNECTED) {
                setCurrentConnectionState(BluetoothGatt.STATE_CONNECTED);
            }
            notifyCallbacks(lastConnectionStatus, getCurrentConnectionState());
        }
    }

    @Deprecated
    public BleFeature createFeature(BluetoothGattService gattService) {
        // Returns null here, so onServicesDiscovered falls back to FeatureFactory for every
        // service; a subclass can return its own feature instead.
        return null;
    }

    public List<BleDeviceFeature> createFeatures(Set<UUID> availableUuid) {

        // Each create may return null, and only non-null results are kept, in the fixed order
        // battery, device info, running speed and cadence, heart rate; the set's size is only a
        // capacity hint.
        List<BleDeviceFeature> features = new ArrayList<>(availableUuid.size());

        final BatteryServiceFeatureImpl batteryServiceFeature = BatteryServiceFeatureImpl.create(this, mCallbackExecutor, availableUuid);
        if (batteryServiceFeature != null) {
            features.add(batteryServiceFeature);
        }

        DeviceInfoFeatureImpl deviceInfoFeature = DeviceInfoFeatureImpl.create(this, mCallbackExecutor, availableUuid);
        if (deviceInfoFeature != null) {
            features.add(deviceInfoFeature);
        }

        BleRunningSpeedCadenceFeature spdCadFeature = BleRunningSpeedCadenceFeature.create(this, mCallbackExecutor, availableUuid);
        if (spdCadFeature != null) {
            features.add(spdCadFeature);
        }

        HeartRateFeatureImpl heartRateFeature = HeartRateFeatureImpl.create(this, mCallbackExecutor, availableUuid);
        if (heartRateFeature != null) {
            features.add(heartRateFeature);
        }

        return features;
    }

    public void setBleCharacteristicCache(BleCharacteristicCache bleCharacteristicCache) {
        // The previous cache is replaced as it is, without being cleared.
        this.bleCharacteristicCache = bleCharacteristicCache;
    }

    @Override
    public <F extends DeviceFeature> F getFeature(Class<F> featureClass) {
        // Returns the first feature that is an instance of the class, so asking for a supertype
        // gives whichever match was added first; null before discovery or when nothing matches.
        if (mFeatures == null) {
            return null;
        } else {
            for (DeviceFeature feature : mFeatures) {
                if (featureClass.isInstance(feature)) {
                    return featureClass.cast(feature);
                }
            }
        }
        return null;
    }

    @Override
    public List<DeviceFeature> getFeatures() {
        if (mFeatures == null) {
            return Collections.emptyList();
        } else {
            // Returns the live list, not a copy, so callers see it cleared by a rediscovery or by
            // close.
            return mFeatures;
        }
    }

    public String getAddress() {
        // An empty string when there is no device, instead of failing.
        return mDevice != null ? mDevice.getAddress() : "";
    }

    // ========================================================
    // GattWrapperCallback
    // ========================================================

    @Override
    public void onConnectionStateChange(int status, int newState) {
        // Handles every connection-state event from the wrapper, plus the synthetic event sent
        // when the adapter turns off. It first carries out any deferred disconnect or close, then
        // passes the raw state through the state machine and acts on the corrected state, which
        // may differ from newState.
        DeviceLog.info(BleConnectionLogUtil.getLog(mDevice.getBluetoothDevice(), newState, status));
        lastConnectionStatus = status;
        // The first event after a GATT is created marks it opened. If a disconnect or close was
        // requested before that, the request runs now, both flags clear, and the event is
        // otherwise ignored.
        synchronized (gattLock) {
            if(!gattOpened) {
                gattOpened = true;
                if (gattDisconnectRequested) {
                    disconnect();
                }
                if (gattCloseRequested) {
                    close();
                }
                if (gattDisconnectRequested || gattCloseRequested) {
                    gattDisconnectRequested = false;
                    gattCloseRequested = false;
                    return;
                }
            }
        }

        int strResId = 0;
        // The state before this event; it is used below to tell a real transition from a repeat
        // and to spot a drop from connected.
        final int lastUserDesignatedState = stateMachine.getState();
        int correctedNewState = stateMachine.updateState(newState);

        switch (correctedNewState) {
            case BluetoothProfile.STATE_DISCONNECTED:
                strResId = R.string.log_device_disconnected;
                cancelConnectionTimeout();
                // Refresh runs in this thread before clearGatt below closes and kills the GATT.
                if (refreshGattOnDisconnect) {
                    refreshGattOnDisconnect = false;
                    refreshGatt();
                }
                // Pending actions are dropped, the GATT is closed and killed, and cached values
                // and notification listeners are cleared, so the next connection starts with none
                // of them.
                actionQueue.clearActions();
                clearGatt();
                clearFeatureCaches();
                setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                // With Bluetooth off, the reported status is forced to 78, whatever status the
                // stack gave.
                final boolean btEnabled = isBluetoothEnabled();
                if (!btEnabled) {
                        status = 78;
                }

                // Listeners hear of the disconnect only if the previous state differs from the
                // corrected one; a disconnected event arriving while the machine already said
                // disconnected is not reported.
                if (lastUserDesignatedState != correctedNewState) {
                    notifyCallbacks(status, getCurrentConnectionState());
                }
                break;
            case BluetoothProfile.STATE_CONNECTED:
                strResId = R.string.log_device_connected;
                // Listeners are not notified here. Discovery starts, and listeners hear connected
                // only after onServicesDiscovered and validation.
                cancelConnectionTimeout();
                logAutoConnection();
                internalDiscoverFeatures();
                break;
            case BluetoothProfile.STATE_CONNECTING:
                strResId = R.string.log_device_connecting;
                // A connecting event with Bluetooth off is reported through sendBluetoothDisabled,
                // which also closes the connection.
                if (!isBluetoothEnabled()) {
                    setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                    sendBluetoothDisabled();
                } else {
                    // Only a drop from connected is reported to listeners and logged as a
                    // self-disconnection; in every case with Bluetooth on, reconnect then rebuilds
                    // the GATT.
                    if (lastUserDesignatedState == BluetoothProfile.STATE_CONNECTED) {
                        // Already connected, but the stack reported connecting again: treat it as a self-disconnection
                        clearFeatureCaches();
                        logSelfDisconnection();
                        setCurrentConnectionState(BluetoothProfile.STATE_CONNECTING);
                        notifyCallbacks(status, getCurrentConnectionState());
                    }
                    reconnect();
                }
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                strResId = R.string.log_device_disconnecting;
                // Reported every time, without the repeat check used for disconnected.
                setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTING);
                notifyCallbacks(status, getCurrentConnectionState());
                break;
            default:
                // Any other corrected state is reported as disconnected, but unlike a real
                // disconnected event, the GATT and caches are left as they are.
                DeviceLog.warn("%s %s Unknown State Status: %d State: %d", TAG, getAddress(), status, newState);
                setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTED);
                notifyCallbacks(status, getCurrentConnectionState());
                break;
        }

        // strResId stays 0 only in the default case, which logs its own warning instead.
        if (strResId != 0) {
            List<LogTags> tags = getConnectionLogTags();
            final String name = getDevice() != null && getDevice().getName() != null ? getDevice().getName() : "";
            DeviceLog.info(tags, TAG, DeviceLog.getString(strResId, name, getAddress()));
        }
    }

    public List<LogTags> getConnectionLogTags() {
        // A new list on each call, so callers may change it freely.
        List<LogTags> tags = new ArrayList<>();
        tags.add(BLUETOOTH);
        tags.add(CONNECTION);
        return tags;
    }


    @Override
    public final void onServicesDiscovered(int status) {
        // Final, so subclasses shape discovery only through createFeature, createFeatures and the
        // validation hooks. The method rebuilds the feature list, then either finishes the
        // connection or retries discovery.
        DeviceLog.info("%s %s onServicesDiscovered, status %s", TAG, getAddress(), status);
        lastServiceDiscoveredStatus = status;

        // The list is cleared before the status is checked, so a failed discovery leaves no
        // features, even where an earlier discovery found some.
        if (mFeatures == null) {
            mFeatures = new ArrayList<>();
        } else {
            mFeatures.clear();
        }
        final List<BluetoothGattService> discoveredServices = mGatt.getServices();

        if (!discoveredServices.isEmpty() && status == BluetoothGatt.GATT_SUCCESS) {
            // Characteristics are mapped first, because queued actions find their characteristic
            // through getCharacteristic and createFeatures takes its UUIDs from this map.
            populateCharacteristicMap(mGatt.getServices());

            // Reset retries
            serviceDiscoveryRetries = 0;

            // Sort through the Gatt Services and create new Features for all of our known features
            for (BluetoothGattService service : discoveredServices) {
                // A subclass feature wins; FeatureFactory is asked only when createFeature returns
                // null, and a service that neither recognises is skipped.
                BleFeature feature = createFeature(service);
                if (feature == null) {
                    feature = FeatureFactory.getFeature(service, this, mCallbackExecutor);
                }
                if (feature != null) {
                    DeviceLog.info("%s-%s: UUID-> %s", TAG, "Services", service.getUuid().toString());
                    mFeatures.add(feature);
                }
            }

            // createFeatures receives the set of characteristic UUIDs from the map, not the
            // service UUIDs.
            final List<BleDeviceFeature> deviceFeatures = createFeatures( new HashSet<UUID>(Collections.list(characteristicMap.keys())));
            if (deviceFeatures != null) {
                mFeatures.addAll(deviceFeatures);
            }

            if (shouldDoPostConnectValidation()) {
                postConnectionValidation();
            } else {
                finishedPostConnectionValidation(true);
            }
        } else {
            DeviceLog.error("%s %s onServicesDiscovered discovered services empty. Status %s", TAG, getAddress(), status);
            // An empty service list or a non-success status counts as a failure. With a limit of
            // 2, the first and second failures in a row retry after 100 ms, and the third resets
            // the counter and disconnects.
            serviceDiscoveryRetries++;
            if (serviceDiscoveryRetries > SERVICE_DISCOVERY_RETRY_COUNT) {
                serviceDiscoveryRetries = 0;
                triggerDisconnect();
            } else {
                waitAndRetryDiscovery();
            }
        }
    }

    public void triggerDisconnect() {
        // disconnect posts its own task as well, so the disconnect runs two executor hops after
        // this call.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        });
    }

    public void waitAndRetryDiscovery() {
        // The sleep holds the executor thread for 100 ms, so other work queued on that executor
        // waits too; internalDiscoverFeatures then posts the actual request.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(SERVICE_DISCOVERY_RETRY_WAIT);
                    internalDiscoverFeatures();
                } catch (InterruptedException interruptedException) {
                    // If the sleep is interrupted, log the error and disconnect
                    DeviceLog.error("Service Discovery wait interrupted", interruptedException);
                    triggerDisconnect();
                }
            }
        });
    }

    @Deprecated
    public void setAutoConnect(boolean autoConnect) {
        // true selects a direct connect that reconnects, false a direct connect that does not.
        if (autoConnect) {
            stateMachine.setConnectStrategy(ConnectStrategy.DIRECT_WITH_RECONNECT);
        } else {
            stateMachine.setConnectStrategy(ConnectStrategy.DIRECT_NO_RECONNECT);
        }
    }

    @Override
    public void onDescriptorRead(UUID serviceUuid, UUID uuid, byte[] value, int status) {
        // If the current action is a BleAction, it is completed before its callback receives the
        // value; here the service UUID serves as the completion identifier.
        DeviceLog.debug("%s-%s UUID:%s", TAG, "onDescriptorRead", serviceUuid.toString());
        Action action = actionQueue.getCurrentAction();
        if(action instanceof BleAction) {
            actionQueue.completeCurrentAction(action.getName(), serviceUuid.toString());
            ((BleAction) action).getCallback().onRead(serviceUuid, value, status);
        }
    }

    @Override
    public void onDescriptorWrite(UUID serviceUuid, UUID uuid, byte[] value, int status) {
        // The completion is matched with the descriptor UUID, while the callback receives the
        // service UUID.
        DeviceLog.debug("%s-%s UUID:%s", TAG, "onDescriptorWrite", serviceUuid.toString());
        Action action = actionQueue.getCurrentAction();
        if(action instanceof BleAction) {
            actionQueue.completeCurrentAction(action.getName(), uuid.toString());
            ((BleAction) action).getCallback().onWrite(serviceUuid, value, status);
        }
    }

    @Override
    public void onCharacteristicRead(UUID uuid, byte[] value, int status) {
        // The value is cached before the callback runs, so later reads that prefer the cache get
        // it; the response is marked as coming from the device. The current action is cast to
        // BleReadOperation, so a read result is handled only as the answer to a current read.
        Action action = actionQueue.getCurrentAction();
        if (action instanceof BleAction) {
            actionQueue.completeCurrentAction(action.getName(), uuid.toString());
            bleCharacteristicCache.cacheData(uuid, value);
            BleReadOperation bleReadOperation = ((BleReadOperation) action);
            bleReadOperation.setResponseSource(DeviceReadSource.DEVICE);
            ((BleAction) action).getCallback().onRead(uuid, value, status, bleReadOperation.getResponseSource());
        }
    }

    @Override
    public void onCharacteristicWrite(UUID uuid, byte[] value, int status) {
        Action action = actionQueue.getCurrentAction();
        if (action instanceof BleAction) {
            // Completes the current write and passes the stack's status to the action's callback.
            actionQueue.completeCurrentAction(action.getName(), uuid.toString());
            ((BleAction) action).getCallback().onWrite(uuid, value, status);
        }
    }

    @Override
    public void onCharacteristicChanged(UUID uuid, byte[] value) {
        // Notifications bypass the action queue and go to every listener registered for the UUID
        // through updateNotificationMap; a UUID with no listeners is ignored.
        if (uuid == null) {
            DeviceLog.warn(TAG + "- onCharacteristicChanged: characteristic was null");
            return;
        }
        List<DeviceConnectionCallback> callbacks = getCallbacks(uuid);
        if (callbacks != null) {
            for (DeviceConnectionCallback callback : callbacks) {
                callback.onChanged(uuid, value);
            }
        }
    }

    @Override
    public void onReliableWriteCompleted(int status) {
    }

    @Override
    public void onReadRemoteRssi(int rssi, int status) {
        DeviceLog.debug("%s-%s", TAG, "onReadRemoteRssi");
        // Only stored; this class never reads it back.
        mRssi = rssi;
    }

    @Override
    public void onMtuChange(int newMtu, int status) {
    }

    // ACTION QUEUE CALLBACKS

    /**
     * This method is called each time the Action Queue decides that an action is ready to be queued.
     * @param action The next action in the action queue
     * @return A boolean signifying if the action was queued in the operating system
     */
    @Override
    public boolean onNextActionReady(Action action) {
        boolean success = false;
        final BluetoothGattCharacteristic characteristic;
        final BleAction bleAction;
        final UUID characteristicUuid;
        // Returning false tells the queue the action could not start. The early returns cover a
        // non-BLE action, a characteristic missing from the map, and a missing GATT.
        if (action instanceof BleAction) {
            bleAction = (BleAction) action;
            characteristicUuid = bleAction.getCharacteristicUuid();
            characteristic = getCharacteristic(characteristicUuid);
        } else {
            DeviceLog.warn(Arrays.asList(BLUETOOTH, CONNECTION), TAG,
                        "action was not instance of BleAction: %s", action.getName());
            return false;
        }

        if (characteristic == null) {
            DeviceLog.error("Cannot Run Action on Null characteristic");
            return false;
        }

        if (!mGatt.isNotNull()) {
            DeviceLog.error("Gatt is Null cannot run action");
            return false;
        }

        // Beginning of the BleActions that the ActionQueue can queue
        if (bleAction instanceof BleNotificationOperation) {
            BleNotificationOperation bleNotificationOperation = (BleNotificationOperation) bleAction;

            // Enable or disable the Notifications of the OS
            success = mGatt.setCharacteristicNotification(characteristic, bleNotificationOperation.isNotificationsEnabled());

            // An action that carries its own descriptor has it written as given. Otherwise the
            // client-config descriptor of the characteristic is set to indication, notification or
            // disable, checked in that order. Example: indication and notifications both enabled
            // writes the indication value.
            if (success && bleNotificationOperation.getDescriptor() != null) {
                // Store the NotificationAction in our notificationMap
                updateNotificationMap(bleNotificationOperation);
                success = mGatt.writeDescriptor(bleNotificationOperation.getDescriptor());
            } else if (success) {
                BluetoothGattCharacteristic notificationCharacteristic = getCharacteristic(bleNotificationOperation.getCharacteristicUuid());
                if (notificationCharacteristic == null) {
                    DeviceLog.warn(TAG + "- onNextActionReady: characteristic was null for " + bleNotificationOperation.getCharacteristicUuid());
                    success = false;
                } else {
                    BluetoothGattDescriptor descriptor = notificationCharacteristic.getDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
                    if (bleNotificationOperation.isIndicationEnabled()) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else if (bleNotificationOperation.isNotificationsEnabled()) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    }

                    // Store the NotificationAction in our notificationMap
                    updateNotificationMap(bleNotificationOperation);
                    success = mGatt.writeDescriptor(descriptor);
                }
            }
        } else if (bleAction instanceof BleReadOperation) {
            BleReadOperation bleReadOperation = (BleReadOperation) bleAction;
            // With the cache preferred, a cached value is answered without touching the device,
            // and a cache miss falls back to a device read. A preferred source that is neither
            // CACHE nor DEVICE leaves success false.
            if (bleReadOperation.getPreferredSource().equals(DeviceReadSource.CACHE)) {
                byte[] valueFromCache = bleCharacteristicCache.getDataForCharacteristic(characteristicUuid);
                if (valueFromCache == null) {
                    success = readFromDevice(bleAction, characteristic);
                } else {
                    ((BleReadOperation)bleAction).setResponseSource(DeviceReadSource.CACHE);
                    // postCacheResponse returns true at once and completes the action later, on
                    // the callback executor.
                    success = postCacheResponse(bleReadOperation, characteristic, valueFromCache);
                }
            } else if (bleReadOperation.getPreferredSource().equals(DeviceReadSource.DEVICE)) {
                success = readFromDevice(bleAction, characteristic);
            }
        } else if (bleAction instanceof BleWriteOperation) {
            // The action's value is set on the shared characteristic object just before it is
            // written.
            characteristic.setValue(bleAction.getValue());
            success = mGatt.writeCharacteristic(characteristic);
        } else {
            DeviceLog.error("Unknown action type %s", bleAction.getClass());
        }
        if (!success) {
             DeviceLog.error("%s Failed to execute action", TAG);
        }

        return success;
    }

    @Override
    public void onActionFailed(Action action) {
        // A failed BLE action is reported to its own callback through notifyFailure; any other
        // action is only logged.
        DeviceLog.error(Collections.singletonList(BLUETOOTH), TAG, "%s Failed Action", action == null ? "null" : action.getName());
        if (action instanceof BleAction) {
            notifyFailure((BleAction)action);
        }
    }

    public void reconnect() {
        // Drops the current GATT and creates a new one with no timeout, all on the callback
        // executor.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                clearGatt();
                createGatt(mContext, 0);
            }
        });
    }

    /**
     * Creates a new Gatt through the Gatt wrapper and schedules the connection timeout.
     */
    public void createGatt(Context context, final long timeoutMs) {
        // autoConnect comes from the strategy, and the state machine is set to connecting on the
        // calling thread before the creation is posted.
        final boolean autoConnect = stateMachine.shouldAutoConnectGatt();
        DeviceLog.debug("%s %s Creating new Gatt autoConnect: %s", TAG, getAddress(), autoConnect);
        stateMachine.updateState(BluetoothGatt.STATE_CONNECTING);
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (getGattLock(BleConnection.this)) {
                    // gattOpened is reset before creation, so disconnect and close requests are
                    // deferred until the new GATT reports its first event.
                    setGattOpened(BleConnection.this, false);
                    // The timeout is scheduled if the create call succeeded, a GATT exists, or
                    // Bluetooth is on. Only when all three fail is Bluetooth reported disabled,
                    // which also closes the connection.
                    if (mGatt.create(autoConnect) || mGatt.isNotNull() || isBluetoothEnabled()) {
                        scheduleConnectionTimeout(timeoutMs);
                    } else {
                        sendBluetoothDisabled();
                    }
                }
            }
        });
    }

    /**
     * This disconnects the current GATT connection to the BLE device.
     */
    @Override
    public void disconnect() {
        // The timeout is cancelled first so it cannot fire during the disconnect. With no GATT
        // nothing else happens, and listeners are not told.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info(Collections.singletonList(BLUETOOTH), getTag(), "%s disconnect", getAddress());
                cancelConnectionTimeout();
                synchronized (getGattLock(BleConnection.this)) {
                    if (mGatt.isNotNull()) {
                        // The state becomes disconnecting at once. Before the GATT has reported
                        // any event, the disconnect is only recorded, and onConnectionStateChange
                        // performs it on the first event.
                        setCurrentConnectionState(BluetoothProfile.STATE_DISCONNECTING);
                        stateMachine.updateState(BluetoothGatt.STATE_DISCONNECTING);
                        if (isGattOpened(BleConnection.this)) {
                            mGatt.disconnect();
                        } else {
                            setGattDisconnectRequested(BleConnection.this, true);
                        }
                    }
                }
            }
        });
    }

    private boolean isBluetoothEnabled() {
        // False when BLE is unsupported, no adapter is available, or the adapter is off.
        if (BleUtil.isBleSupported(mContext)) {
            BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(mContext);
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes and kills the current Gatt, if there is one.
     */
    private void clearGatt() {
        // Closes without disconnecting first; an exception from close is logged, and kill runs
        // anyway.
        if (mGatt.isNotNull()) {
            DeviceLog.debug("%s Disconnecting and closing previous Gatt", TAG);
            try {
                mGatt.close();
            } catch (Exception e) {
                DeviceLog.error("Error when closing gatt.", e);
            }
            mGatt.kill();
        }
    }

    /**
     * Refreshes the Gatt in the calling thread.
     */
    private void refreshGatt() {
        if (mGatt.isNotNull()) {
            mGatt.refresh();
        } else {
            DeviceLog.error("%s %s refreshGattOnDisconnect gatt is null", TAG, getAddress());
        }
    }

    /**
     * Starts a read of the given characteristic on the device. The result arrives
     * through onCharacteristicRead.
     *
     * @param action         The BleAction that should be performed
     * @param characteristic The Gatt Characteristic specified for the read
     * @return A boolean signifying whether the read was started
     */
    private boolean readFromDevice(BleAction action, BluetoothGattCharacteristic characteristic) {
        // The action's value is set on the characteristic before the read is requested.
        characteristic.setValue(action.getValue());
        return mGatt.readCharacteristic(characteristic);
    }

    /**
     * Completes the current action and posts the cached value to the action's callback.
     *
     * @param action                         The BleReadOperation that is answered from the cache
     * @param characteristic                 The Gatt Characteristic that was read
     * @param characteristicCachedData       The value from the cache that will get posted to the user
     * @return Always true
     */
    private boolean postCacheResponse(final BleReadOperation action, final BluetoothGattCharacteristic characteristic, final byte[] characteristicCachedData) {
        // The cached answer is posted to the callback executor instead of being delivered inside
        // onNextActionReady; the task completes the current action, then calls its callback with a
        // success status and the cache as source.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (action != null) {
                    actionQueue.completeCurrentAction(action.getName(), characteristic.getUuid().toString());
                    action.getCallback().onRead(characteristic.getUuid(), characteristicCachedData, BluetoothGatt.GATT_SUCCESS, action.getResponseSource());
                }
            }
        });

        return true;
    }

    @Deprecated
    private BleConnectionCallback getCallback(BluetoothGattCharacteristic characteristic) {
        // Finds the feature whose service owns the characteristic and returns that feature's
        // callback, or null if any step finds nothing.
        if (characteristic != null) {
            BleFeature<?> feature = getFeatureForUuid(characteristic.getService().getUuid());
            if (feature != null) {
                BleConnectionCallback callback = feature.getCallback();
                if (callback != null) {
                    return callback;
                }
            }
        }
        return null;
    }

    private BleConnectionCallback getCallback(BluetoothGattDescriptor descriptor) {
        if (descriptor != null) {
            // Resolves through the characteristic that owns the descriptor.
            return getCallback(descriptor.getCharacteristic());
        }
        return null;
    }

    /**
     * Looks up the feature whose service has the given UUID.
     *
     * @param service The Service UUID to look for
     * @return The matching BleFeature, or null if there is none.
     */
    private BleFeature<?> getFeatureForUuid(UUID service) {
        // Returns the first BLE feature whose service UUID matches; null for a null UUID, before
        // discovery, or when nothing matches.
        BleFeature<?> foundFeature = null;
        if (service == null) {
            return foundFeature;
        } else if (mFeatures == null) {
            return foundFeature;
        }

        for (DeviceFeature feature : mFeatures) {
            if ((feature instanceof BleFeature)
                    &&
                    ((BleFeature) feature).getServiceUuid().equals(service)) {
                foundFeature = (BleFeature) feature;
                break;
            }
        }
        return foundFeature;
    }

    private void setCurrentConnectionState(int state) {
        // Guarded by the same lock as getCurrentConnectionState, so readers on other threads see
        // the latest write.
        synchronized (currentConnectionStateLock) {
            currentConnectionState = state;
        }
    }

    public int getCurrentConnectionState() {
        int state;
        synchronized (currentConnectionStateLock) {
            state = currentConnectionState;
        }
        return state;
    }

    // ========================================================
    // HELPER TOOLS
    // ========================================================

    public class BleBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to adapter state changes. Turning the adapter off is fed into
            // onConnectionStateChange as a disconnected event with status 78, unless the state
            // machine already says disconnected; turning it on does nothing.
            String action = intent.getAction();

            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        // Treat this like a disconnected event except we should not reconnect
                        if (stateMachine.getState() != BluetoothGatt.STATE_DISCONNECTED) {
                            // Runs on the thread delivering the broadcast, or on whoever calls
                            // sendBleBroadcast, not on the callback executor.
                            onConnectionStateChange(78, BluetoothProfile.STATE_DISCONNECTED);
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        break;
                }
            }
        }
    }

    /**
     * Every listed action type reports failure through its own callback with status 6: reads with
     * null data and their preferred source, writes with the value they tried, notification changes
     * as a write with null data. Any other action type gets no report.
     */
    private void notifyFailure(BleAction action) {
        if (action instanceof BleReadOperation) {
            action.getCallback().onRead(action.getCharacteristicUuid(),
                    null,
                    6,
                    ((BleReadOperation) action).getPreferredSource());
        } else if (action instanceof BleWriteOperation) {
            action.getCallback().onWrite(action.getCharacteristicUuid(), action.getValue(),
                                            6);
        } else if (action instanceof BleNotificationOperation) {
            action.getCallback().onWrite(action.getCharacteristicUuid(), null,
                    6);
        }
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID characteristicUuid) {
        // Null both before the first successful discovery, which is logged, and for a UUID the
        // device does not have.
        if (characteristicMap != null) {
            return characteristicMap.get(characteristicUuid);
        } else {
            DeviceLog.error(TAG + "- getCharacteristic: map was null");
            return null;
        }
    }

    /**
     * Use the reference of the callback object that was passed in to notify the user of the fact
     * that the Bluetooth has been Disabled.
     */
    private void sendBluetoothDisabled() {
        // Listeners are told first; close then tears down the GATT on the callback executor, while
        // kill here runs at once on this thread.
        DeviceLog.error("Cannot connect, Bluetooth Disabled");
        notifyCallbacks(78, BluetoothGatt.STATE_DISCONNECTED);
        close();
        mGatt.kill();
    }

    private void notifyCallbacks(final int status, final int state) {
        // Each listener gets its own task on the callback executor, and the exception is built
        // from the status inside that task.
        for (final DeviceCallback callback : mCallbacks.values()) {
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DeviceCallbackException e = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                    callback.onStatusChanged(BleConnection.this, state, e);
                }
            });
        }
    }

    /**
     * Takes a list of services and places them inside a globally available map for better performance.
     *
     * @param services The list of services that we will nest inside our HashMap
     */
    public void populateCharacteristicMap(List<BluetoothGattService> services) {
        // Cleared and refilled in place, so the map object survives. A characteristic UUID found
        // in two services keeps the one from the later service, and null services leave the map
        // empty.
        if (characteristicMap == null) {
            characteristicMap = new ConcurrentHashMap<>();
        } else {
            characteristicMap.clear();
        }

        if (services != null) {
            for (BluetoothGattService service : services) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    characteristicMap.put(characteristic.getUuid(), characteristic);
                }
            }
        } else {
            DeviceLog.error(TAG + "- populateCharacteristicMap: services was null");
        }
    }

    public boolean sendBleAction(Action action) {
        // The result is whatever queueAction returns for the action.
        actionQueue.getNextAction();
        return actionQueue.queueAction(action);
    }

    public void sendBleBroadcast(Context context, Intent intent) {
        // Passes an intent to the receiver directly, as if it had been broadcast; after close the
        // receiver is null and the intent is dropped.
        BleBroadcastReceiver receiver = bleBroadcastReceiver;
        if (receiver != null) {
            receiver.onReceive(context, intent);
        }
    }

    public void setActionQueueTimer(TimedEventController controller) {
        actionQueue.setTimer(controller);
    }

    public void updateNotificationMap(BleNotificationOperation action) {
        if (action == null) {
            DeviceLog.error(TAG + "- addNotificationCallback: action was null");
        } else {
            // The map is created on first use. Enabling adds the action's callback for its
            // characteristic, and disabling removes it.
            if (notificationMap == null) {
                notificationMap = new ConcurrentHashMap<>();
            }

            if (action.isNotificationsEnabled()) {
                addNotificationCallback(action.getCharacteristicUuid(), action.getCallback());
            } else {
                removeNotificationCallback(action.getCharacteristicUuid(), action.getCallback());
            }
        }
    }

    public void setNotificationMap(ConcurrentHashMap<UUID, List<DeviceConnectionCallback>> notificationMap) {
        // Replaces the whole map, listeners included.
        this.notificationMap = notificationMap;
    }

    private List<DeviceConnectionCallback> getCallbacks(UUID uuid) {

        // Null when no map exists yet or the UUID has no list.
        if (notificationMap != null) {
            return notificationMap.get(uuid);
        }
        return null;
    }

    private void addNotificationCallback(UUID uuid, DeviceConnectionCallback deviceConnectionCallback) {
        if (notificationMap != null) {
            List<DeviceConnectionCallback> connectionCallbacks = getCallbacks(uuid);
            if (connectionCallbacks != null) {
                // A callback already in the list is not added twice.
                if (!connectionCallbacks.contains(deviceConnectionCallback)) {
                    connectionCallbacks.add(deviceConnectionCallback);
                }
            } else {
                // Copy-on-write, so a callback may subscribe or unsubscribe while a notification is
                // being delivered to the list.
                List<DeviceConnectionCallback> callbackList = new CopyOnWriteArrayList<>();
                callbackList.add(deviceConnectionCallback);
                notificationMap.put(uuid, callbackList);
            }
        }
    }

    private void removeNotificationCallback(UUID uuid, DeviceConnectionCallback deviceConnectionCallback) {
        if (notificationMap != null) {
            List<DeviceConnectionCallback> connectionCallbacks = getCallbacks(uuid);
            if (connectionCallbacks != null) {
                // An empty list stays in the map after its last callback is removed.
                connectionCallbacks.remove(deviceConnectionCallback);
            } else {
                DeviceLog.warn(TAG + "- removeNotificationCallback: could not remove callback from null list");
            }
        }
    }

    /**
     * This and the static helpers below take an instance and reach its private state or methods.
     * In this class the gattOpened helpers are called inside the monitor this method returns.
     */
    public static Object getGattLock(BleConnection bleConnection) {
        return bleConnection.gattLock;
    }

    public static boolean isGattOpened(BleConnection bleConnection) {
        return bleConnection.gattOpened;
    }

    public static void retryDiscoverFeatures(BleConnection bleConnection) {
        // Posts a new discovery request on the callback executor.
        bleConnection.internalDiscoverFeatures();
    }

    public static void resetGatt(BleConnection bleConnection) {
        bleConnection.clearGatt();
    }

    public static boolean checkBluetoothEnabled(BleConnection bleConnection) {
        return bleConnection.isBluetoothEnabled();
    }

    public static void sendStatusCallbacks(BleConnection bleConnection, int status, int state) {
        bleConnection.notifyCallbacks(status, state);
    }

    public static void updateConnectionState(BleConnection bleConnection, int state) {
        bleConnection.setCurrentConnectionState(state);
    }

    private void internalDiscoverFeatures() {
        // Posts a discovery request. If the GATT refuses it, a disconnect follows; with no GATT
        // nothing happens. The result arrives in onServicesDiscovered.
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.info("%s called discoverFeatures for %s", getTag(), getBleDevice(BleConnection.this).getAddress());
                if (mGatt.isNotNull()) {
                    if (!mGatt.discoverServices()) {
                        DeviceLog.error("Failed to call BluetoothGatt.discoverServices()");
                        BleConnection.this.disconnect();
                    }
                }
            }
        });

    }

    public static BleDevice getBleDevice(BleConnection bleConnection) {
        return bleConnection.mDevice;
    }

    public static Context getContext(BleConnection connection) {
        return connection.mContext;
    }

    public static Executor getCallbackExecutor(BleConnection bleConnection) {
        return bleConnection.mCallbackExecutor;
    }

    public static String getTag() {
        return TAG;
    }

    public static ConcurrentHashMap getCallbackMap(BleConnection bleConnection) {
        return bleConnection.mCallbacks;
    }

    public static void resetFeatureCallbacks(BleConnection bleConnection) {
        bleConnection.clearFeatureCallbacks();
    }

    public static void handleBluetoothDisabled(BleConnection bleConnection) {
        bleConnection.sendBluetoothDisabled();
    }

    private void logAutoConnection() {
        // Called on each connected event. It logs reconnect success and the elapsed time only if a
        // self-disconnection was recorded, then clears the record. Example: a drop recorded at
        // 1000 ms and a reconnect at 4500 ms log 3500 ms.
        synchronized (autoDisconnectLock) {
            if (autoDisconnect != 0) {
                long autoConnected = new Date().getTime();
                final String cauldronReconnectSuccess = mContext.getString(R.string.connection_reconnect_success, getDevice().getName());
                List<LogTags> tags = getConnectionLogTags();
                DeviceLog.info(tags, TAG, cauldronReconnectSuccess);
                DeviceLog.debug("%s Auto connected after %s ms", TAG, String.valueOf(autoConnected - autoDisconnect));
                autoDisconnect = 0;
            }
        }
    }

    private void logSelfDisconnection() {
        synchronized (autoDisconnectLock) {
            // This could only be a self-disconnection if a valid STATE_DISCONNECTED
            // hasn't been processed
            if (autoDisconnect == 0) {
                // The time is recorded only for the first drop, so later drops before a reconnect
                // keep it, and the logged delay covers the whole outage.
                autoDisconnect = new Date().getTime();
                final String cauldronReconnect = mContext.getString(R.string.connection_reconnect, getDevice().getName());
                List<LogTags> tags = getConnectionLogTags();
                DeviceLog.info(tags, TAG, cauldronReconnect);
                DeviceLog.debug("%s self-disconnect at %s", TAG, String.valueOf(autoDisconnect));
            }
        }
    }

    private void clearFeatureCaches(){
        // Clears cached values and notification listeners, but keeps the features and the
        // characteristic map.
        bleCharacteristicCache.clearCache();
        if (notificationMap != null){
            notificationMap.clear();
        }
    }

    private void clearFeatureCallbacks() {
        // Unregister our connection from any of our features.
        if (mFeatures == null){
            return;
        }

        // Only BleFeature instances have a callback to unregister; the list is emptied afterwards
        // in either case.
        for (DeviceFeature deviceFeature : mFeatures) {
            if (deviceFeature instanceof BleFeature) {
                ((BleFeature) deviceFeature).unregisterCallback();
            }
        }

        mFeatures.clear();
    }

    /**
     * These setters take no lock themselves; this class calls them inside the gattLock monitor.
     */
    public static void setGattCloseRequested(BleConnection bleConnection, boolean gattCloseRequested) {
        bleConnection.gattCloseRequested = gattCloseRequested;
    }

    public static void setGattOpened(BleConnection bleConnection, boolean gattOpened) {
        bleConnection.gattOpened = gattOpened;
    }

    public static void setGattDisconnectRequested(BleConnection bleConnection, boolean gattDisconnectRequested) {
        bleConnection.gattDisconnectRequested = gattDisconnectRequested;
    }

    public static ConnectionStateMachine getStateMachine(BleConnection bleConnection) {
        return bleConnection.stateMachine;
    }
}
