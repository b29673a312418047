package com.velvadex.android.dal.routes.routegenius

import android.content.Context
import android.location.Location
import android.os.Looper
import com.ua.jalriro.api.routeGenius.RouteGeniusRequestResponseBody
import com.velvadex.android.config.BaseApplication
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The route genius request that the component's data factory makes: it goes to the app's server
 * replacement, and a route of about the length asked for comes back to the listener; one far off
 * the length asked for is asked again, then given up.
 */
@RunWith(RobolectricTestRunner::class)
class RouteGeniusDataFactoryTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_measurement_system":"METRIC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun route(meters: Int) = """{"routes":[{"legs":[
        {"distance":{"value":${meters / 2}},"steps":[{"polyline":{"points":"_p~iF~ps|U_ulLnnqC"}}]},
        {"distance":{"value":${meters - meters / 2}},"steps":[{"polyline":{"points":"_mqNvxq`@"}}]}]}]}"""

    private fun newFactory(): RouteGeniusDataFactory {
        val component = app.generatedComponent()
        val provider = component.javaClass.getDeclaredField("routeGeniusDataFactoryProvider")
            .apply { isAccessible = true }.get(component) as Provider<*>
        return provider.get() as RouteGeniusDataFactory
    }

    /** Asks the component's data factory for a route of [meters] from a start point; the listener's answer. */
    private fun makeRoute(meters: Double, factory: RouteGeniusDataFactory = newFactory()): String {
        val info = RouteGeniusInfo().apply {
            startingLocation = Location("gps").apply { latitude = 38.5; longitude = -120.2 }
            endingLocation = startingLocation
            direction = RouteGeniusInfo.RouteDirection.NORTH
            travelType = RouteGeniusInfo.TravelType.WALK
            distance = meters
        }
        var answer: String? = null
        factory.makeRoute(info, object : RouteGeniusDataFactory.RouteGeniusFetchListener {
            override fun onFetchStart() {}
            override fun onFetch(responseBody: RouteGeniusRequestResponseBody) {
                answer = "route of ${responseBody.distance.toInt()} m"
            }
            override fun onError() {
                answer = "error"
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer ?: "no answer"
    }

    @Test
    fun theServersRouteComesBackToTheListener() {
        put("v7.0/route_genius/", route(5200))
        assertEquals("route of 5200 m", makeRoute(5000.0))
    }

    @Test
    fun aRouteCanBeMadeAgainAfterARequestFailed() {
        val factory = newFactory()
        put("v7.0/route_genius/", """{"routes":"none"}""")
        assertEquals("error", makeRoute(5000.0, factory))
        put("v7.0/route_genius/", route(5200))
        assertEquals("route of 5200 m", makeRoute(5000.0, factory))
    }

    @Test
    fun aRouteFarOffTheLengthAskedForIsGivenUp() {
        put("v7.0/route_genius/", route(20000))
        assertTrue(makeRoute(5000.0) == "error")
    }
}
