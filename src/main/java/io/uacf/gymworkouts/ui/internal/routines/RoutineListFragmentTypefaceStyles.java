package io.uacf.gymworkouts.ui.internal.routines;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for the routine list screen, with one nested set of getters per app flavour. Each getter reads a style resource in the given context.
 */
public final class RoutineListFragmentTypefaceStyles extends GymWorkoutTypefaceStyles {
    public static final RoutineListFragmentTypefaceStyles INSTANCE = new RoutineListFragmentTypefaceStyles();

    private RoutineListFragmentTypefaceStyles() {
    }

    /**
     * Style getters that use the _MMF style resources.
     */
    public static final class MapMy {
        public static final MapMy INSTANCE = new MapMy();

        private MapMy() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineTitle_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineSubtitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineSubtitle_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListStat(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListStat_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListStatLabel(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListStatLabel_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListBuildButton(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListBuildButton_MMF);
        }

    }

    /**
     * Style getters that use the _MFP style resources.
     */
    public static final class MFP {
        public static final MFP INSTANCE = new MFP();

        private MFP() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineTitle_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineSubtitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineSubtitle_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListStat(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListStat_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListStatLabel(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListStatLabel_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getRoutineListBuildButton(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineListRoutineListBuildButton_MFP);
        }

    }

}
