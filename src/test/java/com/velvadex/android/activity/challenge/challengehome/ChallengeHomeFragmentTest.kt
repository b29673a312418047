package com.velvadex.android.activity.challenge.challengehome

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypeRefreshManager
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment_GeneratedInjector
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment_GeneratedInjector
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment_GeneratedInjector
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.velvadex.android.activity.challenge.model.YouVsYearChallengeManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.common.CustomUrlBuilder
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.AppFlavorProvider
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.BaseFragment_MembersInjector
import com.velvadex.android.config.CustomAuthenticationProviderImpl
import com.velvadex.android.config.CustomUrlBuilderProviderImpl
import com.velvadex.android.config.NetworkConnectionStatusProviderImpl
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import com.ua.jalriro.api.challenges.ChallengesManagerImpl
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.velvadex.android.config.module.UaSdkModule
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The challenge home over the server: the screen and its featured section, with their view models
 * over the challenges client that ApplicationModule makes (the authenticated Retrofit client and the
 * app's URL builder), list the challenges that the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeHomeFragmentTest {

    private lateinit var server: LocalApiServer

    /**
     * The screens' activity. Its fragment component injects the two screens and makes their view
     * models as the app's component will (it does not inject them yet).
     */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        lateinit var injectScreen: (BaseFragment) -> Unit
        lateinit var viewModels: Map<Class<*>, Provider<ViewModel>>

        private inner class ViewModelC : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
                viewModels.mapValues { (_, provider) -> javax.inject.Provider { provider.get() } }
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }

        private inner class ViewModelCBuilder : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent = ViewModelC()
        }

        private inner class Component : FragmentComponent, ChallengeHomeFragment_GeneratedInjector,
            FeaturedChallengeFragment_GeneratedInjector, MyChallengesFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun injectChallengeHomeFragment(challengeHomeFragment: ChallengeHomeFragment) = injectScreen(challengeHomeFragment)
            override fun injectFeaturedChallengeFragment(featuredChallengeFragment: FeaturedChallengeFragment) = injectScreen(featuredChallengeFragment)
            override fun injectMyChallengesFragment(myChallengesFragment: MyChallengesFragment) = injectScreen(myChallengesFragment)
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModels.keys.associateWith { true }, ViewModelCBuilder())
        }

        private inner class ActivityComponent : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
            override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
                override fun build(): FragmentComponent = Component()
            }
        }

        override fun generatedComponent(): Any = ActivityComponent()
    }

    @Before
    fun startServer() {
        server = LocalApiServer.start()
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

    private fun open(): ChallengeHomeFragment {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val http = OkHttpClient()
        val analytics = AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
        }
        val sdkConfig = UacfSdkConfig(app, ClientId(), http, EnvironmentAlignmentHelper(app), Provider<AnalyticsManager> { analytics })
            .setupUacfIdentitySdk()
        val authentication = AuthenticationManager(sdkConfig.createUserSessionIdentitySdk(), sdkConfig.createUserIdentitySdk(),
            sdkConfig.createTokenIdentitySdk(), Provider { UserCreationModelManager() }, Provider { DataPrivacyConsentsManager(app) },
            UserLocationStore(app), Provider { throw AssertionError("no consent here") }, Provider { analytics },
            PendingAmplitudeEventStore(app), Provider { ActivityTypeRefreshManager(app) }, DispatcherProvider())
        val uaProvider = UaSdkModule.provideUaProvider(app, "client", "secret", http, authentication)
        authentication.initUserManager(uaProvider.userManager)
        val userManager = uaProvider.userManager
        // As ApplicationModule.providesAuthenticatedRetrofitClient and providesChallengesManager.
        val challenges = ChallengesManagerImpl(
            AuthenticatedRetrofitClient(CustomAuthenticationProviderImpl(authentication), http, NetworkConnectionStatusProviderImpl(app)),
            CustomUrlBuilderProviderImpl(CustomUrlBuilder(sdkConfig)))
        val appConfig = AppConfig(app)
        val youVsYear = YouVsYearChallengeManager().apply { appContext = app }

        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(R.style.Ua)
        host.viewModels = mapOf(
            ChallengeHomeViewModel::class.java to Provider { ChallengeHomeViewModel(challenges, userManager, youVsYear) },
            FeaturedChallengeViewModel::class.java to Provider { FeaturedChallengeViewModel(challenges, userManager, AppFlavorProvider(appConfig)) },
            MyChallengesViewModel::class.java to Provider { MyChallengesViewModel(challenges, userManager) },
        )
        host.injectScreen = { screen ->
            BaseFragment_MembersInjector.injectAppContext(screen, app)
            BaseFragment_MembersInjector.injectAnalytics(screen, analytics)
            BaseFragment_MembersInjector.injectAppConfig(screen, appConfig)
            when (screen) {
                is ChallengeHomeFragment -> screen.userManager = userManager
                is FeaturedChallengeFragment -> screen.sdkConfig = sdkConfig
                is MyChallengesFragment -> screen.sdkConfig = sdkConfig
            }
        }
        controller.setup()
        val screen = ChallengeHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theChallengeHomeListsTheFeaturedChallengesFromTheServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("v2/mobile/challenges", """{"data":[
            {"id":7,"title":"Spring 100K","start_date_time":"2026-03-01T00:00:00","end_date_time":"2026-05-31T23:59:59",
             "challenge_url":"/challenge/7","challenge_type":"brand","joined":false,"rewards_points":0,"is_rewards_challenge":false},
            {"id":8,"title":"Summer Streak","start_date_time":"2026-06-01T00:00:00","end_date_time":"2026-08-31T23:59:59",
             "challenge_url":"/challenge/8","challenge_type":"brand","joined":false,"rewards_points":0,"is_rewards_challenge":false}],
            "meta":{"total":2}}""")

        val home = open()
        val featured = home.childFragmentManager.findFragmentById(R.id.featured_challenge_fragment) as FeaturedChallengeFragment
        val sectionModel = ViewModelProvider(featured)[FeaturedChallengeViewModel::class.java]
        val homeModel = ViewModelProvider(home)[ChallengeHomeViewModel::class.java]
        waitFor { sectionModel.challenges.value.orEmpty().isNotEmpty() && homeModel.screenIsLoading.value == false }

        assertEquals(listOf("Spring 100K", "Summer Streak"), sectionModel.challenges.value!!.map { it.title })
        // The home stops loading once its featured section has its list.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.challenge_home_progress_bar).visibility)
    }

    @Test
    fun theChallengeHomeListsTheMembersChallengesFromTheServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("v2/mobile/challenges", """{"data":[
            {"id":9,"title":"Run 50 km","start_date_time":"2026-01-01T00:00:00","end_date_time":"2099-12-31T23:59:59",
             "challenge_url":"/challenge/9","challenge_type":"brand","joined":true,"rewards_points":0,"is_rewards_challenge":false,
             "participation":{"status":"active","goal_total":50.0,"goal_progress":12.5,"goal_units":"kilometers",
              "goal_units_short_label":"km","milestones_next":[],"milestones_complete":[]}}],
            "meta":{"total":1}}""")

        val home = open()
        val section = home.childFragmentManager.findFragmentById(R.id.active_challenge_fragment) as MyChallengesFragment
        val sectionModel = ViewModelProvider(section)[MyChallengesViewModel::class.java]
        val shown = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<MyChallengeModel>() {
            override fun areItemsTheSame(old: MyChallengeModel, new: MyChallengeModel) = old.challengeId == new.challengeId
            override fun areContentsTheSame(old: MyChallengeModel, new: MyChallengeModel) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { sectionModel.myChallengeModels.collectLatest { shown.submitData(it) } }
        waitFor { shown.itemCount > 0 && sectionModel.isSectionHidden.value == false }
        scope.cancel()

        val mine = shown.snapshot().items.single()
        assertEquals("Run 50 km", mine.title)
        assertEquals("12.5", mine.goalProgress)
    }
}
