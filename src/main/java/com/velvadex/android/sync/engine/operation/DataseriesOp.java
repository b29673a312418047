/*
 * A scheduled sync operation that copies sync preferences from the jump-test manager into the
 * dataseries store. Its two fields are set by the Dagger adapter, which also injects the
 * UacfScheduleOpBase members.
 */
package com.velvadex.android.sync.engine.operation;

import com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;

import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.UacfDataseriesStore;

import java.util.List;

import javax.inject.Inject;

public class DataseriesOp extends UacfScheduleOpBase {

    @Inject AtlasJumpTestManager atlasJumpTestManager;
    @Inject UacfDataseriesStore dataseriesStore;

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) throws UacfScheduleException {
        try {
            List<SyncPrefItem> syncPrefItemList = atlasJumpTestManager.getSyncPrefs();
            if (syncPrefItemList == null || syncPrefItemList.isEmpty()) {
                // A null or empty list ends the op with a null result rather than completed, and
                // the store is left untouched.
                return null;
            }
            dataseriesStore.setSyncPrefs(syncPrefItemList);
        } catch (UacfDataseriesException ex) {
            // A store failure is wrapped and returned as a retry result instead of being thrown.
            return UacfScheduleOp.Result.retry(new UacfScheduleException(ex));
        }

        return UacfScheduleOp.Result.completed();
    }
}
