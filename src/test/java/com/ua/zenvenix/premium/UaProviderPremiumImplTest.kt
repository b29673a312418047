package com.ua.zenvenix.premium

import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.ImageUrlImpl
import com.ua.zenvenix.user.Communication
import com.ua.zenvenix.user.UserRef
import com.velvadex.stubs.server.LocalApiServer
import java.util.EnumSet
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The provider job: the SDK's provider makes its managers once and sends their calls to the
 * server that the app's base URL setting names, read on each call.
 */
@RunWith(RobolectricTestRunner::class)
class UaProviderPremiumImplTest {

    private fun provider() = UaProviderPremiumImpl("client", "secret", RuntimeEnvironment.getApplication(),
        OkHttpClient(), null, EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))

    @Test
    fun managersKeepAndReadUsersOnTheServerTheSettingNames() {
        val provider = provider()
        LocalApiServer.start().use {
            val users = provider.userManager
            assertSame(users, provider.userManager)
            assertFalse(users.isAuthenticated)
            val user = users.newUser().apply {
                id = "42"
                firstName = "Ada"
                communication = Communication().apply { newsletter = true }
                userProfilePhoto = ImageUrlImpl.getBuilder().setMedium("//img.test/42-m.png").build()
            }
            users.updateUser(user)
            val back = users.fetchUser(UserRef.getBuilder().setId("42").build(), CachePolicy.NETWORK_ONLY)
            assertEquals("Ada", back.firstName)
            assertTrue(back.communication.newsletter)
            assertEquals("//img.test/42-m.png", back.userProfilePhoto.medium)
        }
        LocalApiServer.start().use {
            // Another server now: what the first one kept is not there.
            try {
                provider.userManager.fetchUser(UserRef.getBuilder().setId("42").build(), CachePolicy.NETWORK_ONLY)
                fail("the new server has no such user")
            } catch (expected: UaException) {
            }
        }
    }

    @Test
    fun withoutTheSettingNoCallIsMade() {
        System.clearProperty(LocalApiServer.BASE_URL_PROPERTY)
        try {
            provider().workoutManager
                .fetchWorkout(com.ua.zenvenix.workout.WorkoutRef.getBuilder().setId("1").build(), false)
            fail("no server is set")
        } catch (expected: IllegalStateException) {
        }
    }
}
