/*
 * Turns user taps and screen appearances in the routine-details flows into analytics events. Each
 * method builds a payload object and passes it, with a fixed event name, to the injected
 * UacfClientEventsCallback. No state is kept between calls, so the methods can run in any order
 * and any number of times, and each call makes at most one reportEvent call. Most payloads are
 * screen-name-only objects whose type marks the screen; a few also carry a routine id, a toggle
 * state, a timestamp or a map of stats. Several event names are shared across screens, so the
 * payload type is what tells those events apart.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsLogTapped
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsSaveTapped
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsScreenNameOnlyEvent
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.EditEstimatedDuration
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.EditEstimatedDuration.AutoCalculationToggled
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ModifyStats
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.RecommendedScreenViewed
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.RoutineDetailsView
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.RoutineExerciseInstructions
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.RoutineInfo
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenName
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes.ScreenViewed
import unnamed.ElementTypeErrorThrower
import unnamed.StatsAttributeErrorThrower

/**
 * Being a data class, its equals, hashCode and copy come from the single callback property, so two
 * managers wrapping the same callback compare equal. The callback is the only dependency and is
 * never replaced.
 */
internal data class RoutineDetailsActivityAnalyticsManager(
        private val clientEventsCallback: UacfClientEventsCallback
) {

    /**
     * Sends the RoutineDetailsView screen-name payload under its own event name. The same name is
     * also used by recommendedRoutineDetailLogTapped with an ExploreDetailsLogTapped payload, so
     * the payload type separates the two.
     */
    fun reportLogTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_log_tapped", event)
    }

    fun reportLogMakeChangesFirstTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_log_makechangesfirst_tapped", event)
    }

    /**
     * The event name says edit while the payload is the RoutineDetailsView one; the name and
     * payload are set independently here, so changing one does not change the other.
     */
    fun reportInfoTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_info_tapped", event)
    }

    fun reportCloseTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_close_tapped", event)
    }

    fun reportActionTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_action_tapped", event)
    }

    fun reportCancelTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_cancel_tapped", event)
    }

    fun reportDoneTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_done_tapped", event)
    }

    fun reportAddExerciseTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_add_exercise_tapped", event)
    }

    /**
     * The three estimated-duration methods below pair EditEstimatedDuration payloads with names
     * that have no routine_details prefix, unlike most events in this class.
     */
    fun reportEditEstimatedDurationModifyTapped() {
        val event = EditEstimatedDuration.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("modify_duration_tapped", event)
    }

    /**
     * The Boolean is reported as a string, so true sends on and false sends off; no other values
     * are possible.
     */
    fun reportEditEstimatedDurationToggleChanged(isSelected: Boolean) {
        val event = AutoCalculationToggled(if (isSelected) "on" else "off")
        clientEventsCallback.reportEvent("auto_calculation_toggled", event)
    }

    fun reportEditEstimatedDurationModifySaved() {
        val event = EditEstimatedDuration.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("auto_calculation_modifications_saved", event)
    }

    fun reportEditUpdateCancelTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_updatecancel_tapped", event)
    }

    fun reportEditUpdateConfirmTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_updateconfirm_tapped", event)
    }

    fun reportEditSaveTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_save_tapped", event)
    }

    fun reportDiscardConfirmTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_discard_confirm_tapped", event)
    }

    fun reportDiscardCancelTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_discard_cancel_tapped", event)
    }

    fun reportEditDragTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_edit_drag_tapped", event)
    }

    fun reportSetDeleted() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_set_deleted", event)
    }

    fun reportActionEditTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_action_edit_tapped", event)
    }

    fun reportActionShareTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_action_share_tapped", event)
    }

    fun reportActionDuplicateTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_action_duplicate_tapped", event)
    }

    fun reportActionDeleteTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent("routine_details_view_action_delete_tapped", event)
    }

    /**
     * Here and in the next two methods, the single isEdit flag picks both the event name and the
     * payload type together, so edit-mode names always travel with a RoutineDetailsEdit payload
     * and view-mode names with a RoutineDetailsView payload.
     */
    fun reportRoutinePrivacyIconTapped(isEdit: Boolean) {
        clientEventsCallback.reportEvent(
                if (isEdit) "routine_details_edit_privacy_tapped" else "routine_details_view_privacy_tapped",
                if (isEdit) RoutineDetailsEdit.ScreenNameOnlyEvent() else RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutinePrivacyDialogCanceled(isEdit: Boolean) {
        clientEventsCallback.reportEvent(
                if (isEdit) "routine_details_edit_privacy_action_cancel_tapped" else "routine_details_view_privacy_action_cancel_tapped",
                if (isEdit) RoutineDetailsEdit.ScreenNameOnlyEvent() else RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutinePrivacySelected(isEdit: Boolean, privacy: UacfFitnessSessionPrivacyPolicy) {
        // Because when is used as an expression over the enum, it must cover every constant;
        // adding a policy constant stops this from compiling until a name is chosen for it. For
        // example, FRIENDS with isEdit false yields the view_privacy_action_friends_tapped name.
        val eventName = when (privacy) {
            UacfFitnessSessionPrivacyPolicy.PRIVATE -> {
                if (isEdit) {
                    "routine_details_edit_privacy_action_me_tapped"
                } else {
                    "routine_details_view_privacy_action_me_tapped"
                }
            }
            UacfFitnessSessionPrivacyPolicy.FRIENDS -> {
                if (isEdit) {
                    "routine_details_edit_privacy_action_friends_tapped"
                } else {
                    "routine_details_view_privacy_action_friends_tapped"
                }
            }
            UacfFitnessSessionPrivacyPolicy.PUBLIC -> {
                if (isEdit) {
                    "routine_details_edit_privacy_action_everyone_tapped"
                } else {
                    "routine_details_view_privacy_action_everyone_tapped"
                }
            }
        }
        // The two branches have different payload types, so the local is typed Any to hold either,
        // and reportEvent receives it as is.
        val event: Any = if (isEdit) RoutineDetailsEdit.ScreenNameOnlyEvent() else RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(eventName, event)
    }

    /**
     * The routine id, instructions flag and timestamp are passed through unchanged together with
     * the BRAND_ROUTINES_DETAILS screen name. The caller decides when the screen became visible.
     */
    fun reportRecommendedRoutineDetailScreenViewed(
            routineId: String,
            hasInstructions: Boolean,
            screenBecameVisibleTimestamp: Long
    ) {
        val event = RecommendedScreenViewed(
                ScreenName.BRAND_ROUTINES_DETAILS,
                routineId,
                hasInstructions,
                screenBecameVisibleTimestamp)
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    /**
     * Every ScreenViewed method in this class sends the same screen_viewed name, and only the
     * ScreenName constant inside the payload tells the screens apart.
     */
    fun reportEditEstimatedDurationScreenViewed(screenBecameVisibleTimestamp: Long) {
        val event = ScreenViewed(
                ScreenName.MODIFY_ESTIMATION_CALCULATIONS,
                screenBecameVisibleTimestamp
        )
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    fun reportRoutineDetailsScreenViewed(screenBecameVisibleTimestamp: Long) {
        val event = ScreenViewed(
                ScreenName.ROUTINE_DETAILS,
                screenBecameVisibleTimestamp
        )
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    /**
     * Unlike most tap events here, this one uses the RoutineDetailsEdit payload rather than the
     * RoutineDetailsView one.
     */
    fun reportRoutineAddSetTapped() {
        val event = RoutineDetailsEdit.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "routine_details_edit_add_set_tapped",
                event
        )
    }

    fun reportModifyStatsScreenViewed(screenBecameVisibleTimestamp: Long) {
        val event = ScreenViewed(
                ScreenName.MODIFY_STATS,
                screenBecameVisibleTimestamp
        )
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    fun reportRoutineInfoScreenViewed(screenBecameVisibleTimestamp: Long) {
        val event = ScreenViewed(
                ScreenName.ROUTINE_INFO,
                screenBecameVisibleTimestamp
        )
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    /**
     * The four RoutineInfo methods send generic names such as edit_back_tapped, which the
     * RoutineExerciseInstructions methods below also send. Only the payload type shows which
     * screen the tap came from.
     */
    fun reportRoutineInfoEditBackTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_back_tapped", event
        )
    }

    fun reportRoutineInfoEditDoneTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_done_tapped", event
        )
    }

    fun reportRoutineInfoDiscardCancelTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "discard_cancel_tapped", event
        )
    }

    fun reportRoutineInfoDiscardConfirmTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "discard_confirm_tapped", event
        )
    }

    fun reportRoutineInfoEditNameTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_name_tapped", event
        )
    }

    fun reportRoutineInfoEditInstructionsTapped() {
        val event = RoutineInfo.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_instructions_tapped", event
        )
    }

    fun reportRoutineExerciseInstructionsEditBackTapped() {
        val event = RoutineExerciseInstructions.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_back_tapped", event
        )
    }

    fun reportRoutineExerciseInstructionsEditDoneTapped() {
        val event = RoutineExerciseInstructions.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "edit_done_tapped", event
        )
    }

    fun reportRoutineExerciseInstructionsDiscardCancelTapped() {
        val event = RoutineExerciseInstructions.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "discard_cancel_tapped", event
        )
    }

    fun reportRoutineExerciseInstructionsDiscardConfirmTapped() {
        val event = RoutineExerciseInstructions.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "discard_confirm_tapped", event
        )
    }

    /**
     * Same screen_viewed pattern as the other screen methods, with the timestamp taken straight
     * from the caller.
     */
    fun reportRoutineExerciseInstructionsScreenViewed(timestamp: Long) {
        val event = ScreenViewed(
                ScreenName.ROUTINE_EXERCISE_INSTRUCTIONS,
                timestamp
        )
        clientEventsCallback.reportEvent(
                "screen_viewed", event
        )
    }

    /**
     * The arguments are read in pairs: even indices are keys and odd indices are values. For
     * example, ("sets", "3", "reps", "10") becomes the map sets to 3, reps to 10. Any failed check
     * reports nothing at all, even if earlier pairs were valid. An empty call passes both checks
     * and reports an empty map.
     */
    fun reportModifyStatsPromptViewed(vararg keyToVal: Any) {
        // Stats are passed as alternating key/value strings
        if (keyToVal.size % 2 != 0) {
            // An odd count would leave the last key with no value, so the method calls the failure
            // helper and returns before building any pair.
            StatsAttributeErrorThrower.fail("reportModifyStatsPromptViewed: can't convert stats attribute to Map. Stats count should be even")
            return
        }
        val pairs = ArrayList<Pair<String, String>>()
        // Filtering the indices to even numbers visits 0, 2, 4 and so on. The even-size check
        // above guarantees that index + 1 stays in bounds for each one.
        for (index in keyToVal.indices.filter { it % 2 == 0 }) {
            val key = keyToVal[index]
            if (key !is String) {
                // The failure helper is given the exact argument position and the expected class.
                // For example, a non-string at index 2 reports position 2, and the method then
                // returns without sending an event.
                ElementTypeErrorThrower.fail(index, String::class.java)
                return
            }
            val value = keyToVal[index + 1]
            if (value !is String) {
                ElementTypeErrorThrower.fail(index + 1, String::class.java)
                return
            }
            // Pairs are kept in argument order. When mapOf builds the map, a repeated key keeps
            // the value from its later pair.
            pairs.add(Pair(key, value))
        }
        clientEventsCallback.reportEvent(
                "modify_stats_prompt_updated",
                ModifyStats.PromptShown(mapOf(*pairs.toTypedArray()))
        )
    }

    // region Update Privacy

    fun reportUpdatePrivacyCanceled() {
        // Both update-privacy methods send the RoutineDetailsView payload under
        // routine_action_share_dialog names, not the routine_details prefix.
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "routine_action_share_dialog_cancel_tapped", event
        )
    }

    fun reportUpdatePrivacyUpdateTapped() {
        val event = RoutineDetailsView.ScreenNameOnlyEvent()
        clientEventsCallback.reportEvent(
                "routine_action_share_dialog_update_tapped", event
        )
    }

    // endregion

    // region Recommended Routine Details

    fun recommendedRoutineDetailSavedTapped(from: String) {
        clientEventsCallback.reportEvent(
                "recommended_routine_save_tapped",
                ExploreDetailsSaveTapped(from = from)
        )
    }

    /**
     * A null mode is replaced with FROM_UNDEFINED before it is turned into a screen name, so the
     * payload always gets a screen name. The routine id is passed through unchanged.
     */
    fun recommendedRoutineDetailLogTapped(routineMode: RoutineDetailsMode?, routineId: String) {
        clientEventsCallback.reportEvent(
                "routine_details_view_log_tapped",
                ExploreDetailsLogTapped(RoutineDetailsMode.getScreenNameGivenRoutineMode(routineMode ?: RoutineDetailsMode.FROM_UNDEFINED), routineId)
        )
    }

    /**
     * This method and the next send the parameterless ExploreDetailsScreenNameOnlyEvent payload,
     * so the event name is the only thing that differs between them.
     */
    fun recommendedRoutineDetailViewNowTapped() {
        clientEventsCallback.reportEvent(
                "routine_toast_view_now_tapped",
                ExploreDetailsScreenNameOnlyEvent()
        )
    }

    fun recommendedRoutineDetailDismissTapped() {
        clientEventsCallback.reportEvent(
                "recommended_routine_dismiss_tapped",
                ExploreDetailsScreenNameOnlyEvent()
        )
    }

    // endregion

}
