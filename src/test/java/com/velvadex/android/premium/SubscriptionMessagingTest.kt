package com.velvadex.android.premium

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The store's in-app message on the host, as the host's subscription messaging coordinator asks
 * for it each time the host starts: a signed-in member whose subscription the store holds with a
 * declined renewal payment sees the message; one whose subscription is in order sees none.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionMessagingTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        val identity = """{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]},
            "password":"s3cret"}"""
        send("PUT", "users/search", "[$identity]")
        send("PUT", "users/42", identity)
        send("PUT", "v7.2/user/self/", """{"id":"42","first_name":"Ada","last_name":"Lo","display_name":"Ada Lo",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun send(method: String, path: String, body: String? = null): Int {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.responseCode.also { connection.disconnect() }
    }

    private fun storeSubscription(state: String) =
        send("PUT", "billing/subscription", """{"productId":"premium_monthly","state":"$state"}""")

    private fun waitFor(millis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The member signs in from the login intro and reaches the dashboard, once the app has loaded. */
    private fun signIn(): ActivityController<HostActivity> {
        val controller = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup()
        val host = controller.get()
        // What the app's first foreground runs (the start gate, which Robolectric starts only with
        // the manifest's start-up provider): the app loads off the main thread.
        host.applicationLifecycle.runAppStartUpProcess()
        host.findViewById<View>(R.id.login_intro_log_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<EditText>(R.id.login_field_email).setText("ada@example.com")
        host.findViewById<EditText>(R.id.login_field_password).setText("s3cret")
        host.findViewById<View>(R.id.login_button_log_in).performClick()
        waitFor { host.contentFragment is DashboardFragment && host.applicationLifecycle.isApplicationLoaded }
        assertTrue(host.contentFragment is DashboardFragment)
        assertTrue(host.applicationLifecycle.isApplicationLoaded)
        return controller
    }

    /** The member leaves the app and comes back to the host. */
    private fun leaveAndReturn(controller: ActivityController<HostActivity>) {
        controller.pause().stop()
        controller.restart().resume()
    }

    private fun shownMessage(host: HostActivity): Boolean =
        texts(host.window.decorView).contains(host.getString(R.string.billing_in_app_message_payment_declined))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aMemberWhoseSubscriptionPaymentWasDeclinedSeesTheStoresMessageOnTheHost() {
        storeSubscription("SUBSCRIPTION_STATE_ON_HOLD")
        val controller = signIn()
        leaveAndReturn(controller)

        waitFor { shownMessage(controller.get()) }
        assertTrue(shownMessage(controller.get()))
    }

    @Test
    fun aMemberWhoseSubscriptionIsInOrderSeesNoMessageUntilItsPaymentIsDeclined() {
        storeSubscription("SUBSCRIPTION_STATE_ACTIVE")
        val controller = signIn()
        leaveAndReturn(controller)
        waitFor(3_000) { false }
        assertFalse(shownMessage(controller.get()))

        // The store asks again at the next return, and now has a message to show.
        storeSubscription("SUBSCRIPTION_STATE_IN_GRACE_PERIOD")
        leaveAndReturn(controller)
        waitFor { shownMessage(controller.get()) }
        assertTrue(shownMessage(controller.get()))
    }
}
