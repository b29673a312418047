package com.velvadex.android.api

import android.os.Looper
import com.velvadex.android.api.ApiRequest.MMFAPIRequestChain
import com.velvadex.android.api.ApiRequest.MMFAPIResponse
import com.velvadex.android.api.ApiRequest.RequestFail
import com.velvadex.android.api.data.CourseLeaders
import com.velvadex.android.api.data.CourseUserHistory
import com.velvadex.android.api.data.FriendsInfo
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The API helpers' job: a request built on the base URL setting reads its reply from the server,
 * parses it and hands the parsed data to the request chain's listener.
 */
@RunWith(RobolectricTestRunner::class)
class MMFAPITest {

    private fun LocalApiServer.keep(path: String, json: String) {
        val connection = URL(baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    private fun runChain(request: ApiRequest.MMFAPIRequest): MMFAPIResponse? {
        var done = false
        var result: MMFAPIResponse? = null
        MMFAPIRequestChain(request).executeRequest(RuntimeEnvironment.getApplication(), { _, response ->
            result = response
            done = true
        }, null, true)
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("the chain completed", done)
        return result
    }

    @Test
    fun friendsAreReadFromTheServerThroughARequestChain() {
        LocalApiServer.start().use { server ->
            server.keep("users/get_user_friends", """{"result":{"status":1,"errors":[],"output":{"friends":[
                {"user_id":"7","user_key":"k7","username":"ada","email":"ada@test","friend_name":"Ada L"},
                {"user_id":"9","user_key":"k9","username":"bob","email":"bob@test","friend_name":"Bob"}]}}}""")

            val response = runChain(MMFAPIUser.GetFriends())!!

            assertTrue(response.isSuccess)
            @Suppress("UNCHECKED_CAST")
            val friends = response.data as Map<String, FriendsInfo>
            assertEquals(listOf("7", "9"), friends.keys.toList())
            assertEquals("Ada L", friends["7"]!!.friendName)
            assertEquals("k9", friends["9"]!!.key)
        }
    }

    @Test
    fun repliesWithoutResultTagAndFailedRepliesAreTold() {
        LocalApiServer.start().use { server ->
            // executeJson: status, output and errors at the top level.
            server.keep("courses/5/user_history.json",
                """{"status":"1","errors":[],"output":{"history":{"total_points":"12.5","best_time":"300","times_done":"4"}}}""")
            val history = MMFAPICourses.UserHistory(5, 1).execute()
            assertEquals(200, history.httpCode)
            assertEquals(4, (history.data as CourseUserHistory).timesDone)

            // A status other than 1 fails and leaves no data.
            server.keep("courses/6/user_history.json", """{"status":"0","errors":["no such course"],"output":{}}""")
            val refused = MMFAPICourses.UserHistory(6, 1).execute()
            assertNull(refused.data)
            assertEquals(-1, refused.serverStatus)
            assertEquals(RequestFail.OTHER_FAIL, ApiRequest.checkForNetworkFailure(refused))
            assertFalse(refused.isSuccess)

            // A path the server never kept: HTTP 404, a network failure for the chain.
            val missing = MMFAPICourses.UserHistory(8, 1).execute()
            assertEquals(404, missing.httpCode)
            assertNull(missing.data)

            // Leaderboard parses the raw reply itself: errors in it give 400 and no leaders.
            server.keep("courses/5/leaderboard.json", """{"errors":["closed"],"output":{}}""")
            val board = MMFAPICourses.LeaderboardRequest(5, 1, 2026, 12).execute()
            assertEquals(400, board.httpCode)
            assertNull(board.data as CourseLeaders?)
            assertEquals(RequestFail.HTTP_FAIL, ApiRequest.checkForNetworkFailure(board))
        }
    }

    @Test
    fun aCancelledChainTellsItsCancelListener() {
        var cancelled = false
        val chain = MMFAPIRequestChain(ApiRequest.MMFAPIEmpty())
        chain.executeRequest(RuntimeEnvironment.getApplication(), { _, _ -> }, { cancelled = true }, true)
        chain.cancelRequest()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the cancel listener was told", cancelled)
    }

    @Test
    fun noServerIsANetworkFailureAndAuthenticationAssumesTheUserVerified() {
        val base = LocalApiServer.start().use { it.baseUrl() }
        System.setProperty(LocalApiServer.BASE_URL_PROPERTY, base)
        try {
            val response = MMFAPIUser.AuthenticateUser().execute()
            assertEquals(true, response.data)
            assertEquals(RequestFail.EXCEPTION_FAIL, ApiRequest.checkForNetworkFailure(response))
        } finally {
            System.clearProperty(LocalApiServer.BASE_URL_PROPERTY)
        }
    }
}
