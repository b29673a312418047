package com.ua.zenvenix.workout

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The time series job: a workout's samples are sent with it to a server on this machine that
 * keeps them, and come back only when the workout is fetched with its time series.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutTimeSeriesTest {

    private lateinit var server: HttpServer
    private var kept: JsonObject? = null

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.1/workout/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = if (exchange.requestMethod == "POST") {
                kept = JsonParser.parseString(body).asJsonObject.apply {
                    add("_links", JsonParser.parseString("""{"self":[{"href":"/v7.1/workout/1/","id":"1"}]}"""))
                }
                kept!!
            } else {
                kept!!.deepCopy().apply {
                    if (exchange.requestURI.query != "field_set=time_series") remove("time_series")
                }
            }
            val bytes = answer.toString().toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun samplesGoWithTheWorkoutAndComeBackWithTheTimeSeriesFieldSet() {
        val manager = WorkoutManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, 0L), null, null,
            WorkoutService(OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
                WorkoutJsonParser(), WorkoutJsonWriter(), WorkoutListJsonParser()),
            Executors.newSingleThreadExecutor())
        val samples = TimeSeriesData().apply {
            heartRateTimeSeries = TimeSeries<WorkoutHeartRateEntry>().apply {
                add(WorkoutHeartRateEntry(0.0, 92)); add(WorkoutHeartRateEntry(5.0, 131))
            }
            positionTimeSeries = TimeSeries<WorkoutPositionEntry>().apply {
                add(WorkoutPositionEntry(0.0, 52.52, 13.40, 34.0)); add(WorkoutPositionEntry(5.0, 52.5201, 13.4003, null))
            }
        }
        manager.createWorkout(manager.getWorkoutBuilderCreate().setName("Lunch run").setHasTimeSeries(true)
            .setTimeSeriesData(samples).build())
        assertEquals("[[0.0,92],[5.0,131]]", kept!!.getAsJsonObject("time_series")["heartrate"].toString())

        val ref = WorkoutRef.getBuilder().setId("1").build()
        assertNull(manager.fetchWorkout(ref, false).timeSeriesData)
        val series = manager.fetchWorkout(ref, true).timeSeriesData
        assertEquals(listOf(92, 131), series.heartRateTimeSeries.map { it.bpm })
        assertEquals(5.0, series.positionTimeSeries.get(1).offset, 0.0)
        assertEquals(13.4003, series.positionTimeSeries.get(1).longitude!!, 0.0)
        assertNull(series.positionTimeSeries.get(1).elevation)
        assertNull(series.speedTimeSeries)
    }
}
