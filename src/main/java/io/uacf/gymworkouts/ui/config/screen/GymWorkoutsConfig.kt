/*
 * Bundles the routines and recommended-routines configs into one parcelable config. copyConfig
 * copies each nested config through its own copyConfig, so the result does not share those two
 * objects with the original.
 */
package io.uacf.gymworkouts.ui.config.screen

import kotlinx.parcelize.Parcelize

@Parcelize
data class GymWorkoutsConfig(
    val routinesConfig: RoutinesConfig,
    val recommendedRoutinesConfig: RecommendedRoutinesConfig
) : IBaseConfig<GymWorkoutsConfig> {

    override fun copyConfig(): GymWorkoutsConfig {
        return copy(
            routinesConfig = routinesConfig.copyConfig(),
            recommendedRoutinesConfig = recommendedRoutinesConfig.copyConfig()
        )
    }

    companion object {
        /**
         * This getter builds a new GymWorkoutsConfig on every access rather than caching one.
         */
        val mfpConfig: GymWorkoutsConfig
            get() = GymWorkoutsConfig(
                RoutinesConfig.mfpRoutinesConfig,
                RecommendedRoutinesConfig.getMfpConfig()
            )
        val mmfConfig: GymWorkoutsConfig
            get() = GymWorkoutsConfig(
                RoutinesConfig.mmfRoutinesConfig,
                RecommendedRoutinesConfig.getMmfConfig()
            )
    }
}
