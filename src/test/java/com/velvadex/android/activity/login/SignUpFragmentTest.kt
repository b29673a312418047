package com.velvadex.android.activity.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.DashboardFragment
import com.velvadex.android.activity.login.view.PersonalizationUserFragment
import com.velvadex.android.activity.login.view.SignUpFragment
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.util.Convert
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-up screen as the login intro's join button opens it (in the intro's host), injected from
 * the application's component with its view model from the component's map, and the screens the
 * sign-up goes on to: personalization, then account creation against the server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest {

    private lateinit var server: LocalApiServer
    private lateinit var model: UserCreationModelManager

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        // The identity service knows no one yet; the consent service lists the member's country.
        put("users/search", "[]")
        put("consents/locations", """{"locations":[{"iso_code":"US","display_name":"United States"}]}""")
        put("consents/age_gate/US", """{"standard":"US","minimum_age":13}""")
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

    /** The login intro as the launcher opens it (the host's root), then its join button. */
    private fun openSignUp(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val introIntent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, introIntent).setup().get()
        host.findViewById<View>(R.id.login_intro_join).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.contentFragment is SignUpFragment)
        model = (host.contentFragment as SignUpFragment).userCreationModelManager
        return host
    }

    /** Fills the form as a member does: the birthday through its date picker, the gender from its menu. */
    private fun fillForm(host: HostActivity, email: String, password: String) {
        host.findViewById<EditText>(R.id.onboarding_signup_field_email).setText(email)
        host.findViewById<EditText>(R.id.onboarding_signup_field_first_name).setText("Ada")
        host.findViewById<EditText>(R.id.onboarding_signup_field_last_name).setText("Lo")
        host.findViewById<EditText>(R.id.onboarding_signup_field_password).setText(password)
        host.findViewById<View>(R.id.onboarding_signup_cell_birthday).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.supportFragmentManager.findFragmentByTag("DobDatePicker") as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gender = host.findViewById<AutoCompleteTextView>(R.id.onboarding_signup_cell_gender)
        gender.showDropDown()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        gender.listSelection = 0
        gender.performCompletion()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(gender.adapter.getItem(0).toString(), gender.text.toString())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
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

    /** Joins from the intro with the form filled, to the personalization screen that follows. */
    private fun joinToPersonalization(): HostActivity {
        val host = openSignUp()
        fillForm(host, "  Grace@Example.com ", "s3cret!")
        host.findViewById<View>(R.id.onboarding_signup_button_sign_up).performClick()
        waitFor { host.contentFragment is PersonalizationUserFragment }
        assertTrue(host.contentFragment.toString(), host.contentFragment is PersonalizationUserFragment)
        // The height and weight fields show under their labels.
        for (id in listOf(R.id.height_label, R.id.weight_label)) {
            assertTrue(host.findViewById<TextView>(id).let { it.isShown && it.text.isNotEmpty() })
        }
        return host
    }

    @Test
    fun aNewMemberJoinsAndIsSignedInToTheirNewAccount() {
        val host = joinToPersonalization()
        // The account being made holds what the member typed, the email as the account takes it.
        assertEquals("grace@example.com", model.email)
        assertEquals("Ada", model.user.firstName)
        assertEquals("US", model.consentLocation.isoCode)

        // The app's server holds an account for the member the identity service makes (its first).
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        val shown = screensShown(host)
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        // No consent is left to accept: the account is made on the create-account screen, in the
        // same host, and the member, signed in, is at the host's home with the sign-up screens gone.
        assertEquals(listOf("CreateAccountFragment", "DashboardFragment"), shown)
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertTrue(host.supportFragmentManager.fragments.none { it is SignUpFragment || it is PersonalizationUserFragment })
        // The identity service holds the new member with their password, so they can sign in
        // later, and the app's server holds the profile they gave.
        val identity = get("users/1")
        assertTrue(identity, identity.contains("\"email\":\"grace@example.com\"") && identity.contains("\"password\":\"s3cret!\""))
        assertTrue(get("v7.2/user/1/").contains("\"first_name\":\"Ada\""))
    }

    /** Sets the pickers of the dialog shown under the tag, in order, and confirms it. */
    private fun pick(host: HostActivity, tag: String, vararg values: Int) {
        host.findViewById<View>(if (tag == "HeightDialog") R.id.height else R.id.weight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog() as AlertDialog
        val pickers = mutableListOf<NumberPicker>()
        fun collect(view: View) {
            if (view is NumberPicker) pickers += view else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        values.forEachIndexed { i, value -> pickers[i].value = value }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHeightAndWeightPickedOnPersonalizationReachTheNewAccount() {
        val host = joinToPersonalization()
        // 5 ft 11 in and 176 lb, through the screen's pickers.
        pick(host, "HeightDialog", 5, 11)
        pick(host, "WeightDialog", 176)
        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        // The account holds them in meters and kilograms.
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        val profile = JSONObject(get("v7.2/user/1/"))
        assertEquals(71 / 39.3701, profile.getDouble("height"), 1e-6)
        assertEquals(Convert.lbsToKg(176.0), profile.getDouble("weight"), 1e-6)
    }

    @Test
    fun aPhotoChosenOnPersonalizationIsUploadedForTheNewAccount() {
        val host = joinToPersonalization()
        val photo = File(host.cacheDir, "chosen.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The photo sheet's "choose" opens the picker; the picker answers with the photo.
        host.findViewById<View>(R.id.profileImageButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (host.supportFragmentManager.findFragmentByTag("AttachmentDialog") as DialogFragment).requireView()
            .findViewById<View>(R.id.choose_photo_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { host.findViewById<ImageView>(R.id.profileImageButton).drawable != null }

        put("v7.2/user/self/", """{"id":"1","_links":{"self":[{"href":"/v7.2/user/1/","id":"1"}]}}""")
        put("v7.2/user_profile_photo/1/", """{"_links":{"self":[{"href":"/v7.2/user_profile_photo/1/","id":"1"}]}}""")
        host.findViewById<View>(R.id.done).performClick()
        waitFor { host.contentFragment is DashboardFragment }

        // The new account's profile photo is the one chosen, uploaded as a JPEG.
        assertTrue(host.contentFragment.toString(), host.contentFragment is DashboardFragment)
        val upload = get("v7.2/user_profile_photo/1/")
        assertTrue(upload.take(200), upload.contains("name=\"image\"") && upload.contains("Content-Type: image/jpeg"))
    }

    @Test
    fun aMemberYoungerThanTheirCountrysAgeGateIsRefused() {
        put("consents/age_gate/US", """{"standard":"US","minimum_age":21}""")
        val host = joinToPersonalization()

        host.findViewById<View>(R.id.done).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(host.getString(R.string.unable_to_allow_access),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(host.contentFragment is PersonalizationUserFragment)
    }

    @Test
    fun theCountryPickedIsKeptWhenTheScreenResumes() {
        put("consents/locations", """{"locations":[{"iso_code":"US","display_name":"United States"},
            {"iso_code":"DE","display_name":"Germany"}]}""")
        val host = openSignUp()
        val country = host.findViewById<AutoCompleteTextView>(R.id.onboarding_signup_cell_country)
        country.showDropDown()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        country.listSelection = 1
        country.performCompletion()
        waitFor { model.consentLocation?.isoCode == "DE" }

        val screen = host.contentFragment!!
        host.supportFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        host.supportFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
        val lookup = ViewModelProvider(screen)[SignUpViewModel::class.java].ageGateConsentJob
        waitFor { lookup?.isCompleted != false }

        assertEquals("Germany", country.text.toString())
        assertEquals("DE", model.consentLocation.isoCode)
    }

    @Test
    fun aRefusedEmailShowsItsErrorAndChecksNoAccount() {
        val host = openSignUp()
        fillForm(host, "grace-at-example.com", "s3cret!")

        host.findViewById<View>(R.id.onboarding_signup_button_sign_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment is SignUpFragment)
        var layout = host.findViewById<View>(R.id.onboarding_signup_field_email).parent
        while (layout !is TextInputLayout) layout = layout.parent
        assertEquals(host.getString(R.string.emailRequired), layout.error.toString())
        // No account was looked for or begun.
        assertEquals(null, model.email)
    }
}
