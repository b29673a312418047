package com.velvadex.android.checker

import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.user.UserRef
import com.velvadex.android.common.PermissionPrefs
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.sensor.gps.LocationPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.android.user.UserPreferredLanguageHelper
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.Provider
import java.net.HttpURLConnection
import java.net.URL
import java.util.EnumSet
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user checker's job: it reads the signed-in member from the server and sends back the
 * device's time zone and language where the member's differ.
 */
@RunWith(RobolectricTestRunner::class)
class UserCheckerTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val defaultZone = TimeZone.getDefault()
    private val defaultLocale = Locale.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(defaultZone)
        Locale.setDefault(defaultLocale)
    }

    private fun LocalApiServer.keep(path: String, json: String) {
        val connection = URL(baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    private fun member(timeZone: String, language: String) = """{"id":"42","username":"ada","time_zone":"$timeZone",
        "preferred_language":{"language":"$language"},"_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""

    private fun checker(provider: UaProviderPremiumImpl): UserChecker {
        val clock = NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })
        val permissions = PermissionsManager(app, LocationPreferences().also { it.context = app },
            PermissionPrefs().also { it.context = app }, DispatcherProvider())
        return UserChecker().also {
            UserChecker_MembersInjector(
                Provider { app }, Provider { provider.userManager }, Provider { clock }, Provider { CheckerRegistry() },
                Provider { permissions }, Provider { UserPreferredLanguageHelper() }
            ).injectMembers(it)
        }
    }

    private fun provider() = UaProviderPremiumImpl("client", "secret", app, OkHttpClient(), null,
        EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))

    @Test
    fun theDevicesTimeZoneIsSentWhenTheMembersDiffers() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        Locale.setDefault(Locale.US)
        val provider = provider()
        LocalApiServer.start().use { server ->
            server.keep("/v7.2/user/self/", member("Europe/Paris", "en-US"))

            checker(provider).blockingTask()

            val saved = provider.userManager.fetchUser(UserRef.getBuilder().setId("42").build(), CachePolicy.NETWORK_ONLY)
            assertEquals("America/Chicago", saved.timeZone)
        }
    }

    @Test
    fun aMemberLikeTheDeviceIsLeftAsIsAndAFailedReadSendsNothing() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        Locale.setDefault(Locale.US)
        val provider = provider()
        LocalApiServer.start().use { server ->
            server.keep("/v7.2/user/self/", member("america/chicago", "en-US"))
            checker(provider).blockingTask()
            // Time zones match ignoring case and the language is the same: nothing is saved.
            assertStored(server, "/v7.2/user/42/", null)
        }
        LocalApiServer.start().use { server ->
            // No member on the server: the read fails and nothing is sent.
            checker(provider).blockingTask()
            assertStored(server, "/v7.2/user/42/", null)
        }
    }

    @Test
    fun theDevicesLanguageIsSentWhenTheAppIsTranslatedToIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        Locale.setDefault(Locale.CANADA_FRENCH)
        val provider = provider()
        LocalApiServer.start().use { server ->
            server.keep("/v7.2/user/self/", member("Europe/Paris", "fr-FR"))
            checker(provider).blockingTask()
            val saved = provider.userManager.fetchUser(UserRef.getBuilder().setId("42").build(), CachePolicy.NETWORK_ONLY)
            assertEquals("fr-CA", saved.preferredLanguage.language)
        }
        // A language the app is not translated to is no preferred language.
        assertNull(UserPreferredLanguageHelper().findPreferredLanguage(Locale("sv", "SE")))
    }

    private fun assertStored(server: LocalApiServer, path: String, expected: String?) {
        val connection = URL(server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        val code = connection.responseCode
        assertEquals(if (expected == null) 404 else 200, code)
        connection.disconnect()
    }
}
