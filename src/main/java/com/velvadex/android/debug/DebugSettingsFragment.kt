package com.velvadex.android.debug

import android.app.NotificationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.jalriro.api.challenges.ChallengesManager
import com.ua.jalriro.api.gaitCoachingTest.GaitCoachingTestManager
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.R
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager
import com.velvadex.android.analytics.AnalyticsLogHarness
import com.velvadex.android.common.CustomUrlBuilder
import com.velvadex.android.common.FusedLocationDeviceManager
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.common.UserLogoutPreferencesManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.android.config.environment.ApiEnvironmentSwitchDialogs
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.email.EmailVerificationManager
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.gps.GpsStatusManager
import com.velvadex.android.sensor.gps.LocationDebugSettingsManager
import com.velvadex.android.sensor.gps.LocationManager
import com.velvadex.android.sponsorship.SponsorshipManager
import com.velvadex.android.sync.engine.MmfSyncOpDelegate
import com.velvadex.android.sync.engine.MmfSyncScheduler
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.sync.shealth.SHealthSyncManager
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.studio.data.CoreStudioDataEmitter
import io.uacf.studio.gaitcoaching.FormCoachingStateStorage
import io.uacf.studio.logging.EventLogHarness
import javax.inject.Inject

/**
 * The debug settings screen, which the forgot-password screen (nine quick taps on its explanation)
 * and the settings open in the host. It lists the debug screens the tree holds: the AppsFlyer
 * snapshot, the challenge interstitial preview and the API environment switcher.
 */
@AndroidEntryPoint(BaseFragment::class)
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {

    // The members its injector (DebugSettingsFragment_MembersInjector) names. Its studio manager
    // (io.uacf.studio.StudioManager) and user settings helper (user.UserSettingsHelper) are not
    // built yet, so those two members and the injector itself wait; the component sets the rest.
    @Inject
    internal lateinit var coreStudioDataEmitter: CoreStudioDataEmitter

    @Inject
    @field:BaseApplicationQualifier
    lateinit var application: BaseApplication

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var gpsStatusManager: GpsStatusManager

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var workoutDebugSettingsManager: WorkoutDebugSettingsManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var customUrlBuilder: CustomUrlBuilder

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var sponsorshipManager: SponsorshipManager

    @Inject
    lateinit var uacfSdkConfig: UacfSdkConfig

    @Inject
    lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var sHealthSyncManager: SHealthSyncManager

    @Inject
    lateinit var syncOpDelegate: MmfSyncOpDelegate

    @Inject
    lateinit var syncScheduler: MmfSyncScheduler

    @Inject
    lateinit var userIdentitySdk: UacfUserIdentitySdk

    @Inject
    lateinit var fusedLocationDeviceManager: FusedLocationDeviceManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var eventLogHarness: EventLogHarness

    @Inject
    lateinit var analyticsLogHarness: AnalyticsLogHarness

    @Inject
    lateinit var emailVerificationManager: EmailVerificationManager

    @Inject
    lateinit var gearManager: GearManager

    @Inject
    lateinit var gearSettingsDatasource: GearSettingsDatasource

    @Inject
    lateinit var debugSettingsStorage: DebugSettingsStorage

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationChannelHelper: NotificationChannelHelper

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var gaitCoachingTestManager: GaitCoachingTestManager

    @Inject
    lateinit var userLogoutPreferencesManager: UserLogoutPreferencesManager

    @Inject
    lateinit var consentSdk: ConsentSdk

    @Inject
    lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    lateinit var locationDebugSettingsManager: LocationDebugSettingsManager

    @Inject
    lateinit var userHeightWeightStorage: UserHeightWeightStorage

    @Inject
    lateinit var studioFormCoachingStateStorage: FormCoachingStateStorage

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var sHealthDataEmitter: SHealthDataEmitter

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var systemSettings: SystemSettings

    @Inject
    lateinit var syncDataEmitter: SyncDataEmitter

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    @Inject
    lateinit var challengesManager: ChallengesManager

    override fun getAnalyticsKey(): String = "debug_settings"

    override fun isAuthRequired(): Boolean = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_debug_settings, container, false)
        view.findViewById<View>(R.id.debug_settings_appsflyer).setOnClickListener {
            hostActivity?.show(AppsFlyerDebugFragment::class.java, null)
        }
        view.findViewById<View>(R.id.debug_settings_challenge_interstitial).setOnClickListener {
            hostActivity?.show(ChallengeInterstitialDebugFragment::class.java, null)
        }
        view.findViewById<View>(R.id.debug_settings_api_environment).setOnClickListener {
            val switcher = EntryPointAccessors.fromApplication(requireContext().applicationContext,
                DebugSettingsEntryPoint::class.java).apiEnvironmentSwitcher()
            ApiEnvironmentSwitchDialogs.showPicker(requireActivity(), switcher)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
