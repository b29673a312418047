package com.velvadex.android.sync.engine;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.rollout.RolloutManager;
import com.fennora.sync.engine.UacfScheduleFinishedInfo;
import com.fennora.sync.engine.UacfScheduleProgressInfo;
import com.fennora.sync.engine.UacfSchedulerEngine;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.uacf.core.api.UacfApiException;
import io.uacf.inbox.sdk.UacfNotificationSdk;

import javax.inject.Inject;

/**
 * The callback of a background sync: once the group has finished, the member's notification
 * inbox is synced too (off the main thread, where the engine reports), and then the included
 * callback is told, with the group's own outcome.
 */
public class BackgroundSyncEngineCallback {

    private final RolloutManager rolloutManager;
    private final UacfNotificationSdk notificationSdk;
    /** One thread for the app, whichever callback (one per background run) uses it. */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    public BackgroundSyncEngineCallback(RolloutManager rolloutManager, UacfNotificationSdk notificationSdk) {
        this.rolloutManager = rolloutManager;
        this.notificationSdk = notificationSdk;
    }

    public UacfSchedulerEngine.Callbacks<MmfSyncGroup> include(final UacfSchedulerEngine.Callbacks<MmfSyncGroup> callbacks) {
        return new UacfSchedulerEngine.Callbacks<MmfSyncGroup>() {
            @Override
            public void onProgress(UacfScheduleProgressInfo<MmfSyncGroup> info) {
                callbacks.onProgress(info);
            }

            @Override
            public void onCompleted(final UacfScheduleFinishedInfo<MmfSyncGroup> info) {
                EXECUTOR.execute(() -> {
                    try {
                        notificationSdk.sync();
                    } catch (UacfApiException e) {
                        MmfLogger.error(BackgroundSyncEngineCallback.class, "notification inbox sync failed", e);
                    }
                    callbacks.onCompleted(info);
                });
            }
        };
    }
}
