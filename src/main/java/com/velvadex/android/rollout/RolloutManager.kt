package com.velvadex.android.rollout

import android.content.Context
import com.velvadex.core.analytics.FeatureAnalytics
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.ua.zenvenix.premium.user.UserManager
import io.uacf.rollouts.sdk.UacfVariantSdk
import javax.inject.Inject

/**
 * Answers which variant of each rollout (feature flag or experiment) this user gets. A local
 * override from the dev tool wins; otherwise the variant comes from the rollout SDK; a rollout the
 * SDK does not know reads as [RolloutVariantKeys.CONTROL] in the feature checks.
 *
 * Built by [RolloutManager_Factory], which sets the fields below after construction.
 */
class RolloutManager @Inject constructor() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var uacfVariantSdk: UacfVariantSdk

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var featureAnalytics: FeatureAnalytics

    @Inject
    lateinit var featureLogger: FeatureLogger

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var overridePreferences: RolloutOverridePreferences

    init {
        current = this
    }

    /** The variant name in force for [rolloutName], or null when neither override nor SDK has one. */
    fun getVariant(rolloutName: String): String? =
        overridePreferences.getOverride(rolloutName) ?: getRemoteVariant(rolloutName)

    fun variantNameEquals(rolloutName: String, variantName: String): Boolean =
        getVariant(rolloutName) == variantName

    fun applyOverride(rolloutName: String, variant: String) {
        overridePreferences.setOverride(rolloutName, variant)
    }

    fun setOverride(rolloutName: String, variant: String) = applyOverride(rolloutName, variant)

    fun clearOverride(rolloutName: String) {
        overridePreferences.clearOverride(rolloutName)
    }

    fun clearAllOverrides() {
        overridePreferences.getOverrides().keys.forEach { overridePreferences.clearOverride(it) }
    }

    /** Every rollout the registry lists plus every overridden one, sorted by name. */
    fun getDisplayableRollouts(): List<RolloutDisplayState> {
        val supported = RolloutVariantKeys.INSTANCE.getSUPPORTED_ROLLOUT_VARIANTS()
        val overrides = overridePreferences.getOverrides()
        return (supported.keys + overrides.keys).toSortedSet().map { name ->
            val remoteVariant = uacfVariantSdk.getVariant(name)
            val remote = remoteVariant?.variantName
            val override = overrides[name]
            RolloutDisplayState(
                rolloutName = name,
                isPresentInRemote = remoteVariant != null,
                remoteIsMain = remoteVariant?.variantIndex?.let { it == 0 },
                remoteVariant = remote,
                rolloutVersion = remoteVariant?.rolloutVersion?.toString(),
                variantIndex = remoteVariant?.variantIndex,
                trackEvent = remoteVariant?.trackEvent,
                overrideVariant = override,
                effectiveVariant = override ?: remote,
                supportedVariants = supported[name].orEmpty(),
            )
        }
    }

    private fun getRemoteVariant(rolloutName: String): String? =
        uacfVariantSdk.getVariant(rolloutName)?.variantName

    /** The variant in force, with an unknown rollout read as control. */
    private fun variantOrControl(rolloutName: String): String =
        getVariant(rolloutName) ?: RolloutVariantKeys.CONTROL

    private fun isEnabled(rolloutName: String, enabledVariant: String = RolloutVariantKeys.ENABLED): Boolean =
        variantOrControl(rolloutName) == enabledVariant

    val socialSharingVariant: String
        get() = variantOrControl(RolloutVariantKeys.SOCIAL_SHARING_VERSION)

    val postWorkoutMapPhotoVariant: String
        get() = variantOrControl(POST_WORKOUT_MAP_PHOTO)

    val hikeRetirementVariant: String
        get() = variantOrControl(HIKE_RETIREMENT)

    /** True once the SDK or an override has assigned a hike retirement variant. */
    val isHikeRetirementInitialized: Boolean
        get() = getVariant(HIKE_RETIREMENT) != null

    fun getTrainingPlanUserUpsellVariant(): String = variantOrControl(TRAINING_PLAN_USER_UPSELL)

    fun getRtfcMessagingVariant(): String = variantOrControl(RTFC_MESSAGING)

    fun getGaitCoachingForAllHeightWeightModalVariant(): String =
        variantOrControl(GAIT_COACHING_FOR_ALL_HEIGHT_WEIGHT_MODAL)

    fun shouldCheckForceUpgrade(): Boolean = isEnabled(RolloutVariantKeys.FORCE_UPGRADE_CHECK)

    fun isFreeTrialActive(): Boolean =
        isEnabled(RolloutVariantKeys.MVP_FREE_TRIAL, RolloutVariantKeys.MVP_FREE_TRIAL_ENABLED)

    fun shouldShowAdInterstitial(): Boolean = isEnabled(RolloutVariantKeys.MMF_ADS_POST_WORKOUT_INTERSTITIAL)

    fun shouldShowFeedAd(): Boolean = isEnabled(RolloutVariantKeys.MMF_ADS_FEED)

    fun shouldShowRoutinesBottomNav(): Boolean =
        isEnabled(RolloutVariantKeys.GYM_BOTTOM_NAV_ROLLOUT, RolloutVariantKeys.GYM_ROUTINE_NAV_BAR_ENABLED)

    fun shouldShowRecommendedRoutines(): Boolean =
        isEnabled(RolloutVariantKeys.GYM_WORKOUTS_RECOMMENDED_ROUTINES_REDESIGN, RolloutVariantKeys.ENABLED_V1)

    fun shouldRestrictRtfcActivityTypes(): Boolean =
        isEnabled(RolloutVariantKeys.RTFC_ACTIVITY_TYPE_UPDATE, RolloutVariantKeys.ACTIVITY_RESTRICTION)

    fun shouldShowGaitCoachingForAllSamsung(): Boolean = isEnabled(
        RolloutVariantKeys.GAIT_COACHING_FOR_ALL_SAMSUNG_ROLLOUT,
        RolloutVariantKeys.GAIT_COACHING_FOR_ALL_SAMSUNG_GAIT_COACHING_SHOWN
    )

    fun shouldShowSocialShareBar(): Boolean =
        socialSharingVariant == RolloutVariantKeys.SOCIAL_SHARING_V3

    /** Any non-control variant of the height/weight modal rollout shows the modal. */
    fun shouldShowGaitCoachingForAllHeightWeightModal(): Boolean =
        getGaitCoachingForAllHeightWeightModalVariant() != RolloutVariantKeys.CONTROL

    fun isUserInRtfcRollout(): Boolean = getRtfcMessagingVariant() != RolloutVariantKeys.CONTROL

    fun shouldShowWorkouts(): Boolean = isEnabled(WORKOUTS)

    fun isGoogleFitEnabled(): Boolean = isEnabled(GOOGLE_FIT)

    fun shouldShowPostWorkoutFormCoachingGauge(): Boolean = isEnabled(POST_WORKOUT_FORM_COACHING_GAUGE)

    fun shouldShowDistanceShoeBadges(): Boolean = isEnabled(DISTANCE_SHOE_BADGES)

    fun shouldUseSimplifiedGaitCoachingModel(): Boolean = isEnabled(SIMPLIFIED_GAIT_COACHING_MODEL)

    fun shouldShowNewFormCoachingBanner(): Boolean = isEnabled(NEW_FORM_COACHING_BANNER)

    fun shouldShowCommunityMetrics(): Boolean = isEnabled(COMMUNITY_METRICS)

    fun shouldShowUnifiedProfilePhotoFlow(): Boolean = isEnabled(UNIFIED_PROFILE_PHOTO_FLOW)

    fun shouldShowUnifiedProfileFirstPersonWidget(): Boolean = isEnabled(UNIFIED_PROFILE_FIRST_PERSON_WIDGET)

    fun shouldShowGaitCoachingForAllSamsungUaEdition(): Boolean = isEnabled(GAIT_COACHING_FOR_ALL_SAMSUNG_UA_EDITION)

    fun shouldShowGaitCoachingForAllAppleWatch(): Boolean = isEnabled(GAIT_COACHING_FOR_ALL_APPLE_WATCH)

    fun shouldShowGaitCoachingForAllPersonalizeCopyText(): Boolean =
        isEnabled(GAIT_COACHING_FOR_ALL_PERSONALIZE_COPY_TEXT)

    fun shouldShowWorkoutTrim(): Boolean = isEnabled(WORKOUT_TRIM)

    fun shouldShowWorkoutDetailsHovrConversion(): Boolean = isEnabled(WORKOUT_DETAILS_HOVR_CONVERSION)

    fun shouldShowWorkoutDetailsHovrConversionInterstitial(): Boolean =
        isEnabled(WORKOUT_DETAILS_HOVR_CONVERSION_INTERSTITIAL)

    fun shouldShowWorkoutDetailsAfterSave(): Boolean = isEnabled(WORKOUT_DETAILS_AFTER_SAVE)

    fun shouldShowTrainingPlanUpsellButtonAfterTrainingPlanSetup(): Boolean =
        isEnabled(TRAINING_PLAN_UPSELL_BUTTON_AFTER_SETUP)

    fun shouldShowRunRecoveryBanner(): Boolean = isEnabled(RUN_RECOVERY_BANNER)

    fun shouldShowNewLogInFlow(): Boolean = isEnabled(NEW_LOG_IN_FLOW)

    fun shouldShowNewChallengeInterstitial(): Boolean = isEnabled(NEW_CHALLENGE_INTERSTITIAL)

    fun shouldEnableChangePasswordSetting(): Boolean = isEnabled(CHANGE_PASSWORD_SETTING)

    companion object {
        const val POST_WORKOUT_MAP_PHOTO = "mmf-and-post-workout-map-photo"
        const val HIKE_RETIREMENT = "mmf-and-hike-retirement"
        const val TRAINING_PLAN_USER_UPSELL = "mmf-and-tp-user-upsell"
        const val RTFC_MESSAGING = "mmf-and-rtfc-messaging"
        const val GAIT_COACHING_FOR_ALL_HEIGHT_WEIGHT_MODAL = "mmf-and-gait-coaching-for-all-height-weight-modal"
        const val WORKOUTS = "mmf-and-workouts"
        const val GOOGLE_FIT = "mmf-and-google-fit"
        const val POST_WORKOUT_FORM_COACHING_GAUGE = "mmf-and-post-workout-form-coaching-gauge"
        const val DISTANCE_SHOE_BADGES = "mmf-and-distance-shoe-badges"
        const val SIMPLIFIED_GAIT_COACHING_MODEL = "mmf-and-simplified-gait-coaching-model"
        const val NEW_FORM_COACHING_BANNER = "mmf-and-new-form-coaching-banner"
        const val COMMUNITY_METRICS = "mmf-and-community-metrics"
        const val UNIFIED_PROFILE_PHOTO_FLOW = "mmf-and-unified-profile-photo-flow"
        const val UNIFIED_PROFILE_FIRST_PERSON_WIDGET = "mmf-and-unified-profile-first-person-widget"
        const val GAIT_COACHING_FOR_ALL_SAMSUNG_UA_EDITION = "mmf-and-gait-coaching-for-all-samsung-ua-edition"
        const val GAIT_COACHING_FOR_ALL_APPLE_WATCH = "mmf-and-gait-coaching-for-all-apple-watch"
        const val GAIT_COACHING_FOR_ALL_PERSONALIZE_COPY_TEXT = "mmf-and-gait-coaching-for-all-personalize-copy"
        const val WORKOUT_TRIM = "mmf-and-workout-trim"
        const val WORKOUT_DETAILS_HOVR_CONVERSION = "mmf-and-workout-details-hovr-conversion"
        const val WORKOUT_DETAILS_HOVR_CONVERSION_INTERSTITIAL = "mmf-and-workout-details-hovr-conversion-interstitial"
        const val WORKOUT_DETAILS_AFTER_SAVE = "mmf-and-workout-details-after-save"
        const val TRAINING_PLAN_UPSELL_BUTTON_AFTER_SETUP = "mmf-and-tp-upsell-button-after-setup"
        const val RUN_RECOVERY_BANNER = "mmf-and-run-recovery-banner"
        const val NEW_LOG_IN_FLOW = "mmf-and-new-log-in-flow"
        const val NEW_CHALLENGE_INTERSTITIAL = "mmf-and-new-challenge-interstitial"
        const val CHANGE_PASSWORD_SETTING = "mmf-and-change-password-setting"
        const val NEW_IDENTITY_SDK = "mmf-and-new-identity-sdk"

        @Volatile
        private var current: RolloutManager? = null

        /**
         * For callers without an injected manager: answers through the last manager the graph
         * built, and false before one exists or before its SDK is set.
         */
        @JvmStatic
        fun shouldUseNewIdentitySdk(): Boolean {
            val manager = current ?: return false
            if (!manager.isInjected()) return false
            return manager.isEnabled(NEW_IDENTITY_SDK)
        }
    }

    private fun isInjected(): Boolean =
        this::uacfVariantSdk.isInitialized && this::overridePreferences.isInitialized
}
