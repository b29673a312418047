/*
 * Converts the app's ComposerStatModel into the share module's ShareComposerStat and maps the stat
 * type enum one-to-one by constant name. Only toShareStat can be called from outside the class,
 * and only from this package.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.pelritor.workout.share.domain.model.ShareComposerStat;
import com.pelritor.workout.share.domain.model.ShareStatType;

import unnamed.UnreachableBranchGuard;

public final class ShareContentGatewayImplKt {
    private static final int DISPLAY_IMAGE_SIZE = 1440;
    private static final String ROUTE_FIELD_SET = "detailed";

    /**
     * Maps a `ComposerStatModel` to the share-module `ShareComposerStat`.
     * Missing values and labels default to empty strings; the image URL is
     * passed through as is.
     */
    static final ShareComposerStat toShareStat(ComposerStatModel model) {
        // A null model throws at model.type, and a null type throws NullPointerException inside
        // the switch. For example, type DISTANCE, value null and label "km" give
        // ShareComposerStat(DISTANCE, "", "km", imageURL).
        ShareStatType statType = toShareStatType(model.type);
        String value = model.value;
        String valueText = value == null ? "" : value;
        String label = model.label;
        String labelText = label != null ? label : "";
        String imageURL = model.imageURL;
        return new ShareComposerStat(statType, valueText, labelText, imageURL);
    }

    private static final ShareStatType toShareStatType(LayoutStatType type) {
        // Each LayoutStatType constant maps to the ShareStatType of the same name. A layout
        // constant without a case here reaches the guard and, if the guard returns, yields null.
        switch (type) {
            case DISTANCE:
                return ShareStatType.DISTANCE;
            case DURATION:
                return ShareStatType.DURATION;
            case CALORIES:
                return ShareStatType.CALORIES;
            case AVG_PACE:
                return ShareStatType.AVG_PACE;
            case AVG_SPEED:
                return ShareStatType.AVG_SPEED;
            case AVG_CADENCE:
                return ShareStatType.AVG_CADENCE;
            case AVG_HR:
                return ShareStatType.AVG_HR;
            case INTENSITY:
                return ShareStatType.INTENSITY;
            case MAP:
                return ShareStatType.MAP;
            case EMPTY:
                return ShareStatType.EMPTY;
            default:
                // Exhaustive over the enum; unreachable.
                UnreachableBranchGuard.unreachable();
                return null;
        }
    }
}
