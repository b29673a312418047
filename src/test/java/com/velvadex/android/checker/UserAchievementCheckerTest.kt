package com.velvadex.android.checker

import android.content.Context
import android.os.Looper
import com.fennora.achievements.sdk.UacfAchievementsSdk
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The checkers: a checker built and injected the way its DI factory does runs its task in the
 * background for a signed-in user, remembers when it last ran, and never runs twice at once.
 */
@RunWith(RobolectricTestRunner::class)
class UserAchievementCheckerTest {
    private lateinit var app: BaseApplication
    private val synced = mutableListOf<String>()
    private var ran = CountDownLatch(1)
    private val registry = CheckerRegistry()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BaseApplication
        app.getSharedPreferences("userAchievementChecker", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun checker(signedIn: Boolean): UserAchievementChecker {
        val user = fake<User> { if (it == "getUacfId") "uacf-1" else null }
        val users = fake<UserManager> {
            when (it) {
                "isAuthenticated" -> signedIn
                "getCurrentUser" -> if (signedIn) user else null
                else -> null
            }
        }
        val sdk = fake<UacfAchievementsSdk> { method ->
            if (method == "syncUserAchievements") synchronized(synced) { synced += "uacf-1" }
            ran.countDown()
            null
        }
        val clock = NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })
        return UserAchievementChecker().also {
            UserAchievementChecker_MembersInjector.create(
                Provider { app }, Provider { users }, Provider { clock }, Provider { registry }, Provider { sdk }
            ).injectMembers(it)
        }
    }

    private fun awaitRun() {
        assertTrue(ran.await(30, TimeUnit.SECONDS))
        ran = CountDownLatch(1)
        // The task's end is posted to the main thread, which frees its type in the registry.
        val running = CheckerRegistry::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(registry) as Map<*, *>
        val deadline = System.currentTimeMillis() + 30_000
        while (running.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun lastCheck() = app.getSharedPreferences("userAchievementChecker", Context.MODE_PRIVATE).getLong("lastCheck", 0)

    @Test
    fun aSignedInUsersAchievementsAreSyncedAndTheRunIsRemembered() {
        checker(signedIn = true).check()
        awaitRun()
        assertEquals(listOf("uacf-1"), synced)
        assertTrue(lastCheck() > 0)

        // No wait between runs for this checker: the next check syncs again.
        checker(signedIn = true).check()
        awaitRun()
        assertEquals(listOf("uacf-1", "uacf-1"), synced)
    }

    @Test
    fun nothingRunsForASignedOutUser() {
        checker(signedIn = false).check()
        checker(signedIn = false).forceCheck()
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(synced.isEmpty())
        assertEquals(0, lastCheck())
    }

    @Test
    fun aCheckerDoesNotRunWhileOneOfItsTypeIsRunning() {
        val running = checker(signedIn = true)
        assertTrue(registry.register(running))
        checker(signedIn = true).forceCheck()
        Thread.sleep(100)
        assertTrue(synced.isEmpty())

        registry.unregister(running)
        checker(signedIn = true).forceCheck()
        awaitRun()
        assertEquals(listOf("uacf-1"), synced)
    }

    @Test
    fun aFirstCheckDoesNotRunWhileOneOfItsTypeIsRunning() {
        assertTrue(registry.register(checker(signedIn = true)))
        checker(signedIn = true).check()
        assertEquals(0, lastCheck())
    }
}
