/*
 * Keeps an in-memory registry of Atlas shoes keyed by Bluetooth device address and coordinates the
 * work around them: connecting, firmware update checks, retiring, reactivating and deleting.
 * Entries are built from a UserGear, plus the remembered device when there is one, and are stored
 * through updateAtlasShoe. The listeners registered in the constructor drive most updates. A
 * pairing creates and stores an entry, a firmware read goes to the firmware update manager and
 * comes back through AtlasFirmwareStateCallback, and a connect event sends analytics. The map
 * stays null until the first updateAtlasShoe or createMap, and many methods treat that null as
 * "not ready". getAtlasShoes parks its callback while the list is empty so that
 * onShoeLoadingComplete can replay it.
 */
package com.velvadex.android.device.atlas.shoehome;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataListener;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasUserGearUpdateCallback;
import com.velvadex.android.device.atlas.AtlasUserGearUpdateTask;
import com.velvadex.android.device.atlas.FirmwareRead;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateStateCallback;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.versioning.ShoeVersion;
import com.velvadex.android.device.versioning.ShoeVersionUtil;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.belrefen.common.AtlasV2XDeviceFilter;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.workout.WorkoutRef;

import io.uacf.studio.data.DeviceConnectionInformation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

/**
 * Bound as a singleton, so its map, listener registrations and callback collections are shared by
 * every caller for the life of the injection graph.
 */
@Singleton
public class AtlasShoeManagerImpl implements AtlasShoeManager {
    private static final String TAG = AtlasShoeManagerImpl.class.getSimpleName();
    private SelectedGearManager selectedGearManager;
    private GearManager gearManager;
    private DeviceManagerWrapper deviceManagerWrapper;
    private AtlasFirmwareUpdateManager firmwareUpdateManager;
    private VersionManager versionManager;
    private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
    private AtlasShoeRetireTask atlasShoeRetireTask;
    private BaseApplication baseApplication;
    private ConnectionStateProvider connectionStateProvider;
    private MediatorLiveData<ConnectionState> atlasConnectionStates;
    private DispatcherProvider dispatcherProvider;
    private DeviceDataConsumer deviceDataConsumer;
    private AtlasDataConsumer atlasDataConsumer;
    private SensorDataConsumer sensorDataConsumer;
    RolloutManager rolloutManager;
    /**
     * Retrieval callback saved by getAtlasShoes when it found no shoes; onShoeLoadingComplete
     * replays it once and then sets it back to null.
     */
    private AtlasShoeRetrievalCallback callback;

    /**
     * Device address to shoe entry; it stays null until updateAtlasShoe or createMap runs, and
     * isMapCreated tests for that null to tell whether shoes have been loaded.
     */
    Map<String, AtlasShoeData> atlasShoeMap;

    /**
     * Field initializers run before this body, so the listener fields used below are already set
     * when they are registered with the consumers.
     */
    @Inject
    public AtlasShoeManagerImpl(@BaseApplicationQualifier BaseApplication baseApplication,
                                SelectedGearManager selectedGearManager,
                                GearManager gearManager,
                                DeviceManagerWrapper deviceManagerWrapper,
                                AtlasFirmwareUpdateManager firmwareUpdateManager,
                                VersionManager versionManager,
                                ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
                                ConnectionStateProvider connectionStateProvider,
                                DispatcherProvider dispatcherProvider,
                                DeviceDataConsumer deviceDataConsumer,
                                AtlasDataConsumer atlasDataConsumer,
                                SensorDataConsumer sensorDataConsumer,
                                RolloutManager rolloutManager) {
        this.baseApplication = baseApplication;
        this.selectedGearManager = selectedGearManager;
        this.gearManager = gearManager;
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.firmwareUpdateManager = firmwareUpdateManager;
        this.versionManager = versionManager;
        this.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
        this.connectionStateProvider = connectionStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.deviceDataConsumer = deviceDataConsumer;
        this.atlasDataConsumer = atlasDataConsumer;
        this.sensorDataConsumer = sensorDataConsumer;
        // Each consumer gets its listener before initialize is called, so events raised by
        // initialization are not missed.
        deviceDataConsumer.register(deviceConnectionListener);
        deviceDataConsumer.initialize();
        atlasDataConsumer.register(atlasDataListener);
        atlasDataConsumer.initialize();
        sensorDataConsumer.register(sensorDataListener);
        sensorDataConsumer.initialize();
        this.rolloutManager = rolloutManager;
        // The firmware callback map and the Bluetooth callback list are created last. Register and
        // unregister calls therefore depend on construction having finished.
        atlasShoeFirmwareUpdateCallbackMap = new ConcurrentHashMap<>();
        atlasBluetoothStateCallbackList = new CopyOnWriteArrayList<>();
    }

    private DeviceConnectionListener deviceConnectionListener = new DeviceConnectionListener();


    @Override
    public boolean hasMinimumFootwearVersion() {
        return versionManager.hasMinimumFootwearVersion();
    }

