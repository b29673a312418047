package io.uacf.studio.coordinator

import com.velvadex.android.workout.coaching.GaitCoachingHelper

/**
 * What the gait coaching stages read from the app: the target range for the runner's speed, from
 * the simplified model when its rollout is on and from the legacy model (which takes pace) otherwise.
 */
interface StudioFormCoachingCoordinator {

    fun shouldUseSimplifiedGaitCoachingModel(): Boolean

    fun calculateTargetRange(speed: Double, dataType: GaitCoachingHelper.DataType): GaitCoachingHelper.TargetRange

    fun calculateTargetRangeLegacy(pace: Double, dataType: GaitCoachingHelper.DataType): GaitCoachingHelper.TargetRange
}
