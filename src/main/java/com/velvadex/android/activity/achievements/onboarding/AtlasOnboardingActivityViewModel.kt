package com.velvadex.android.activity.achievements.onboarding

import android.app.Application
import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The onboarding screen's state, shared by the activity and its fragments: the coaching step
 * shown (its video, title and body from [AtlasOnboardingCoachingResources]), advanced by the
 * screen's next button until the last step.
 */
class AtlasOnboardingActivityViewModel(application: Application) : AndroidViewModel(application) {

    /** What the coaching fragment shows for one step. */
    data class OnboardingCoachingViewModel(
            val videoResource: Uri,
            val titleText: String,
            val bodyText: String)

    private var coachingStep = 0

    private val coachingViewModel = MutableLiveData(coachingViewModel(coachingStep))

    val onboardingCoachingViewModel: LiveData<OnboardingCoachingViewModel>
        get() = coachingViewModel

    /** True while a coaching step follows the one shown. */
    fun hasNextCoachingStep(): Boolean = coachingStep < AtlasOnboardingCoachingResources.RESOURCE_COUNT - 1

    /** Shows the next coaching step; past the last step it keeps the last one. */
    fun nextCoachingStep() {
        if (hasNextCoachingStep()) {
            coachingStep++
            coachingViewModel.value = coachingViewModel(coachingStep)
        }
    }

    private fun coachingViewModel(step: Int): OnboardingCoachingViewModel {
        val context = getApplication<Application>()
        val videoUri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.packageName)
                .appendPath(AtlasOnboardingCoachingResources.videoResources[step].toString())
                .build()
        return OnboardingCoachingViewModel(
                videoUri,
                context.getString(AtlasOnboardingCoachingResources.titleResources[step]),
                context.getString(AtlasOnboardingCoachingResources.bodyResources[step]))
    }
}
