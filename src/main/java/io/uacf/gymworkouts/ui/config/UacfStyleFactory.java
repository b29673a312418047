/*
 * Builds the two style providers for the gym workouts UI, one for MMF and one for MFP. Each
 * provider bundles an app bar style, a background, a button, an edit-text cursor and a map from
 * UacfTextStyle.Type to text style. Fixed pieces live as static fields in nested Companion
 * holders, reached through each interface's Companion_2 constant. Most text styles are instead
 * resolved from the caller's Context by per-screen style classes and by the Dialog holders here.
 * Toolbar text sizes are converted from sp to pixels once, through spToPx, when the Text holder is
 * first initialized.
 */
package io.uacf.gymworkouts.ui.config;

import android.content.Context;
import android.content.res.Resources;

import io.uacf.gymworkouts.ui.R;
import io.uacf.gymworkouts.ui.config.ui.GymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.config.ui.UacfAppBarStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfBackgroundStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfEditTextCursorStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle;
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle.Type;
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchFragmentTextStyles;
import io.uacf.gymworkouts.ui.internal.brandroutines.RecommendedRoutinesTextStyles;
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsTextStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.BuildGymWorkoutTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlanDetailsFragmentTypefaceStyles;
import io.uacf.gymworkouts.ui.internal.routines.RoutineListFragmentTypefaceStyles;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;

/**
 * Stateless factory: both provider builders are static and take everything they need from their
 * Context argument and the static holders below, so callers never need the instance except for
 * spToPx.
 */
public final class UacfStyleFactory {
    /**
     * The single instance; Text.Companion reaches spToPx through it while its static fields are
     * being built, and UacfStyleFactory is already initialized by then because the static field is
     * assigned when this class loads.
     */
    public static final UacfStyleFactory INSTANCE = new UacfStyleFactory();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private UacfStyleFactory() {
    }

    /**
     * Converts a size in scale-independent pixels to whole pixels without needing a Context, which
     * lets static initializers such as those in Text.Companion call it.
     */
    public final int spToPx(int sp) {
        // Resources.getSystem() gives framework-wide resources and the system configuration, not
        // any per-activity override.
        Resources system = Resources.getSystem();
        // scaledDensity includes the user's font scale, and the int cast truncates toward zero: 20
        // sp at a scaledDensity of 2.625 is 52.5 and returns 52, and a negative sp is truncated
        // toward zero the same way.
        return (int) (sp * system.getDisplayMetrics().scaledDensity);
    }

