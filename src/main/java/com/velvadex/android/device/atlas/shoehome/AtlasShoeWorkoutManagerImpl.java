/*
 * Syncs life stats, today's steps and workouts for Atlas shoes and reports the results through
 * per-address callbacks. Callers register a callback under a device address. A sync request then
 * stores an AtlasShoeSync (the shoe data object plus the chosen callback) under that address and
 * asks the remembered shoe device for data. The listener registered in init receives the device
 * data later, looks up the stored entry by address, fills in the AtlasShoeData and reports through
 * the stored callback. Workout fetches run as AtlasFetchWorkoutsTask instances kept per address in
 * two task maps, so cancelWorkoutSyncTask can clear them. The stats map and the workout map each
 * serve as their own lock.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasShoeStatsSyncData;
import com.velvadex.android.device.atlas.AtlasShoeStepTodayData;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeWorkoutManager;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.user.UserGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance means every caller works with the same sync maps and the same callback
 * registrations.
 */
@Singleton
public class AtlasShoeWorkoutManagerImpl implements AtlasShoeWorkoutManager
{

	@Inject
	ActivityTypeManager activityManager;

	@Inject
	ActivityTypeManagerHelper activityTypeManagerHelper;

	@Inject
	UserGearManager userGearManager;

	@Inject
	WorkoutManager workoutManager;

	@Inject
	WorkoutConverter workoutConverter;

	@Inject
	UserManager userManager;

	@Inject
	PendingWorkoutManager pendingWorkoutManager;

	@Inject
	DeviceManagerWrapper deviceManagerWrapper;

	@Inject
	WorkoutNameFormat workoutNameFormat;

	@Inject
	DispatcherProvider dispatcherProvider;

	@Inject
	AtlasDataConsumer atlasDataConsumer;

	/**
	 * Pairs the shoe data object that incoming device data is written into with the callback
	 * chosen when the request was made; an entry stays in its map until it is replaced or
	 * cancelled.
	 */
	public class AtlasShoeSync
	{
		private AtlasShoeData atlasShoe;
		private AtlasShoeWorkoutCallback atlasShoeWorkoutCallback;

		public AtlasShoeSync(AtlasShoeData atlasShoe, AtlasShoeWorkoutCallback atlasShoeWorkoutCallback)
		{
			this.atlasShoe = atlasShoe;
			this.atlasShoeWorkoutCallback = atlasShoeWorkoutCallback;
		}

		public AtlasShoeData getAtlasShoe()
		{
			return atlasShoe;
		}

		public AtlasShoeWorkoutCallback getAtlasShoeWorkoutCallback()
		{
			return atlasShoeWorkoutCallback;
		}

	}

	/**
	 * Fallback used when no callback is registered for a shoe's address; it only logs and delivers
	 * nothing to any caller.
	 */
	public class DefaultWorkoutCallback implements AtlasShoeWorkoutCallback
	{

		private DefaultWorkoutCallback()
		{
		}

		/**
		 * Logs the error message when one is given; otherwise logs a warning with the device
		 * address, because no registered caller received the stats.
		 */
		@Override
		public void onShoeStatsRetrieved(final AtlasShoeData atlasShoe, Exception exception)
		{
			if (exception != null)
			{
				String errorMessage = exception.getMessage();
				MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "Default callback registered, error retrieving life stats- " + errorMessage);
			}
			else
			{
				String deviceId = atlasShoe.getDeviceAddress();
				MmfLogger.warn(AtlasShoeWorkoutManagerImpl.class, "Default callback registered. Life stats retrieved for " + deviceId);
			}
		}

