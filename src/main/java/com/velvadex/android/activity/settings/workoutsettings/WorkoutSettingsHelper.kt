package com.velvadex.android.activity.settings.workoutsettings

import android.content.Context
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.settings.voice.CoachingSettings
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.WorkoutSettingsHelper_MembersInjector
import com.velvadex.android.sponsorship.SponsorshipManager
import javax.inject.Inject

/**
 * The workout settings screen's summary texts. The rules are the record settings' own
 * (`record/WorkoutSettingsHelper`): this helper hands its members to one of those and asks it.
 */
class WorkoutSettingsHelper @Inject constructor() {

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var sponsorshipManager: SponsorshipManager

    @Inject
    lateinit var context: Context

    private val recordHelper by lazy {
        com.velvadex.android.record.WorkoutSettingsHelper().also {
            WorkoutSettingsHelper_MembersInjector.injectPremiumManager(it, premiumManager)
            WorkoutSettingsHelper_MembersInjector.injectDurationFormat(it, durationFormat)
            WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(it, distanceFormat)
            WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(it, paceSpeedFormat)
            WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(it, sponsorshipManager)
            WorkoutSettingsHelper_MembersInjector.injectContext(it, context.applicationContext as BaseApplication)
        }
    }

    fun getCoachingSettingText(voiceSettings: VoiceSettings?, coachingSettings: CoachingSettings?): String =
        recordHelper.getCoachingSettingText(voiceSettings, coachingSettings)

    fun getDelayStartFriendly(delayStart: Long): String = recordHelper.getDelayStartFriendly(delayStart)
}
