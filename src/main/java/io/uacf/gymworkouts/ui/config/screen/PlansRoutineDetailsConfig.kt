/*
 * A parcelable config with a single flag, empty, which defaults to false. copyConfig returns a
 * data-class copy.
 */
package io.uacf.gymworkouts.ui.config.screen

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlansRoutineDetailsConfig(
    var empty: Boolean = false
) : IBaseConfig<PlansRoutineDetailsConfig> {
    
    override fun copyConfig(): PlansRoutineDetailsConfig {
        return copy()
    }

    companion object {
        /**
         * Both presets return the default instance, so MFP and MMF get identical settings.
         */
        fun getDefaultMfpPlansRoutineDetailsConfig(): PlansRoutineDetailsConfig {
           return PlansRoutineDetailsConfig()
        }
        
        fun getDefaultMmfPlansRoutineDetailsConfig(): PlansRoutineDetailsConfig {
            return PlansRoutineDetailsConfig()
        }
    }
}
