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
 * The callback of the sync the app runs at its start: once the group has finished, the member's
 * notification inbox is synced too (off the main thread), and then the included callback, if
 * any, is told, with the group's own outcome. The background sync's is
 * {@link BackgroundSyncEngineCallback}.
 */
public class ForegroundSyncEngineCallback {

    private final RolloutManager rolloutManager;
    private final UacfNotificationSdk notificationSdk;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    public ForegroundSyncEngineCallback(RolloutManager rolloutManager, UacfNotificationSdk notificationSdk) {
        this.rolloutManager = rolloutManager;
        this.notificationSdk = notificationSdk;
    }

    public UacfSchedulerEngine.Callbacks<MmfSyncGroup> include(final UacfSchedulerEngine.Callbacks<MmfSyncGroup> callbacks) {
        return new UacfSchedulerEngine.Callbacks<MmfSyncGroup>() {
            @Override
            public void onProgress(UacfScheduleProgressInfo<MmfSyncGroup> info) {
                if (callbacks != null) callbacks.onProgress(info);
            }

            @Override
            public void onCompleted(final UacfScheduleFinishedInfo<MmfSyncGroup> info) {
                EXECUTOR.execute(() -> {
                    try {
                        notificationSdk.sync();
                    } catch (UacfApiException e) {
                        MmfLogger.error(ForegroundSyncEngineCallback.class, "notification inbox sync failed", e);
                    }
                    if (callbacks != null) callbacks.onCompleted(info);
                });
            }
        };
    }
}
