package com.velvadex.android.workout.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
import com.velvadex.android.activity.dialog.SplitsPickerDialog
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.format.FootStrikeAngleFormat
import com.velvadex.android.activity.format.GroundContactTimeFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.activity.format.PowerFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.activity.format.TemperatureFormat
import com.velvadex.android.activity.format.WindSpeedFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.AppConfig
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.graphs.splits.SplitsGraphHelper
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.workout.event.ShowConnectedShoeGuideClickEvent
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import javax.inject.Provider

/**
 * The formats, helpers and managers that the workout details rows share. The details screen sets
 * every field from its own injected members before the first row is bound; a row that reads a
 * field before that throws.
 */
class WorkoutDetailsModuleHelper {
    lateinit var context: Context
    lateinit var appConfig: AppConfig
    lateinit var analyticsManager: AnalyticsManager
    lateinit var rolloutManager: RolloutManager
    lateinit var premiumManager: PremiumManager
    lateinit var ecommManager: EcommManager
    lateinit var imageCache: ImageCache
    lateinit var inputMethodManager: InputMethodManager

    lateinit var distanceFormat: DistanceFormat
    lateinit var elevationFormat: ElevationFormat
    lateinit var durationFormat: DurationFormat
    lateinit var cadenceFormat: CadenceFormat
    lateinit var powerFormat: PowerFormat
    lateinit var paceSpeedFormat: PaceSpeedFormat
    lateinit var caloriesFormat: CaloriesFormat
    lateinit var groundContactTimeFormat: GroundContactTimeFormat
    lateinit var footStrikeAngleFormat: FootStrikeAngleFormat
    lateinit var strideLengthFormat: StrideLengthFormat
    lateinit var workoutNameFormat: WorkoutNameFormat
    lateinit var dateTimeFormat: DateTimeFormat
    lateinit var temperatureFormat: TemperatureFormat
    lateinit var windSpeedFormat: WindSpeedFormat
    lateinit var percentFormat: PercentFormat

    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper
    lateinit var lineGraphHelper: LineGraphHelper
    lateinit var splitsGraphHelper: SplitsGraphHelper
    lateinit var mapController: MapController
    lateinit var moderationHelper: ModerationHelper
    lateinit var popupMenuHelper: PopupMenuHelper
    lateinit var likeCommentHelper: LikeCommentHelper
    lateinit var socialHelper: SocialPhotoHelper
    lateinit var splitsPickerDialogProvider: Provider<SplitsPickerDialog>
    lateinit var premiumUpgradeDialogProvider: Provider<PremiumUpgradeDialog>
    lateinit var workoutDetailsSocialBarViewHelper: WorkoutDetailsSocialBarViewHelper
    lateinit var formCoachingManager: FormCoachingManager
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    /**
     * Read on each call, so a change of the user's subscription shows at the next bind.
     */
    val isPremiumEnabled: Boolean
        get() = premiumManager.isPremiumFeatureEnabled()

    /**
     * The map's saved state, handed to the map row when it creates its map view.
     */
    var mapState: Bundle? = null

    /**
     * Whether the phone has a network that reaches the internet right now.
     */
    val isConnectedToNetwork: Boolean
        get() {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * The shoe guide section about a splits chart's data type; unmapped types open the default
     * section.
     */
    fun getContentAnchorType(splitsGraphData: SplitsGraphData?): ContentAnchorType =
        when (splitsGraphData?.dataType) {
            3 -> ContentAnchorType.STRIDE
            8 -> ContentAnchorType.GROUND_CONTACT_TIME
            7 -> ContentAnchorType.FOOT_STRIKE_ANGLE
            4 -> ContentAnchorType.CADENCE
            else -> ContentAnchorType.DEFAULT
        }

    /**
     * The analytics name of the stat a shoe guide section is about.
     */
    fun getShoeGuideStatName(contentAnchorType: ContentAnchorType): String =
        ShowConnectedShoeGuideClickEvent(contentAnchorType).getStatName()
}
