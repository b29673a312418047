package io.uacf.thumbprint.ui.internal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig
import io.uacf.thumbprint.ui.internal.email.ChangeEmailActivity
import io.uacf.thumbprint.ui.internal.email.EmailVerificationActivity
import io.uacf.thumbprint.ui.internal.password.ChangePasswordActivity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The change-password and email-verification screens as the thumbprint SDK opens them, for a
 * signed-in member of the local server standing in for the identity service.
 */
@RunWith(RobolectricTestRunner::class)
class ThumbprintAccountScreensTest {

    private lateinit var server: LocalApiServer

    private val user = """{"userId":42,"region":"US","domain":"MMF","accountLinks":[],"socialMediaLinks":[],
        "profile":{"userId":42,"firstName":"Ada","locale":"en_US"},
        "profileEmails":{"isEmailVerified":false,"emails":[{"email":"ada@example.com","primary":true,"verified":false}]}}"""

    private fun send(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private lateinit var host: Activity

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        UacfIdentitySdkManager.initializeSdk(UacfIdentitySdkInitParams.Builder(UacfBaseSDKConfig.Builder()
            .setContext(RuntimeEnvironment.getApplication()).setAppId(UacfAppId.MMF).setAppVersion("26.9.0")
            .setClientId("client").setClientSecret("secret")
            .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.PRODUCTION)
            .setRedirectUri("panama://client").build()!!).build())
        send("PUT", "users/42", user)
        send("PUT", "users/search", "[$user]")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        UacfIdentitySdkManager.getUserIdentitySdk().refreshCurrentUser()
        UacfThumbprintUiSdkManager.initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity.Builder()
            .setApplication(RuntimeEnvironment.getApplication())
            .setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk())
            .setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk())
            .setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk())
            .build())
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aNewPasswordTypedTwiceAlikeIsPatchedOntoTheMemberAndTheScreenCloses() {
        UacfThumbprintUiSdkManager.getInstance().showChangePasswordFlow(host)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        fun type(new: String, retyped: String) {
            screen.findViewById<TextInputEditText>(R.id.new_password)!!.setText(new)
            screen.findViewById<TextInputEditText>(R.id.retype_password)!!.setText(retyped)
            screen.findViewById<View>(R.id.change_password_button)!!.performClick()
        }

        type("short", "short")
        assertTrue(screen.findViewById<TextInputLayout>(R.id.new_password_layout)!!.error != null)
        type("n3w-Secret", "n3w-Secret!")
        assertTrue(screen.findViewById<TextInputLayout>(R.id.retype_password_layout)!!.error != null)
        assertFalse(send("GET", "users/42").contains("n3w-Secret"))

        type("n3w-Secret", "n3w-Secret")
        waitFor { screen.isFinishing }
        assertTrue(send("GET", "users/42").contains("n3w-Secret"))
    }

    @Test
    fun verificationScreenShowsTheAddressResendsTheLinkAndLeadsToChangeEmail() {
        val changeEmailConfig = UacfChangeEmailConfig.Builder().setLaunchingScreenName("verify_email").build()
        UacfThumbprintUiSdkManager.getInstance().showEmailVerificationFlow(
            host,
            mapOf(
                UacfThumbprintUiSdkImpl.Screen.VERIFY_EMAIL to UacfEmailVerificationConfig.Builder()
                    .setBodyTitle("Please verify").setLaunchingScreenName("app_launch").build(),
                UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL to changeEmailConfig
            ),
            emptyMap()
        )
        val screen = Robolectric.buildActivity(EmailVerificationActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please verify", screen.findViewById<TextView>(R.id.emailVerification_title)!!.text.toString())
        assertEquals("ada@example.com", screen.findViewById<TextView>(R.id.emailVerification_email)!!.text.toString())
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.emailVerification_detailText)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.emailVerification_sent), ShadowToast.getTextOfLatestToast())
        assertTrue(send("GET", "profiles/42/emails/verify").contains("\"appName\""))

        screen.findViewById<View>(R.id.emailVerification_editButton)!!.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ChangeEmailActivity::class.java.name, next.component!!.className)
        assertEquals(changeEmailConfig,
            next.getParcelableExtra<UacfChangeEmailConfig>(UacfThumbprintUiSdkImpl.Screen.CHANGE_EMAIL.configKey()))
    }
}
