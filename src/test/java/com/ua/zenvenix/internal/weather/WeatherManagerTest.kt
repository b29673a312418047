package com.ua.zenvenix.internal.weather

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonParser
import com.ua.zenvenix.internal.weather.association.WeatherAssociationJsonWriter
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManagerImpl
import com.ua.zenvenix.internal.weather.association.WeatherAssociationRef
import com.ua.zenvenix.internal.weather.association.WeatherAssociationService
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.velvadex.stubs.server.LocalApiServer
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The workout weather job: a workout's weather association names its weather report, which is
 * then read with its temperature, wind, condition and place.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherManagerTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, json: String) =
        http.newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun associations() = WeatherAssociationManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, 60_000L), null, null,
        WeatherAssociationService(http, null, UrlBuilderImpl(server.baseUrl()), WeatherAssociationJsonParser(),
            WeatherAssociationJsonWriter(), null), executor)

    private fun weather() = WeatherManagerImpl(CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 86_400_000L), null, null,
        WeatherService(http, null, UrlBuilderImpl(server.baseUrl()), WeatherJsonParser(), WeatherJsonWriter(), null), executor)

    @Test
    fun readsTheWeatherOfAWorkout() {
        put("/v7.2/weather/workout_association/77/", """{"_links":{
            "weather":[{"href":"/v7.2/weather/9/","id":"9"}],"workout":[{"href":"/v7.0/workout/77/","id":"77"}]}}""")
        put("/v7.2/weather/9/", """{"temperature":18.5,"humidity":0.6,"wind_speed_avg":3.0,"wind_speed_max":7.5,
            "wind_direction":270.0,"condition":"CLOUDY","location":{"latitude":52.5,"longitude":13.4}}""")

        val association = associations().fetchWeatherAssociation(
            WeatherAssociationRef("/v7.2/weather/workout_association/77/"), CachePolicy.CACHE_ELSE_NETWORK)
        assertEquals("77", association.workoutRef.id)
        val report = weather().fetchWeather(association.weatherRef)
        assertEquals(18.5, report.temperature!!, 0.0)
        assertEquals(7.5, report.windSpeedMax!!, 0.0)
        assertEquals(WeatherCondition.CLOUDY, report.condition)
        assertEquals(13.4, report.location.longitude!!, 0.0)
    }

    @Test
    fun aWorkoutWithoutWeatherHasNoReportAndAnUnknownOneFails() {
        put("/v7.2/weather/workout_association/78/", """{"_links":{"workout":[{"href":"/v7.0/workout/78/","id":"78"}]}}""")
        assertNull(associations().fetchWeatherAssociation(
            WeatherAssociationRef("/v7.2/weather/workout_association/78/"), CachePolicy.NETWORK_ONLY).weatherRef)
        try {
            associations().fetchWeatherAssociation(
                WeatherAssociationRef("/v7.2/weather/workout_association/79/"), CachePolicy.NETWORK_ONLY)
            fail("no association for workout 79")
        } catch (expected: UaException) {
        }
    }
}
