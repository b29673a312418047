package com.velvadex.android.sync.engine.operation;

import com.velvadex.android.common.MmfLogger;
import com.fennora.sync.engine.UacfScheduleContext;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.engine.UacfScheduleOp;
import com.fennora.sync.engine.UacfScheduleOpBase;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.sdk.UacfUserIdentitySdk;

import javax.inject.Inject;

/**
 * Refreshes the signed-in member's identity record from the server, so the cached user that the
 * app reads is current; a failed request is retried.
 */
public class UacfUserOp extends UacfScheduleOpBase {

    private final UacfUserIdentitySdk userIdentitySdk;

    @Inject
    public UacfUserOp(UacfUserIdentitySdk userIdentitySdk) {
        this.userIdentitySdk = userIdentitySdk;
    }

    @Override
    public UacfScheduleOp.Result sync(UacfScheduleContext context, UacfScheduleOp.Progress progress) {
        try {
            userIdentitySdk.refreshCurrentUser();
            return UacfScheduleOp.Result.completed();
        } catch (UacfApiException e) {
            MmfLogger.warn(UacfUserOp.class, "refreshing the identity user failed", e);
            return UacfScheduleOp.Result.retry(new UacfScheduleException(e));
        }
    }
}
