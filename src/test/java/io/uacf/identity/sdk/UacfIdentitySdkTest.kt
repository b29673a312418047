package io.uacf.identity.sdk

import com.velvadex.stubs.server.LocalApiServer
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.sdk.model.UacfPatchUser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The identity SDK as UacfSdkConfig sets it up, against the local server standing in for the
 * identity service: a member signs in, the current user is fetched and patched, and signing out
 * forgets them.
 */
@RunWith(RobolectricTestRunner::class)
class UacfIdentitySdkTest {

    private lateinit var server: LocalApiServer

    private val user = """{"userId":42,"region":"US","domain":"MMF",
        "accountLinks":[{"userId":42,"domain":"MMF","domainUserId":"mmf-7","consents":{"marketing":true}}],
        "socialMediaLinks":[],
        "profile":{"userId":42,"firstName":"Ada","locale":"en_US"},
        "profileEmails":{"isEmailVerified":true,"emails":[{"email":"ada@example.com","primary":true,"verified":true}]}}"""

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        val config = UacfBaseSDKConfig.Builder()
            .setContext(RuntimeEnvironment.getApplication())
            .setAppId(UacfAppId.MMF)
            .setAppVersion("26.9.0")
            .setClientId("client")
            .setClientSecret("secret")
            .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.PRODUCTION)
            .setRedirectUri("panama://client")
            .build()!!
        UacfIdentitySdkManager.initializeSdk(UacfIdentitySdkInitParams.Builder(config).build())
        put("users/42", user)
        put("users/search", "[$user]")
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    @Test
    fun signedInMemberIsFetchedAndPatched() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val users = UacfIdentitySdkManager.getUserIdentitySdk()

        val current = users.refreshCurrentUser()
        assertEquals(42L, current.userId)
        assertEquals("ada@example.com", current.primaryEmail)
        assertEquals(UacfUserAccountDomain.MMF, current.userAccountLinks[0].domain)
        assertEquals("mmf-7", current.userAccountLinks[0].domainUserId)
        assertEquals(42L, users.cachedUser!!.userId)

        val patch = UacfPatchUser()
        patch.region = "CA"
        patch.userAccountLinks = listOf(current.userAccountLinks[0])
        val patched = users.updateUser(patch)
        assertEquals(42L, patched.userId)
        assertEquals("mmf-7", patched.userAccountLinks[0].domainUserId)
        assertNotNull(UacfIdentitySdkManager.getTokenIdentitySdk().cachedUserToken)
    }

    @Test
    fun signOutForgetsTheMemberAndAnUnknownEmailCannotSignIn() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        assertNull(UacfIdentitySdkManager.getUserIdentitySdk().cachedUser)
        assertNull(UacfIdentitySdkManager.getTokenIdentitySdk().cachedUserToken)

        put("users/search", "[]")
        try {
            UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("nobody@example.com", "pw")
            fail("sign-in with an unknown email must fail")
        } catch (e: UacfApiException) {
            assertEquals(401, e.statusCode)
        }
        assertNull(UacfIdentitySdkManager.getUserIdentitySdk().cachedUser)
    }
}
