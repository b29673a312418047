package com.pelritor.workout.share.presentation

import android.content.Context
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.core.content.FileProvider
import com.pelritor.workout.share.data.service.ShareArtworkLoaderImpl_Factory
import com.pelritor.workout.share.data.service.ShareCardRendererImpl_Factory
import com.pelritor.workout.share.data.service.ShareCardWriterImpl_Factory
import com.pelritor.workout.share.domain.model.ChallengeShareHeadline
import com.pelritor.workout.share.domain.model.PrivacyInteractionResult
import com.pelritor.workout.share.domain.service.ShareAnalytics
import com.pelritor.workout.share.domain.usecase.BuildChallengeShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.ResolveChallengeHeadlineUseCase
import com.pelritor.workout.share.presentation.state.ChallengeCardItem
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEffect
import com.pelritor.workout.share.presentation.state.ChallengeShareUiEvent
import com.pelritor.workout.share.presentation.state.ChallengeShareUiState
import com.pelritor.workout.share.presentation.state.ShareCardStyle
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel
import com.pelritor.workout.share.presentation.viewmodel.ChallengeShareViewModel_Factory
import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.challenges.ChallengesManagerImpl
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel_Factory
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.config.module.FeatureLoggerModule
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.bridge.ShareBrandingImpl
import com.velvadex.android.social.bridge.SocialSharingVersionGateImpl
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The challenge share job: the challenge page's share asks the server (the local stand-in) for the
 * challenge, the launcher carries what it holds to the share screen, and the screen draws one card
 * per variant from the challenge's artwork and hands the chosen card, with the challenge's share
 * copy and link, to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeShareTest {

    private val context = RuntimeEnvironment.getApplication()
    private val appConfig = AppConfig(context)
    private lateinit var server: LocalApiServer
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    private class Events : ShareAnalytics {
        val images = mutableListOf<String>()
        override fun trackShareScreenViewed(screenName: String) = Unit
        override fun trackShareOptionSelected(screenName: String, option: String, shareType: String) = Unit
        override fun trackShareActionSelected(screenName: String, option: String?) = Unit
        override fun trackShareImageSelected(screenName: String, imageType: String, source: String?) { images += imageType }
        override fun trackSectionScrolled(screenName: String, sectionName: String) = Unit
        override fun trackPrivacyInteraction(result: PrivacyInteractionResult) = Unit
    }

    @Before
    fun start() {
        server = LocalApiServer.start()
        // The app's FileProvider, as the manifest declares it, so written cards get a content URI.
        val info = ProviderInfo().apply {
            authority = "${context.packageName}.fileprovider"
            packageName = context.packageName
            name = FileProvider::class.java.name
            applicationInfo = context.applicationInfo
            grantUriPermissions = true
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.workout_share_file_paths) }
        }
        shadowOf(context.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    @After
    fun stop() {
        scope.cancel()
        server.close()
    }

    private fun put(path: String, type: String, body: ByteArray) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        connection.outputStream.use { it.write(body) }
        assertEquals(200, connection.responseCode)
    }

    /** The member kept from an earlier run, as the user manager finds it at start. */
    private fun signedIn(): UserManagerImpl {
        val prefs = context.getSharedPreferences("challenge_share_user", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("current_user", """{"id":"7","time_zone":"Europe/Berlin"}""").commit()
        return UserManagerImpl(
            CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null, null,
            Executors.newSingleThreadExecutor(), prefs, null,
        ).apply { init() }
    }

    /** The challenges client as ApplicationModule builds it, against the server the app is pointed at. */
    private fun challengesManager() = ChallengesManagerImpl(
        AuthenticatedRetrofitClient(
            object : AuthenticationProvider {
                override fun refreshToken(startNanos: Long) = Unit
                override fun addAuthentication(builder: Request.Builder): Request.Builder = builder
            },
            OkHttpClient(),
            object : NetworkConnectionStatusProvider {
                override fun isConnected() = true
            },
        ),
        object : UrlBuilderProvider {
            override fun getBaseUrl() = server.baseUrl()
        },
    )

    private fun awaitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun sharingAChallengeDrawsItsArtworkAndHandsOnItsCopyAndLink() {
        val artwork = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }
        put("art/31.png", "image/png", ByteArrayOutputStream().also { artwork.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        put(
            "v2/mobile/challenges/31", "application/json",
            """{"id":31,"title":"Run 100K in May","start_date_time":"2026-05-01T00:00:00","end_date_time":"2026-05-31T23:59:59",
              "challenge_url":"mobile/challenges/31","share_copy":"I'm running 100K in May","challenge_type":"brand",
              "joined":true,"rewards_points":0,"is_rewards_challenge":false,"vanity_url":"run-100k-may",
              "share_image_url":"${server.baseUrl()}art/31.png",
              "participation":{"status":"active","goal_total":100.0,"goal_progress":40.0,"goal_units":"KILOMETERS",
                "goal_units_short_label":"KM","milestones_next":[],"milestones_complete":[]}}""".toByteArray(),
        )

        // The challenge page's share: the fresh challenge decides the headline and the content.
        val details = ChallengeWebDetailViewModel_Factory.newInstance(
            challengesManager(), signedIn(),
            UacfSdkConfig(context, ClientId(), OkHttpClient(), EnvironmentAlignmentHelper(context), javax.inject.Provider { AnalyticsManager() }),
            appConfig, SocialSharingVersionGateImpl(RolloutManager()),
            ResolveChallengeHeadlineUseCase(), BuildChallengeShareUrlUseCase(),
        )
        var request: ChallengeWebDetailViewModel.ChallengeShareRequest? = null
        details.getChallengeShareEvent().observeForever { shareRequest -> request = shareRequest }
        details.prepareShare("31")
        awaitUntil("the share request") { request != null }
        assertEquals("Run 100K in May", details.getChallengeDetails().value?.challengeTitle)

        // The launcher carries the request to the share screen, which reads it back.
        val intent = ChallengeShareLauncher.createIntent(context, request!!.headline, request!!.content)
        assertEquals(ChallengeShareActivity::class.java.name, intent.component?.className)
        val input = ChallengeShareLauncher.readInput(intent)!!
        assertEquals(ChallengeShareHeadline.JOINED, input.headline)

        val events = Events()
        val screen: ChallengeShareViewModel = ChallengeShareViewModel_Factory.newInstance(
            ShareArtworkLoaderImpl_Factory.newInstance(context, DispatcherProvider()),
            ShareCardRendererImpl_Factory.newInstance(context, DispatcherProvider()),
            ShareCardWriterImpl_Factory.newInstance(context, DispatcherProvider()),
            events, FeatureLoggerModule.provideFeatureLogger(),
        )
        val effects = mutableListOf<ChallengeShareUiEffect>()
        scope.launch { screen.uiEffect.collect { effects += it } }
        screen.initialize(input.headline, "I joined", input.content, ShareCardStyle.from(ShareBrandingImpl(appConfig)))

        fun ready() = screen.uiState.value as? ChallengeShareUiState.Ready
        awaitUntil("the cards") { ready()?.cards?.all { it is ChallengeCardItem.Rendered } == true }
        assertEquals(3, ready()!!.cards.size)
        assertTrue(ready()!!.canShare)

        screen.handleEvent(ChallengeShareUiEvent.OnShareClicked)
        awaitUntil("the share hand-off") { effects.any { it is ChallengeShareUiEffect.ShareCard } }
        val shared = effects.filterIsInstance<ChallengeShareUiEffect.ShareCard>().single().request
        assertEquals("I'm running 100K in May", shared.shareText)
        assertEquals(appConfig.fullSiteUrl + "/challenges/run-100k-may", shared.linkUrl)
        assertEquals("content", Uri.parse(shared.imageUri).scheme)
        assertEquals(listOf(ready()!!.cards[0].card.analyticsKey), events.images)
    }

    @Test
    fun aShareWithoutArtworkIsNotLaunched() {
        val headlineOnly = android.content.Intent(context, ChallengeShareActivity::class.java)
            .putExtra("EXTRA_HEADLINE", "COMPLETED").putExtra("EXTRA_SHARE_TEXT", "Done")
        assertNull(ChallengeShareLauncher.readInput(headlineOnly))
        val unknownHeadline = android.content.Intent(headlineOnly).putExtra("EXTRA_ARTWORK_URL", "https://cdn.example/a.png")
            .putExtra("EXTRA_HEADLINE", "RENAMED")
        assertEquals(ChallengeShareHeadline.NOT_JOINED, ChallengeShareLauncher.readInput(unknownHeadline)!!.headline)
    }
}
