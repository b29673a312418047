/*
 * Fetches summaries of brand routine collections for one theme from the fitness session SDK. The
 * request runs on the IO dispatcher. A null response or an `IOException` both give an empty list,
 * and the exception is logged under the connection tag. The SDK field is injected after
 * construction, so it must be set before this is called.
 */
package com.velvadex.android.trainingplan

import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.CollectionTheme
import com.velvadex.core.logging.tags.LogTags

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RoutinesRepository @Inject constructor() {

    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    suspend fun fetchBrandRoutinesCollectionsSummary(
        theme: CollectionTheme
    ): List<UacfBrandFitnessSessionTemplateCollectionSummary> {
        // This stays the returned value if the SDK call throws an `IOException`.
        var collections: List<UacfBrandFitnessSessionTemplateCollectionSummary> = emptyList()
        withContext(Dispatchers.IO) {
            try {
                // `orEmpty` turns a null SDK response into an empty list. Exceptions other than
                // `IOException` are not caught here.
                collections = fitnessSessionServiceSdk.getBrandTemplatesCollectionSummary(
                    UacfAppId.getUacfAppId(),
                    theme.filterValue
                ).orEmpty()
            } catch (e: IOException) {
                MmfLogger.error(
                    RoutinesRepository::class.java,
                    "Failed fetching brand routines collections summary.",
                    LogTags.CONNECTION
                )
            }
        }
        return collections
    }
}