		@Override
		public void onShoeWorkoutsRetrieved(AtlasShoeData atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkouts, Exception exception)
		{
			if (exception != null)
			{
				String errorMessage = exception.getMessage();
				MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "Default callback registered, error retrieving workouts- " + errorMessage);
			}
			else
			{
				String deviceId = atlasShoe.getDeviceAddress();
				MmfLogger.warn(AtlasShoeWorkoutManagerImpl.class, "Default callback registered. Workouts retrieved for " + deviceId);
			}
		}

	}

	/**
	 * Registered with the AtlasDataConsumer in init; each method holds the lock of the map it
	 * reads, so a sync request or a cancel cannot swap the entry during an update.
	 */
	private AtlasDataListener atlasDataListener = new AtlasDataListener()
	{
		@Override
		public void onAtlasSyncCompleted(AtlasShoeStatsSyncData syncData)
		{
			synchronized (localAtlasShoeStatsSync)
			{
				AtlasShoeSync atlasShoeSync = localAtlasShoeStatsSync.get(syncData.getDeviceAddress());
				if (atlasShoeSync != null)
				{
					AtlasShoeWorkoutCallback atlasShoeWorkoutCallback = atlasShoeSync.getAtlasShoeWorkoutCallback();
					// Returns without reporting anything, so a null callback silently drops this
					// stats update.
					if (atlasShoeWorkoutCallback == null)
					{
						MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, missing callback");
						return;
					}
					AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();
					if (atlasShoe != null)
					{
						AtlasLifeStats atlasLifeStats = syncData.getAtlasLifeStats();
						// Workout distance and steps are copied only for V2 devices. Total
						// distance always comes from syncData, and total steps only when life
						// stats are present.
						if (atlasLifeStats != null && atlasShoe.getDevice() instanceof AtlasV2Device)
						{
							atlasShoe.setWorkoutDistance(atlasLifeStats.getWorkoutDistance());
							atlasShoe.setWorkoutSteps(atlasLifeStats.getWorkoutSteps());
						}
						atlasShoe.setTotalDistance(syncData.getDistance());
						if (atlasLifeStats != null)
						{
							atlasShoe.setTotalSteps(atlasLifeStats.getLifetimeSteps());
						}
						// The remembered device's cached last-sync value goes to new Date(long),
						// which reads it as milliseconds since the epoch.
						AtlasShoe rememberedAtlasDevice = deviceManagerWrapper.getRememberedAtlasDevice(syncData.getDeviceAddress());
						if (rememberedAtlasDevice != null)
						{
							atlasShoe.setLastSyncDate(new Date(rememberedAtlasDevice.getLastSyncedCache()));
						}
						// The entry is not removed after reporting. Later stats or step data for
						// the same address report again through the same callback until
						// cancelShoeStatSyncTask removes it.
						atlasShoeWorkoutCallback.onShoeStatsRetrieved(atlasShoe, null);
					}
					else
					{
						MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoe is null");
						// With no shoe object the callback receives null data and a UaException
						// instead.
						Exception exception = new UaException(AtlasShoeWorkoutManagerImpl.class + ": Unable to sync stats, atlasShoe is null");
						atlasShoeWorkoutCallback.onShoeStatsRetrieved(null, exception);
					}
				}
				else
				{
					MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoeSync is null");
				}
			}
		}

		// Shares the stats map with onAtlasSyncCompleted. A single syncStatsForAtlasShoe request
		// can therefore produce two onShoeStatsRetrieved calls, one for life stats and one for
		// steps, both carrying the same AtlasShoeData object.
		@Override
		public void onTodaysStepsReceived(AtlasShoeStepTodayData todaysStepData)
		{
			synchronized (localAtlasShoeStatsSync)
			{
				AtlasShoeSync atlasShoeSync = localAtlasShoeStatsSync.get(todaysStepData.getDeviceAddress());
				if (atlasShoeSync != null)
				{
					AtlasShoeWorkoutCallback atlasShoeWorkoutCallback = atlasShoeSync.getAtlasShoeWorkoutCallback();
					if (atlasShoeWorkoutCallback == null)
					{
						MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, missing callback");
						return;
					}
					AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();
					if (atlasShoe != null)
					{
						atlasShoe.setTodaysSteps(todaysStepData.getTodaysSteps());
						atlasShoe.setTodaysStepsSyncDate(todaysStepData.getDate());
						atlasShoeWorkoutCallback.onShoeStatsRetrieved(atlasShoe, null);
					}
					else
					{
						MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoe is null");
						Exception exception = new UaException(AtlasShoeWorkoutManagerImpl.class + ": Unable to sync stats, atlasShoe is null");
						atlasShoeWorkoutCallback.onShoeStatsRetrieved(null, exception);
					}
				}
				else
				{
					MmfLogger.error(AtlasShoeWorkoutManagerImpl.class, "shoe life stats not synced, atlasShoeSync is null");
				}
			}
		}

		// The stored callback only has to be non-null here. The fetch task is built with whatever
		// callback is currently registered in atlasShoeWorkoutSyncCallbackMap for the shoe's
		// address.
		@Override
		public void onAtlasWorkoutSyncCompleted(String deviceId)
		{
			synchronized (localAtlasShoeWorkoutSync)
			{
				AtlasShoeSync atlasShoeSync = localAtlasShoeWorkoutSync.get(deviceId);
				if (atlasShoeSync != null)
				{
					AtlasShoeWorkoutCallback callback = atlasShoeSync.getAtlasShoeWorkoutCallback();
					if (callback != null)
					{
						AtlasShoeData atlasShoe = atlasShoeSync.getAtlasShoe();

						if (atlasShoe != null)
						{
							String deviceID = atlasShoe.getDeviceAddress();
							AtlasShoeWorkoutCallback atlasShoeWorkoutCallback = null;

							// first check if the callback was registered with the device id
							if (deviceID != null)
							{
								atlasShoeWorkoutCallback = atlasShoeWorkoutSyncCallbackMap.get(deviceID);
							}

							// only fetch workouts when a callback was registered for the device
							if (atlasShoeWorkoutCallback != null)
							{
								// Runs only when a callback is registered for the address; the
								// default callback is never used on this path, so with no
								// registration nothing is fetched.
								CoroutineTask atlasFetchWorkoutsTask = new AtlasFetchWorkoutsTask(
										new AtlasFetchWorkoutTaskDelegateImpl(
												workoutManager,
												workoutConverter,
												activityTypeManagerHelper,
												activityManager,
												pendingWorkoutManager,
												userManager,
												workoutNameFormat),
										dispatcherProvider)
										.init(atlasShoeWorkoutCallback, CachePolicy.NETWORK_ONLY);

								// The task is stored under the address so cancelWorkoutSyncTask
								// can clear it; an earlier task for the address is cleared first.
								atlasFetchWorkoutsTask.execute(atlasShoe);
								// The new task is already running when the earlier one is cleared,
								// so both can be active for a short time.
								AtlasFetchWorkoutsTask previousFetchTask = localShoeWorkoutExecutorTaskMap.get(atlasShoe.getDeviceAddress());
								if (previousFetchTask != null)
								{
									previousFetchTask.clear();
								}
								((Map) localShoeWorkoutExecutorTaskMap).put(atlasShoe.getDeviceAddress(), atlasFetchWorkoutsTask);
							}
						}
					}
				}
			}
		}
	};

	/**
	 * Workout sync entries keyed by device address, written by syncWorkoutsForAtlasShoe and
	 * removed by cancelWorkoutSyncTask; the map is also the lock for all workout-side state.
	 */
	private Map<String, AtlasShoeSync> localAtlasShoeWorkoutSync = new HashMap<>();
	/**
	 * Stats sync entries keyed by device address, shared by the life-stats and today's-steps
	 * events; the map is also the lock for stats-side state.
	 */
	private Map<String, AtlasShoeSync> localAtlasShoeStatsSync = new HashMap<>();
	/**
	 * Tasks started directly by syncWorkoutsForAtlasShoe, one per address.
	 */
	private Map<String, AtlasFetchWorkoutsTask> localWorkoutExecutorTaskMap = new HashMap<>();
	/**
	 * Tasks started by onAtlasWorkoutSyncCompleted, kept apart from the direct ones so that both
	 * kinds can be cleared on cancel.
	 */
	private Map<String, AtlasFetchWorkoutsTask> localShoeWorkoutExecutorTaskMap = new HashMap<>();
	/**
	 * Concurrent because register and unregister take no lock, while the sync paths read the map
	 * under other locks.
	 */
	private ConcurrentHashMap<String, AtlasShoeWorkoutCallback> atlasShoeWorkoutSyncCallbackMap = new ConcurrentHashMap<>();
	private AtlasShoeWorkoutCallback defaultAtlasShoeWorkoutSyncCallback = new DefaultWorkoutCallback();

	@Inject
	public AtlasShoeWorkoutManagerImpl()
	{
		// NOP
	}

	/**
	 * Must be called once after injection, because the injected consumer is null in the
	 * constructor; the listener is registered before initialize so it is in place when the
	 * consumer starts.
	 */
	public void init()
	{
		atlasDataConsumer.register(atlasDataListener);
		atlasDataConsumer.initialize();
	}

	@Override
	public void syncStatsForAtlasShoe(AtlasShoeData atlasShoe)
	{
		synchronized (localAtlasShoeStatsSync)
		{
			AtlasShoeWorkoutCallback atlasShoeWorkoutCallback = null;

			// A null atlasShoe throws a NullPointerException here; a null address skips the
			// registered lookup and leads to the default callback.
			String deviceId = atlasShoe.getDeviceAddress();

			// check if the callback was registered with the device address
			if (deviceId != null)
			{
				atlasShoeWorkoutCallback = atlasShoeWorkoutSyncCallbackMap.get(deviceId);
			}

			// now check default callback
			if (atlasShoeWorkoutCallback == null)
			{
				atlasShoeWorkoutCallback = defaultAtlasShoeWorkoutSyncCallback;
			}

			AtlasShoeSync atlasShoeSync = new AtlasShoeSync(atlasShoe, atlasShoeWorkoutCallback);
			// Replaces any earlier entry for the address, so only the latest request's shoe object
			// and callback receive results.
			localAtlasShoeStatsSync.put(atlasShoe.getDeviceAddress(), atlasShoeSync);

			// If the device is not remembered, the entry is still stored but nothing is requested
			// from the shoe.
			AtlasShoe atlasShoeTool = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoe.getDeviceAddress());
			if (atlasShoeTool != null)
			{
				atlasShoeTool.requestShoeLifeStatsFromShoe();
				atlasShoeTool.requestShoeTodaysStepsFromShoe();
			}
		}
	}

	/**
	 * Lookups use the shoe's device address, so id must be that address to match;
	 * ConcurrentHashMap rejects a null id or callback with a NullPointerException.
	 */
	@Override
	public void registerAtlasShoeWorkoutCallback(String id, AtlasShoeWorkoutCallback atlasShoeWorkoutCallback)
	{
		atlasShoeWorkoutSyncCallbackMap.put(id, atlasShoeWorkoutCallback);
	}

	@Override
	public void unregisterAtlasShoeWorkoutCallback(String id)
	{
		atlasShoeWorkoutSyncCallbackMap.remove(id);
	}

	/**
	 * Starts a network fetch right away. If checkForNewWorkouts is set it also asks the shoe to
	 * sync, and the resulting completion event starts a second fetch through the listener.
	 */
	@Override
	public void syncWorkoutsForAtlasShoe(AtlasShoeData atlasShoe, boolean checkForNewWorkouts)
	{
		synchronized (localAtlasShoeWorkoutSync)
		{
			AtlasShoeWorkoutCallback atlasShoeWorkoutCallback = null;

			String deviceId = atlasShoe.getDeviceAddress();

			// first check if the callback was registered with the device address
			if (deviceId != null)
			{
				atlasShoeWorkoutCallback = atlasShoeWorkoutSyncCallbackMap.get(deviceId);
			}

			// now check default callback
			if (atlasShoeWorkoutCallback == null)
			{
				atlasShoeWorkoutCallback = defaultAtlasShoeWorkoutSyncCallback;
			}

			AtlasShoeSync atlasShoeSync = new AtlasShoeSync(atlasShoe, atlasShoeWorkoutCallback);
			// The address may be null here; HashMap accepts a null key.
			localAtlasShoeWorkoutSync.put(deviceId, atlasShoeSync);

			CoroutineTask atlasFetchWorkoutsTask = new AtlasFetchWorkoutsTask(new AtlasFetchWorkoutTaskDelegateImpl(
					workoutManager, workoutConverter, activityTypeManagerHelper, activityManager, pendingWorkoutManager, userManager, workoutNameFormat), dispatcherProvider)
					.init(atlasShoeWorkoutCallback, CachePolicy.NETWORK_ONLY);

			atlasFetchWorkoutsTask.execute(atlasShoe);
			AtlasFetchWorkoutsTask previousFetchTask = localWorkoutExecutorTaskMap.get(atlasShoe.getDeviceAddress());
			if (previousFetchTask != null)
			{
				previousFetchTask.clear();
			}
			((Map) localWorkoutExecutorTaskMap).put(atlasShoe.getDeviceAddress(), atlasFetchWorkoutsTask);

			// Without this flag the shoe is not asked to sync, so only the immediate network fetch
			// happens.
			if (checkForNewWorkouts)
			{
				AtlasShoe atlasShoeTool = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoe.getDeviceAddress());
				if (atlasShoeTool != null)
				{
					atlasShoeTool.syncWorkouts();
				}
			}
		}
	}

	/**
	 * Clears both tasks for the address and drops its workout entry. A later completion event for
	 * that address then finds no entry and fetches nothing.
	 */
	@Override
	public void cancelWorkoutSyncTask(String addressid)
	{
		synchronized (localAtlasShoeWorkoutSync)
		{
			AtlasFetchWorkoutsTask atlasFetchWorkoutsTask = localWorkoutExecutorTaskMap.get(addressid);
			if (atlasFetchWorkoutsTask != null)
			{
				atlasFetchWorkoutsTask.clear();
			}
			localWorkoutExecutorTaskMap.remove(addressid);

			atlasFetchWorkoutsTask = localShoeWorkoutExecutorTaskMap.get(addressid);
			if (atlasFetchWorkoutsTask != null)
			{
				atlasFetchWorkoutsTask.clear();
			}
			localShoeWorkoutExecutorTaskMap.remove(addressid);
			localAtlasShoeWorkoutSync.remove(addressid);
		}
	}

	/**
	 * Only removes the entry; requests already sent to the shoe still produce data, which the
	 * listener then logs as a missing sync.
	 */
	@Override
	public void cancelShoeStatSyncTask(String id)
	{
		synchronized (localAtlasShoeStatsSync)
		{
			AtlasShoeSync atlasShoeSync = localAtlasShoeStatsSync.get(id);
			if (atlasShoeSync != null)
			{
				localAtlasShoeStatsSync.remove(id);
			}
		}
	}
}
