package com.velvadex.android.sync.engine.operation;

import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;

import javax.inject.Inject;

/**
 * Sends every ready pending workout to the server. A run that must be tried again (no connection,
 * a server error, or a run already going) asks the engine for a retry; a workout that can never
 * be saved is flagged by the processor and does not hold the sync up.
 */
public class PendingWorkoutOp extends UacfScheduleOpBase {

    private final PendingWorkoutManager pendingWorkoutManager;

    @Inject
    public PendingWorkoutOp(PendingWorkoutManager pendingWorkoutManager) {
        this.pendingWorkoutManager = pendingWorkoutManager;
    }

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) {
        PendingWorkoutManager.Result result = pendingWorkoutManager.saveAllReadyPendingWorkouts();
        if (result == PendingWorkoutManager.Result.RETRY || result == PendingWorkoutManager.Result.RETRY_BACKOFF) {
            return UacfScheduleOp.Result.retry(new UacfScheduleException("pending workouts not all saved: " + result));
        }
        return UacfScheduleOp.Result.completed();
    }
}
