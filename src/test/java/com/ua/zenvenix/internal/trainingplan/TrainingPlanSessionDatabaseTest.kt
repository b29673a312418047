package com.ua.zenvenix.internal.trainingplan

import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonParser
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonWriter
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListJsonParser
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManagerImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionService
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl
import com.velvadex.stubs.server.LocalApiServer
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule the provider's session manager rests on: sessions once read are kept on disk, so a
 * month's plan still shows when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanSessionDatabaseTest {

    @Test
    fun sessionsReadOnceAreServedFromDiskWithoutTheServer() {
        val http = OkHttpClient()
        val server = LocalApiServer.start()
        val manager = TrainingPlanSessionManagerImpl(CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), null,
            TrainingPlanSessionDatabase.getInstance(RuntimeEnvironment.getApplication()),
            TrainingPlanSessionService(http, null, UrlBuilderInternalImpl(server.baseUrl()), TrainingPlanSessionJsonParser(),
                TrainingPlanSessionJsonWriter(), TrainingPlanSessionListJsonParser()), Executors.newSingleThreadExecutor())
        val june = TrainingPlanSessionListRef.createSessionBuilder("2026-06-01", "2026-06-30", MeasurementSystem.METRIC).build()
        http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/training_plan_session/").put(
            """{"_embedded":{"sessions":[{"type":"dynamic","date":"2026-06-02","title":"Easy run","status":"planned",
            "_links":{"self":[{"href":"/v7.2/training_plan_session/9/","id":"9"}],"plan":[{"href":"/v7.2/training_plan/1/","id":"1"}]}}]}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertEquals(9L, manager.fetchTrainingPlanSessions(june, CachePolicy.CACHE_ELSE_NETWORK).get(0).id)
        server.close()

        val kept = manager.fetchTrainingPlanSessions(june, CachePolicy.CACHE_ELSE_NETWORK).get(0)
        assertEquals(9L, kept.id)
        assertEquals(1L, kept.planId)
        assertEquals("Easy run", kept.title)
    }
}
