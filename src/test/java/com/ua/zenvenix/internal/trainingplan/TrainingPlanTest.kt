package com.ua.zenvenix.internal.trainingplan

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonParser
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicJsonWriter
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicListJsonParser
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManagerImpl
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicService
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonParser
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionJsonWriter
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListJsonParser
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManagerImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionService
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import android.os.Looper
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The training plan job: a dynamic plan built for a goal is sent to a server on this machine that
 * keeps it, fetched back and stopped; the plan's sessions of a date range are read, and one is
 * marked done.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val plans = ConcurrentHashMap<String, JsonObject>()
    private val session = JsonParser.parseString("""{"type":"dynamic","date":"2026-06-02","time":"07:30:00",
        "title":"Easy run","status":"planned","planned_workouts":[{"type":"run","distance_total":5000.0}],
        "_links":{"self":[{"href":"/v7.2/training_plan_session/9/","id":"9"}],"plan":[{"href":"/v7.2/training_plan/1/","id":"1"}]}}""").asJsonObject

    private fun reply(exchange: com.sun.net.httpserver.HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            when {
                exchange.requestMethod == "POST" && path == "/v7.2/training_plan_dynamic/" -> {
                    val plan = JsonParser.parseString(body).asJsonObject
                    plan.add("_links", JsonParser.parseString("""{"self":[{"href":"/v7.2/training_plan/1/","id":"1"}]}"""))
                    plans["1"] = plan
                    reply(exchange, 201, plan.toString())
                }
                exchange.requestMethod == "GET" && path == "/v7.2/training_plan/1/" -> reply(exchange, 200, plans.getValue("1").toString())
                exchange.requestMethod == "PATCH" && path == "/v7.2/training_plan_dynamic/1/" -> {
                    JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> plans.getValue("1").add(k, v) }
                    reply(exchange, 200, plans.getValue("1").toString())
                }
                path == "/v7.2/training_plan_session/" -> reply(exchange, 200, """{"_embedded":{"sessions":[$session]}}""")
                exchange.requestMethod == "PATCH" && path == "/v7.2/training_plan_session/9/" -> {
                    JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) -> session.add(k, v) }
                    reply(exchange, 200, session.toString())
                }
                else -> reply(exchange, 404, "{}")
            }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /** Waits for a callback's answer, running the main looper that delivers it. */
    private fun <T> answerOf(queue: LinkedBlockingQueue<Any>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val answer = queue.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (answer is Throwable) throw answer
            @Suppress("UNCHECKED_CAST")
            return answer as T
        }
        throw AssertionError("no answer")
    }

    @Test
    fun makesFetchesAndStopsADynamicPlanAndCompletesOneOfItsSessions() {
        val urls = UrlBuilderInternalImpl("http://127.0.0.1:${server.address.port}")
        val executor = Executors.newSingleThreadExecutor()
        val plansManager = TrainingPlanDynamicManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            TrainingPlanDynamicService(OkHttpClient(), null, urls, TrainingPlanDynamicJsonParser(),
                TrainingPlanDynamicJsonWriter(), TrainingPlanDynamicListJsonParser()), executor)

        val plan = plansManager.getBuilder()
            .setType(TrainingPlanType.DYNAMIC)
            .setStartDate(LocalDate.fromString("2026-06-01")).setEndDate(LocalDate.fromString("2026-08-31"))
            .setWeekDays(listOf(WeekDay.TUESDAY, WeekDay.SATURDAY)).setLongDay(WeekDay.SATURDAY)
            .setMotivation(TrainingPlanMotivation.GO_LONGER)
            .setPlanGoal(TrainingPlanGoalImpl().apply { type = TrainingPlanGoalType.DISTANCE_HALF_MARATHON; value = 21097.5 })
            .build()
        val created = LinkedBlockingQueue<Any>()
        plansManager.createTrainingPlanDynamic(plan) { entity, ex -> created.put(entity ?: ex!!) }
        assertEquals("/v7.2/training_plan/1/", answerOf<TrainingPlanDynamic>(created).ref.href)

        val fetched = plansManager.fetchTrainingPlanDynamic(TrainingPlanRef("1", "/v7.2/training_plan/1/"))
        assertEquals(WeekDay.SATURDAY, fetched.longDay)
        assertEquals(listOf(WeekDay.TUESDAY, WeekDay.SATURDAY), fetched.weekDays)
        assertEquals(21097.5, fetched.trainingPlanGoal.value!!, 0.0)

        val stop = plansManager.getBuilderPatch(fetched).setStopped(true).build()
        val stopped = LinkedBlockingQueue<Any>()
        plansManager.patchTrainingPlanDynamic(stop, fetched.ref) { entity, ex -> stopped.put(entity ?: ex!!) }
        assertTrue(answerOf<TrainingPlanDynamic>(stopped).isStopped!!)
        assertEquals("PATCH /v7.2/training_plan_dynamic/1/", requests.last())

        val sessions = TrainingPlanSessionManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            TrainingPlanSessionService(OkHttpClient(), null, urls, TrainingPlanSessionJsonParser(),
                TrainingPlanSessionJsonWriter(), TrainingPlanSessionListJsonParser()), executor)
        val june = sessions.fetchTrainingPlanSessions(
            TrainingPlanSessionListRef.createSessionBuilder("2026-06-01", "2026-06-30", MeasurementSystem.METRIC).build(),
            CachePolicy.NETWORK_ONLY)
        assertTrue(requests.last().startsWith("GET /v7.2/training_plan_session/?date_since=2026-06-01&date_until=2026-06-30"))
        val easyRun = june.get(0)
        assertEquals(1L, easyRun.planId)
        assertEquals(5000.0, easyRun.exercises[0].distanceTotal!!, 0.0)

        val done = TrainingPlanSessionImpl(true).apply { setStatus(TrainingPlanSessionStatus.COMPLETED) }
        assertEquals(TrainingPlanSessionStatus.COMPLETED, sessions.patchTrainingPlanSession(done, easyRun.ref).status)
        assertEquals("Easy run", session["title"].asString)
    }

    @Test
    fun aSessionAskedForFromTheCacheIsReadThereWithoutARequest() {
        val urls = UrlBuilderInternalImpl("http://127.0.0.1:${server.address.port}")
        val sessions = TrainingPlanSessionManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            TrainingPlanSessionService(OkHttpClient(), null, urls, TrainingPlanSessionJsonParser(),
                TrainingPlanSessionJsonWriter(), TrainingPlanSessionListJsonParser()), Executors.newSingleThreadExecutor())
        val ref = TrainingPlanSessionRef("9", "/v7.2/training_plan_session/9/")
        val done = TrainingPlanSessionImpl(true).apply { setStatus(TrainingPlanSessionStatus.COMPLETED) }
        sessions.patchTrainingPlanSession(done, ref)
        val before = requests.size

        val cached = sessions.fetchTrainingPlanSession(ref, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE)
        assertEquals(before, requests.size)
        assertEquals("Easy run", cached.title)
    }
}
