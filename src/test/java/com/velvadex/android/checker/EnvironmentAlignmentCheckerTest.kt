package com.velvadex.android.checker

import android.content.Context
import com.ua.jalriro.api.environment.ServerEnvironmentManager
import com.ua.jalriro.api.environment.model.Environment
import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.record.prefs.RecordTimerStorage_Factory
import com.velvadex.android.time.NtpSystemTime
import dagger.internal.Provider
import com.google.gson.Gson
import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import com.ua.jalriro.api.environment.ServerEnvironmentManagerImpl
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The environment alignment checker: what the server names becomes the app's alignment, kept for
 * the next runs; a failed read keeps the alignment the app had.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentAlignmentCheckerTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    // The check runs whether or not anyone is signed in.
    private val signedOut = Proxy.newProxyInstance(UserManager::class.java.classLoader, arrayOf(UserManager::class.java)) { _, _, _ -> false } as UserManager

    private fun alignment(url: String) =
        EnvironmentAlignment(listOf(Environment("prod", listOf(Environment.Service("identity", url)))))

    private fun checker(server: ServerEnvironmentManager, helper: EnvironmentAlignmentHelper): EnvironmentAlignmentChecker {
        val clock = NtpSystemTime(app, RecordTimerStorage_Factory.provideInstance { app })
        return EnvironmentAlignmentChecker().also {
            EnvironmentAlignmentChecker_MembersInjector(
                Provider { app }, Provider { signedOut }, Provider { clock }, Provider { CheckerRegistry() },
                Provider { server }, Provider { helper }
            ).injectMembers(it)
        }
    }

    private fun identityUrl(helper: EnvironmentAlignmentHelper) =
        helper.getEnvironmentAlignment().getEnvironmentServices("prod").getServiceById("identity").baseUrl

    @Test
    fun theServersAlignmentIsKeptAndAFailedReadChangesNothing() {
        app.getSharedPreferences("environment_alignment", Context.MODE_PRIVATE).edit().clear().commit()
        val helper = EnvironmentAlignmentHelper(app)
        // The app's server replacement holds the alignment; the app reads it through its retrofit client.
        val server = LocalApiServer.start()
        val put = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.0/environment_alignment/")
            .put(Gson().toJson(alignment("http://identity.test/")).toRequestBody("application/json".toMediaType())).build())
        put.execute().close()
        val auth = object : AuthenticationProvider {
            override fun refreshToken(startNanos: Long) {}
            override fun addAuthentication(builder: Request.Builder): Request.Builder = builder
        }
        val serverEnvironment = ServerEnvironmentManagerImpl(
            AuthenticatedRetrofitClient(auth, OkHttpClient(), NetworkConnectionStatusProvider { true }))
        checker(serverEnvironment, helper).run {
            blockingTask()
            postExecuteTask()
        }
        assertEquals("http://identity.test/", identityUrl(helper))
        // A later run of the app reads it back.
        assertEquals("http://identity.test/", identityUrl(EnvironmentAlignmentHelper(app)))

        server.close()
        checker(serverEnvironment, helper).run {
            blockingTask()
            postExecuteTask()
        }
        assertEquals("http://identity.test/", identityUrl(helper))
    }
}