    /**
     * Reacts to connection updates for shoes already in the map; unknown or null addresses are
     * logged and ignored.
     */
    public class DeviceConnectionListener extends DeviceDataListener {
        @Override
        public void onDeviceConnectionInfoReceived(DeviceConnectionInformation deviceConnectionInformation) {
            String address = deviceConnectionInformation.getAddress();
            if (address == null) {
                DeviceLog.warn(Collections.singletonList(LogTags.VALIDATION),
                        TAG, "connection state change -> device address was null");
                return;
            }
            // getAtlasShoe returns null while the map is absent, so connection events that come
            // before shoes are loaded fall into this warning branch.
            AtlasShoeData atlasShoeData = getAtlasShoe(address);
            if (atlasShoeData == null) {
                DeviceLog.warn(Collections.singletonList(LogTags.VALIDATION),
                        TAG, "connection state change -> shoe data was null for address: %s", address);
                return;
            }

            // Only the connected status sends analytics; disconnecting and other statuses are
            // dropped without doing anything.
            if (deviceConnectionInformation.getStatus() == BluetoothProfile.STATE_CONNECTED) {
                sendConnectionAnalytics(atlasShoeData);
            }
        }
    }

     AtlasDataListener atlasDataListener = new AtlasShoeListener();

    /**
     * Handles pairing and firmware-read events from the Atlas data consumer.
     */
    public class AtlasShoeListener extends AtlasDataListener {
        @Override
        public void onAtlasDevicePaired(UserGear userGear) {
            // createAtlasShoe returns null for gear with a missing or empty address.
            // updateAtlasShoe then stores the entry only if isValidShoe accepts its address and
            // advertised name.
            AtlasShoeData atlasShoeData = createAtlasShoe(userGear);
            if (atlasShoeData != null) {
                updateAtlasShoe(atlasShoeData);
            }
        }

        @Override
        public void onFirmwareRead(FirmwareRead firmwareRead) {
            // A firmware read that arrives before any shoe has been stored is dropped, because
            // there is no entry to hold the version.
            if (!isMapCreated()) {
                // TODO this might happen but maybe it should be investigated further
                DeviceLog.error(TAG + ": Firmware read ignored, atlasShoeMap is null");
                return;
            }
            AtlasShoeData shoeData = getAtlasShoe(firmwareRead.getShoe().getDeviceAddress());
            if (shoeData == null) {
                MmfLogger.error(AtlasShoeManagerImpl.class, "- onFirmwareRead: unable to find device address in atlasShoeMap");
                return;
            }
            // The version is stored on the entry first because the update manager reads it from
            // the same object. The answer comes back asynchronously through
            // firmwareUpdateStateCallback.
            shoeData.setFirmwareVersion(firmwareRead.getFirmware());
            firmwareUpdateManager.getFirmwareUpdateState(shoeData, firmwareUpdateStateCallback);
        }
    }