    /**
     * Each call builds a new provider and a new map, and passes the Context to every per-screen
     * style getter so those text styles come from it. The app bar, background, button, cursor and
     * the two toolbar text entries are static objects that every provider built here shares.
     */
    public static final UacfStyleProvider getDefaultMmfStyleProvider(Context context) {
        // The status bar style, the second argument, is left null. The text map is mutable and
        // keyed by Type. A repeated key would silently keep only the last value. Any
        // Type left out of the map has no entry, so keep this key set in step with the MFP map.
        return new UacfStyleProvider(AppBar.Companion_2.getMMF_BUILDER(), null, Background.Companion_2.getDEFAULT_UACF(), Button.Companion_2.getMMF_BUTTON(), Cursor.Companion_2.getMMF_CURSOR(), MapsKt.mutableMapOf(TuplesKt.to(Type.TOOLBAR, Text.Companion_2.getMMF_TOOLBAR()), TuplesKt.to(Type.EXPANDED_TOOLBAR, Text.Companion_2.getMMF_EXPANDED_TOOLBAR()), TuplesKt.to(Type.ACTIVITY_SEARCH_CANCEL, ActivitySearchFragmentTextStyles.getMapMyActivitySearchCancel(context)), TuplesKt.to(Type.ACTIVITY_SEARCH_ADD_BUTTON, ActivitySearchFragmentTextStyles.getMapMyActivitySearchAddButton(context)), TuplesKt.to(Type.ACTIVITY_SECTION_HEADER, ActivitySearchFragmentTextStyles.getMapMyActivityHeader(context)), TuplesKt.to(Type.ACTIVITY_SECTION_HEADER_RESULTS, ActivitySearchFragmentTextStyles.getMapMyActivityHeaderResults(context)), TuplesKt.to(Type.ACTIVITY_CELL_TITLE, ActivitySearchFragmentTextStyles.getMapMyActivityCellTitle(context)), TuplesKt.to(Type.ACTIVITY_CELL_SUBTITLE, ActivitySearchFragmentTextStyles.getMapMyActivityCellSubtitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_NAME, RoutineListFragmentTypefaceStyles.MapMy.getRoutineTitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_SUBTITLE, RoutineListFragmentTypefaceStyles.MapMy.getRoutineSubtitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListStat(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT_LABEL, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListStatLabel(context)), TuplesKt.to(Type.ROUTINE_LIST_BUILD_BUTTON, RoutineListFragmentTypefaceStyles.MapMy.getRoutineListBuildButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_NAME, RoutineDetailsFragmentTypefaceStyles.MapMy.getRoutineName(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.MapMy.getRoutineDescription(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabelRepNumber(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_HINT_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabelHint(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT, RoutineDetailsFragmentTypefaceStyles.MapMy.getStat(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_ENTRY, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatEntry(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_LABEL, RoutineDetailsFragmentTypefaceStyles.MapMy.getStatLabel(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ADD_SET_BUTTON, RoutineDetailsFragmentTypefaceStyles.MapMy.getAddSetButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getEmptyStateHeader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getEmptyStateSubheader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON, RoutineDetailsFragmentTypefaceStyles.MapMy.getShowMoreExpandMoreIconStyle(context)), TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON, RoutineDetailsFragmentTypefaceStyles.MapMy.getShowMoreExpandLessIconStyle(context)), TuplesKt.to(Type.ROUTINES_FEEDBACK_BODY, BuildGymWorkoutTypefaceStyles.getSupportPromptBodyStyleMmf(context)), TuplesKt.to(Type.ROUTINES_FEEDBACK_TITLE, BuildGymWorkoutTypefaceStyles.getSupportPromptTitleStyleMmf(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EXERCISE_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getExerciseHeader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ADD_EXERCISE, RoutineDetailsFragmentTypefaceStyles.MapMy.getAddExerciseButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_LOG_WORKOUT, RoutineDetailsFragmentTypefaceStyles.MapMy.getLogWorkoutButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_DELETE_SET, RoutineDetailsFragmentTypefaceStyles.MapMy.getDeleteSetButton(context)), TuplesKt.to(Type.MODIFY_STATS_HEADER, RoutineDetailsFragmentTypefaceStyles.MapMy.getModifyStatHeader(context)), TuplesKt.to(Type.MODIFY_STATS_ITEM, RoutineDetailsFragmentTypefaceStyles.MapMy.getModifyStatItem(context)), TuplesKt.to(Type.ROUTINE_INFO_VIEW_NAME, BuildGymWorkoutTypefaceStyles.getRoutineNameStyleMmf(context)), TuplesKt.to(Type.ROUTINE_INFO_VIEW_DESCRIPTION, BuildGymWorkoutTypefaceStyles.getRoutineDescriptionStyleMmf(context)), TuplesKt.to(Type.GYM_WORKOUTS_TABS_TAB_TITLE, GymWorkoutsTabsTextStyles.MapMy.getTabTitle(context)), TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_HEADER, RecommendedRoutinesTextStyles.MapMy.getCollectionHeader(context)), TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_SUMMARY, RecommendedRoutinesTextStyles.MapMy.getCollectionSummary(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_HEADER, RecommendedRoutinesTextStyles.MapMy.getCardHeader(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_STATS, RecommendedRoutinesTextStyles.MapMy.getCardStat(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_SUMMARY, RecommendedRoutinesTextStyles.MapMy.getCardSummary(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_TITLE, RecommendedRoutinesTextStyles.MapMy.getCtaTitle(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_BODY, RecommendedRoutinesTextStyles.MapMy.getCtaBody(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_BUTTON, RecommendedRoutinesTextStyles.MapMy.getCtaButton(context)), TuplesKt.to(Type.BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER, RecommendedRoutinesTextStyles.MapMy.getPremiumCardHeader(context)), TuplesKt.to(Type.DIALOG_DEFAULT_BUTTON, Dialog.MapMy.getDialogButton(context)), TuplesKt.to(Type.DIALOG_ACCENT_BUTTON, Dialog.MapMy.getAccentDialogButton(context)), TuplesKt.to(Type.COACHMARK_CONTINUE_BTN, RoutineDetailsFragmentTypefaceStyles.MapMy.getCoachmarkContinueBtn(context)), TuplesKt.to(Type.COACHMARK_EDIT_PRIVACY_BTN, RoutineDetailsFragmentTypefaceStyles.MapMy.getCoachmarkEditBtn(context)), TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_TITLE, RoutineDetailsFragmentTypefaceStyles.MapMy.getPrivacyDialogOptionTitle(context)), TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.MapMy.getPrivacyDialogOptionDescription(context)), TuplesKt.to(Type.PLAN_ROUTINE_NAME, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineName(context)), TuplesKt.to(Type.PLAN_SECTION_TITLE, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanSectionTitle(context)), TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_TITLE, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineActivityTitle(context)), TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineActivityInstructions(context)), TuplesKt.to(Type.PLAN_ROUTINE_OVERVIEW, PlanDetailsFragmentTypefaceStyles.MapMy.getPlanRoutineOverview(context))));
    }

    /**
     * Builds a new provider for the MFP variant on every call. It mirrors the MMF provider with
     * the same null status bar style and the same set of Type keys. Some entries are listed in a
     * different order, which has no effect on lookups by key.
     */
    public static final UacfStyleProvider getDefaultMfpStyleProvider(Context context) {
        // The background is the same DEFAULT_UACF object the MMF provider uses, so both variants
        // share one background instance. Every other argument is the MFP counterpart of the
        // matching MMF entry, drawn from the MFP, Mfp and Mfp-suffixed getters.
        return new UacfStyleProvider(AppBar.Companion_2.getMFP_BUILDER(), null, Background.Companion_2.getDEFAULT_UACF(), Button.Companion_2.getMFP_BUTTON(), Cursor.Companion_2.getMFP_CURSOR(), MapsKt.mutableMapOf(TuplesKt.to(Type.TOOLBAR, Text.Companion_2.getMFP_TOOLBAR()), TuplesKt.to(Type.EXPANDED_TOOLBAR, Text.Companion_2.getMFP_EXPANDED_TOOLBAR()), TuplesKt.to(Type.ACTIVITY_SEARCH_CANCEL, ActivitySearchFragmentTextStyles.getMfpActivitySearchCancel(context)), TuplesKt.to(Type.ACTIVITY_SEARCH_ADD_BUTTON, ActivitySearchFragmentTextStyles.getMfpActivitySearchAddButton(context)), TuplesKt.to(Type.ACTIVITY_SECTION_HEADER, ActivitySearchFragmentTextStyles.getMfpActivityHeader(context)), TuplesKt.to(Type.ACTIVITY_SECTION_HEADER_RESULTS, ActivitySearchFragmentTextStyles.getMfpActivityHeaderResults(context)), TuplesKt.to(Type.ACTIVITY_CELL_TITLE, ActivitySearchFragmentTextStyles.getMfpActivityCellTitle(context)), TuplesKt.to(Type.ACTIVITY_CELL_SUBTITLE, ActivitySearchFragmentTextStyles.getMfpActivityCellSubtitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_NAME, RoutineListFragmentTypefaceStyles.MFP.getRoutineTitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_SUBTITLE, RoutineListFragmentTypefaceStyles.MFP.getRoutineSubtitle(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT, RoutineListFragmentTypefaceStyles.MFP.getRoutineListStat(context)), TuplesKt.to(Type.ROUTINE_LIST_ROUTINE_STAT_LABEL, RoutineListFragmentTypefaceStyles.MFP.getRoutineListStatLabel(context)), TuplesKt.to(Type.ROUTINE_LIST_BUILD_BUTTON, RoutineListFragmentTypefaceStyles.MFP.getRoutineListBuildButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_NAME, RoutineDetailsFragmentTypefaceStyles.Mfp.getRoutineName(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ROUTINE_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.Mfp.getRoutineDescription(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT, RoutineDetailsFragmentTypefaceStyles.Mfp.getStat(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_ENTRY, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatEntry(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabelRepNumber(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_HINT_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabelHint(context)), TuplesKt.to(Type.ROUTINE_DETAILS_STAT_LABEL, RoutineDetailsFragmentTypefaceStyles.Mfp.getStatLabel(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ADD_SET_BUTTON, RoutineDetailsFragmentTypefaceStyles.Mfp.getAddSetButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getEmptyStateHeader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EMPTY_STATE_SUBHEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getEmptyStateSubheader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_MORE_ICON, RoutineDetailsFragmentTypefaceStyles.Mfp.getShowMoreExpandMoreIconStyle(context)), TuplesKt.to(Type.ROUTINE_DETAILS_SHOW_MORE_EXPAND_LESS_ICON, RoutineDetailsFragmentTypefaceStyles.Mfp.getShowMoreExpandLessIconStyle(context)), TuplesKt.to(Type.ROUTINES_FEEDBACK_BODY, BuildGymWorkoutTypefaceStyles.getSupportPromptBodyStyleMfp(context)), TuplesKt.to(Type.ROUTINES_FEEDBACK_TITLE, BuildGymWorkoutTypefaceStyles.getSupportPromptTitleStyleMfp(context)), TuplesKt.to(Type.ROUTINE_DETAILS_EXERCISE_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getExerciseHeader(context)), TuplesKt.to(Type.ROUTINE_DETAILS_ADD_EXERCISE, RoutineDetailsFragmentTypefaceStyles.Mfp.getAddExerciseButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_LOG_WORKOUT, RoutineDetailsFragmentTypefaceStyles.Mfp.getLogWorkoutButton(context)), TuplesKt.to(Type.ROUTINE_DETAILS_DELETE_SET, RoutineDetailsFragmentTypefaceStyles.Mfp.getDeleteSetButton(context)), TuplesKt.to(Type.MODIFY_STATS_HEADER, RoutineDetailsFragmentTypefaceStyles.Mfp.getModifyStatHeader(context)), TuplesKt.to(Type.MODIFY_STATS_ITEM, RoutineDetailsFragmentTypefaceStyles.Mfp.getModifyStatItem(context)), TuplesKt.to(Type.ROUTINE_INFO_VIEW_NAME, BuildGymWorkoutTypefaceStyles.getRoutineNameStyleMfp(context)), TuplesKt.to(Type.ROUTINE_INFO_VIEW_DESCRIPTION, BuildGymWorkoutTypefaceStyles.getRoutineDescriptionStyleMfp(context)), TuplesKt.to(Type.GYM_WORKOUTS_TABS_TAB_TITLE, GymWorkoutsTabsTextStyles.Mfp.getTabTitle(context)), TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_HEADER, RecommendedRoutinesTextStyles.Mfp.getCollectionHeader(context)), TuplesKt.to(Type.BRAND_ROUTINES_COLLECTION_SUMMARY, RecommendedRoutinesTextStyles.Mfp.getCollectionSummary(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_HEADER, RecommendedRoutinesTextStyles.Mfp.getCardHeader(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_STATS, RecommendedRoutinesTextStyles.Mfp.getCardStat(context)), TuplesKt.to(Type.BRAND_ROUTINES_CARD_SUMMARY, RecommendedRoutinesTextStyles.Mfp.getCardSummary(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_TITLE, RecommendedRoutinesTextStyles.Mfp.getCtaTitle(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_BODY, RecommendedRoutinesTextStyles.Mfp.getCtaBody(context)), TuplesKt.to(Type.BRAND_ROUTINES_CTA_BUTTON, RecommendedRoutinesTextStyles.Mfp.getCtaButton(context)), TuplesKt.to(Type.BRAND_ROUTINES_PREMIUM_EXERCISES_HEADER, RecommendedRoutinesTextStyles.Mfp.getPremiumCardHeader(context)), TuplesKt.to(Type.DIALOG_DEFAULT_BUTTON, Dialog.Mfp.getDialogButton(context)), TuplesKt.to(Type.DIALOG_ACCENT_BUTTON, Dialog.Mfp.getAccentDialogButton(context)), TuplesKt.to(Type.COACHMARK_CONTINUE_BTN, RoutineDetailsFragmentTypefaceStyles.Mfp.getCoachmarkContinueBtn(context)), TuplesKt.to(Type.COACHMARK_EDIT_PRIVACY_BTN, RoutineDetailsFragmentTypefaceStyles.Mfp.getCoachmarkEditBtn(context)), TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_TITLE, RoutineDetailsFragmentTypefaceStyles.Mfp.getPrivacyDialogOptionTitle(context)), TuplesKt.to(Type.PRIVACY_DIALOG_OPTIONS_DESCRIPTION, RoutineDetailsFragmentTypefaceStyles.Mfp.getPrivacyDialogOptionDescription(context)), TuplesKt.to(Type.PLAN_ROUTINE_NAME, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineName(context)), TuplesKt.to(Type.PLAN_SECTION_TITLE, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanSectionTitle(context)), TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_TITLE, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineActivityTitle(context)), TuplesKt.to(Type.PLAN_ROUTINE_ACTIVITY_INSTRUCTIONS, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineActivityInstructions(context)), TuplesKt.to(Type.PLAN_ROUTINE_OVERVIEW, PlanDetailsFragmentTypefaceStyles.Mfp.getPlanRoutineOverview(context))));
    }

    /**
     * Edit-text cursor styles for both variants. The interface declares no methods and only
     * exposes its Companion through Companion_2, which as an interface field is implicitly public
     * static final.
     */
    public interface Cursor {
        /**
         * Reading Companion_2 initializes Companion, which creates both cursor styles before the
         * reference is returned.
         */
        Companion Companion_2 = Companion.INSTANCE;

        /**
         * Holds the prebuilt cursor styles; the private constructor and the package-private
         * INSTANCE leave Companion_2 as the way in from outside the package.
         */
        public static final class Companion {
            /**
             * Each cursor style wraps only a drawable resource id. Both are created once, on first
             * use of this holder, and then returned unchanged to every provider.
             */
            private static final UacfEditTextCursorStyle MFP_CURSOR = new UacfEditTextCursorStyle(R.drawable.edit_text_cursor_mfp);
            private static final UacfEditTextCursorStyle MMF_CURSOR = new UacfEditTextCursorStyle(R.drawable.edit_text_cursor_mmf);
            /**
             * INSTANCE is declared after the style fields. Static initialization runs in textual
             * order, so both styles already exist when the holder object is created.
             */
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            /**
             * Returns the shared object rather than a copy, so every MMF provider holds the same
             * cursor style.
             */
            public final UacfEditTextCursorStyle getMMF_CURSOR() {
                return MMF_CURSOR;
            }

            public final UacfEditTextCursorStyle getMFP_CURSOR() {
                return MFP_CURSOR;
            }
        }
    }

    /**
     * Button styles for both variants, exposed the same way as Cursor through a Companion_2
     * constant.
     */
    public interface Button {
        Companion Companion_2 = Companion.INSTANCE;

        public static final class Companion {
            /**
             * Both fields are blank finals assigned in the static block below. Java requires each
             * to be set exactly once before the class finishes initializing.
             */
            private static final UacfButtonStyle MFP_BUTTON;
            private static final UacfButtonStyle MMF_BUTTON;
            static final Companion INSTANCE = new Companion();

            static {
                // The last argument is a nullable Integer. MMF boxes a font resource id here,
                // while MFP passes null. Besides that font, the two styles differ only in their
                // first color resource and share white, 0 and size_xs.
                MMF_BUTTON = new UacfButtonStyle(R.color.mmf_button_bg, R.color.white, 0, R.dimen.size_xs, Integer.valueOf(R.font.barlow_condensed_bold));
                // Created after MMF_BUTTON. The order inside this block does not matter because
                // neither style reads the other.
                MFP_BUTTON = new UacfButtonStyle(R.color.mfp_button_bg, R.color.white, 0, R.dimen.size_xs, null);
            }

            private Companion() {
            }

            /**
             * Returns the one static instance, so changes made to it through one provider would be
             * seen by all providers.
             */
            public final UacfButtonStyle getMMF_BUTTON() {
                return MMF_BUTTON;
            }

            public final UacfButtonStyle getMFP_BUTTON() {
                return MFP_BUTTON;
            }
        }
    }

    /**
     * A single background style that both provider builders use; there is no per-variant
     * background.
     */
    public interface Background {
        Companion Companion_2 = Companion.INSTANCE;

        public static final class Companion {
            /**
             * The first argument is 0 and the second is the framework's android.R.color.white, not
             * a color from the module's own R class.
             */
            private static final UacfBackgroundStyle DEFAULT_UACF = new UacfBackgroundStyle(0, android.R.color.white);
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public final UacfBackgroundStyle getDEFAULT_UACF() {
                return DEFAULT_UACF;
            }
        }
    }

    /**
     * App bar styles for both variants. The Companion field names end in BUILDER, but they hold
     * finished UacfAppBarStyle objects that are passed straight to the provider.
     */
    public interface AppBar {
        Companion Companion_2 = Companion.INSTANCE;

        public static final class Companion {
            private static final UacfAppBarStyle MFP_BUILDER;
            private static final UacfAppBarStyle MMF_BUILDER;
            static final Companion INSTANCE = new Companion();

            static {
                // Both app bar styles pass the same toolbar and toolbar-title view ids with
                // different layouts, and the same true, 0 and null. Only the layout and the two
                // trailing color resources vary: MMF pairs white with ua_black.
                MMF_BUILDER = new UacfAppBarStyle(R.layout.gym_workouts_appbar_client_theme, R.id.gymworkouts_toolbar, R.id.gymworkouts_toolbar_title, true, 0, null, R.color.white, R.color.ua_black);
                // MFP pairs mfp_blue_appbar with white, in the same two trailing positions used by
                // MMF above.
                MFP_BUILDER = new UacfAppBarStyle(R.layout.gym_workouts_mfp_appbar_client_theme, R.id.gymworkouts_toolbar, R.id.gymworkouts_toolbar_title, true, 0, null, R.color.mfp_blue_appbar, R.color.white);
            }

            private Companion() {
            }

            public final UacfAppBarStyle getMMF_BUILDER() {
                return MMF_BUILDER;
            }

            public final UacfAppBarStyle getMFP_BUILDER() {
                return MFP_BUILDER;
            }
        }
    }

    /**
     * Toolbar text styles for both variants. Unlike the per-screen styles, these are built without
     * a Context and shared by every provider.
     */
    public interface Text {
        Companion Companion_2 = Companion.INSTANCE;

        public static final class Companion {
            /**
             * All four toolbar styles use the same font and a size of spToPx(20), computed once
             * while this class initializes. A later change to the system font scale does not alter
             * these sizes within the same process.
             */
            private static final UacfTextStyle MFP_EXPANDED_TOOLBAR = new UacfTextStyle(0, Integer.valueOf(R.font.barlow_condensed_bold), R.color.transparent, 0, UacfStyleFactory.INSTANCE.spToPx(20), null);
            private static final UacfTextStyle MFP_TOOLBAR = new UacfTextStyle(0, Integer.valueOf(R.font.barlow_condensed_bold), R.color.white, 0, UacfStyleFactory.INSTANCE.spToPx(20), null);
            /**
             * Both expanded-toolbar styles use a transparent color, so MMF and MFP expanded styles
             * are built from identical arguments, just like their MFP twin above.
             */
            private static final UacfTextStyle MMF_EXPANDED_TOOLBAR = new UacfTextStyle(0, Integer.valueOf(R.font.barlow_condensed_bold), R.color.transparent, 0, UacfStyleFactory.INSTANCE.spToPx(20), null);
            /**
             * The collapsed toolbar text is black for MMF and white for MFP. The color is the only
             * argument that separates the collapsed styles from each other.
             */
            private static final UacfTextStyle MMF_TOOLBAR = new UacfTextStyle(0, Integer.valueOf(R.font.barlow_condensed_bold), R.color.black, 0, UacfStyleFactory.INSTANCE.spToPx(20), null);
            /**
             * Declared last so the four text styles, and the spToPx calls behind them, are
             * finished before the holder object exists.
             */
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }

            public final UacfTextStyle getMMF_TOOLBAR() {
                return MMF_TOOLBAR;
            }

            public final UacfTextStyle getMMF_EXPANDED_TOOLBAR() {
                return MMF_EXPANDED_TOOLBAR;
            }

            public final UacfTextStyle getMFP_TOOLBAR() {
                return MFP_TOOLBAR;
            }

            public final UacfTextStyle getMFP_EXPANDED_TOOLBAR() {
                return MFP_EXPANDED_TOOLBAR;
            }
        }
    }

    /**
     * Unlike the other holders, Dialog splits its styles into Mfp and MapMy classes whose methods
     * take a Context and resolve a style resource on each call, instead of returning prebuilt
     * static objects.
     */
    public interface Dialog {

        /**
         * MFP dialog button styles. The INSTANCE field exists, but the getters are static and do
         * not need it.
         */
        public static final class Mfp {
            public static final Mfp INSTANCE = new Mfp();

            private Mfp() {
            }

            @JvmStatic
            public static final UacfTextStyle getDialogButton(Context context) {
                // Delegates to GymWorkoutTypefaceStyles.Companion.getTextStyle with the MFP
                // default dialog button style resource, returning whatever that call builds for
                // the given Context.
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.DefaultDialogButton_MFP);
            }

            @JvmStatic
            public static final UacfTextStyle getAccentDialogButton(Context context) {
                // Same delegation with the MFP accent style resource. The MFP provider stores this
                // result under DIALOG_ACCENT_BUTTON.
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.AccentDialogButton_MFP);
            }
        }

        /**
         * The MMF counterpart of Mfp. Each getter passes the _MMF style resource of the same name,
         * and getDefaultMmfStyleProvider maps these results to the two dialog button keys.
         */
        public static final class MapMy {
            public static final MapMy INSTANCE = new MapMy();

            private MapMy() {
            }

            @JvmStatic
            public static final UacfTextStyle getDialogButton(Context context) {
                // Resolves the MMF default dialog button style from the caller's Context. A
                // provider built from another Context may therefore get a different result.
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.DefaultDialogButton_MMF);
            }

            @JvmStatic
            public static final UacfTextStyle getAccentDialogButton(Context context) {
                // Resolves the MMF accent dialog button style the same way. Every call repeats the
                // lookup through getTextStyle, because this class keeps no cached result.
                return GymWorkoutTypefaceStyles.Companion.getTextStyle(context, R.style.AccentDialogButton_MMF);
            }
        }
    }
}
