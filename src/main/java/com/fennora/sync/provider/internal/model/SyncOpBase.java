package com.fennora.sync.provider.internal.model;

import com.fennora.core.util.Function2;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;
import com.fennora.sync.provider.sdk.model.SyncItemHandler;

import java.util.List;

/**
 * The sync provider's scheduled operation: each resource handler that the delegate names publishes
 * its client-made, unsynced items to the cloud, in the delegate's order. A handler that cannot
 * publish ends the run with a retry; when all have published, the delegate is told the time of
 * the sync.
 */
public class SyncOpBase extends UacfScheduleOpBase {

    /** The app's side of the sync: its resource handlers and where it keeps its sync state. */
    public interface Delegate {
        List<SyncItemHandler<?>> getSyncItemHandlers();

        void onSyncCompleted(long syncTimeMs);
    }

    private final Delegate delegate;

    public SyncOpBase(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) {
        List<SyncItemHandler<?>> handlers = delegate.getSyncItemHandlers();
        final int total = handlers.size();
        for (int i = 0; i < total; i++) {
            SyncItemHandler<?> handler = handlers.get(i);
            try {
                handler.publishUnsyncedItems(new Function2<Integer, Integer>() {
                    @Override
                    public void execute(Integer synced, Integer count) {
                    }
                });
            } catch (UacfScheduleException e) {
                return UacfScheduleOp.Result.retry(e);
            }
            progress.update(i + 1, total);
        }
        delegate.onSyncCompleted(System.currentTimeMillis());
        return UacfScheduleOp.Result.completed();
    }
}
