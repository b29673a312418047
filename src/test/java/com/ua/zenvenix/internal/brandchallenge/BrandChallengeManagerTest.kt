package com.ua.zenvenix.internal.brandchallenge

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.velvadex.stubs.server.LocalApiServer
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The brand challenges job: the challenges a user may join are listed with their names and web
 * pages. With the provider's settings (cache else network, no max age) a list is never reused:
 * without the server it fails rather than show stale challenges.
 */
@RunWith(RobolectricTestRunner::class)
class BrandChallengeManagerTest {

    @Test
    fun listsTheChallengesAUserMayJoinAndNeverReusesAList() {
        val http = OkHttpClient()
        val server = LocalApiServer.start()
        http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/brand_challenge/").put(
            """{"_embedded":{"brand_challenges":[{"name":"Summer distance","web_endpoint":"summer-distance",
            "_links":{"self":[{"href":"/v7.2/brand_challenge/12/","id":"12"}]}}]}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val manager = BrandChallengeManagerImpl(CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, -1), Cache(), null,
            BrandChallengeService(http, null, UrlBuilderImpl(server.baseUrl()), BrandChallengeJsonParser(), null,
                BrandChallengeListJsonParser()), Executors.newSingleThreadExecutor())
        val available = BrandChallengeListRef.getBuilder().setUser("42").setActive(true).setJoined(false).build()
        assertTrue(available.href.startsWith("/v7.2/brand_challenge/?"))
        assertTrue(available.href.contains("user=42") && available.href.contains("active=true") && available.href.contains("joined=false"))

        val listed = manager.fetchChallengeList(available).all
        assertEquals("12", listed[0].ref.id)
        assertEquals("summer-distance", listed[0].webEndpoint)
        assertEquals(listOf("Summer distance"), listed.map { it.name })
        server.close()
        try {
            manager.fetchChallengeList(available)
            fail("not reused from memory")
        } catch (expected: UaException) {
        }
    }
}
