package com.velvadex.android.config.module

import android.content.Context
import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.velvadex.stubs.server.LocalApiServer
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's DI job: wired as the app's singleton component wires it (the provider once, each
 * manager from it), the story manager the app is handed reads from the server the setting names.
 */
@RunWith(RobolectricTestRunner::class)
class UaSdkModuleTest {

    @Test
    fun theAppIsHandedOneProvidersManagers() {
        val http = OkHttpClient()
        val auth = object : AuthenticationManager {
            override fun addAuthentication(builder: okhttp3.Request.Builder, type: AuthenticationType) = builder
            override fun isAuthenticated() = true
            override fun onLogout() {}
            override fun refreshToken(unused: Long) {}
        }
        val provider = DoubleCheck.provider<UaProviderPremiumImpl>(UaSdkModule_ProvideUaProviderFactory.create(
            Provider<Context> { RuntimeEnvironment.getApplication() }, Provider { "client" }, Provider { "secret" },
            Provider { http }, Provider<AuthenticationManager> { auth }))
        val stories = DoubleCheck.provider<ActivityStoryManager>(UaSdkModule_ProvideActivityStoryManagerFactory.create(provider))
        assertSame(provider.get().activityStoryManager, stories.get())
        assertSame(provider.get().userManager, UaSdkModule_ProvideUserManagerFactory.create(provider).get())

        LocalApiServer.start().use { server ->
            http.newCall(Request.Builder().url(server.baseUrl() + "v7.0/activity_story/s1/")
                .put("""{"id":"s1","verb":"post"}""".toRequestBody("application/json".toMediaType())).build())
                .execute().close()
            assertEquals("s1", stories.get().fetchActivityStory(ActivityStoryRef.getBuilder().setId("s1").build()).id)
        }
    }
}