    /**
     * Forwards adapter state changes to every registered callback, but only for the settled ON and
     * OFF states; turning-on and turning-off states are filtered out.
     */
    SensorDataListener sensorDataListener = new SensorDataListener() {
        @Override
        public void bluetoothStateChanged(int state) {
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                // The copy-on-write list lets callbacks register or unregister during this loop
                // without a ConcurrentModificationException.
                for (AtlasBluetoothStateCallback callback : atlasBluetoothStateCallbackList) {
                    callback.onBluetoothStateChanged(state);
                }
            }
        }
    };


    /**
     * One firmware update callback per device address; registering again for the same address
     * replaces the earlier callback.
     */
    protected ConcurrentHashMap<String, AtlasShoeFirmwareUpdateCallback> atlasShoeFirmwareUpdateCallbackMap;

    @Override
    public void registerAtlasShoeFirmwareUpdateCallbacks(String deviceAddress, AtlasShoeFirmwareUpdateCallback callback) {
        // A registration made before the shoe map exists is silently dropped, so callers must
        // register after shoes have loaded.
        if (isMapCreated()) {
            atlasShoeFirmwareUpdateCallbackMap.put(deviceAddress, callback);
        }
    }

    @Override
    public void unregisterAtlasShoeFirmwareUpdateCallbacks(String atlasAddress) {
        atlasShoeFirmwareUpdateCallbackMap.remove(atlasAddress);
    }

    private CopyOnWriteArrayList<AtlasBluetoothStateCallback> atlasBluetoothStateCallbackList;



    @Override
    public void registerBluetoothStateCallback(AtlasBluetoothStateCallback callback) {
        // Duplicates are allowed; the same callback added twice is notified twice, and each remove
        // takes out only one copy.
        atlasBluetoothStateCallbackList.add(callback);
    }

    @Override
    public void unregisterBluetoothStateCallback(AtlasBluetoothStateCallback callback) {
        atlasBluetoothStateCallbackList.remove(callback);
    }


    /**
     * Receives the firmware update manager's verdict for a shoe, writes it onto the entry, stores
     * the entry and notifies that shoe's registered callback.
     */
    public class AtlasFirmwareStateCallback implements AtlasFirmwareUpdateStateCallback {

        @Override
        public void onGetFirmwareUpdateState(AtlasShoeData myAtlasShoe, AtlasFirmwareUpdateState state, Exception exception) {
            // Only AVAILABLE and REQUIRED count as an update; any other state, including a null
            // one, sets the flag to false.
            boolean hasUpdate = state == AtlasFirmwareUpdateState.AVAILABLE || state == AtlasFirmwareUpdateState.REQUIRED;
            myAtlasShoe.setHasFirmwareUpdate(hasUpdate);
            if (hasUpdate) {
                // The ending level is refreshed only when an update exists, so an entry with no
                // update keeps whatever level it held before.
                String endingFwLevel = getEndingFwLevel(myAtlasShoe);
                myAtlasShoe.setEndingFwLevel(endingFwLevel);
            }
            // The entry is stored before the callback runs, so a callback that reads back from the
            // manager sees the new flag.
            updateAtlasShoe(myAtlasShoe);
            AtlasShoeFirmwareUpdateCallback cb = atlasShoeFirmwareUpdateCallbackMap.get(myAtlasShoe.getDeviceAddress());
            if (cb != null) {
                cb.onFirmwareUpdate(myAtlasShoe);
            }
        }
    }

    /**
     * Shared instance passed to every getFirmwareUpdateState call made from onFirmwareRead.
     */
    AtlasFirmwareUpdateStateCallback firmwareUpdateStateCallback = new AtlasFirmwareStateCallback();

    /**
     * Asks the update manager for the updates that apply to the shoe's firmware, hardware and
     * model, and returns the last one in the list. For example, a list of "a", "b", "c" yields
     * "c".
     */
    private String getEndingFwLevel(AtlasShoeData myAtlasShoe) {
        List<String> updatesForFirmware = firmwareUpdateManager.getUpdatesForFirmware(myAtlasShoe.getFirmwareVersion(), myAtlasShoe.getHardwareVersion(), myAtlasShoe.getModel());
        if(updatesForFirmware != null && !updatesForFirmware.isEmpty()) {
            return updatesForFirmware.get(updatesForFirmware.size()-1);
        }
        // A null or empty list gives an empty string, not null.
        return "";
    }

    /**
     * Reports false when the entry has no device, the wrapper is missing or no remembered device
     * exists for the address; only in the last step does the remembered device's own state decide.
     */
    @Override
    public boolean isConnected(AtlasShoeData atlasShoeData) {
        if(atlasShoeData.getDevice() == null) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot check connection of null device.");
            return false;
        } else if(this.deviceManagerWrapper == null) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "DeviceManagerWrapper is null cannot check for connection.");
            return false;
        }

        AtlasShoe shoe = this.deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());

        if (null == shoe) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "atlasDeviceWrapper is null for atlasShoe BDA - " + atlasShoeData.getDeviceAddress());
            return false;
        } else {
            return shoe.isConnected();
        }
    }

    /**
     * Uses the non-workout connect strategy by default.
     */
    @Override
    public void connectShoe(AtlasShoeData atlasShoe, long timeout) {
        connectShoe(atlasShoe, timeout, DeviceWrapper.NON_WORKOUT_CONNECT_STRATEGY);
    }

    @Override
    public void connectShoe(AtlasShoeData atlasShoeData, long timeout, ConnectStrategy strategy) {
        // The bond for the address is removed through BleUtil before every connect attempt.
        removeBondFromShoe(atlasShoeData);

        DeviceWrapper wrapper = this.deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
        if (null != wrapper) {
            // The strategy is set before connect so that this attempt uses it; the strategy also
            // stays on the wrapper for later connects.
            wrapper.setConnectStrategy(strategy);
            wrapper.connect(timeout);
        }
    }

    @Override
    public void unregisterShoeConnection(AtlasShoeData atlasShoeData) {
        DeviceWrapper wrapper = this.deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
        if (null != wrapper) {
            wrapper.unregisterConnection();
        }
    }

    /**
     * Changes the strategy on the remembered device without connecting; an address that is not
     * remembered is ignored.
     */
    @Override
    public void updateConnectStrategy(AtlasShoeData atlasShoeData, ConnectStrategy strategy) {
        DeviceWrapper wrapper = this.deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
        if (null != wrapper) {
            wrapper.setConnectStrategy(strategy);
        }
    }

    private void removeBondFromShoe(AtlasShoeData atlasShoeData) {
        BleUtil.removeBondedDevice(baseApplication.getBaseContext(), atlasShoeData.getDeviceAddress());
    }

    /**
     * Orders entries newest paired date first. It subtracts o1 from o2, so o1 at 2000 ms and o2 at
     * 1000 ms give -1000, returning -1, which puts o1 first.
     */
    public class MyAtlasShoeDateComparator implements Comparator<AtlasShoeData> {
        public int compare(AtlasShoeData o1, AtlasShoeData o2) {
            // sort the list so that shoes will always appear in the same order

            long dateMillis1 = o2.getPairedDate().getTime();
            long dateMillis2 = o1.getPairedDate().getTime();
            long diffMillis = dateMillis1 - dateMillis2;
            if (diffMillis < 0) {
                return -1; // put more recent date first
            } else if (diffMillis > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Ready means only that the map exists, not that it holds any shoes.
     */
    public boolean isReady() {
        return isMapCreated();
    }

    @Override
    public LiveData<ConnectionState> atlasConnectionStates() {
        // Built lazily on first call. Later calls return the same MediatorLiveData, so the source
        // is added only once.
        if (atlasConnectionStates == null) {
            atlasConnectionStates = new MediatorLiveData<>();
            atlasConnectionStates.addSource(connectionStateProvider.connectionStates(), new Observer<ConnectionState>() {
                @Override
                public void onChanged(ConnectionState connectionState) {
                    // Lets through only states for addresses already in the map. postValue lets
                    // the provider emit from any thread; rapid emissions may be merged into the
                    // latest one.
                    if (isMapCreated() && atlasShoeMap.keySet().contains(connectionState.getDeviceAddress()))
                        atlasConnectionStates.postValue(connectionState);
                }
            });
        }
        return atlasConnectionStates;
    }

    /**
     * The callback is always called right away, even with an empty list. In that case it is also
     * kept so that onShoeLoadingComplete can deliver the loaded list later.
     */
    @Override
    public synchronized void getAtlasShoes(AtlasShoeRetrievalCallback callback) {
        String selectedGearAddress = selectedGearManager.getSelectedGearDeviceAddress();
        List<AtlasShoeData> atlasShoeDataList = getAtlasShoeData();
        if (atlasShoeDataList.isEmpty()) {
            this.callback = callback;
        }
        // The selected shoe is null when nothing is selected or when the selected address is not
        // in the map.
        AtlasShoeData atlasShoeData = selectedGearAddress != null ? getAtlasShoe(selectedGearAddress) : null;
        callback.onAtlasShoesRetrieved(atlasShoeDataList, atlasShoeData);
    }

    /**
     * A server-side workout id opens details by reference and sends a "workout_details_tapped"
     * analytics event. Without that id, details open by the local id, and no event is sent.
     */
    @Override
    public void openWorkoutDetailPage(Context context, AtlasShoeWorkout atlasWorkout) {
        WeakReference<Context> contextRef = new WeakReference<>(context);
        Bundle workoutDetailsBundle;
        if (atlasWorkout.getWorkoutId() != null) {
            WorkoutRef workoutRef = WorkoutRef.getBuilder().setId(atlasWorkout.getWorkoutId()).build();
            activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "shoe_home");
            workoutDetailsBundle = new WorkoutDetailsBundleBuilder()
                    .setWorkoutRef(workoutRef)
                    .setEnteredFromShoeHome(true)
                    .build();
        } else {
            workoutDetailsBundle = new WorkoutDetailsBundleBuilder()
                    .setReferenceKey(atlasWorkout.getLocalId())
                        .setEnteredFromShoeHome(true)
                        .build();
        }
        HostActivity.show(contextRef.get(), WorkoutDetailsFragment.class, workoutDetailsBundle, false);
    }

    @Override
    public synchronized List<AtlasShoeData> getAtlasShoeData() {
        if (!isMapCreated()) {
            return Collections.emptyList();
        } else {
            ArrayList<AtlasShoeData> myAtlasShoeList = new ArrayList<>(atlasShoeMap.values());
            Collections.sort(myAtlasShoeList, new MyAtlasShoeDateComparator());
            return myAtlasShoeList;
        }
    }

    /**
     * @param address the device address of the Atlas Shoe
     * @return atlasShoe - the AtlasShoe with given device address
     */
    @Override
    public synchronized AtlasShoeData getAtlasShoe(String address) {
        // Null means either that shoes are not loaded or that the address is unknown; callers
        // cannot tell these cases apart.
        if (!isMapCreated()) {
            return null;
        }

        return atlasShoeMap.get(address);
    }


    @Override
    public synchronized void updateAtlasShoe(AtlasShoeData atlasShoeData) {
        // The first store creates the map, which is the point where isMapCreated and isReady start
        // returning true, even if the entry is then rejected.
        if (!isMapCreated()) {
            createMap();
        }
        // Entries with an empty address or an advertised name outside the two filters are dropped
        // without a log.
        if (isValidShoe(atlasShoeData)) {
            atlasShoeMap.put(atlasShoeData.getDeviceAddress(), atlasShoeData);
        }
    }

    @Override
    public void updateAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeInfoUpdateCallback callback) {
        // Pushes the edited shoe to the gear service through the task. On success, the entry is
        // rebuilt from the returned UserGear so the map holds what the server saved.
        AtlasUserGearUpdateTask task = new AtlasUserGearUpdateTask(atlasShoeData, gearManager, new AtlasUserGearUpdateCallback() {
            @Override
            public void onUpdateFailed(Exception e) {
                callback.onAtlasShoeInfoUpdateFailed(e);
            }

            @Override
            public void onUserGearUpdated(UserGear userGear) {
                // A rebuild can fail only on gear with a missing or empty address, and that case
                // is reported as an update failure.
                AtlasShoeData newAtlasShoe = createAtlasShoe(userGear);
                if (newAtlasShoe == null) {
                    callback.onAtlasShoeInfoUpdateFailed(new Exception("updated AtlasShoeData could not be created"));
                } else {
                    updateAtlasShoe(newAtlasShoe);
                    callback.onAtlasShoeInfoUpdated(newAtlasShoe);
                }
            }
        }, dispatcherProvider);
        // The callback runs when the task finishes, not during this call.
        task.execute();
    }

    /**
     * Valid means a non-empty address plus an advertised name accepted by either the V2 filter or
     * the V2X filter.
     */
    public boolean isValidShoe(AtlasShoeData atlasShoeData) {
        if (atlasShoeData == null || TextUtils.isEmpty(atlasShoeData.getDeviceAddress())){
            return false;
        }

        if(!AtlasV2DeviceFilter.isAtlasV2DeviceName(atlasShoeData.getAdvertisedName())
                && !AtlasV2XDeviceFilter.isAtlasV2XDeviceName(atlasShoeData.getAdvertisedName())) {
            return false;
        }

        return true;
    }

    /**
     * Only the device address is checked; name, gear and other fields may be null.
     */
    public boolean isValidUserGear(UserGear userGear) {
        if (userGear == null || TextUtils.isEmpty(userGear.getDeviceAddress())) {
            return false;
        }

        return true;
    }

    /**
     * Removing an unknown address does nothing; a null shoe or a missing map is logged instead.
     */
    public synchronized void removeAtlasShoe(AtlasShoeData atlasShoeData) {
        if (atlasShoeData == null || !isMapCreated()) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot remove null shoe or remove from null map");
            return;
        }
        atlasShoeMap.remove(atlasShoeData.getDeviceAddress());
    }

    /**
     * Looks up the remembered device for the gear's address and hands it to the two-argument
     * builder; the device may be null.
     */
    public AtlasShoeData createAtlasShoe(UserGear myUserGear) {
        if (!isValidUserGear(myUserGear)) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot create AtlasShoeData from null userGear");
            return null;
        }
        return createAtlasShoe(myUserGear, deviceManagerWrapper.getRememberedAtlasDevice(myUserGear.getDeviceAddress()));
    }

    public AtlasShoeData createAtlasShoe(UserGear myUserGear, AtlasShoe atlasShoe) {
        if(!isValidUserGear(myUserGear)) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot create AtlasShoeData from null user gear");
            return null;
        }

       // Gear may be null, so every gear-derived field below is null-guarded.
       Gear gear = myUserGear.getGear();

        // Logs the style id, else the tilted photo URL, else "No URL", for diagnostics only.
        MmfLogger.info(AtlasShoeManagerImpl.class,
            "User Gear Name: "+myUserGear.getName()+"Gear Style ID: "+ (((gear != null && gear.getStyleId() != null)) ?
                    myUserGear.getGear().getStyleId() : ("No Style Tilted URL: "+ (((gear != null && gear.getTiltedPhotoUrl() != null)) ?
                    myUserGear.getGear().getTiltedPhotoUrl() : "No URL"))));

        // Always a one-element list: the tilted photo URL, which may itself be null, or an empty
        // string when there is no gear.
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(((gear != null)? gear.getTiltedPhotoUrl() : ""));

        AtlasShoeData atlasShoeData = new AtlasShoeData();

        // Only set these attributes if the shoe is remembered
        if (atlasShoe != null ) {
            // When the device is remembered, its cached values are used for serial number, update
            // flag, hardware version and last sync.
            Device device = atlasShoe.getDevice();
            atlasShoeData.setDevice(device);
            atlasShoeData.setSerialNumber(device != null ? device.getSerialNumber() : null);
            atlasShoeData.setHasFirmwareUpdate(atlasShoe.getHasUpdateCache());
            atlasShoeData.setHardwareVersion(atlasShoe.getCachedHardwareVersion()); // hardware version
            // The cached last-sync value is wrapped in a Date as it is, with no zero check.
            atlasShoeData.setLastSyncDate(new Date(atlasShoe.getLastSyncedCache()));
        } else {
            atlasShoeData.setSerialNumber(myUserGear.getSerialNumber());
            // When the device is not remembered, the serial comes from the gear and the last sync
            // from the device cache, where 0 means never synced and gives a null date.
            long lastSync = deviceManagerWrapper.getDeviceCache(myUserGear.getDeviceAddress()).getLastSyncDate();
            atlasShoeData.setLastSyncDate((lastSync == 0) ? null : new Date(lastSync));
        }

        atlasShoeData.setGradient(myUserGear.getGear() != null ? myUserGear.getGear().getGradient() : null);
        atlasShoeData.setName(myUserGear.getName());
        atlasShoeData.setAdvertisedName(myUserGear.getAdvertisedName());
        atlasShoeData.setDeviceAddress(myUserGear.getDeviceAddress());
        // A null gear reference leaves the user gear id null, which later blocks retiring and
        // deleting by id.
        atlasShoeData.setUserGearId((myUserGear.getRef() != null) ? myUserGear.getRef().getId() : null);
        // A null retired flag is treated as not retired.
        atlasShoeData.setRetired((myUserGear.isRetired() == null) ? false : myUserGear.isRetired());
        LocalDate pairedDate = myUserGear.getPurchaseDate();
        if (pairedDate != null) {
            // Year, month and day go straight into GregorianCalendar, so the paired date is
            // midnight in the default time zone. With no purchase date the paired date stays
            // unset.
            Date datePaired = new GregorianCalendar(pairedDate.getYear(), pairedDate.getMonth(), pairedDate.getDayOfMonth()).getTime();
            atlasShoeData.setPairedDate(datePaired);
        }

        atlasShoeData.setImageUrls(imageUrls);
        atlasShoeData.setColorWay(gear != null ? gear.getColor() : "");
        atlasShoeData.setHumanReadableColorWay((gear != null) ? gear.getColor() : "");
        atlasShoeData.setHumanReadableModelName((gear != null) ? gear.getModel() : "");
        atlasShoeData.setSize(myUserGear.getSize());
        atlasShoeData.setFirmwareVersion(myUserGear.getFirmwareVersion());

        // Missing totals default to 0 steps and 0.0 distance, so the entry never holds null
        // counts.
        atlasShoeData.setTotalSteps((myUserGear.getTotalSteps() != null) ? myUserGear.getTotalSteps() : 0);
        atlasShoeData.setWorkoutSteps((myUserGear.getWorkoutModeSteps() != null) ? myUserGear.getWorkoutModeSteps() : 0);

        atlasShoeData.setWorkoutDistance((myUserGear.getWorkoutModeDistance() != null) ? myUserGear.getWorkoutModeDistance() : 0.0);
        atlasShoeData.setTotalDistance((myUserGear.getTotalDistance() != null) ? myUserGear.getTotalDistance() : 0.0);

        // TODO - should we check these to see if they are up to date?
        // should we call a saveToMem type of function instead to make sure that the values are saved
        // and up to date?
        atlasShoeData.setTodaysSteps((atlasShoe != null) ? atlasShoe.getTodaysStepsCache() : 0);
        // Today's steps and their sync date come only from the remembered device: 0 and null when
        // there is none.
        atlasShoeData.setTodaysStepsSyncDate((atlasShoe != null) ? atlasShoe.getTodaysStepsSyncDateCache() : null);

        return atlasShoeData;
    }

    /**
     * Empties the map but keeps it, so isMapCreated stays true after clearing.
     */
    public synchronized void clearAtlasShoes() {
        if (atlasShoeMap != null) {
            atlasShoeMap.clear();
        }
    }

    /**
     * Fills in a device only when the entry has none; an existing device is kept.
     */
    private void checkForAtlasDevice(AtlasShoeData data) throws DeviceTypeNotSupportedException {
        if (data.getDevice() == null) createAtlasDevice(data);
    }

    /**
     * Builds an AtlasV2Device from the default adapter's remote device for the address; the device
     * type constructor can throw DeviceTypeNotSupportedException.
     */
    private void createAtlasDevice(AtlasShoeData data) throws DeviceTypeNotSupportedException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(data.getDeviceAddress());
        com.ua.dalnelia.Device device = new AtlasV2Device(bluetoothDevice);
        data.setDevice(device);
    }

    /**
     * Checks run in order: valid shoe, then network, then device. Each of the first two reports
     * through the callback and returns before any retire work starts.
     */
    @Override
    public void retireAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeRetireCallback callback) {
        if (!isValidShoe(atlasShoeData)) {
            callback.onAtlasShoeRetired(null, new IllegalArgumentException(TAG + "- Cannot retire invalid AtlasShoeData"));
            return;
        }

        // Precondition.isConnected throws UaException when there is no network; that exception is
        // handed to the callback along with the shoe.
        try {
            Precondition.isConnected(baseApplication.getBaseContext());
        } catch (UaException e) {
            MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot Retire without network");
            callback.onAtlasShoeRetired(atlasShoeData, e);
            return;
        }

        // An unsupported device type is reported through the callback.
        try {
            checkForAtlasDevice(atlasShoeData);
        } catch (DeviceTypeNotSupportedException e) {
            callback.onAtlasShoeRetired(null, e);
        }

        // Only one retire task runs at a time; the task's clear resets the field. A call made
        // while a task runs does nothing and gets no callback.
        if (atlasShoeRetireTask == null) {
            // The remembered device is forgotten before the task starts; onSuccess forgets it
            // again with the updated entry.
            deviceManagerWrapper.forgetRememberedDevice(atlasShoeData.getDevice());
            atlasShoeRetireTask = new AtlasShoeRetireTask(atlasShoeData, callback);
            atlasShoeRetireTask.execute();
        }
    }

    /**
     * Makes sure a device exists, connects the remembered device, then runs the reactivation task
     * with this manager so the task can update the registry.
     */
    @Override
    public void reactivateAtlasShoe(AtlasShoeData atlasShoeData, AtlasShoeReactivateCallback callback) {
        try {
            checkForAtlasDevice(atlasShoeData);
        } catch (DeviceTypeNotSupportedException e) {
            callback.onAtlasShoeReactivated(null, e);
        }
        // Assumes the address is remembered; getRememberedAtlasDevice is called directly on the
        // result with no null guard.
        deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress()).connect();
        ReactivateAtlasShoeTask reactivateTask = new ReactivateAtlasShoeTask(gearManager, this ,selectedGearManager, callback, dispatcherProvider);
        reactivateTask.execute(atlasShoeData);
    }

    /**
     * Deletes the gear by its user gear id; the local entry and cache are cleared in
     * UserGearDeleteCallback only after the server confirms.
     */
    @Override
    public void deleteShoe(final AtlasShoeData atlasShoeData, final AtlasShoeDeletionCallback atlasShoeDeletionCallback) {
        UserGearRef userGearRef = UserGearRef.getBuilder().setGearId(atlasShoeData.getUserGearId()).build();
        gearManager.deleteUserGear(userGearRef, new UserGearDeleteCallback(atlasShoeData, atlasShoeDeletionCallback));
    }

    /**
     * Carries the shoe and caller callback to the gear manager's async delete result.
     */
    public class UserGearDeleteCallback implements DeleteCallback {
        private AtlasShoeData atlasShoeData;
        private AtlasShoeDeletionCallback atlasShoeDeletionCallback;

        public UserGearDeleteCallback(AtlasShoeData atlasShoeData, AtlasShoeDeletionCallback deletionCallback) {
            this.atlasShoeData = atlasShoeData;
            this.atlasShoeDeletionCallback = deletionCallback;
        }

        @Override
        public void onDeleted(Reference reference, UaException ex) {
            // On success, the shoe is removed from the map and its cached life stats are cleared.
            // On failure, local state is left as it was.
            if (ex == null) {
                atlasShoeMap.remove(atlasShoeData.getDeviceAddress());
                deviceManagerWrapper.getDeviceCache(atlasShoeData.getDeviceAddress()).clearCachedLifeStats();
            }
            // The caller is always notified, with the exception null on success.
            atlasShoeDeletionCallback.onAtlasShoeDeleted(atlasShoeData, ex);
        }
    }

    /**
     * Task that retires the shoe by updating its UserGear
     */
    public class AtlasShoeRetireTask extends CoroutineTask<Void, AtlasShoeData> {

        private AtlasShoeData atlasShoe;
        private AtlasShoeRetireCallback callback;
        /**
         * Errors found in doWork are stored here rather than thrown, and are passed to the
         * callback in onSuccess.
         */
        private Exception exception;

        public AtlasShoeRetireTask(AtlasShoeData atlasShoe, AtlasShoeRetireCallback callback) {
            super(dispatcherProvider);
            this.atlasShoe = atlasShoe;
            this.callback = callback;
        }

        /**
         * Releases the outer field so that the next retireAtlasShoe call can start a new task.
         */
        @Override
        public void clear() {
            super.clear();
            atlasShoeRetireTask = null;
        }

        @Override
        public AtlasShoeData doWork(Void input, Continuation<? super AtlasShoeData> continuation) {
            if (atlasShoe == null) {
                MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot update null AtlasShoeData");
                exception = new IllegalArgumentException(TAG + "- Unable to update null AtlasShoeData");
                return null;
            }

            String userGearID = atlasShoe.getUserGearId();
            if (Utils.isEmpty(userGearID)) {
                exception = new UaException(TAG + "- Unable to update AtlasShoeData without UserGear ID");
                return null;
            }

            // Finds the gear through the selected gear manager; an id that is present there but
            // unknown returns null.
            UserGear userGear = selectedGearManager.getUserGearForUserGearId(atlasShoe.getUserGearId());

            if (userGear == null) {
                exception = new UaException(TAG + "- Unable to find UserGear for given UserGear ID");
                return null;
            }

            // Marks the gear retired locally, then pushes that change in the call below.
            userGear.setRetired(true);

            // deleteUserGear sends the retired gear through updateUserGear and returns the
            // server's copy, or null with exception set.
            UserGear updatedUserGear = deleteUserGear(userGear);
            if (updatedUserGear == null) {
                return null;
            }

            return createAtlasShoe(updatedUserGear);
        }

        /**
         * Calls the gear manager's blocking updateUserGear, so it must run off the main thread, as
         * doWork does.
         */
        private UserGear deleteUserGear(UserGear userGear) {
             try {
                UserGear updatedUserGear = gearManager.updateUserGear(userGear.getRef(), userGear);
                 return updatedUserGear;
            } catch (UaException e) {
                MmfLogger.error(AtlasShoeManagerImpl.class, "Could Not Update User Gear", e);
                exception = e;
                return null;
            }

        }

        /**
         * A null result returns at once, before the callback and clear.
         */
        @Override
        public void onSuccess(AtlasShoeData updatedAtlasShoe) {
            if (updatedAtlasShoe == null) return;

            // The order is: store the retired entry, forget the device, clear the selection if it
            // matches, notify, then clear.
            updateAtlasShoe(updatedAtlasShoe);
            forgetAtlasShoe(updatedAtlasShoe);
            clearShoeFromSelectedGear(updatedAtlasShoe);
            callback.onAtlasShoeRetired(updatedAtlasShoe, exception);
            clear();
        }

        /**
         * Failures thrown out of doWork are reported with the original entry, not a rebuilt one.
         */
        @Override
        public void onError(Exception ex) {
            callback.onAtlasShoeRetired(atlasShoe, ex);
            clear();
        }

        /**
         * Clears the selection only when the selected address equals the retired shoe's address.
         */
        private void clearShoeFromSelectedGear(AtlasShoeData atlasShoe) {
            String selectedGear = selectedGearManager.getSelectedGearDeviceAddress();
            if (!Utils.isEmpty(selectedGear) && selectedGear.equals(atlasShoe.getDeviceAddress())) {
                selectedGearManager.clearSelectedGear();
            }
        }

        /**
         * The rebuilt entry may have no device, so one is built from the address before it can be
         * forgotten; if that fails, forgetting is skipped.
         */
        private void forgetAtlasShoe(AtlasShoeData atlasShoe) {
            if (atlasShoe.getDevice() == null) {
                Device device = createDeviceForAtlasShoe(atlasShoe);
                if (device != null) {
                    atlasShoe.setDevice(device);
                }
            }
            if (atlasShoe.getDevice() != null) {
                deviceManagerWrapper.forgetRememberedDevice(atlasShoe.getDevice());
            }
        }

        /**
         * Returns null, after logging, when the device type is not supported.
         */
        private Device createDeviceForAtlasShoe(AtlasShoeData atlasShoeData) {
            try {
                BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(atlasShoeData.getDeviceAddress());
                return new AtlasV2Device(bluetoothDevice);
            } catch (DeviceTypeNotSupportedException e) {
                String message = e.getMessage();
                MmfLogger.error(AtlasShoeManagerImpl.class, "Could not create device: " + message);
            }
            return null;
        }
    }

    /**
     * Maps the detected shoe version to the label "V2" or "V2.5"; any other version gets an empty
     * label.
     */
    private void sendConnectionAnalytics(AtlasShoeData atlasShoe) {
        ShoeVersion shoeVersion = ShoeVersionUtil.getAtlasDeviceVersion(atlasShoe);
        String deviceVersion;
        switch (shoeVersion) {
            case SHOE_VERSION_V2:
                deviceVersion = "V2";
                break;
            case SHOE_VERSION_V2X:
                deviceVersion = "V2.5";
                break;
            default:
                deviceVersion = "";
        }

        // The payload is built up under the event name and then sent by the same name, so both
        // calls must use the same string.
        AtlasAnalyticsUtil.getPayload("existing_shoe_connected")
                .addProperty("shoe_model", atlasShoe.getHumanReadableModelName())
                .addProperty("firmware_version", atlasShoe.getFirmwareVersion())
                .addProperty("bda", atlasShoe.getDeviceAddress())
                .addProperty("shoe_device", deviceVersion);
        AtlasAnalyticsUtil.sendPayload("existing_shoe_connected");
    }

    /**
     * @return Whether or not the map has been created
     */
    public synchronized boolean isMapCreated() {
        // Simply check if the map is null or not.
        return atlasShoeMap != null;
    }

    /**
     * Replaces any existing map, dropping all stored entries.
     */
    public synchronized void createMap() {
        atlasShoeMap = new ConcurrentHashMap<>();
    }

    /**
     * Replays a retrieval that got an empty list, now that loading is done. The field is cleared
     * afterwards so the replay happens once.
     */
    public void onShoeLoadingComplete() {
        if (callback != null) {
            // If the list is still empty, getAtlasShoes stores the callback again, but the next
            // line sets the field back to null.
            getAtlasShoes(callback);
            callback = null;
        }
    }
}
