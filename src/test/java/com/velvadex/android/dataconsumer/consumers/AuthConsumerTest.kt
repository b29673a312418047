package com.velvadex.android.dataconsumer.consumers

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.velvadex.android.activity.activitytype.ActivityTypeRefreshManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.identity.sdk.UacfTokenIdentitySdk
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The auth consumer hands a sign-in and a sign-out to each of its listeners: the sign-in as the
 * user data emitter announces it, the sign-out as the authentication manager's logout sends it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthConsumerTest {

    private val app = RuntimeEnvironment.getApplication() as com.velvadex.android.config.BaseApplication
    private val loggedOut = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline record: (String) -> Unit = {}): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> record(m.name); null } as T

    private fun authenticationManager() = AuthenticationManager(
        fake<UacfUserSessionIdentitySdk> { loggedOut += it },
        fake<UacfUserIdentitySdk>(),
        fake<UacfTokenIdentitySdk>(),
        Provider { UserCreationModelManager() },
        Provider { DataPrivacyConsentsManager(app) },
        UserLocationStore(app),
        Provider { fake<ConsentSdk>() },
        Provider {
            AnalyticsManager().apply {
                context = app
                pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
                firebaseAnalytics = FirebaseAnalytics.getInstance(app)
            }
        },
        PendingAmplitudeEventStore(app),
        Provider<ActivityTypeRefreshManager> { error("activity types are not refreshed on this path") },
        DispatcherProvider(),
    )

    /**
     * Sends a sign-in state the way the sign-up screen does: from a coroutine on the main thread.
     * The emitter's flows are rendezvous flows, so the emit waits until the main-thread collectors
     * take the value; blocking the main (test) thread on it would wait for ever.
     */
    private fun emitLogin(users: UserDataEmitter, loggedIn: Boolean) {
        CoroutineScope(Dispatchers.Main).launch { users.updateUserLoginState(loggedIn) }
        ShadowLooper.idleMainLooper()
    }

    /** Waits for the manager's io-thread emission to reach the main-thread collectors. */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun signInAndSignOutReachEveryListener() {
        val auth = authenticationManager()
        val users = UserDataEmitter()
        val consumer = AuthConsumer(DispatcherProvider(), auth, users)
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        fun listener(into: MutableList<String>) = object : AuthDataListener() {
            override fun updateUserLoggedIn(isUserLoggedIn: Boolean) { into += "loggedIn=$isUserLoggedIn" }
            override fun updateLogout(showPasswordResetAlert: Boolean) { into += "logout(reset=$showPasswordResetAlert)" }
        }
        val a = listener(first)
        consumer.register(a)
        consumer.register(a)            // held once
        consumer.register(listener(second))
        consumer.initialize()
        consumer.initialize()           // subscribes once
        ShadowLooper.idleMainLooper()

        emitLogin(users, true)
        auth.onLogout()
        settle { first.size == 2 && second.size == 2 }

        assertEquals(listOf("loggedIn=true", "logout(reset=false)"), first)
        assertEquals(first, second)
        assertEquals(listOf("logout"), loggedOut)   // the identity SDK's session was ended
    }

    @Test
    fun aListenerThatLeftHearsNothingMore() {
        val users = UserDataEmitter()
        val consumer = AuthConsumer(DispatcherProvider(), authenticationManager(), users)
        val heard = mutableListOf<Boolean>()
        val listener = object : AuthDataListener() {
            override fun updateUserLoggedIn(isUserLoggedIn: Boolean) { heard += isUserLoggedIn }
        }
        consumer.register(listener)
        consumer.initialize()
        ShadowLooper.idleMainLooper()

        emitLogin(users, true)
        consumer.unregister(listener)
        emitLogin(users, false)

        assertEquals(listOf(true), heard)
    }
}
