package com.ua.zenvenix.internal.workoutrating

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.internal.net.UrlBuilderInternalImpl
import com.ua.zenvenix.util.TimeSource
import com.ua.zenvenix.workout.WorkoutRef
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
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
 * The workout rating job: the rating campaigns are fetched from a server on this machine into the
 * disk cache, the campaign running for an activity type is found there, its badges are fetched,
 * and a rating with the chosen badge is sent for a workout.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutRatingTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val ratingsSent = CopyOnWriteArrayList<String>()
    @Volatile private var campaigns = listOf(campaign("run", "11"), campaign("ride", "36"))
    private var now = utc("2026-06-15T12:00:00")

    private fun utc(text: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!.time

    private fun campaign(name: String, activityType: String) = """{"short_name":"$name","title":"Rate your $name",
        "mobile_sponsor_logo_url":"//img.test/$name-{width}.png",
        "start_datetime_utc":"2026-06-01T00:00:00.000Z","end_datetime_utc":"2026-07-01T00:00:00.000Z",
        "_links":{"self":[{"href":"/v7.2/rating_campaign/$name/","id":"$name-id"}],
          "activity_types":[{"href":"/v7.1/activity_type/$activityType/","id":"$activityType"}],
          "badges":[{"href":"/v7.2/rating_badge/?campaign=$name"}]}}"""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (status, answer) = when (exchange.requestURI.path) {
                "/v7.2/rating_campaign/" -> 200 to """{"_embedded":{"rating_campaigns":[${campaigns.joinToString(",")}]}}"""
                "/v7.2/rating_badge/" -> 200 to """{"_embedded":{"rating_badges":[
                    {"code":"fast","description":"Felt fast","mobile_image_url":"//img.test/fast.png","_links":{"self":[{"href":"/v7.2/rating_badge/7/","id":"7"}]}}]}}"""
                "/v7.2/workout_rating/" -> {
                    ratingsSent += body
                    val rating = JsonParser.parseString(body).asJsonObject
                    rating.getAsJsonObject("_links").add("self", JsonParser.parseString("""[{"href":"/v7.2/workout_rating/1/","id":"1"}]"""))
                    201 to rating.toString()
                }
                else -> 404 to "{}"
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private val urls by lazy { UrlBuilderInternalImpl("http://127.0.0.1:${server.address.port}") }
    private val executor = Executors.newSingleThreadExecutor()

    private fun campaignManager() = RatingCampaignManagerImpl(
        CacheSettings(CachePolicy.NETWORK_ONLY, 3_600_000L), null,
        RatingCampaignDatabase(ApplicationProvider.getApplicationContext()),
        RatingCampaignService(OkHttpClient(), null, urls, RatingCampaignListJsonParser()),
        executor, TimeSource { now })

    @Test
    fun findsTheRunningCampaignRatesAWorkoutWithItsBadge() {
        val manager = campaignManager()
        assertEquals(2, manager.fetchRatingCampaigns().size)
        val running = manager.findRatingCampaign(ActivityTypeRef.getBuilder().setActivityTypeId("11").build())
        assertEquals("Rate your run", running.rateTitle)
        assertEquals("//img.test/run-40.png", running.logoUrl.getCustom(40, 40))

        val badges = RatingBadgeManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, 0L), null, null,
            RatingBadgeService(OkHttpClient(), null, urls, RatingBadgeListJsonParser()), executor)
            .fetchBadges(running.badgesRef)
        assertEquals("GET /v7.2/rating_badge/?campaign=run", requests.last())
        val badge = badges.get(0)
        assertEquals("Felt fast", badge.description)

        val ratings = WorkoutRatingMangerImpl(
            WorkoutRatingService(OkHttpClient(), null, urls, WorkoutRatingJsonParser(), WorkoutRatingJsonWriter()), executor)
        val rating = ratings.createRating(WorkoutRatingImpl(WorkoutRef("99", "/v7.1/workout/99/"), badge.ref as RatingBadgeRef))
        val links = JsonParser.parseString(ratingsSent.single()).asJsonObject.getAsJsonObject("_links")
        assertEquals("/v7.1/workout/99/", links.getAsJsonArray("workout")[0].asJsonObject["href"].asString)
        assertEquals("/v7.2/workout_rating/1/", rating.ref.href)
    }

    @Test
    fun campaignsAreMatchedByActivityTypeAndTimeAndDroppedWhenTheServerNoLongerHasThem() {
        val manager = campaignManager()
        manager.fetchRatingCampaigns()
        val run = ActivityTypeRef.getBuilder().setActivityTypeId("11").build()
        val walk = ActivityTypeRef.getBuilder().setActivityTypeId("9").build()
        assertNull(manager.findRatingCampaign(walk))
        now = utc("2026-07-01T00:00:00")
        assertNull("the end is exclusive", manager.findRatingCampaign(run))
        now = utc("2026-06-15T12:00:00")

        // A fresh cache is not fetched again.
        val before = requests.size
        assertNull(manager.fetchRatingCampaigns(true))
        assertEquals(before, requests.size)

        campaigns = listOf(campaign("ride", "36"))
        manager.fetchRatingCampaigns()
        assertNull(manager.findRatingCampaign(run))
        assertEquals("ride", manager.findRatingCampaign(ActivityTypeRef.getBuilder().setActivityTypeId("36").build()).shortName)
    }
}
