package io.uacf.gymworkouts.ui.internal.gymworkouts;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for the gym workouts tabs screen, with one nested set of getters per app flavour. Each getter reads a style resource in the given context.
 */
public final class GymWorkoutsTabsTextStyles extends GymWorkoutTypefaceStyles {
    public static final GymWorkoutsTabsTextStyles INSTANCE = new GymWorkoutsTabsTextStyles();

    private GymWorkoutsTabsTextStyles() {
    }

    /**
     * Style getters that use the _MMF style resources.
     */
    public static final class MapMy {
        public static final MapMy INSTANCE = new MapMy();

        private MapMy() {
        }

        @kotlin.jvm.JvmStatic
        public static final UacfTextStyle getTabTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.GymWorkoutsTabsTabTitle_MMF);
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
        public static final UacfTextStyle getTabTitle(Context context) {
            return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.GymWorkoutsTabsTabTitle_MFP);
        }

    }

}
