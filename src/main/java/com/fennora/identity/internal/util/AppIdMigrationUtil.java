package com.fennora.identity.internal.util;

import com.fennora.core.util.Tuple2;

import io.uacf.core.app.UacfAppId;

public final class AppIdMigrationUtil {
    /**
     * Returns the legacy and the current app id for the passed in app id, so that stored data can be looked up
     * under either of them.
     *
     * The 1st element of the tuple is the legacy app id (e.g. UacfAppId.MFP) and the 2nd element is the current
     * app id (e.g. UacfAppId.MYFITNESSPAL), regardless of which of the two was passed in. App ids without a legacy
     * counterpart are returned in both elements.
     */
    public static Tuple2<UacfAppId, UacfAppId> getAppIdMigrationTuple(UacfAppId oldAppId) {
        // A null id skips both lookups and comes back as (null, null).
        if (oldAppId != null) {
            UacfAppId newAppId = oldAppId;
            switch (oldAppId) {
                case MFP:
                    newAppId = UacfAppId.MYFITNESSPAL;
                    break;
                case ENDO:
                    newAppId = UacfAppId.ENDOMONDO;
                    break;
                case NBA:
                    newAppId = UacfAppId.NBA_FIT;
                    break;
                case ECOMM:
                    newAppId = UacfAppId.ECOMMERCE;
                    break;
            }

            // Equal ids mean no legacy id was matched. The input may then be a current id, so the
            // reverse mapping fills in its legacy id. For example, MYFITNESSPAL yields (MFP,
            // MYFITNESSPAL).
            if (newAppId == oldAppId) {
                switch (newAppId) {
                    case MYFITNESSPAL:
                        oldAppId = UacfAppId.MFP;
                        break;
                    case ENDOMONDO:
                        oldAppId = UacfAppId.ENDO;
                        break;
                    case NBA_FIT:
                        oldAppId = UacfAppId.NBA;
                        break;
                    case ECOMMERCE:
                        oldAppId = UacfAppId.ECOMM;
                        break;
                }
            }

            // The first element is always the legacy id and the second the current one. Ids with
            // no counterpart appear in both elements.
            return Tuple2.create(oldAppId, newAppId);
        }

        return Tuple2.create(oldAppId, oldAppId);
    }
}
