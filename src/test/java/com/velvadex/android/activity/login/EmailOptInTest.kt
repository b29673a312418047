package com.velvadex.android.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.view.PersonalizationUserFragment
import com.velvadex.android.activity.login.view.SignUpFragment
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * The email opt-in step of the sign-up: a member whose country is outside the US answers it on a
 * screen of its own (which the personalization screen opens in its host), and the account is made with
 * their answer; a member in the US answers it on the personalization screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class EmailOptInTest {

    private lateinit var server: LocalApiServer
    private lateinit var model: UserCreationModelManager

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        put("users/search", "[]")
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun get(path: String): String =
        (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).inputStream.use { String(it.readBytes()) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The consent service lists one country; the member picks it, fills the form and joins. */
    private fun joinToPersonalization(isoCode: String, country: String, standard: String): HostActivity {
        put("consents/locations", """{"locations":[{"iso_code":"$isoCode","display_name":"$country"}]}""")
        put("consents/age_gate/$isoCode", """{"standard":"$standard","minimum_age":16}""")
        val app = RuntimeEnvironment.getApplication()
        val introIntent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, introIntent).setup().get()
        host.findViewById<View>(R.id.login_intro_join).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        model = (host.contentFragment as SignUpFragment).userCreationModelManager

        host.findViewById<AutoCompleteTextView>(R.id.onboarding_signup_cell_country).onItemClickListener!!.onItemClick(null, null, 0, 0L)
        waitFor { model.ageGateConsentLocation?.standard == standard }
        host.findViewById<EditText>(R.id.onboarding_signup_field_email).setText("grace@example.com")
        host.findViewById<EditText>(R.id.onboarding_signup_field_first_name).setText("Ada")
        host.findViewById<EditText>(R.id.onboarding_signup_field_last_name).setText("Lo")
        host.findViewById<EditText>(R.id.onboarding_signup_field_password).setText("s3cret!")
        host.findViewById<View>(R.id.onboarding_signup_cell_birthday).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.supportFragmentManager.findFragmentByTag("DobDatePicker") as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        host.findViewById<AutoCompleteTextView>(R.id.onboarding_signup_cell_gender).onItemClickListener!!.onItemClick(null, null, 0, 0L)
        host.findViewById<View>(R.id.onboarding_signup_button_sign_up).performClick()
        waitFor { host.contentFragment is PersonalizationUserFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is PersonalizationUserFragment)
        return host
    }

    /** The class names of the screens the host opens from now on, in order. */
    private fun screensShown(host: HostActivity): List<String> {
        val shown = mutableListOf<String>()
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                shown += f.javaClass.simpleName
            }
        }, false)
        return shown
    }

    @Test
    fun aMemberOutsideTheUsAnswersTheOptInAndTheirAccountCarriesIt() {
        val host = joinToPersonalization("DE", "Germany", "GDPR")
        host.findViewById<CheckBox>(R.id.joinAgreementCheckbox).isChecked = true
        host.findViewById<View>(R.id.done).performClick()

        // The opt-in opens over the personalization screen in the same host.
        waitFor { host.contentFragment is EmailOptInFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is EmailOptInFragment)
        val shown = screensShown(host)
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        host.findViewById<View>(R.id.receive_emails_button).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        // The account is made and the member is at the host's home, the sign-up screens gone; the
        // server holds their answer.
        assertEquals(listOf("CreateAccountFragment", "DashboardFragment"), shown)
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        val promotional = get("v7.2/promotional/")
        assertTrue(promotional, promotional.contains("\"opt_in\":true") && promotional.contains("\"country\":\"DE\"")
            && promotional.contains("\"age_gate_standard\":\"GDPR\"") && promotional.contains("/v7.2/user/1/"))
    }

    @Test
    fun aMemberWhoSkipsTheOptInJoinsAndTheServerHoldsTheirRefusal() {
        val host = joinToPersonalization("DE", "Germany", "GDPR")
        host.findViewById<CheckBox>(R.id.joinAgreementCheckbox).isChecked = true
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is EmailOptInFragment }
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")

        host.findViewById<View>(R.id.skip_button).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        val promotional = get("v7.2/promotional/")
        assertTrue(promotional, promotional.contains("\"opt_in\":false") && promotional.contains("\"country\":\"DE\""))
    }

    /** A member in Germany, whose consent service asks for one required consent, reaches the opt-in. */
    private fun joinToOptInWithARequiredConsent(): HostActivity {
        put("consents/location/DE", """{"consents":[{"id":"data_processing","title":"Data processing","required":true}]}""")
        val host = joinToPersonalization("DE", "Germany", "GDPR")
        host.findViewById<CheckBox>(R.id.joinAgreementCheckbox).isChecked = true
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is EmailOptInFragment }
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        return host
    }

    @Test
    fun aRequiredConsentOfTheMembersCountryIsAskedForBeforeTheAccountIsMade() {
        val host = joinToOptInWithARequiredConsent()
        host.findViewById<View>(R.id.receive_emails_button).performClick()
        var asked: ShadowActivity.IntentForResult? = null
        waitFor { asked = shadowOf(host).peekNextStartedActivityForResult(); asked != null }

        // The privacy center's sign-up consents open for a result; no account is made yet.
        assertEquals(PrivacyCenterActivity::class.java.name, asked!!.intent.component?.className)
        assertTrue(host.contentFragment.toString(), host.contentFragment is EmailOptInFragment)
        assertEquals(HttpURLConnection.HTTP_NOT_FOUND, (URL(server.baseUrl() + "users/1").openConnection() as HttpURLConnection).responseCode)

        // Accepted there, the sign-up goes on: the account is made and the member is at the home.
        shadowOf(host).receiveResult(asked!!.intent, Activity.RESULT_OK, Intent())
        waitFor { host.contentFragment is DashboardFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        assertTrue(get("users/1").contains("\"email\":\"grace@example.com\""))
    }

    @Test
    fun afterAFailedConsentCheckIsCancelledTheOptInChecksAgain() {
        val host = joinToOptInWithARequiredConsent()
        val consents = get("consents/location/DE")
        put("consents/location/DE", "[]")
        host.findViewById<View>(R.id.receive_emails_button).performClick()
        var failure: DialogFragment? = null
        waitFor { failure = host.supportFragmentManager.findFragmentByTag("GetUnacceptedConsentsStatusTask") as DialogFragment?; failure != null }
        (failure!!.requireDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()

        put("consents/location/DE", consents)
        host.findViewById<View>(R.id.receive_emails_button).performClick()
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        assertEquals(PrivacyCenterActivity::class.java.name, shadowOf(host).peekNextStartedActivityForResult()?.intent?.component?.className)
    }

    @Test
    fun aRequiredConsentTheSignUpHoldsAcceptedIsNotAskedForAgain() {
        val host = joinToOptInWithARequiredConsent()
        model.acceptedConsents = mapOf("data_processing" to true)
        host.findViewById<View>(R.id.receive_emails_button).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        assertEquals(null, shadowOf(host).peekNextStartedActivityForResult())
    }

    @Test
    fun aUsMemberAcceptsTheRequiredTermsInThePrivacyCenterAndGoesOnToTheAccount() {
        put("consents/location/US", """{"tos":{"id":"terms","title":"Terms","required":true}}""")
        val host = joinToPersonalization("US", "United States", "US")
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        host.findViewById<View>(R.id.done).performClick()
        var asked: ShadowActivity.IntentForResult? = null
        waitFor { asked = shadowOf(host).peekNextStartedActivityForResult(); asked != null }

        // The personalization screen opens the privacy center for a result, and its OK makes the account.
        assertEquals(PrivacyCenterActivity::class.java.name, asked!!.intent.component?.className)
        shadowOf(host).receiveResult(asked!!.intent, Activity.RESULT_OK, Intent())
        waitFor { host.contentFragment is DashboardFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
    }

    @Test
    fun aMemberInTheUsAnswersOnPersonalizationAndGoesStraightToTheAccount() {
        val host = joinToPersonalization("US", "United States", "US")
        val shown = screensShown(host)
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        host.findViewById<CheckBox>(R.id.emailOptInCheckbox).isChecked = true
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        // No opt-in screen: the account is made with the answer given on personalization.
        assertEquals(listOf("CreateAccountFragment", "DashboardFragment"), shown)
        val promotional = get("v7.2/promotional/")
        assertTrue(promotional, promotional.contains("\"opt_in\":true") && promotional.contains("\"country\":\"US\""))
    }
}
