package com.velvadex.android.sync.engine;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SyncDataListener;
import com.fennora.sync.engine.UacfSchedulerEngine;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's entry to syncing. It takes the requests that the sync emitter sends through the
 * {@link SyncDataConsumer} (start a sync now, start one debounced, schedule the periodic sync) and
 * the direct calls of the app's start and the background job service, and enqueues the groups on
 * the engine through its delegate.
 */
public class MmfSyncScheduler {

    /** A debounced request waits this long for more requests before the groups run. */
    static final long DEBOUNCE_DELAY_MS = 2000L;
    /** While the app runs, a foreground sync is repeated this often once scheduled. */
    static final long PERIODIC_SYNC_INTERVAL_MS = 15 * 60 * 1000L;

    private final MmfSyncSchedulerDelegate mmfSyncSchedulerDelegate;
    private final SyncDataConsumer syncDataConsumer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Set<MmfSyncGroup> debouncedGroups = new LinkedHashSet<>();
    private final Runnable debouncedSync = new Runnable() {
        @Override
        public void run() {
            Set<MmfSyncGroup> groups;
            synchronized (debouncedGroups) {
                groups = new LinkedHashSet<>(debouncedGroups);
                debouncedGroups.clear();
            }
            for (MmfSyncGroup group : groups) {
                enqueue(group, null);
            }
        }
    };

    private boolean periodicSyncScheduled = false;
    private final Runnable periodicSync = new Runnable() {
        @Override
        public void run() {
            enqueue(MmfSyncGroup.FOREGROUND, null);
            handler.postDelayed(this, PERIODIC_SYNC_INTERVAL_MS);
        }
    };

    private final SyncDataListener syncDataListener = new SyncDataListener() {
        @Override
        public void onSchedulePeriodicSync() {
            schedulePeriodicSyncIfNecessary();
        }

        @Override
        public void startSync(List<? extends MmfSyncGroup> groups,
                              UacfSchedulerEngine.Callbacks<MmfSyncGroup> callback,
                              StartSyncType startSyncType) {
            if (startSyncType == StartSyncType.DEBOUNCE) {
                debounce(groups);
            } else {
                for (MmfSyncGroup group : groups) {
                    enqueue(group, callback);
                }
            }
        }
    };

    public MmfSyncScheduler(MmfSyncSchedulerDelegate mmfSyncSchedulerDelegate, SyncDataConsumer syncDataConsumer) {
        this.mmfSyncSchedulerDelegate = mmfSyncSchedulerDelegate;
        this.syncDataConsumer = syncDataConsumer;
        syncDataConsumer.register(syncDataListener);
        syncDataConsumer.initialize();
    }

    /**
     * Runs the group's sync operations after any group enqueued before it.
     */
    public void enqueue(MmfSyncGroup group, UacfSchedulerEngine.Callbacks<MmfSyncGroup> callbacks) {
        MmfLogger.debug(MmfSyncScheduler.class, "enqueue " + group);
        mmfSyncSchedulerDelegate.enqueue(group, callbacks);
    }

    /**
     * Folds the groups (a foreground sync when none are named) into the next debounced run.
     */
    public void debounce(List<? extends MmfSyncGroup> groups) {
        synchronized (debouncedGroups) {
            if (groups == null || groups.isEmpty()) {
                debouncedGroups.add(MmfSyncGroup.FOREGROUND);
            } else {
                debouncedGroups.addAll(groups);
            }
        }
        handler.removeCallbacks(debouncedSync);
        handler.postDelayed(debouncedSync, DEBOUNCE_DELAY_MS);
    }

    /**
     * Starts the repeating foreground sync unless it already runs; called each time the host
     * screen is ready, so it runs once.
     */
    public void schedulePeriodicSyncIfNecessary() {
        if (periodicSyncScheduled) {
            return;
        }
        periodicSyncScheduled = true;
        handler.postDelayed(periodicSync, PERIODIC_SYNC_INTERVAL_MS);
    }
}
