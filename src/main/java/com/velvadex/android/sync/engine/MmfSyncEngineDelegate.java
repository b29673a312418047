package com.velvadex.android.sync.engine;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.engine.operation.PendingWorkoutOp;
import com.velvadex.android.sync.engine.operation.SHealthOp;
import com.velvadex.android.sync.engine.operation.UacfUserOp;
import com.fennora.sync.engine.UacfScheduleFinishedInfo;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfSchedulerEngineBase;
import com.fennora.sync.provider.internal.model.SyncOpBase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.uacf.core.api.UacfApiException;
import io.uacf.inbox.sdk.UacfNotificationSdk;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the sync engine which operations each of the app's sync groups runs, in order, and how
 * often an operation that asks for a retry is tried; when a group has run, its end is sent on the
 * sync emitter, where the screens and the popups wait for it. A foreground group (the inbox's
 * pull-to-refresh, the re-sync after a change) syncs the member's notification inbox at its end,
 * before its callbacks are told, as a background run's callback does.
 */
@Singleton
public class MmfSyncEngineDelegate implements UacfSchedulerEngineBase.Delegate<MmfSyncGroup> {

    /** The background job runs rarely, so its operations get more tries than those on screen. */
    static final int BACKGROUND_MAX_ATTEMPTS = 3;
    static final int MAX_ATTEMPTS = 2;

    private final SyncDataEmitter syncDataEmitter;
    private final SyncOpBase syncV2Op;
    private final SHealthOp sHealthOp;
    private final UacfUserOp uacfUserOp;
    private final PendingWorkoutOp pendingWorkoutOp;
    private final UacfNotificationSdk notificationSdk;

    @Inject
    public MmfSyncEngineDelegate(SyncDataEmitter syncDataEmitter, SyncOpBase syncV2Op, SHealthOp sHealthOp,
            UacfUserOp uacfUserOp, PendingWorkoutOp pendingWorkoutOp, UacfNotificationSdk notificationSdk) {
        this.syncDataEmitter = syncDataEmitter;
        this.syncV2Op = syncV2Op;
        this.sHealthOp = sHealthOp;
        this.uacfUserOp = uacfUserOp;
        this.pendingWorkoutOp = pendingWorkoutOp;
        this.notificationSdk = notificationSdk;
    }

    @Override
    public List<? extends UacfScheduleOp> getOps(MmfSyncGroup group) {
        switch (group) {
            case STARTUP_LOGGED_IN:
            case BACKGROUND:
                // the member's record first: the other operations sync that member's data; the
                // pending workouts go up before the server's items are synced, and S Health is
                // kept in step with the synced workouts last
                return Arrays.asList(uacfUserOp, pendingWorkoutOp, syncV2Op, sHealthOp);
            case ROLLOUT_VARIANTS:
                // the rollouts are read again from the refreshed member when the group ends
                return Collections.singletonList(uacfUserOp);
            case FOREGROUND:
                return Arrays.asList(pendingWorkoutOp, syncV2Op, sHealthOp);
            default:
                return Collections.emptyList();
        }
    }

    @Override
    public int getMaxAttempts(MmfSyncGroup group) {
        return group == MmfSyncGroup.BACKGROUND ? BACKGROUND_MAX_ATTEMPTS : MAX_ATTEMPTS;
    }

    @Override
    public void onScheduleFinished(UacfScheduleFinishedInfo<MmfSyncGroup> info) {
        MmfLogger.debug(MmfSyncEngineDelegate.class, "sync finished: " + info);
        if (info.getScheduleGroup() == MmfSyncGroup.FOREGROUND) {
            try {
                notificationSdk.sync();
            } catch (UacfApiException e) {
                MmfLogger.error(MmfSyncEngineDelegate.class, "notification inbox sync failed", e);
            }
        }
        syncDataEmitter.updateMmfSyncFinished(info);
    }
}
