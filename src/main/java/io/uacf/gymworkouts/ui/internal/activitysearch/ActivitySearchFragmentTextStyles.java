package io.uacf.gymworkouts.ui.internal.activitysearch;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for the activity search screen, one getter per app flavour. Each getter reads a style resource in the given context.
 */
public final class ActivitySearchFragmentTextStyles extends GymWorkoutTypefaceStyles {
    public static final ActivitySearchFragmentTextStyles INSTANCE = new ActivitySearchFragmentTextStyles();

    private ActivitySearchFragmentTextStyles() {
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivitySearchCancel(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivitySearchCancel_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivitySearchAddButton(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivitySearchAddButton_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivityHeader(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityHeader_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivityHeaderResults(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityHeaderResults_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivityCellTitle(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityCellTitle_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMapMyActivityCellSubtitle(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityCellSubtitle_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivitySearchCancel(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivitySearchCancel_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivitySearchAddButton(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivitySearchAddButton_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivityHeader(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityHeader_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivityHeaderResults(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityHeaderResults_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivityCellTitle(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityCellTitle_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getMfpActivityCellSubtitle(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ActivitySearchActivityCellSubtitle_MFP);
    }

}
