package com.velvadex.android.activity.settings.workoutsettings.adapter

import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorManager
import com.ua.zenvenix.premium.user.UserManager

/**
 * The managers the workout settings screen hands to its list's rows before the list is shown.
 */
class WorkoutSettingsModuleHelper {
    var activityTypeManagerHelper: ActivityTypeManagerHelper? = null
    var analyticsManager: AnalyticsManager? = null
    var deviceManagerWrapper: DeviceManagerWrapper? = null
    var formCoachingManager: FormCoachingManager? = null
    var imageCache: ImageCache? = null
    var premiumManager: PremiumManager? = null
    var userManager: UserManager? = null
    var workoutSettingsHelper: WorkoutSettingsHelper? = null
    var hwSensorManager: HwSensorManager? = null
    var hwSensorController: HwSensorController? = null
}
