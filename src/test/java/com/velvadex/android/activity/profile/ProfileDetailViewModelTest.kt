package com.velvadex.android.activity.profile

import android.app.NotificationManager
import android.content.Context
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.CurrentUserRef
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.stats.UserStats
import com.velvadex.android.activity.profile.viewmodel.ProfileDetailViewModel
import com.velvadex.android.activity.profile.viewmodel.UserStatus
import com.velvadex.android.common.ImageCache
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.media.ImageOptimizer
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.android.user.UserProfilePhotoHack
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfUserIdentitySdk
import java.lang.reflect.Proxy
import java.util.EnumSet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The profile job: the profile screen's view model loads the member, then their summary stats
 * and profile photo, from the server the app's setting names (the local stand-in), through the data SDK's managers;
 * a member the server does not know ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailViewModelTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private lateinit var viewModel: ProfileDetailViewModel
    private lateinit var other: ProfileDetailViewModel

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun start() {
        server = LocalApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        val provider = UaProviderPremiumImpl("client", "secret", app, http, null,
            EnumSet.noneOf(UaProviderPremiumImpl.Feature::class.java))
        put(CurrentUserRef.HREF, """{"id":"42","first_name":"Ada"}""")
        provider.userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val repository = ProfileRepository(
            DispatcherProvider(), provider.friendshipManager, provider.userProfilePhotoManager,
            provider.userStatsManager, provider.userManager,
            // The identity refresh is not part of this job.
            fake<UacfUserIdentitySdk>(),
            MediaUploadManager(app, fake(), http, UrlBuilderImpl(server.baseUrl()), fake<UserManager>(), fake(),
                MediaEmitter(DispatcherProvider()), ImageOptimizer(app),
                NotificationChannelHelper(app, notificationManager), notificationManager),
            UserProfilePhotoHack(ImageCache(app)),
        )
        viewModel = ProfileDetailViewModel(repository)
        other = ProfileDetailViewModel(repository)
    }

    @After
    fun stop() = server.close()

    private fun put(path: String, json: String) {
        http.newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Lets the main looper run until the condition holds (the view model posts from the IO threads). */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheMemberAndTheirSummaryStats() {
        put("/v7.2/user/7/", """{"id":"7","first_name":"Bo","last_name":"Ek","display_name":"Bo Ek",
            "date_joined":"2019-03-04T10:00:00.000+00:00"}""")
        put("/v7.0/user_stats/7/", """{"summary_stats":[
            {"distance":10000.0,"duration":3600.0,"activity_count":2,"energy":1200000.0},
            {"distance":20000.0,"duration":5400.0,"activity_count":3,"energy":800000.0}]}""")
        put("/v7.2/user_profile_photo/7/", """{"_links":{"self":[{"id":"7"}],
            "medium":[{"href":"https://images.example/bo-medium.jpg"}]}}""")
        var status: UserStatus? = null
        var stats: UserStats? = null
        var photo: UserProfilePhoto? = null
        viewModel.user.observeForever { status = it }
        viewModel.userStats.observeForever { stats = it }
        viewModel.profilePhoto.observeForever { photo = it }

        viewModel.userRef = UserRef.getBuilder().setId("7").build()
        awaitMain { photo != null || status == UserStatus.ERROR }

        assertEquals(UserStatus.SUCCESS, status)
        assertEquals("Bo Ek", viewModel.loadedUser!!.displayName)
        val summaries = stats!!.summaryStats
        assertEquals(listOf(10000.0, 20000.0), summaries.map { it.distance })
        assertEquals(5, summaries.sumOf { it.activityCount })
        assertEquals("https://images.example/bo-medium.jpg", photo!!.mediumImageURL)
    }

    @Test
    fun anotherProfilesLoadLeavesThisOneItsOwnMember() {
        put("/v7.2/user/7/", """{"id":"7","display_name":"Bo Ek"}""")
        put("/v7.2/user/8/", """{"id":"8","display_name":"Cy Oh"}""")
        var status: UserStatus? = null
        var otherStatus: UserStatus? = null
        viewModel.user.observeForever { status = it }
        other.user.observeForever { otherStatus = it }

        viewModel.userRef = UserRef.getBuilder().setId("7").build()
        awaitMain { status != null && status != UserStatus.LOADING }
        other.userRef = UserRef.getBuilder().setId("8").build()
        awaitMain { otherStatus != null && otherStatus != UserStatus.LOADING }

        assertEquals("Bo Ek", viewModel.loadedUser!!.displayName)
    }

    @Test
    fun aMemberTheServerDoesNotKnowEndsInTheErrorState() {
        var status: UserStatus? = null
        var stats: UserStats? = null
        viewModel.user.observeForever { status = it }
        viewModel.userStats.observeForever { stats = it }

        viewModel.userRef = UserRef.getBuilder().setId("404").build()
        awaitMain { status == UserStatus.ERROR }

        assertEquals(UserStatus.ERROR, status)
        assertNull(stats)
    }
}
