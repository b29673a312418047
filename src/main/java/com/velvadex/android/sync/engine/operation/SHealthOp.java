package com.velvadex.android.sync.engine.operation;

import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;

import javax.inject.Inject;

/**
 * Keeps S Health in step as part of a sync: S Health's new exercises are read in as workouts and
 * the user's workouts are written out, each only while the user has that direction turned on. A
 * failed pass is logged by the manager and tried again at the next sync, so it never holds the
 * group up.
 */
public class SHealthOp extends UacfScheduleOpBase {

    private final SHealthSyncManager sHealthSyncManager;

    @Inject
    public SHealthOp(SHealthSyncManager sHealthSyncManager) {
        this.sHealthSyncManager = sHealthSyncManager;
    }

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) {
        sHealthSyncManager.runReadSync();
        sHealthSyncManager.runWriteSync();
        return UacfScheduleOp.Result.completed();
    }
}
