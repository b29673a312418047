package com.ua.zenvenix.friendship

import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaProviderImpl
import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.user.stats.UserStatsRef
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile's data jobs: the SDK's provider reads a user's stats and friends from the server
 * the app's setting names, and flags reported content there.
 */
@RunWith(RobolectricTestRunner::class)
class SocialProfileManagersTest {

    private val http = OkHttpClient()

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder = builder
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    private fun provider() = UaProviderImpl("client", "secret", RuntimeEnvironment.getApplication(), http, auth)

    private fun put(server: LocalApiServer, path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(server: LocalApiServer, path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/")).build()).execute()
            .use { if (it.isSuccessful) it.body?.string() else null }

    private val ada = UserRef.getBuilder().setId("42").build()

    @Test
    fun aUsersStatsAndFriendsComeFromTheServer() {
        LocalApiServer.start().use { server ->
            put(server, "/v7.0/user_stats/42/", """{"stats":[{"distance":5000.0,"duration":1500.0,"activity_count":1}],
                "summary_stats":[{"distance":12000.0,"duration":3600.0,"activity_count":3,"energy":900000.0}]}""")
            put(server, "/v7.0/friendship/", """{"_embedded":{"friendships":[
                {"status":"active","_links":{"from_user":[{"href":"/v7.2/user/7/","id":"7"}],"to_user":[{"href":"/v7.2/user/42/","id":"42"}]}}]},
                "total_count":1}""")
            val provider = provider()
            val stats = provider.userStatsManager.fetchUserStats(UserStatsRef.getBuilder()
                .setUser(ada)
                .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.WEEK)
                .setIncludeSummaries(true)
                .setStartDate(LocalDate(2024, 0, 5))
                .build())
            assertTrue(stats.hasSummaryStats())
            assertEquals(12000.0, stats.summaryStats[0].distance, 0.0)
            assertEquals(3, stats.summaryStats[0].activityCount.toInt())
            assertEquals(1, stats.stats.size)

            val friends = provider.friendshipManager.fetchFriendList(FriendshipListRef.getBuilder()
                .setToUser(ada).setFriendshipStatus(FriendshipStatus.ACTIVE).build()).all
            assertEquals(1, friends.size)
            assertEquals("7", friends[0].fromUserEntityRef.id)
            assertEquals("42", friends[0].toUserEntityRef.id)
            assertEquals(FriendshipStatus.ACTIVE, friends[0].status)
        }
    }

    @Test
    fun theRefsAskForTheUserPeriodAndStatus() {
        val stats = UserStatsRef.getBuilder().setUser(ada)
            .setAggregatePeriodUserStats(UserStatsRef.AggregatePeriodUserStats.LIFETIME)
            .setStartDate(LocalDate(2024, 0, 5)).build()
        assertTrue(stats.href, stats.href.startsWith("/v7.0/user_stats/42/?"))
        assertTrue(stats.href.contains("aggregate_by_period=lifetime"))
        assertTrue(stats.href.contains("start_date=2024-01-05"))
        val friends = FriendshipListRef.getBuilder().setToUser(ada).setFriendshipStatus(FriendshipStatus.PENDING).build()
        assertTrue(friends.href.contains("to_user=42"))
        assertTrue(friends.href.contains("status=pending"))
        // Neither can be asked for without a user.
        try {
            UserStatsRef.getBuilder().build()
            fail("stats need a user")
        } catch (expected: IllegalArgumentException) {
        }
        try {
            FriendshipListRef.getBuilder().setFriendshipStatus(FriendshipStatus.ACTIVE).build()
            fail("friends need a user")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(FriendshipStatus.PENDING, FriendshipStatus.fromValue("PENDING"))
        assertNull(FriendshipStatus.fromValue("blocked"))
    }

    @Test
    fun statsTheServerDoesNotHaveAreAnError() {
        LocalApiServer.start().use {
            try {
                provider().userStatsManager.fetchUserStats(UserStatsRef.getBuilder().setUser(ada).build())
                fail("the server has no stats for the user")
            } catch (expected: UaException) {
            }
        }
    }

    @Test
    fun reportingAStoryFlagsItOnTheServer() {
        LocalApiServer.start().use { server ->
            val story = ActivityStoryRef.getBuilder().setId("s1").build()
            val action = provider().moderationManager.flagEntity(story)
            assertEquals("flag", action.action)
            val stored = get(server, "/v7.0/moderation/action/1/")!!
            assertTrue(stored, stored.contains("\"action\":\"flag\""))
            assertTrue(stored, stored.contains(story.href))
        }
        try {
            LocalApiServer.start().use { provider().moderationManager.flagEntity(null) }
            fail("nothing to flag")
        } catch (expected: NullPointerException) {
        }
    }
}
