package com.velvadex.android.workout.coaching

import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody
import com.ua.jalriro.api.workout.model.InsightConfig
import com.ua.jalriro.api.workout.InsightConfigManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The form coaching screen's data: the insight's text (its config) and the workout's gait
 * analysis, each fetched on the io dispatcher. A failed or unsuccessful fetch answers null.
 */
class FormCoachingRepository @Inject constructor() {

    @Inject
    lateinit var insightConfigManager: InsightConfigManager

    @Inject
    lateinit var gaitCoachingManager: GaitCoachingManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    suspend fun getInsightConfig(insightId: String?): InsightConfig? = withContext(dispatcherProvider.io()) {
        try {
            val response = insightConfigManager.fetchInsightConfig(insightId)
            if (response.isSuccessful) response.body() else null
        } catch (e: IOException) {
            MmfLogger.error(FormCoachingRepository::class.java, "getInsightConfig failed", e)
            null
        }
    }

    /**
     * Both data types' analysis and progress: the screen shows the combined charts when the
     * workout has both.
     */
    suspend fun getInsightData(workoutId: String): GaitCoachingResponseBody? = withContext(dispatcherProvider.io()) {
        try {
            val response = gaitCoachingManager.getInsightData(workoutId, INSIGHT_DATA_FIELDS)
            if (response.isSuccessful) response.body() else null
        } catch (e: IOException) {
            MmfLogger.error(FormCoachingRepository::class.java, "getInsightData failed", e)
            null
        }
    }

    private companion object {
        const val INSIGHT_DATA_FIELDS = "stride_length_analysis,stride_length_progress,cadence_analysis,cadence_progress"
    }
}
