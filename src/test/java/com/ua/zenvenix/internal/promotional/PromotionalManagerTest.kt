package com.ua.zenvenix.internal.promotional

import com.google.gson.JsonParser
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserImpl
import com.velvadex.stubs.server.LocalApiServer
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sign-up's promotional email job: a new user's answer is sent with where it was given, and
 * a user the server does not know yet sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionalManagerTest {

    @Test
    fun sendsTheNewUsersAnswerAndRefusesAUserWithoutReference() {
        val http = OkHttpClient()
        LocalApiServer.start().use { server ->
            val manager = PromotionalManagerImpl(CacheSettings(CachePolicy.NETWORK_ONLY, -1), null, null,
                PromotionalService(http, null, UrlBuilderImpl(server.baseUrl()), PromotionalJsonParser(),
                    PromotionalJsonWriter(), PromotionalListJsonParser()), Executors.newSingleThreadExecutor())
            val sent = { http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/promotional/1/").build()).execute()
                .use { if (it.isSuccessful) it.body!!.string() else null } }

            try {
                manager.createPromotional(UserImpl(), "DE", "GDPR", true)
                fail("a user without reference")
            } catch (expected: UaException) {
            }
            assertEquals(null, sent())

            val answer = manager.createPromotional(UserImpl().apply { id = "42" }, "DE", "GDPR", true)
            assertEquals("42", answer.userRef.id)
            assertTrue(answer.isOptIn)
            val body = JsonParser.parseString(sent()).asJsonObject
            assertEquals("DE", body["country"].asString)
            assertEquals("GDPR", body["age_gate_standard"].asString)
            assertTrue(body["opt_in"].asBoolean)
        }
    }
}
