/*
 * Holds the routines screen settings: a feedback prompt config and a routine sharing flag, with
 * two presets that differ in default prompt and in whether sharing is on.
 */
package io.uacf.gymworkouts.ui.config.screen

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoutinesConfig(var feedbackPromptConfig: FeedbackPromptConfig,
                          var isRoutineShareEnabled: Boolean) : IBaseConfig<RoutinesConfig> {

    companion object {

        /**
         * Every read of either preset builds a fresh instance.
         */
        val mfpRoutinesConfig: RoutinesConfig
            get() = RoutinesConfig(FeedbackPromptConfig.getDefaultMfpFeedbackPromptConfig(), false)

        val mmfRoutinesConfig: RoutinesConfig
            get() = RoutinesConfig(FeedbackPromptConfig.getDefaultMmfFeedbackPromptConfig(), true)
    }

    // Deep-copies the nested feedback prompt config; the share flag is kept as is
    override fun copyConfig(): RoutinesConfig =
        copy(feedbackPromptConfig = feedbackPromptConfig.copyConfig())

}
