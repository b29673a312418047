package com.velvadex.android.activity.trainingplan.emptystate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppFlavorProvider
import com.velvadex.android.config.CollectionTheme
import com.velvadex.android.config.ComposedTrainingPlanLayout
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.trainingplan.TrainingPlanRepository
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel which fetches the training plan categories and layout composition
 */
class TrainingPlanEmptyStateViewModel @Inject constructor(
    private val trainingPlanRepository: TrainingPlanRepository,
    private val rolloutManager: RolloutManager,
    private val appFlavorProvider: AppFlavorProvider
): BaseViewModel() {

    /**
     * Holds the brand template summaries, posted only when the workouts rollout is on; a failed
     * fetch posts null, so observers must handle null.
     */
    private val mutableFitnessTemplates = MutableLiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>?>()
    val fitnessTemplates: LiveData<List<UacfBrandFitnessSessionTemplateCollectionSummary>?> get() = mutableFitnessTemplates

    private val mutableComposedLayout = MutableLiveData<ComposedTrainingPlanLayout?>()
    val composedLayout: LiveData<ComposedTrainingPlanLayout?> get() = mutableComposedLayout

    /**
     * Defaults to RUNNING and is replaced by the flavor's workout routines theme only when
     * workouts are shown, so read it after initialize has run.
     */
    var routinesTheme: CollectionTheme = CollectionTheme.RUNNING
        private set

    /**
     * Each call launches a new coroutine and posts both values again; nothing stops repeated calls
     * from overlapping.
     */
    fun initialize() {
        viewModelScope.launch {
            // A failed category fetch is logged and turned into null instead of cancelling the
            // coroutine, so the layout is still composed and posted.
            val currentCategories: TrainingPlanOfferingCategories? = try {
                trainingPlanRepository.fetchTrainingPlanOfferingCategories()
            } catch (e: Exception) {
                MmfLogger.error(TrainingPlanEmptyStateViewModel::class.java, "Error loading training plan categories")
                null
            }
            // The layout is posted before the template fetch starts, so observers receive the two
            // values separately.
            mutableComposedLayout.postValue(appFlavorProvider.getTrainingPlansLayout()
                .compose(currentCategories))

            if (rolloutManager.shouldShowWorkouts()) {
                // The theme is set before the fetch so that the property matches the collection
                // requested below.
                routinesTheme = appFlavorProvider.getWorkoutRoutinesTheme()
                val templateSummaries = try {
                    trainingPlanRepository.getFitnessSessionBrandTemplatesCollectionSummary(routinesTheme)
                } catch (e: Exception) {
                    MmfLogger.error(TrainingPlanEmptyStateViewModel::class.java, "Error loading ")
                    null
                }
                // When workouts are off, nothing is posted and fitnessTemplates keeps no value.
                mutableFitnessTemplates.postValue(templateSummaries)
            }
        }
    }

}
