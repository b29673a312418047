package com.velvadex.android.activity.login.view

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import com.fennora.baselayer.component.edittext.SingleLineInputField
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.UserCreationAndLoginHelper
import com.velvadex.android.activity.login.UserModel
import com.velvadex.stubs.server.LocalApiServer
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

/**
 * The complete-account screen as the login screen's reconcile path opens it
 * (UserCreationAndLoginHelper.handleReconciliationUser, a new host by name): it shows what the
 * member typed, and completing it with a birthday and gender takes them to personalization with
 * the account being made; without a birthday it says so.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteAccountFragmentTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
        put("consents/locations", """{"locations":[{"iso_code":"US","display_name":"United States"}]}""")
        put("consents/age_gate/US", """{"standard":"US","minimum_age":13}""")
    }

    @After
    fun stopServer() = server.close()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The gender menu's field (the screen forwards no id to it). */
    private fun gender(host: HostActivity) = host.findViewById<View>(R.id.onboarding_signup_cell_gender)
        .findViewById<AutoCompleteTextView>(com.fennora.baselayer.R.id.listItemDropdownAutoCompleteTextView)

    private fun openCompleteAccount(): HostActivity {
        val app = RuntimeEnvironment.getApplication()
        val model = UserModel().apply {
            email = "ada@example.com"
            fName = "Ada"
            lName = "Lo"
            consentLocationISO = "US"
        }
        UserCreationAndLoginHelper().apply { appContext = app }.handleReconciliationUser(null, model)
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        assertTrue(host.contentFragment.toString(), host.contentFragment is CompleteAccountFragment)
        assertEquals("Ada", host.findViewById<SingleLineInputField>(R.id.onboarding_signup_field_first_name).getTextFieldInput())
        return host
    }

    @Test
    fun completingTheAccountGoesOnToPersonalizationWithTheMembersDetails() {
        val host = openCompleteAccount()
        val fragment = host.contentFragment as CompleteAccountFragment
        host.findViewById<SingleLineInputField>(R.id.onboarding_signup_cell_birthday).textInputEditText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.supportFragmentManager.findFragmentByTag("DobDatePicker") as DialogFragment
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        gender(host).onItemClickListener!!.onItemClick(null, null, 0, 0L)
        waitFor { fragment.userCreationModelManager.consentLocation != null }

        host.findViewById<View>(R.id.onboarding_signup_button_sign_up).performClick()
        waitFor { host.contentFragment is PersonalizationUserFragment }

        assertTrue(host.contentFragment.toString(), host.contentFragment is PersonalizationUserFragment)
        val made = fragment.userCreationModelManager
        assertEquals("Ada", made.user.firstName)
        assertEquals("ada@example.com", made.email)
        assertEquals("US", made.consentLocation.isoCode)
    }

    @Test
    fun withoutABirthdayTheScreenSaysItIsRequired() {
        val host = openCompleteAccount()
        gender(host).onItemClickListener!!.onItemClick(null, null, 0, 0L)

        host.findViewById<View>(R.id.onboarding_signup_button_sign_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.contentFragment is CompleteAccountFragment)
        val birthday = host.findViewById<SingleLineInputField>(R.id.onboarding_signup_cell_birthday)
        assertEquals(host.getString(R.string.birthDateRequired), birthday.textInputLayout!!.error.toString())
    }
}
