package com.velvadex.android.sync.googlefit

import android.content.Context
import com.ua.zenvenix.activitytype.ActivityTypeManagerImpl
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.velvadex.android.sync.mapper.ActivityTypeMapper
import java.io.File
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A workout's activity type becomes a Google Fit activity: its own mapping, else its parent's,
 * else its root's.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleFitManagerTest {

    private fun type(id: String, parent: String? = null, root: String? = null) = """{"name":"t$id",
        "_links":{"self":[{"href":"/v7.2/activity_type/$id/","id":"$id"}]
        ${if (parent != null) ""","parent":[{"href":"/v7.2/activity_type/$parent/","id":"$parent"}]""" else ""}
        ${if (root != null) ""","root":[{"href":"/v7.2/activity_type/$root/","id":"$root"}]""" else ""}}}"""

    private fun manager(): GoogleFitManager {
        val context = RuntimeEnvironment.getApplication()
        val types = ActivityTypeManagerImpl(
            OkHttpClient(), null, UrlBuilderImpl("http://localhost:1"), Executors.newSingleThreadExecutor(),
            File(context.filesDir, "activity_types.json"),
            context.getSharedPreferences("activity_type_list", Context.MODE_PRIVATE), "1.0",
        )
        val list = listOf(type("19"), type("11"), type("5000", parent = "11", root = "19"), type("6000", parent = "7000", root = "19"))
        types.preCacheDefaultActivityTypeList {
            """{"total_count":${list.size},"_embedded":{"activity_types":[${list.joinToString(",")}]},"_links":{}}""".byteInputStream()
        }
        return GoogleFitManager().apply {
            activityTypeManager = types
            activityTypeMapper = ActivityTypeMapper().apply { this.context = context }
        }
    }

    private fun ref(id: String) = ActivityTypeRef.getBuilder().setActivityTypeId(id).build()

    @Test
    fun unmappedTypesFallBackToTheirParentThenTheirRoot() {
        val fit = manager()
        assertEquals("biking.stationary", fit.convertToFitnessActivity(ref("19")))
        assertEquals("biking", fit.convertToFitnessActivity(ref("5000")))             // from the parent
        assertEquals("biking.stationary", fit.convertToFitnessActivity(ref("6000")))   // parent unmapped: the root
    }
}
