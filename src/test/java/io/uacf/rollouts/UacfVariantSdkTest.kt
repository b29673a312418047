package io.uacf.rollouts

import com.sun.net.httpserver.HttpServer
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.SecureDeviceIdProviderImpl
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.rollouts.internal.analytics.Attributes
import io.uacf.rollouts.sdk.UacfVariantSdkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.Collections
import java.util.Date

/** The rollouts feature flags, fetched from a local rollouts service on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class UacfVariantSdkTest {
    private lateinit var server: HttpServer
    private val queries = Collections.synchronizedList(mutableListOf<String>())
    @Volatile private var status = 200
    @Volatile private var body = """{"variants":[
        {"rollout_name":"mmf-and-fota-server","variant_name":"enabled","rollout_version":3,"variant_index":1,"track_event":true},
        {"rollout_name":"new-feed","variant_name":"control","rollout_version":1,"variant_index":0,"track_event":false}]}"""
    private val events = mutableListOf<Pair<String, Any?>>()

    private val auth = object : UacfAuthProvider {
        override fun getClientToken() = "client-token"
        override fun getAccessToken() = ""
        override fun getRefreshToken(): String? = null
        override fun getDomainUserId() = "mmf-42"
        override fun getUacfUserId() = "9001"
        override fun getLongUacfUserId() = 9001L
        override fun getDomain() = UacfUserAccountDomain.MMF
        override fun isValidLoginSession() = true
        override fun getUserLocale(): String? = null
    }

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rollouts/variants") { ex ->
            queries += "${ex.requestURI.query} auth=${ex.requestHeaders.getFirst("Authorization")}"
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val env = UacfApiEnvironment("local", "http://127.0.0.1:${server.address.port}/", "c", "s")
        val app = RuntimeEnvironment.getApplication()
        UacfVariantSdkFactory.configure(app, "mmf", "26.9.0", SecureDeviceIdProviderImpl(app), auth,
                UacfUserAccountDomain.MMF, { env }, object : UacfClientEventsCallback {
                    override fun reportEvent(eventName: String, eventDataObject: Any?) { events += eventName to eventDataObject }
                    override fun reportEvent(eventName: String, eventDataObject: Any?, time: Date?) { events += eventName to eventDataObject }
                }, null, null, UacfVariantSdkFactory.VariantUserIdType.DOMAIN)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchedVariantsAreStoredAndReadByRolloutName() {
        val sdk = UacfVariantSdkFactory().newSdkInstance()
        assertNull(sdk.getVariant("mmf-and-fota-server"))
        sdk.fetchVariants()

        val query = queries.single()
        assertTrue(query, query.startsWith("app_id=mmf&app_version=26.9.0&device_id="))
        assertTrue(query, query.endsWith("&user_id=mmf-42&domain=MMF auth=Bearer client-token"))

        // another instance sees the stored variants
        val variant = UacfVariantSdkFactory().newSdkInstance().getVariant("mmf-and-fota-server")!!
        assertEquals("enabled", variant.variantName)
        assertEquals(3, variant.rolloutVersion)
        assertEquals(1, variant.variantIndex)
        assertEquals(listOf("new-feed"), sdk.variants.filter { it.trackEvent == false }.map { it.rolloutName })
    }

    @Test
    fun freshVariantsAreKeptForcedFetchReplacesThemAndErrorsKeepThem() {
        val sdk = UacfVariantSdkFactory().newSdkInstance()
        sdk.fetchVariants()
        sdk.fetchVariants()
        assertEquals(1, queries.size)

        body = """{"variants":[{"rollout_name":"new-feed","variant_name":"treatment"}]}"""
        sdk.forceFetchVariants()
        assertEquals(2, queries.size)
        assertEquals("treatment", sdk.getVariant("new-feed")!!.variantName)
        assertNull(sdk.getVariant("mmf-and-fota-server"))

        status = 500
        val error = runCatching { sdk.forceFetchVariants() }.exceptionOrNull() as UacfApiException
        assertEquals(500, error.statusCode)
        assertEquals("treatment", sdk.getVariant("new-feed")!!.variantName)
    }

    @Test
    fun trackedVariantReportsStartExperimentOnce() {
        val sdk = UacfVariantSdkFactory().newSdkInstance()
        sdk.forceFetchVariants()
        sdk.getVariant("mmf-and-fota-server")
        sdk.getVariant("mmf-and-fota-server")
        sdk.getVariant("new-feed")
        assertEquals(listOf("Start Experiment"), events.map { it.first })
        assertTrue(events.single().second is Attributes.StartExperiment)
    }
}
