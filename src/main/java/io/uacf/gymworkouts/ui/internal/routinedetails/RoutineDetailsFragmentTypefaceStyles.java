/*
 * Maps each text element of the routine details screen to a UacfTextStyle, with two parallel sets:
 * MapMy reads the _MMF styles and Mfp reads the _MFP styles. Each set is a nested singleton whose
 * @JvmStatic getters pass the caller's Context and one R.style id to
 * GymWorkoutTypefaceStyles.Companion.getTextStyle and return its result. Both sets expose the same
 * getter names, so callers can choose a set and then ask for elements in the same way. Nothing is
 * cached here: every call resolves the style again for the Context it is given.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import android.content.Context;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;

import kotlin.jvm.JvmStatic;

/**
 * The outer object holds no styles of its own; the style getters live only in the nested MapMy and
 * Mfp classes.
 */
public final class RoutineDetailsFragmentTypefaceStyles extends GymWorkoutTypefaceStyles {
  public static final RoutineDetailsFragmentTypefaceStyles INSTANCE;

  private RoutineDetailsFragmentTypefaceStyles() {
  }

  static {
    // Created once, when the class is first initialized; the private constructor keeps this as the
    // only instance.
    INSTANCE = new RoutineDetailsFragmentTypefaceStyles();
  }



  /**
   * _MMF variant: each getter returns the style named after the element with the _MMF suffix.
   */
  public static final class MapMy {
    public static final MapMy INSTANCE;

    private MapMy() {
    }

    static {
      INSTANCE = new MapMy();
    }






    /**
     * Resolves the style against the Context that is passed in, so the theme of that Context can
     * affect the result; use the Context of the screen that shows the text.
     */
    @JvmStatic
    public static final UacfTextStyle getRoutineName(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsNameEdit_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getRoutineDescription(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDescriptionEdit_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getExerciseHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsExerciseHeader_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getStat(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStat_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getStatLabel(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabel_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getStatLabelHint(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabelHint_MMF);
    }


    /**
     * Reads RoutineDetailsStatRepNumber_MMF; the style name has no "Label", so searching resources
     * by the getter name will not find it.
     */
    @JvmStatic
    public static final UacfTextStyle getStatLabelRepNumber(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatRepNumber_MMF);
    }


    /**
     * Backed by the RoutineDetailsStatEditText_MMF style, the one used for the editable stat
     * entry.
     */
    @JvmStatic
    public static final UacfTextStyle getStatEntry(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatEditText_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getEmptyStateHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateHeader_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getEmptyStateSubheader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateSubheader_MMF);
    }


    /**
     * Edit and continue coachmark buttons share CoachmarkButton_MMF in this set, so a change to
     * that style alters both, while the Mfp set keeps them apart.
     */
    @JvmStatic
    public static final UacfTextStyle getCoachmarkEditBtn(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkButton_MMF);
    }


    /**
     * Same style id as getCoachmarkEditBtn, so both return equal styles for the same Context.
     */
    @JvmStatic
    public static final UacfTextStyle getCoachmarkContinueBtn(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkButton_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getAddExerciseButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddExerciseButton_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getAddSetButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddSetButton_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getDeleteSetButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDeleteSetButton_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getLogWorkoutButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsLogWorkoutButton_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getPrivacyDialogOptionTitle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionTitle_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getPrivacyDialogOptionDescription(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionDescription_MMF);
    }


    /**
     * The expand-more and expand-less icons have two separate styles, so their look can differ
     * between the collapsed and expanded states.
     */
    @JvmStatic
    public static final UacfTextStyle getShowMoreExpandMoreIconStyle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandMoreIcon_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getShowMoreExpandLessIconStyle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandLessIcon_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getModifyStatHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatHeaderText_MMF);
    }


    @JvmStatic
    public static final UacfTextStyle getModifyStatItem(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatItemText_MMF);
    }
  }


  /**
   * _MFP variant with the same getter names as MapMy; each getter reads the matching _MFP style.
   */
  public static final class Mfp {
    public static final Mfp INSTANCE;

    private Mfp() {
    }

    static {
      INSTANCE = new Mfp();
    }






    /**
     * Same lookup as in MapMy, only with the _MFP style id; the Context passed in decides how it
     * resolves.
     */
    @JvmStatic
    public static final UacfTextStyle getRoutineName(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsNameEdit_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getRoutineDescription(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDescriptionEdit_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getExerciseHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsExerciseHeader_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getStat(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStat_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getStatLabel(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabel_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getStatLabelHint(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatLabelHint_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getStatLabelRepNumber(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatRepNumber_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getStatEntry(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsStatEditText_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getEmptyStateHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateHeader_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getEmptyStateSubheader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsEmptyStateSubheader_MFP);
    }


    /**
     * Unlike MapMy, the edit coachmark has its own CoachmarkEditButton_MFP style.
     */
    @JvmStatic
    public static final UacfTextStyle getCoachmarkEditBtn(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkEditButton_MFP);
    }


    /**
     * Reads CoachmarkContinueButton_MFP, so in this set it can be styled apart from the edit
     * button.
     */
    @JvmStatic
    public static final UacfTextStyle getCoachmarkContinueBtn(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.CoachmarkContinueButton_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getAddExerciseButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddExerciseButton_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getAddSetButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsAddSetButton_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getDeleteSetButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsDeleteSetButton_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getLogWorkoutButton(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsLogWorkoutButton_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getPrivacyDialogOptionTitle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionTitle_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getPrivacyDialogOptionDescription(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.PrivacyDialogOptionDescription_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getShowMoreExpandMoreIconStyle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandMoreIcon_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getShowMoreExpandLessIconStyle(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.RoutineDetailsShowMoreExpandLessIcon_MFP);
    }


    @JvmStatic
    public static final UacfTextStyle getModifyStatHeader(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatHeaderText_MFP);
    }


    /**
     * Last getter of the set; a new screen element needs a getter added to both MapMy and Mfp to
     * keep the two sets aligned.
     */
    @JvmStatic
    public static final UacfTextStyle getModifyStatItem(Context context) {
      return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.ModifyStatItemText_MFP);
    }
  }
}
