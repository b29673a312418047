package com.velvadex.android.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.pelritor.privacy.presentation.navigation.PrivacyCenterRoute
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.velvadex.android.R
import com.velvadex.android.config.url.WebViewUrlBuilder
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.HostActivityTest
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.activity.record.RecordFragment
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.support.SupportManager
import com.velvadex.android.support.ZendeskMenuFragment
import com.velvadex.core.navigation.NavigationDestination
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Navigation requests as the program makes them: the route details' view model (from the host's
 * Hilt view model factory) puts them on the app's navigation bus, and the app's navigation
 * controller, which the host injects, opens the screen each names from the activity that its
 * tracker reports in front.
 */
@RunWith(RobolectricTestRunner::class)
class AppNavigationControllerTest {

    private fun hostIntent(): Intent = Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java)
        .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, HostActivityTest.NamedScreen::class.java.name)
        .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, Bundle().apply { putString("name", "routes") })

    private fun routeDetails(host: HostActivity) = ViewModelProvider(host)[RouteDetailViewModel::class.java]

    /** The next activity the given one starts, waiting for the requests' coroutines. */
    private fun awaitStarted(from: Activity): Intent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing was started")
    }

    @Test
    fun cancellingTheRouteOnItsDetailsOpensTheRecordScreenInANewHost() {
        val host = Robolectric.buildActivity(HostActivity::class.java, hostIntent()).setup().get()
        routeDetails(host).onEvent(RouteDetailEvent.CancelRoute)

        val started = awaitStarted(host)
        assertEquals(RecordFragment::class.java.name, started.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))
        assertTrue(started.getBooleanExtra(HostActivity.EXTRA_HOST_AS_ROOT, false))
        // The record screen takes the place of the screen that asked for it.
        assertTrue(host.isFinishing)
    }

    @Test
    fun aRequestWhileNoActivityIsInFrontIsDroppedAndOneAfterTheHostResumesOpensTheScreen() {
        val controller = Robolectric.buildActivity(HostActivity::class.java, hostIntent()).setup()
        val host = controller.get()
        val bus = routeDetails(host).navigationEventBus

        controller.pause()
        assertTrue(bus.emit(NavigationDestination.Settings.TermsOfUse))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(host).nextStartedActivity)

        controller.resume()
        bus.emit(NavigationDestination.Settings.TermsOfUse)
        val started = awaitStarted(host)
        assertEquals(WebViewFragment::class.java.name, started.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))
        val args = started.getBundleExtra(HostActivity.EXTRA_FRAGMENT_ARGS)!!
        assertEquals(WebViewFragment.TOS_URL_KEY, args.getString(WebViewFragment.URL_KEY))
        assertEquals(host.getString(R.string.termsOfUse), args.getString(WebViewFragment.TITLE_KEY))
        // Unlike the record screen, the web page opens over the screen that asked for it.
        assertFalse(host.isFinishing)
    }

    @Test
    fun contactSupportFromAnotherActivityOpensTheHelpScreenWhoseContactEntryOpensTheRequestForm() {
        val host = Robolectric.buildActivity(HostActivity::class.java, hostIntent()).setup().get()
        val bus = routeDetails(host).navigationEventBus
        // Another activity comes to the front; the tracker the host registered reports it.
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()

        bus.emit(NavigationDestination.External.ContactSupport)
        val helpIntent = awaitStarted(other)
        assertEquals(ZendeskMenuFragment::class.java.name, helpIntent.getStringExtra(HostActivity.EXTRA_FRAGMENT_CLASS))

        val helpHost = Robolectric.buildActivity(HostActivity::class.java, helpIntent).setup().get()
        assertTrue(helpHost.contentFragment is ZendeskMenuFragment)
        assertEquals(helpHost.getString(R.string.help), helpHost.contentTitle.toString())
        // The Zendesk sign-in can't be had here, so contact goes to the support request form.
        helpHost.findViewById<TextView>(R.id.zendesk_menu_contact_support).performClick()
        val form = awaitStarted(helpHost)
        assertEquals(Intent.ACTION_VIEW, form.action)
        assertEquals(SupportManager.SUPPORT_REQUEST_URL, form.dataString)
    }

    @Test
    fun deleteAccountOpensTheAccountDeletionPageInANewHost() = LocalApiServer.start().use { server ->
        val host = Robolectric.buildActivity(HostActivity::class.java, hostIntent()).setup().get()
        // The page is loaded signed as the member: one the identity service knows signs in.
        val member = """{"userId":42,"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
        val connection = URL(server.baseUrl() + "users/search").openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write("[$member]".toByteArray()) }
        connection.inputStream.close()
        UacfIdentitySdkManager.getUserSessionIdentitySdk().v2LoginAndCreateAccountIfNeeded("ada@example.com", "any")

        routeDetails(host).navigationEventBus.emit(NavigationDestination.External.DeleteAccount)
        val pageIntent = awaitStarted(host)

        val pageHost = Robolectric.buildActivity(HostActivity::class.java, pageIntent).setup().get()
        assertTrue(pageHost.contentFragment is DeleteAccountWebViewFragment)
        assertEquals(pageHost.getString(R.string.delete_account), pageHost.contentTitle.toString())
        val page = pageHost.findViewById<WebView>(R.id.delete_account_web_view)
        assertEquals(WebViewUrlBuilder.getProdWebsiteUrlFor(WebViewUrlBuilder.ACCOUNT_DELETE_URL), shadowOf(page).lastLoadedUrl)

        // Once the account is deleted, the page's logout link signs the member out of the app and
        // the host goes back to the login intro: the sign-out runs in the background, so it is
        // awaited to its end, lest it go on into the next test.
        assertNotNull(UacfIdentitySdkManager.getUserIdentitySdk().cachedUser)
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "command://logout"))
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (UacfIdentitySdkManager.getUserIdentitySdk().cachedUser == null && pageHost.contentFragment is LoginIntroFragment) return@use
            Thread.sleep(10)
        }
        throw AssertionError("the member is still signed in")
    }

    @Test
    fun aPrivacyCenterRequestOpensThePrivacyCenterOnTheScreenItNames() {
        val host = Robolectric.buildActivity(HostActivity::class.java, hostIntent()).setup().get()
        routeDetails(host).navigationEventBus.emit(NavigationDestination.PrivacyCenter.CountryPicker)

        val started = awaitStarted(host)
        assertEquals(PrivacyCenterActivity::class.java.name, started.component!!.className)
        assertEquals(PrivacyCenterRoute.CountryPicker.route, started.getStringExtra("start_destination"))
    }
}
