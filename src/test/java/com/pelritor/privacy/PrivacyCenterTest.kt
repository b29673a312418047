package com.pelritor.privacy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * The privacy center as the navigation menu's item opens it from the host (PrivacyCenterActivity,
 * injected from the application's component, over the consent services stand-in and the member's
 * identity record on the local server): it shows the member's country and consents, and a change of
 * country asks for that country's consents and sends the member's answers with their record.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyCenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
        releaseComposeFrames()
        put("/consents/locations", """{"locations":[{"iso_code":"DE","display_name":"Germany"},{"iso_code":"FR","display_name":"France"}]}""")
        put("/consents/location/DE", """{"consents":[
            {"id":"health_data","title":"Health data","content_summary":"Process my health data","required":true},
            {"id":"transfer","title":"Transfer","content_summary":"Transfer my data abroad","required":false}]}""")
    }

    @After
    fun stop() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
        releaseComposeFrames()
    }

    /** The host with the member signed in, and the privacy center its menu item opens. */
    private fun openFromMenu(member: String = MEMBER): PrivacyCenterActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        put("/users/search", "[$member]")
        put("/users/42", member)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        // As NavigationMenuItem.PrivacyCenterMenuItem opens it.
        host.startActivity(PrivacyCenterActivity.createIntent(host))
        val started = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PrivacyCenterActivity::class.java, started).setup().get()
    }

    @Test
    fun theMenuOpensTheMembersCountryAndConsents() {
        // The member gave the required consent and refused the optional one: both are listed.
        openFromMenu(MEMBER.replace("\"transfer\":true", "\"transfer\":false"))
        awaitUntil { texts().containsAll(listOf("Privacy center", "Germany", "Data consents")) }

        click(tagged("privacy_center_row_data_consents"))
        awaitUntil { texts().containsAll(listOf("Health data", "Transfer")) }
        assertEquals(ToggleableState.On, toggle(tagged("consents_button_checkmark_health_data")))
        assertEquals(ToggleableState.Off, toggle(tagged("consents_button_checkmark_transfer")))
    }

    @Test
    fun aFailedConsentReadShowsTheErrorAndIsReadAgainOnTheNextOpening() {
        val consents = get("/consents/location/DE")!!
        put("/consents/location/DE", "[]")
        openFromMenu()
        awaitUntil { "Your consents cannot be updated right now. Please try again later." in texts() }

        put("/consents/location/DE", consents)
        openFromMenu()
        awaitUntil { "Germany" in texts() }
    }

    @Test
    fun aNewCountrysConsentsAreAskedForAndTheAnswersSent() {
        put("/consents/location/FR", """{"consents":[{"id":"fr_data","title":"French data","content_summary":"Keep my data in France","required":true}]}""")
        val screen = openFromMenu()
        awaitUntil { "Germany" in texts() }

        click(tagged("privacy_center_row_country_region"))
        awaitUntil { "France" in texts() }
        click(withText("France"))
        awaitUntil { texts().any { it.equals("Confirm", ignoreCase = true) } }
        click(withText("Confirm"))

        // The new country asks for a consent the member has not given: its consents screen opens
        // with nothing ticked, and accepting sends the answers with the member's record.
        awaitUntil { "French data" in texts() }
        assertEquals(ToggleableState.Off, toggle(tagged("consents_button_checkmark_fr_data")))
        click(tagged("consents_button_checkmark_fr_data"))
        click(withText("Accept"))
        awaitUntil { "France" in texts() && "French data" !in texts() }
        val kept = get("/users/42")!!
        assertTrue(kept, kept.contains("\"fr_data\":true"))
        assertTrue(kept, kept.contains("\"health_data\":true"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun leavingTheNewCountrysConsentsUnansweredRestoresTheCountry() {
        put("/consents/location/FR", """{"consents":[{"id":"fr_data","title":"French data","content_summary":"Keep my data in France","required":true}]}""")
        openFromMenu()
        awaitUntil { "Germany" in texts() }
        click(tagged("privacy_center_row_country_region"))
        awaitUntil { "France" in texts() }
        click(withText("France"))
        awaitUntil { texts().any { it.equals("Confirm", ignoreCase = true) } }
        click(withText("Confirm"))
        awaitUntil { "French data" in texts() }

        // The consents screen's back button (the top bar's only button).
        click(all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.boundsInRoot.isEmpty }.minBy { it.boundsInRoot.top })
        awaitUntil { "Germany" in texts() && "French data" !in texts() }
        assertFalse(get("/users/42")!!.contains("fr_data"))
    }

    @Test
    fun backFromTheConsentsOpenedOnTheirOwnClosesThePrivacyCenter() {
        // As ExistingUserConsentNavigationController opens it for a member who has not given every
        // consent: the consents screen is the only one on the privacy center's stack.
        val member = MEMBER.replace("\"transfer\":true", "\"transfer\":false")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        put("/users/search", "[$member]")
        put("/users/42", member)
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val screen = Robolectric.buildActivity(
            PrivacyCenterActivity::class.java,
            PrivacyCenterActivity.createDataConsentsIntent(host, true, true),
        ).setup().get()
        awaitUntil { "Transfer" in texts() }

        // The top bar's back button closes the privacy center rather than leave it empty.
        click(all().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.boundsInRoot.isEmpty }.minBy { it.boundsInRoot.top })
        awaitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun aCountryChangeWithoutTheMembersAccountLinkIsRefused() {
        put("/consents/location/FR", """{"consents":[{"id":"fr_data","title":"French data","content_summary":"Keep my data in France","required":true}]}""")
        openFromMenu(MEMBER.replace("\"domain\":\"MMF\",\"userId\":42", "\"domain\":\"MFP\",\"userId\":42"))
        awaitUntil { "Germany" in texts() }
        click(tagged("privacy_center_row_country_region"))
        awaitUntil { "France" in texts() }
        click(withText("France"))
        awaitUntil { texts().any { it.equals("Confirm", ignoreCase = true) } }
        click(withText("Confirm"))

        // Without its own account link the member's country cannot be changed.
        awaitUntil { "Your consents cannot be updated right now. Please try again later." in texts() }
        assertTrue("Germany" in texts())
        assertFalse(get("/users/42")!!.contains("fr_data"))
    }

    /**
     * Robolectric resets the main looper and the choreographer between tests, but Compose keeps one
     * main-thread dispatcher per process (AndroidUiDispatcher.Main) over the choreographer of the
     * first test that composed: a frame or dispatch that an earlier test left scheduled is dropped
     * with the looper's messages, and its flags would hold back every later frame. They are cleared
     * here, as in a new process.
     */
    private fun releaseComposeFrames() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun clear(owner: Any, type: Class<*>, flag: String) =
            type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(owner, false)
        clear(ui.choreographer, Choreographer::class.java, "mFrameScheduled")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledFrameDispatch")
        clear(ui, AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch")
    }

    // ---- the Compose semantics of every window (the screen's and its dialogs') ----

    private fun roots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val found = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            if (view is ViewRootForTest) {
                // As Compose's test rule does before it reads the tree: lay out what changed.
                view.measureAndLayoutForTest()
                found += view.semanticsOwner.unmergedRootSemanticsNode
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.filterIsInstance<View>().forEach(::walk)
        return found
    }

    private fun all(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        roots().forEach(::walk)
        return out
    }

    private fun texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tagged(tag: String): SemanticsNode =
        all().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The innermost clickable node holding [text]. */
    private fun withText(text: String): SemanticsNode =
        all().filter { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && !node.boundsInRoot.isEmpty && holds(node, text) }
            .minBy { depth(it) * -1 }

    private fun holds(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } ||
            node.children.any { holds(it, text) }

    private fun depth(node: SemanticsNode): Int = generateSequence(node) { it.parent }.count()

    private fun toggle(node: SemanticsNode): ToggleableState? = node.config.getOrNull(SemanticsProperties.ToggleableState)

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper (and so the frames) while the server calls finish on the IO threads. */
    private fun awaitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met; shown: ${texts()}")
    }

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/"))
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun get(path: String): String? =
        http.newCall(Request.Builder().url(server.baseUrl() + path.removePrefix("/")).build()).execute()
            .use { if (it.isSuccessful) it.body?.string() else null }

    private companion object {
        /** The member: in Germany, with both its consents given. */
        const val MEMBER = """{"userId":42,"domain":"MMF","region":"DE",
            "accountLinks":[{"domain":"MMF","userId":42,"domainUserId":"42","consents":{"health_data":true,"transfer":true}}],
            "socialMediaLinks":[],"profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}"""
    }
}
