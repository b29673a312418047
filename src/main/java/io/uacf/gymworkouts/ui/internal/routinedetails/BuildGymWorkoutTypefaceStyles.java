package io.uacf.gymworkouts.ui.internal.routinedetails;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

/**
 * Text styles for the routine builder and the support prompt, one getter per app flavour. Each getter reads a style resource in the given context.
 */
public final class BuildGymWorkoutTypefaceStyles extends GymWorkoutTypefaceStyles {
    public static final BuildGymWorkoutTypefaceStyles INSTANCE = new BuildGymWorkoutTypefaceStyles();

    private BuildGymWorkoutTypefaceStyles() {
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getRoutineNameStyleMmf(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutRoutineName_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getRoutineDescriptionStyleMmf(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutRoutineDescription_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getSupportPromptTitleStyleMmf(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutSupportPromptTitle_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getSupportPromptBodyStyleMmf(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutSupportPromptBody_MMF);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getRoutineNameStyleMfp(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutRoutineName_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getRoutineDescriptionStyleMfp(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutRoutineDescription_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getSupportPromptTitleStyleMfp(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutSupportPromptTitle_MFP);
    }

    @kotlin.jvm.JvmStatic
    public static final UacfTextStyle getSupportPromptBodyStyleMfp(Context context) {
        return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.BuildGymWorkoutSupportPromptBody_MFP);
    }

}
