package com.velvadex.android.trainingplan

import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.config.CollectionTheme
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.trainingPlans.TrainingPlanProgramCategoriesManager
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * The training plans: the server's offerings by category and the brand routines shown beside
 * them, and the plans kept in the app's training plan database (the edit screens remove a plan's
 * row once the server has ended the plan). Each call runs on the IO dispatcher.
 */
@Singleton
class TrainingPlanRepository @Inject constructor(
    private val trainingPlanProgramCategoriesManager: TrainingPlanProgramCategoriesManager,
    private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    private val dynamicPlanDao: DynamicPlanDao,
    private val recurringPlanDao: RecurringPlanDao,
    private val dispatcherProvider: DispatcherProvider,
) {

    /** The server's answer, or null when it answered with an error. */
    suspend fun fetchTrainingPlanOfferingCategories(): TrainingPlanOfferingCategories? =
        withContext(dispatcherProvider.io()) {
            trainingPlanProgramCategoriesManager.getTrainingPlans().body()
        }

    suspend fun getFitnessSessionBrandTemplatesCollectionSummary(
        theme: CollectionTheme
    ): List<UacfBrandFitnessSessionTemplateCollectionSummary>? =
        withContext(dispatcherProvider.io()) {
            fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(UacfAppId.getUacfAppId(), theme.filterValue)
        }

    suspend fun deleteDynamicPlanWithId(planId: Long) {
        withContext(dispatcherProvider.io()) {
            dynamicPlanDao.deletePlanWithId(planId)
        }
    }

    suspend fun deleteRecurringPlanWithId(planId: Long) {
        withContext(dispatcherProvider.io()) {
            recurringPlanDao.deletePlanWithId(planId)
        }
    }
}
