package com.velvadex.android.sync.engine;

import com.velvadex.android.common.MmfLogger;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleFinishedInfo;
import com.fennora.sync.engine.UacfSchedulerEngine;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Hands the app's sync groups to the sync engine. Every group syncs the signed-in user's data, so
 * without a valid login session a group is not run: its callback is told at once that it failed.
 */
public class MmfSyncSchedulerDelegate {

    private final UacfSchedulerEngine<MmfSyncGroup> uacfSchedulerEngine;
    private final UacfAuthProvider uacfAuthProvider;

    public MmfSyncSchedulerDelegate(UacfSchedulerEngine<MmfSyncGroup> uacfSchedulerEngine,
                                    UacfAuthProvider uacfAuthProvider) {
        this.uacfSchedulerEngine = uacfSchedulerEngine;
        this.uacfAuthProvider = uacfAuthProvider;
    }

    /**
     * @return true when the group was handed to the engine
     */
    public boolean enqueue(MmfSyncGroup group, UacfSchedulerEngine.Callbacks<MmfSyncGroup> callbacks) {
        if (!uacfAuthProvider.isValidLoginSession()) {
            MmfLogger.debug(MmfSyncSchedulerDelegate.class, "no login session, sync not run: " + group);
            if (callbacks != null) {
                callbacks.onCompleted(new UacfScheduleFinishedInfo<>(group, new UacfScheduleException("no valid login session")));
            }
            return false;
        }
        uacfSchedulerEngine.schedule(group, callbacks);
        return true;
    }
}
