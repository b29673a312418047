package io.uacf.gymworkouts.ui.internal.brandroutines;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for the recommended (brand) routines screen, with one nested set of getters per app flavour. Each getter reads a style resource in the given context.
 */
public final class RecommendedRoutinesTextStyles extends GymWorkoutTypefaceStyles {
    public static final RecommendedRoutinesTextStyles INSTANCE = new RecommendedRoutinesTextStyles();

    private RecommendedRoutinesTextStyles() {
    }

    /**
     * Style getters that use the _MMF style resources.
     */
    public static final class MapMy {
        public static final MapMy INSTANCE = new MapMy();

        private MapMy() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCollectionHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCollectionHeader_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCollectionSummary(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCollectionSummary_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardHeader_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardStat(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardStat_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardSummary(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardSummary_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaTitle_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaBody(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaBody_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaButton(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaButton_MMF);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPremiumCardHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesPremiumCardHeader_MMF);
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
        public static final UacfTextStyle getCollectionHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCollectionHeader_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCollectionSummary(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCollectionSummary_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardHeader_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardStat(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardStat_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCardSummary(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCardSummary_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaTitle_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaBody(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaBody_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getCtaButton(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesCtaButton_MFP);
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getPremiumCardHeader(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RecommendedRoutinesPremiumCardHeader_MFP);
        }

    }

}
