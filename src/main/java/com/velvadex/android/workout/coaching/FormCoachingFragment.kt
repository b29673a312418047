package com.velvadex.android.workout.coaching

import android.os.Bundle
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel

/**
 * The form coaching screen, opened from the workout details' coaching banner. It is given the
 * workout's [FormCoachingScreenModel] in its arguments under [MODEL_KEY], where
 * FormCoachingViewModel reads it to build the screen's modules.
 */
class FormCoachingFragment : BaseFragment() {

    /**
     * The model the screen was opened with, null when the arguments hold none.
     */
    val formCoachingScreenModel: FormCoachingScreenModel?
        get() = arguments?.getParcelable(MODEL_KEY)

    companion object {
        const val MODEL_KEY = "model_key"

        @JvmStatic
        fun createArgs(model: FormCoachingScreenModel?): Bundle = Bundle().apply {
            putParcelable(MODEL_KEY, model)
        }
    }
}
