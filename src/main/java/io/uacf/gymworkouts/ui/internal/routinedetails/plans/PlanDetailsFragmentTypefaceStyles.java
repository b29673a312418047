package io.uacf.gymworkouts.ui.internal.routinedetails.plans;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for a training plan workout's details screen, with one nested set of getters per app flavour. Each getter reads a style resource in the given context.
 */
public final class PlanDetailsFragmentTypefaceStyles extends GymWorkoutTypefaceStyles {
    public static final PlanDetailsFragmentTypefaceStyles INSTANCE = new PlanDetailsFragmentTypefaceStyles();

    private PlanDetailsFragmentTypefaceStyles() {
    }

    /**
     * Style getters that use the _MMF style resources.
     */
    public static final class MapMy {
        public static final MapMy INSTANCE = new MapMy();

        private MapMy() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineName(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineName_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanSectionTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanSectionTitle_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineActivityTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineActivityTitle_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineActivityInstructions(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineActivityInstructions_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineOverview(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineOverview_MMF);
        }

    }

    /**
     * Style getters that use the _MFP style resources.
     */
    public static final class Mfp {
        public static final Mfp INSTANCE = new Mfp();

        private Mfp() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineName(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineName_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanSectionTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanSectionTitle_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineActivityTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineActivityTitle_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineActivityInstructions(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineActivityInstructions_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPlanRoutineOverview(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PlanDetailsPlanRoutineOverview_MFP);
        }

    }

}
