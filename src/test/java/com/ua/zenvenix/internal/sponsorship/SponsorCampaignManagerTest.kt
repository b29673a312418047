package com.ua.zenvenix.internal.sponsorship

import com.ua.zenvenix.UaException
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
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sponsorship job: the campaigns offered to the user are read with their type and sponsor,
 * and one is read again by its reference.
 */
@RunWith(RobolectricTestRunner::class)
class SponsorCampaignManagerTest {

    @Test
    fun readsTheCampaignsOfferedToTheUser() {
        val http = OkHttpClient()
        LocalApiServer.start().use { server ->
            fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
                .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
            val campaign = """{"type":"trainingplan_5k","sponsor_name":"Acme Running",
                "_links":{"self":[{"href":"/v7.2/sponsor_campaign/4/","id":"4"}]}}"""
            put("v7.2/sponsor_campaign/", """{"_embedded":{"sponsor_campaigns":[$campaign]}}""")
            put("v7.2/sponsor_campaign/4/", campaign)
            val manager = SponsorcampaignManagerImpl(CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 86_400_000L), null, null,
                SponsorCampaignService(http, null, UrlBuilderImpl(server.baseUrl()), SponsorCampaignJsonParser(),
                    SponsorCampaignJsonWriter(), SponsorCampaignListJsonParser()), Executors.newSingleThreadExecutor())

            val offered = manager.fetchSponsorCampaignList(SponsorCampaignListRef.getBuilder().setUser("42").build()).all
            assertEquals(listOf("trainingplan_5k"), offered.map { it.type })
            assertEquals("/v7.2/sponsor_campaign/4/", offered[0].ref.href)
            assertEquals("Acme Running", manager.fetchSponsorCampaign(offered[0].ref).sponsorName)
            try {
                manager.fetchSponsorCampaign(SponsorCampaignRef("/v7.2/sponsor_campaign/5/") as com.ua.zenvenix.EntityRef<SponsorCampaign>)
                fail("no campaign 5")
            } catch (expected: UaException) {
            }
        }
    }
}
