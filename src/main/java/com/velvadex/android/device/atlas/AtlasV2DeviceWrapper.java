/*
 * Bridges a second-generation Atlas shoe pod to the app. It handles connection status changes,
 * feature discovery, workout syncing, clock correction, calibration, firmware-update checks and
 * reactions to recording events. A connection status change leads to feature discovery, and
 * discovery stores the pod's feature objects in fields that most other methods then null-check.
 * Workouts are synced by first making sure the pod's workout is stopped, then reading workouts
 * newer than a cached date, and finally handing the results to a sync task. A lock-guarded
 * in-flight flag makes sure that only one workout read runs at a time.
 */
package com.velvadex.android.device.atlas;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.qualifier.ForApplication;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.device.managers.DeviceSyncNotificationManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeHomeDistanceUtil;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutSyncCompleteEvent;
import com.velvadex.android.device.atlas.v2.AtlasV2SyncWorkoutTask;
import com.velvadex.android.device.atlas.v2.AtlasV2WorkoutVisitor;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceFeaturesDiscoveredEvent;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.event.type.RecordStoppedEvent;
import com.velvadex.android.sensor.HwSensorEnum;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasReadWorkoutCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutCalibrationFactorCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareActivity;
import com.ua.belrefen.common.AtlasV2Connection;
import com.ua.belrefen.debug.AtlasDeviceDebugLogCallback;
import com.ua.belrefen.debug.AtlasV2DebugLogManager;
import com.ua.belrefen.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferManager;
import com.ua.belrefen.workout.AtlasV2WorkoutFeature;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.feature.battery.BleBatteryMonitor;
import com.ua.dalnelia.ble.feature.deviceinfo.BleDeviceInfo;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedAndCadence;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.user.Gender;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AtlasV2DeviceWrapper extends AtlasDeviceWrapper
{
  private static final String TAG = "AtlasV2DeviceWrapper";

  /**
   * Starts as UNKNOWN, which importWorkoutFile treats the same as any state other than INACTIVE,
   * so a sync before the first state read stops the pod's workout first.
   */
  private AtlasWorkoutState workoutState = AtlasWorkoutState.UNKNOWN;

  // Atlas Feature Sets
  private AtlasV2DeviceInfoFeature atlasDeviceInfoFeature;
  /**
   * Set in onFeaturesDiscovered and cleared in resetDeviceConnectionCallbacks; null means
   * discovery has not succeeded for the current connection.
   */
  private AtlasV2WorkoutFeature atlasWorkoutFeature;
  /**
   * Assigned only when the discovered connection is an AtlasV2Connection;
   * resetDeviceConnectionCallbacks does not clear it, so it keeps its last value across
   * reconnects.
   */
  private AtlasV2Connection atlasConnection;

  // Atlas Constants
  public static final String ATLAS_V2_FACTORY_FW_VERSION = "0.2.26 (Jul  5 2017)";
  /**
   * Lower bound for isFwRequired: an updatable version comparing below this is reported as
   * required.
   */
  public static final String ATLAS_V2_MINIMUM_REQUIRED_FW_VERSION = "0.2.27";
  public static final String ATLAS_V2_INITIAL_FW_PROD_RELEASE = "1.0.9";
  public static final String ATLAS_V2_INITIAL_FW_PROD_RELEASE_2 = "1.0.10";
  /**
   * Upper bound for isFwAvailable: an updatable version comparing below this is reported as having
   * an update available.
   */
  public static final String ATLAS_V2_TARGET_FW_VERSION = "1.3.0-p";
  /**
   * shouldShowResetAnalytics needs the cached firmware to compare strictly above this value; equal
   * is not enough.
   */
  public static final String ATLAS_V2_MINIMUM_RESET_ANALYTICS_VERSION = "1.1.10";

  /**
   * Each bundled raw firmware resource below is paired with the level string that names it.
   */
  public static final int ATLAS_V2_OTP_WRITE_FIX_FW_ID = R.raw.uapod_otp_write_blocking_signed;
  public static final String ATLAS_V2_OTP_WRITE_FIX_FW_LEVEL = "OTP Write Fix";

  public static final int ATLAS_V2_1_1_10_FW_ID = R.raw.uapod_1_1_10_otp_signed;
  public static final String ATLAS_V2_1_1_10_FW_LEVEL = "1.1.10";

  public static final int ATLAS_V2_LATEST_PATCH_FW_ID = R.raw.uapod_1_3_0_p_otp_signed;
  public static final String ATLAS_V2_LATEST_PATCH_FW_LEVEL = "1.3.0-p";

  public static final int ATLAS_V2_LATEST_IRAM_PATCH_FW_ID = R.raw.uapod_1_3_0_p_iram_signed;
  public static final String ATLAS_V2_LATEST_IRAM_PATCH_FW_LEVEL = "1.3.0-p-IRAM";

  public static final int ATLAS_V2_1_1_10_PATCH_FW_ID = R.raw.uapod_1_1_10_p_otp_signed;
  public static final String ATLAS_V2_1_1_10_PATCH_FW_LEVEL = "1.1.10-p";

  public static final int ATLAS_V2_1_2_4_PATCH_FW_ID = R.raw.uapod_1_2_4_p_otp_signed;
  public static final String ATLAS_V2_1_2_4_PATCH_FW_LEVEL = "1.2.4-p";
  /**
   * Matched case-insensitively by isIram, so the upper-case suffix in
   * ATLAS_V2_LATEST_IRAM_PATCH_FW_LEVEL still counts.
   */
  public static final String IRAM_DELIMITER = "-iram";

  /**
   * Evaluates to 30000.
   */
  public static final long ATLAS_V2_AUTO_DETECT_TIMEOUT = 1000*30;

  /**
   * A firmware string comparing equal to any of these makes isUpdatable return false.
   */
  public static final String[] NON_UPDATABLE_FW_VERSIONS = {
      "0.9.0",
      "1.1.4",
      "1.1.9"
  };

  public final static String[] V2_SUPPORTED_FIRMWARE_VERSIONS = {
      ATLAS_V2_FACTORY_FW_VERSION,
      ATLAS_V2_INITIAL_FW_PROD_RELEASE,
      ATLAS_V2_INITIAL_FW_PROD_RELEASE_2,
      ATLAS_V2_1_1_10_FW_LEVEL,
      ATLAS_V2_1_1_10_PATCH_FW_LEVEL,
      ATLAS_V2_1_2_4_PATCH_FW_LEVEL,
      ATLAS_V2_LATEST_PATCH_FW_LEVEL
  };

  /**
   * Compared against timeDelta, which is computed in whole seconds.
   */
  public static final int ATLAS_V2_TIME_DRIFT_THRESHOLD = 10;

  /**
   * Raw resource ids of the bundled images, as opposed to the level strings in
   * V2_SUPPORTED_FIRMWARE_VERSIONS.
   */
  public static final int[] V2_BUNDLED_FW_VERSIONS = {
      ATLAS_V2_OTP_WRITE_FIX_FW_ID,
      ATLAS_V2_1_1_10_FW_ID,
      ATLAS_V2_1_1_10_PATCH_FW_ID,
      ATLAS_V2_1_2_4_PATCH_FW_ID,
      ATLAS_V2_LATEST_IRAM_PATCH_FW_ID,
      ATLAS_V2_LATEST_PATCH_FW_ID
  };

  /**
   * Injected fields stay null until injection runs; init reads eventBus, so injection must happen
   * before init.
   */
  @ForApplication
  @Inject
  Context appContext;

  @Inject
  PendingWorkoutManager pendingWorkoutManager;

  @Inject
  DeviceSyncNotificationManager notificationManager;

  @Inject
  EventBus eventBus;

  @Inject
  public AtlasV2DeviceWrapper()
  {
  }

  @Override
  public void init(DeviceManager deviceManager, Device device)
  {
    // Registration happens before the base init, so the @Subscribe handlers in this class are
    // already on the bus when base setup runs.
    eventBus.registerAsync(this); //startInBG
    super.init(deviceManager, device);
  }

  @Override
  public boolean isFwAvailable()
  {
    // Delegates to the static check using the firmware string cached for this device.
    return isFwAvailable(getFirmwareCache());
  }

  @Override
  public boolean isFwRequired()
  {
    return isFwRequired(getFirmwareCache());
  }

  @Override
  boolean shouldShowResetAnalytics()
  {
    // A cached version equal to ATLAS_V2_MINIMUM_RESET_ANALYTICS_VERSION yields compareVersions 0,
    // so this returns false.
    if(AtlasFotaUtil.compareVersions(getFirmwareCache(), ATLAS_V2_MINIMUM_RESET_ANALYTICS_VERSION) > 0)
    {
      return true;
    }
    return false;
  }

  /**
   * Updatable versions report an update only when they compare below the target. Non-updatable
   * versions report one only when they carry the IRAM suffix; for example "1.1.9" has no "-iram",
   * so it yields false.
   */
  public static boolean isFwAvailable(String fwRevisionString)
  {
    if(isUpdatable(fwRevisionString) == true)
    {
      if(AtlasFotaUtil.compareVersions(fwRevisionString, ATLAS_V2_TARGET_FW_VERSION) < 0)
      {
        return true;
      }
    }
    else//non-updatable
    {
      return isIram(fwRevisionString);
    }
    return false;
  }

  /**
   * A non-updatable version always yields false here, even when it compares below the minimum.
   */
  public static boolean isFwRequired(String fwRevisionString)
  {
    // fw required update happens only for updatable shoes
    if(isUpdatable(fwRevisionString) == true)
    {
      if(AtlasFotaUtil.compareVersions(fwRevisionString, ATLAS_V2_MINIMUM_REQUIRED_FW_VERSION) < 0)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Lower-cases first, so "1.3.0-p-IRAM" contains "-iram" and yields true. A null argument throws
   * NullPointerException at toLowerCase.
   */
  static boolean isIram(String fwRevisionString)
  {
    String lowerCased = fwRevisionString.toLowerCase();
    return lowerCased.contains(IRAM_DELIMITER);
  }

  /**
   * Scans every entry in NON_UPDATABLE_FW_VERSIONS and returns false on the first version that
   * compares equal; with no match the firmware counts as updatable.
   */
  static boolean isUpdatable(String fwRevisionString)
  {
    for(String ver : NON_UPDATABLE_FW_VERSIONS)
    {
      if(AtlasFotaUtil.compareVersions(fwRevisionString, ver) == 0)
      {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean hasStrideLength()
  {
    return true;
  }

  @Override
  public boolean hasJumpTestSupport()
  {
    return true;
  }

  // Requests the life stats from the shoe.
  @Override
  public void requestShoeLifeStatsFromShoe()
  {
    // Without a discovered info feature this only logs, and the gear latch is left as it was.
    if(this.atlasDeviceInfoFeature == null)
    {
      MmfLogger.error("AtlasV2DeviceWrapper: unable to read life stats, atlasDeviceInfoFeature is null");
    }
    else
    {
      // The latch is told to wait for life stats before the read is issued, so the callback's
      // result is expected whenever it arrives.
      this.updateGearLatch.setWaitForLifeStats();
      this.atlasDeviceInfoFeature.readShoeLifeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
    }
  }

  /**
   * Intentionally empty for this device type; auto-start state is only read, in
   * MyFirstConnectionWorkoutReadState, never written.
   */
  @Override
  public void setWorkoutAutoStart(boolean enable)
  {
  }

  @Override
  public void onStartWorkout()
  {
    // Starting and stopping a workout only toggles running speed and cadence notifications through
    // the inherited setter.
    setRscMeasurementEnabled(true);
  }

  @Override
  public void onStopWorkout()
  {
    setRscMeasurementEnabled(false);
  }

  /**
   * No-op for this device type, as is onMeasurementSystemChanged below.
   */
  @Override
  public void setWorkoutState(int status)
  {
  }

  @Override
  public void onMeasurementSystemChanged()
  {
  }


  @Override
  protected double getTotalDistance(AtlasLifeStats result)
  {
    // Stays 0 when no life stats are given, so callers get zero distance rather than an exception.
    double distance = 0d;
    if (result == null)
    {
      MmfLogger.error("AtlasV2DeviceWrapperTotal Distance cannot be calculated on null result");
    }
    else
    {
      // A missing user height becomes 0 before being passed on, and gender only feeds a
      // female/not-female flag into the distance helper.
      double height = (userManager.getCurrentUser().getHeight() != null ? userManager.getCurrentUser().getHeight() : 0);
      Gender gender = userManager.getCurrentUser().getGender();

      distance = AtlasShoeHomeDistanceUtil.getTotalDistance(result.getWorkoutDistance(), result.getLifetimeSteps(),
          result.getWorkoutSteps(), height,
          gender == Gender.FEMALE);
    }

    return distance;
  }

  @Override
  public void syncWorkouts()
  {
    // Syncing needs a live connection; otherwise it only logs with the device address.
    DeviceConnection conn = getDeviceConnection();
    if (conn != null && conn.isConnected())
    {
      importWorkoutFile();
    }
    else
    {
      MmfLogger.error("AtlasV2DeviceWrapperNot connected, cannot sync workouts on " + getDeviceAddress());
    }
  }

  @Override
  public boolean importWorkoutFile()
  {
    // Any state other than INACTIVE, including the initial UNKNOWN and ACTIVE, first stops the
    // pod's workout; MyWorkoutSyncWorkoutCallback.onWorkoutStopped then launches the sync. With a
    // null feature nothing happens on this path.
    if(workoutState != AtlasWorkoutState.INACTIVE)
    {
      if (atlasWorkoutFeature != null)
      {
        atlasWorkoutFeature.stopWorkout(new MyWorkoutSyncWorkoutCallback());
      }
    }
    else
    {
      launchWorkoutSyncTask();
    }

    // Returns true on every path, even when no stop or sync was issued.
    return true;
  }

  public void downloadDeviceLogs(AtlasDeviceDebugLogCallback callback)
  {
    // With no connection or no device nothing happens and the callback is never invoked.
    if( (deviceConnection != null) && (device != null) )
    {
      // Fetches the info feature from the connection directly instead of using the
      // atlasDeviceInfoFeature field.
      AtlasV2DeviceInfoFeature atlasV2DeviceInfoFeature = deviceConnection.getFeature(AtlasV2DeviceInfoFeature.class);

      if( atlasV2DeviceInfoFeature == null )
      {
        // The callback receives a null file and an exception when the connection has no info
        // feature.
        callback.onDebugFileDownloaded(null,  new Exception("Device connection returned null info feature"));
      }
      else
      {
        // The transfer manager wraps the info feature, and the log manager drives the download
        // into appContext for this device address.
        AtlasV2FileTransferManager atlasV2FileTransferManager = new AtlasV2FileTransferManager(atlasV2DeviceInfoFeature);
        AtlasV2DebugLogManager atlasV2DebugLogManager = new AtlasV2DebugLogManager();

        atlasV2DebugLogManager.startDownload(appContext, device.getAddress(), atlasV2FileTransferManager, callback);
      }
    }
  }

  private void launchWorkoutSyncTask()
  {
    // Proceeds only with a discovered workout feature and no read already running; each refusal
    // logs a different reason.
    if ((atlasWorkoutFeature != null) && (!isWorkoutSyncInFlight()))
    {
      // DeviceWrapperCache lastWorkoutReadDate is updated with the visitor's last read date in the callback below
      long lastReadDate = getDeviceWrapperCache().getLastWorkoutReadDate();

      MmfLogger.info("AtlasV2DeviceWrapperGetting Workouts from " + String.valueOf(lastReadDate));

      // The visitor collects workouts and the latest read date while the pod streams them. It gets
      // the shared Gson and the current user before the read starts.
      AtlasV2WorkoutVisitor visitor = new AtlasV2WorkoutVisitor();
      visitor.setGson(this.gson);
      visitor.setUser(userManager.getCurrentUser());
      // Set before the read is issued so a second call during the read is refused. It is cleared
      // in AtlasV2WorkoutSyncReadCallback.onWorkoutsRead or on the -3/0 status branch.
      setWorkoutSyncInFlight(true);

      analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_started", null);
      // Reads only workouts newer than the cached last-read date; onWorkoutsRead advances that
      // cache afterwards.
      atlasWorkoutFeature.readWorkouts(new Date(lastReadDate), visitor, new AtlasV2WorkoutSyncReadCallback(visitor));
    }
    else if (atlasWorkoutFeature != null)
    {
      MmfLogger.error("AtlasV2DeviceWrapperWorkout sync already in flight");
    }
    else
    {
      MmfLogger.error("AtlasV2DeviceWrapperNull Workout Feature");
    }
  }

  /**
   * Guarded by workoutSyncLock because connection callbacks and feature callbacks may run on
   * different threads.
   */
  private boolean workoutSyncInFlight;
  private Object workoutSyncLock = new Object();

  /**
   * Reads and writes both go through workoutSyncLock so each sees the latest value.
   */
  private boolean isWorkoutSyncInFlight()
  {
    synchronized (this.workoutSyncLock)
    {
      return workoutSyncInFlight;
    }
  }

  private void setWorkoutSyncInFlight(boolean workout)
  {
    synchronized (this.workoutSyncLock)
    {
      this.workoutSyncInFlight = workout;
    }
  }

  @Override
  protected String getTag()
  {
    return TAG;
  }

  @Override
  public String getAtlasGearIdFromUserGender()
  {
    // Callers get null because this device type has no gender-based gear id.
    return null; // Atlas V2 does not support this
  }

  /**
   * Return the intrinsic HW Feature type (Atlas V2)
   *
   * @return HwSensorEnum type to be indexed
   */
  @Override
  public HwSensorEnum getType()
  {
    return HwSensorEnum.ATLAS_V2;
  }

  /**
   * Created lazily by getDeviceCallback and discarded in resetDeviceConnectionCallbacks.
   */
  private MyDeviceConnectionCallback deviceConnectionCallback;

  @Override
  protected void resetDeviceConnectionCallbacks()
  {
    // The old callback is detached from the connection and cancelled. cancel also posts a
    // failed-discovery event and clears waitingConnectStatusResponse.
    if (this.deviceConnectionCallback != null)
    {
      if (deviceConnection != null)
      {
        deviceConnection.removeCallback(this.deviceConnectionCallback);
      }
      this.deviceConnectionCallback.cancel();
      this.deviceConnectionCallback = null;
    }

    // The disable command is sent only while still connected, but the reference is dropped either
    // way.
    if (rscFeature != null)
    {
      if (deviceConnection != null && deviceConnection.isConnected())
      {
        rscFeature.disableRscMeasurement();
      }
      rscFeature = null;
    }

    // Unregistering before nulling stops late callbacks from this feature reaching the wrapper.
    if (this.atlasWorkoutFeature != null)
    {
      this.atlasWorkoutFeature.unregisterCallback();
      this.atlasWorkoutFeature = null;
    }

    if (this.atlasDeviceInfoFeature != null)
    {
      this.atlasDeviceInfoFeature.unregisterCallback();
      this.atlasDeviceInfoFeature = null;
    }

    if(this.bleBatteryMonitorFeature != null)
    {
      this.bleBatteryMonitorFeature.unregisterCallback();
      this.bleBatteryMonitorFeature = null;
    }

    // bleDeviceInfoFeature does not hold on to a callback, it's a single shot
    bleDeviceInfoFeature = null;
  }

  @Override
  protected DeviceCallback getDeviceCallback()
  {
    // Reuses one instance until resetDeviceConnectionCallbacks nulls it, after which a fresh,
    // uncancelled callback is built.
    if (deviceConnectionCallback == null)
    {
      deviceConnectionCallback = new MyDeviceConnectionCallback();
    }

    return deviceConnectionCallback;
  }

  /**
   * Shared with each AtlasV2WorkoutVisitor created in launchWorkoutSyncTask.
   */
  private Gson gson = new Gson();

  /**
   * Receives connection status and discovery results for one connection lifetime; once cancelled
   * it ignores further calls.
   */
  private class MyDeviceConnectionCallback implements DeviceCallback
  {
    /**
     * Limits rediscovery attempts after discovery returns missing features; the count is per
     * callback instance.
     */
    private static final int DISCOVERY_FAILURE_RETRY_COUNT = 3;
    private boolean cancelled;
    private int discoverFeatureRetries = 0;

    @Override
    public void onStatusChanged(final DeviceConnection deviceConnection, final int status,
        final DeviceCallbackException e)
    {
      MmfLogger.info("AtlasV2DeviceWrapper onStatusChanged. Device status changed for " + deviceConnection.getDevice()
          .getAddress() + "  " + convertDeviceStatusToDebug(status));
      // Late calls after cancel are dropped entirely, so no event is posted for them.
      if (this.cancelled)
      {
        MmfLogger.warn("AtlasV2DeviceWrapper onStatusChanged was called after being cancelled. WTF?");
        return;
      }

      // A mismatched connection is only logged; handling continues and uses the wrapper's own
      // connection.
      if (deviceConnection != AtlasV2DeviceWrapper.this.deviceConnection)
      {
        MmfLogger.warn("AtlasV2DeviceWrapper onStatusChanged was called for a different DeviceConnection. WFT?");
      }

      // Every accepted status clears the gear latch before any branch runs.
      updateGearLatch.clear();
      switch (status)
      {
        // Both codes clear the waiting flag and the in-flight sync flag, logging a sync failure if
        // one was running. They then reset the connection before the callbacks.
        case -3:
        case 0:
          waitingConnectStatusResponse = false;

          // terminate sync if in progress due to disconnect
          if(isWorkoutSyncInFlight() == true)
          {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_failure", "disconnected");
          }
          setWorkoutSyncInFlight(false);

          analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "user_initiated", null);

          resetDeviceConnection();
          resetDeviceConnectionCallbacks();
          break;
        // Keeps waiting for a reconnect only when the Bluetooth adapter exists and is enabled;
        // otherwise waitingConnectStatusResponse keeps its prior value.
        case 1:
          analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "device_initiated", null);

          // terminate sync if in progress due to disconnect
          if(isWorkoutSyncInFlight() == true)
          {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_failure", "disconnected");
          }

          // If Bluetooth is disabled, we do not want to sit there waiting for a status change and timeout
          BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(appContext);

          if (adapter != null
              && adapter.isEnabled())
          {
            // Bluetooth adapter was not null and was enabled so keep waiting for reconnect
            waitingConnectStatusResponse = true;
          }
          break;
        // Same cleanup as the -3/0 branch, but callbacks are reset before the connection.
        case 4:
          waitingConnectStatusResponse = false;
          analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "disconnected", "user_initiated", null);

          resetDeviceConnectionCallbacks();
          resetDeviceConnection();
          break;
        // The analytics label depends on whether a connection has succeeded before. Feature
        // discovery then continues in onFeaturesDiscovered.
        case 2:
          if (hasPreviouslyConnected)
          {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "connected", "onRecoverWorkout", null);
          }
          else
          {
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "connected", "initial", null);
          }
          AtlasV2DeviceWrapper.this.deviceConnection.discoverFeatures();
          break;
        default:
          waitingConnectStatusResponse = false;
      }

      // Posted for every status that was not ignored above, after the branch's cleanup.
      eventBus.post(new DeviceStateConnectionChangedEvent(status, getType(), getDeviceAddress(), getSerialNumber()));
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e)
    {
      MmfLogger.debug("AtlasV2DeviceWrapper onFeaturesDiscovered. Device address is " + deviceConnection.getDevice()
          .getAddress());
      if (this.cancelled)
      {
        MmfLogger.warn("AtlasV2DeviceWrapper onFeaturesDiscovered was called after being cancelled. WTF?");
        return;
      }

      if (deviceConnection != AtlasV2DeviceWrapper.this.deviceConnection)
      {
        MmfLogger.warn("AtlasV2DeviceWrapper onFeaturesDiscovered was called for a different DeviceConnection. WTF?");
      }

      // Only initialize if getFeatures did not possibly fail
      if ( e == null && (!AtlasV2DeviceWrapper.this.deviceConnection.isClosed()) )
      {
        // All three Atlas features must be found for setup to proceed; otherwise the retry path
        // below runs.
        rscFeature = deviceConnection.getFeature(BleRunningSpeedAndCadence.class);
        atlasWorkoutFeature = deviceConnection.getFeature(AtlasV2WorkoutFeature.class);
        if (atlasWorkoutFeature != null)
        {
          // A null client callback is passed, so only onCalibrationFactorRead matters here, and it
          // caches the value on success.
          atlasWorkoutFeature.readWorkoutCalibrationFactor(new AtlasV2CalibrationFactorCallback(null));
        }

        atlasDeviceInfoFeature = deviceConnection.getFeature(AtlasV2DeviceInfoFeature.class);

        // The latch waits for life stats, serial number and firmware before any of them are read.
        updateGearLatch.setWaitForLifeStats();
        updateGearLatch.setWaitForSerialNumber();
        updateGearLatch.setWaitForFirmware();

        if ((rscFeature != null)
            && (atlasWorkoutFeature != null )
            && (atlasDeviceInfoFeature != null))
        {
          // atlasConnection is assigned only for this connection type. If it stays null, time
          // sync, RSC setup, auto-start and life stats are skipped, but device info and battery
          // are still read.
          if( AtlasV2DeviceWrapper.this.deviceConnection instanceof AtlasV2Connection )
          {
            atlasConnection = ((AtlasV2Connection)AtlasV2DeviceWrapper.this.deviceConnection);
          }

          if (atlasConnection != null)
          {
            // Starts the clock drift check handled by AtlasV2UpdateTimestampCallback.
            atlasDeviceInfoFeature.readDateTime(new AtlasV2UpdateTimestampCallback());

            rscFeature.setCallback(new MyRunningNotificationCallback());
            // The RSC callback is attached before measurement is enabled or disabled below.
            rscFeature.setScControlPoint(true);

            // If rscMeasurement value is null, the user hasn't changed the setting and we default to off. false=off
            if (rscMeasurement != null)
            {
              setRscMeasurementEnabled(rscMeasurement);
            }
            else
            {
              setRscMeasurementEnabled(false);
            }

            // Only the first successful discovery reads the auto-start state, which may trigger an
            // initial sync. hasPreviouslyConnected then stays true for later reconnects.
            if (!hasPreviouslyConnected)
            {
              hasPreviouslyConnected = true;

              atlasWorkoutFeature.readAutoStartState(new MyFirstConnectionWorkoutReadState());
              analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_auto_start_runs", null, null);
            }
            else
            {
              analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "previously_synced", null, null);
            }

            // The life stats result arrives in MyAtlasDeviceInfoReadLifeStatsCallback, which
            // satisfies the latch set above.
            atlasDeviceInfoFeature.readShoeLifeStats(new MyAtlasDeviceInfoReadLifeStatsCallback());
          }

          MyBleDeviceInfoCallback bleDeviceInfoCallback = new MyBleDeviceInfoCallback();
          // Device info and battery are read once per discovery without being stored as callbacks.
          bleDeviceInfoFeature = deviceConnection.getFeature(BleDeviceInfo.class);
          bleDeviceInfoFeature.getDeviceInfo(bleDeviceInfoCallback);

          bleBatteryMonitorFeature = deviceConnection.getFeature(BleBatteryMonitor.class);
          bleBatteryMonitorFeature.getDeviceReading(new MyBatteryCallback());

          // Discovery is considered complete here, so the wrapper stops waiting on a status
          // response.
          waitingConnectStatusResponse = false;

          // create discovery event with discoverySuccess
          eventBus.post(new DeviceFeaturesDiscoveredEvent(true, getDeviceAddress()));
        }
        else
        {
          MmfLogger.warn("AtlasV2DeviceWrapperdiscovered features are null: " + rscFeature);
          // With retries at 0, 1 and 2 rediscovery runs again; a fourth missing result finds the
          // counter at 3 and disconnects.
          if (discoverFeatureRetries < DISCOVERY_FAILURE_RETRY_COUNT)
          {
            MmfLogger.warn("AtlasV2DeviceWrapperonFeaturesDiscovered was passed null features. Retrying.");
            AtlasV2DeviceWrapper.this.deviceConnection.discoverFeatures();
            discoverFeatureRetries++;
          }
          else
          {
            MmfLogger.reportError(
                "discoverFeatures returned null features three times. " +
                    "Bailing out, fatal error.", new RuntimeException());
            // After the retries are used up the device is disconnected and an error report is
            // filed.
            disconnect();
          }
        }
      }
      else
      {
        MmfLogger.warn("AtlasV2DeviceWrapper onFeaturesDiscovered was called with an error status or with a closed " +
            "connection. Bailing out. WTF?" + ((e == null) ? "" : e.getMessage()), e);
        // An error or a closed connection disconnects at once, without using the retry budget.
        disconnect();
      }
    }

    /**
     * Called from resetDeviceConnectionCallbacks. It marks the callback dead, stops waiting, and
     * posts a failed discovery event asynchronously.
     */
    public void cancel()
    {
      this.cancelled = true;
      waitingConnectStatusResponse = false;
      eventBus.postAsync(new DeviceFeaturesDiscoveredEvent(false, getDeviceAddress()));
    }
  }

  @Subscribe
  public void onRecordStartedEvent(final RecordStartedEvent event)
  {
    // Recording events are ignored unless connected.
    if (deviceConnection != null && deviceConnection.isConnected())
    {
      // force an exit on workouts for the feature
      if(atlasWorkoutFeature != null)
      {
        // An ACTIVE pod workout is stopped and a new one started in kilometres. Both commands are
        // issued back to back, and each result updates workoutState through
        // MyRecorderEventWorkoutCallback.
        if(workoutState == AtlasWorkoutState.ACTIVE)
        {
          atlasWorkoutFeature.stopWorkout(new MyRecorderEventWorkoutCallback());
        }
        // always call atlas start workout
        atlasWorkoutFeature.startWorkout(AtlasWorkoutUnit.KILOMETER, new MyRecorderEventWorkoutCallback());
      }

      // always enable RSC measurement when recording starts
      if (rscFeature != null)
      {
        // RSC measurement is enabled on every recording start, whatever the stored rscMeasurement
        // setting.
        rscFeature.setCallback(new MyRunningNotificationCallback());
        rscFeature.enableRscMeasurement();
      }
    }
  }

  @Subscribe
  public void onRecordStoppedEvent(final RecordStoppedEvent event)
  {
    // Stops the pod workout only while connected with a discovered workout feature.
    if (deviceConnection != null && deviceConnection.isConnected() && atlasWorkoutFeature != null)
    {
      atlasWorkoutFeature.stopWorkout(new MyRecorderEventWorkoutCallback());
    }
  }

  /**
   * After each start or stop it reads the pod's state again, so workoutState follows the device.
   */
  private class MyRecorderEventWorkoutCallback implements AtlasWorkoutStateCallback
  {

    @Override
    public void onWorkoutStarted()
    {
      MmfLogger.info("AtlasV2DeviceWrapperAtlas V2 Workout started");
      atlasWorkoutFeature.readWorkoutState(this);
    }

    @Override
    public void onWorkoutStopped()
    {
      MmfLogger.info("AtlasV2DeviceWrapperAtlas V2 Workout stopped");
      atlasWorkoutFeature.readWorkoutState(this);
    }

    @Override
    public void onWorkoutStateRead(AtlasWorkoutState workoutState)
    {
      AtlasV2DeviceWrapper.this.workoutState = workoutState;
    }

    @Override
    public void onAutoStartStateRead(AtlasAutoStartState autoStartState, AtlasWorkoutState workoutState)
    {
      // Null Op
    }
  }

  @Subscribe
  public void onAtlasFirmwareUpdateRequiredEvent(final AtlasFirmwareUpdateRequiredEvent event)
  {
    // Handles the event only when it targets this wrapper's device, and only if the client allows
    // a required update.
    if (getDeviceAddress().equals(event.getDevice().getAddress()))
    {
      // Confirm the launch with the client
      if (AtlasUiManager.getAtlasOobeFirmwareIntegrationCallback().onCanLaunchRequiredFirmwareUpdate())
      {
        // The activity reads the firmware version, the device and the required flag from these
        // bundle keys.
        Bundle bundle = new Bundle();
        bundle.putString("firmwareVersion", event.getFwVersion());
        bundle.putParcelable("firmwareDevice", event.getDevice());

        // Bundle param tells the activity that the update is required
        bundle.putBoolean("firmwareUpdateRequired", true);

        externalActivityLaunchManager
            .startActivityForResult(AtlasFirmwareActivity.class, 1022,
                new MyRequiredUpdateCallback(), bundle);
      }
    }
  }

  @Override
  public double getCalibrationFactor()
  {
    // Returns the cached value filled by calibration reads and writes, not a live read from the
    // pod.
    return deviceWrapperCache.getCalibrationFactor();
  }

  @Override
  public void writeCalibrationFactor(final double calibrationFactor, AtlasCalibrationCallback atlasCalibrationCallback)
  {
    // The client callback is reported on the main thread once the pod confirms the write.
    atlasWorkoutFeature.writeWorkoutCalibrationFactor(calibrationFactor,
        new AtlasV2CalibrationFactorCallback(atlasCalibrationCallback));
  }

  /**
   * Serves both calibration reads and writes; the client callback is only used on the write path.
   */
  private class AtlasV2CalibrationFactorCallback implements AtlasWorkoutCalibrationFactorCallback
  {
    private AtlasCalibrationCallback atlasCalibrationCallback;

    public AtlasV2CalibrationFactorCallback(AtlasCalibrationCallback atlasCalibrationCallback)
    {
      this.atlasCalibrationCallback = atlasCalibrationCallback;
    }

    @Override
    public void onCalibrationFactorWritten(final double calibrationFactor, final Exception exception)
    {
      // Results are posted to the main looper so the client callback and cache update run on the
      // UI thread.
      Looper mainLooper = appContext.getMainLooper();
      Handler handler = new Handler(mainLooper);
        handler.post(new Runnable()
        {
          @Override
          public void run()
          {
            // On success the cache is updated before the client is notified, so the client sees
            // the new value through getCalibrationFactor.
            if (exception == null)
            {
              deviceWrapperCache.setCalibrationFactor(calibrationFactor);
              atlasCalibrationCallback.onCalibrationSuccess();
            }
            else
            {
              atlasCalibrationCallback.onCalibrationFailure(exception);
            }
          }
        });
    }

    @Override
    public void onCalibrationFactorRead(final double calibrationFactor, final Exception exception)
    {
      // The factor is cached only when the read succeeded.
      if (exception == null)
      {
        deviceWrapperCache.setCalibrationFactor(calibrationFactor);
      }
    }
  }

  private class AtlasV2UpdateTimestampCallback
      implements AtlasDeviceInfoReadDateTimeCallback, DeviceInfoFirmwareRevisionCallback
  {
    private static final long PRE_2018 = 1514764799L;  // 2017-12-31 23:59:59
    // delta and reset are used in the analytics bundle
    private int timeDelta;
    private boolean reset;

    @Override
    public void onReadDateTime(int pseudoDate)
    {
      // Current time in whole epoch seconds, the same unit as the pod's pseudoDate.
      final int present = (int) (System.currentTimeMillis() / 1000);

      // Positive when the pod is ahead. For example, pod 1012 and phone 1000 give +12.
      timeDelta = pseudoDate - present;

      // A pod timestamp at or below PRE_2018 marks reset as true for analytics.
      if((pseudoDate <= PRE_2018))
      {
        reset = true;
      }
      else
      {
        reset = false;
      }

      // With a threshold of 10, a delta of +12 triggers a write while -5 does not. A delta of
      // exactly ±10 also triggers a write.
      if (Math.abs(timeDelta) >= ATLAS_V2_TIME_DRIFT_THRESHOLD)
      {
        MmfLogger.warn("AtlasV2DeviceWrapper Device time " + pseudoDate + " is out of sync with current time " + present + " Updating.");

        // Writes the phone's current time. The firmware revision read below is used only for the
        // drift analytics event.
        atlasDeviceInfoFeature.writeDateTime(present, new AtlasV2WriteDateTimeCallback());

        if(bleDeviceInfoFeature != null)
        {
          bleDeviceInfoFeature.getFirmwareRevision(this);
        }
      }
      else
      {
        MmfLogger.info("AtlasV2DeviceWrapperDevice time within drift threshold " + pseudoDate);
      }
    }

    @Override
    public void onFirmwareRevisionRead(String firmwareRevision)
    {
      // Reports the device name (or "NULL"), the live and cached firmware, and the delta and reset
      // values stored by onReadDateTime.
      Map<String, Object> atlas2ClockDriftEventDimen =
          AnalyticsManager.mapOf("name", getDevice() == null ? "NULL" : getDevice().getName()
              , "firmware", firmwareRevision
              , "firmware_cached", getFirmwareCache()
              , "delta", timeDelta
              , "reset", reset);

      analytics.trackGenericEvent("atlas2_clock_drifted", atlas2ClockDriftEventDimen);
    }
  }

  private class AtlasV2WriteDateTimeCallback implements AtlasDeviceInfoWriteDateTimeCallback
  {
    @Override
    public void onWriteDateTime()
    {
      MmfLogger.info("AtlasV2DeviceWrapper Device time written.");
    }
  }

  /**
   * Finishes a workout read started by launchWorkoutSyncTask; the visitor holds what the pod
   * streamed.
   */
  private class AtlasV2WorkoutSyncReadCallback implements AtlasReadWorkoutCallback
  {
    private AtlasV2WorkoutVisitor visitor;

    AtlasV2WorkoutSyncReadCallback(AtlasV2WorkoutVisitor visitor)
    {
      this.visitor = visitor;
    }

    @Override
    public void onWorkoutsRead(Exception e)
    {
      // Cleared first on every outcome, so a new sync can start even after a failure.
      setWorkoutSyncInFlight(false);

      if (e == null)
      {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_success", null);

        List<WorkoutInfo> workoutInfos = visitor.getWorkouts();

        // Update the lastWorkoutReadDate in the DeviceWrapper persistence only if the visitor read a date
        if ((visitor.getLastReadDate() > 0))
        {
          // The stored read date advances only when the visitor recorded a positive date, so an
          // empty read keeps the old starting point.
          getDeviceWrapperCache().setLastWorkoutReadDate(visitor.getLastReadDate());
        }

        // With workouts found, the sync task posts completion through AtlasV2SyncWorkoutCallback.
        // Otherwise the completion event is posted right away.
        if (workoutInfos != null && !workoutInfos.isEmpty())
        {
          MmfLogger.info("AtlasV2DeviceWrapperFound " + workoutInfos.size() + "on device " + getDeviceAddress());
          // Kick off a Sync Asset Task to load in the workouts
          AtlasV2SyncWorkoutTask task = new AtlasV2SyncWorkoutTask(AtlasV2DeviceWrapper.this,
              pendingWorkoutManager, selectedGearManager,
              notificationManager, eventBus);
          task.setCallback(new AtlasV2SyncWorkoutCallback());
          task.execute(workoutInfos);
        }
        else
        {
          MmfLogger.info("AtlasV2DeviceWrapperDid not find any workouts on device " + getDeviceAddress());
          eventBus.post(new AtlasShoeWorkoutSyncCompleteEvent(getDeviceAddress()));
        }
      }
      else
      {
        // On failure the read date is not advanced, and completion is still posted so listeners
        // stop waiting.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ATLAS_SYNC, "sync_failure", "other");
        MmfLogger.error("AtlasV2DeviceWrapperError reading workouts from pod.", e);
        eventBus.post(new AtlasShoeWorkoutSyncCompleteEvent(getDeviceAddress()));
      }
    }

    @Override
    public void onWorkoutSummariesRead(Exception exception)
    {
      // Null Op
    }
  }

  private class AtlasV2SyncWorkoutCallback implements AtlasV2SyncWorkoutTask.Callback
  {

    @Override
    public void onWorkoutSyncComplete(String deviceAddress)
    {
      // Posts the completion event for this wrapper's own address once the sync task finishes.
      eventBus.post(new AtlasShoeWorkoutSyncCompleteEvent(getDeviceAddress()));
    }
  }

  /**
   * Used by importWorkoutFile: once the pod confirms the stop, it rereads the state and starts the
   * workout read.
   */
  private class MyWorkoutSyncWorkoutCallback implements AtlasWorkoutStateCallback
  {
    @Override
    public void onWorkoutStarted()
    {

    }

    @Override
    public void onWorkoutStopped()
    {
      MmfLogger.info("AtlasV2DeviceWrapperAtlas V2 Workout stopped");
      // State is reread to update workoutState, and the sync launches without waiting for that
      // read's result.
      atlasWorkoutFeature.readWorkoutState(this);
      launchWorkoutSyncTask();
    }

    @Override
    public void onWorkoutStateRead(AtlasWorkoutState workoutState)
    {
      AtlasV2DeviceWrapper.this.workoutState = workoutState;
    }

    @Override
    public void onAutoStartStateRead(AtlasAutoStartState autoStartState, AtlasWorkoutState workoutState)
    {
    }
  }

  /**
   * Used once, on the first successful discovery, to decide whether an initial workout sync can
   * start.
   */
  private class MyFirstConnectionWorkoutReadState implements AtlasWorkoutStateCallback
  {
    @Override
    public void onWorkoutStarted()
    {

    }

    @Override
    public void onWorkoutStopped()
    {
      launchWorkoutSyncTask();
    }

    @Override
    public void onWorkoutStateRead(AtlasWorkoutState workoutState)
    {

    }

    @Override
    public void onAutoStartStateRead(AtlasAutoStartState autoStartState, AtlasWorkoutState workoutState)
    {
      // Stores the reported workout state before acting on it.
      AtlasV2DeviceWrapper.this.workoutState = workoutState;
      switch(workoutState)
      {
        // An inactive pod can be read straight away.
        case INACTIVE:
          MmfLogger.error("AtlasV2DeviceWrapperBelreFen pod in Inactive workout state");
          launchWorkoutSyncTask();
        break;
        case ACTIVE:
          MmfLogger.error("AtlasV2DeviceWrapperBelreFen pod in Active workout state");
          // An active pod is stopped only if its stop sequence has begun. onWorkoutStopped then
          // launches the sync; any other active pod is left running and not synced.
          if(autoStartState == AtlasAutoStartState.STOP_SEQUENCE_STARTED)
          {
            AtlasV2WorkoutFeature workoutFeature =
                atlasConnection.getFeature(AtlasV2WorkoutFeature.class);

            if (workoutFeature != null)
            {
              atlasWorkoutFeature.stopWorkout(this);
            }
          }
        break;
        // Any other state is only logged, and no sync starts.
        default:
          MmfLogger.error("AtlasV2DeviceWrapperBelreFen pod in unknown workout state");
        break;

      }
    }
  }
}
