/*
 * Shows featured challenges on a Compose screen that reads LiveData from this fragment's own view
 * model, and opens brand challenges in a web view when they are tapped. A second view model,
 * shared with the parent fragment, links the two. This fragment pushes its loading state into it,
 * and refresh events from it make this fragment reload its list. The observers are registered
 * first in onCreateViewSafe, and then the ComposeView is built and returned.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehome.compose.FeaturedChallengeScreen
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FeaturedChallengeFragment : Hilt_FeaturedChallengeFragment(), ChallengeAnalytics {

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    private val viewModel: FeaturedChallengeViewModel by viewModels()

    // Shared with the parent challenge home fragment
    private val challengeHomeViewModel: ChallengeHomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getAnalyticsKey(): String? = null
    /**
     * Exposes the fragment's analytics property as the manager ChallengeAnalytics tracks through.
     */
    override val analyticsManager: AnalyticsManager
        get() = analytics
    /**
     * Fixed section identifier, reused when a tapped challenge is handed to the web view.
     */
    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.FEATURED_CHALLENGES)

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setupViewModelObservers()

        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    // The initial values, an empty list and false, let the screen draw before
                    // either LiveData has emitted.
                    val challenges by viewModel.challenges.observeAsState(emptyList())
                    val isLoading by viewModel.isLoading.observeAsState(false)

                    FeaturedChallengeScreen(
                        challenges,
                        isLoading,
                        { challenge -> handleChallengeClick(challenge) }
                    )
                }
            }
        }
    }

    /**
     * Every tap is tracked, but only Brand challenges navigate. Any other type returns once
     * tracking is done.
     */
    private fun handleChallengeClick(challenge: ChallengeModel) {
        trackCardTapForChallengeModel(challenge)
        when (val type = challenge.challengeType) {
            is ChallengeModel.ChallengeType.Brand -> {
                // The URL is plain concatenation with no separator added, so the base URL and
                // challengeUri must already join cleanly.
                ChallengeWebViewFragment.showChallenge(
                    activity as HostActivity,
                    sdkConfig.challengesBaseUrl + type.challengeUri,
                    challenge.challengeShareCopy,
                    challenge.title,
                    false,
                    challenge.analyticsDetails,
                    screen
                )
            }
            else -> return
        }
    }

    private fun setupViewModelObservers() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        this.viewModel.isLoading.observe(viewLifecycleOwner) {
            this.challengeHomeViewModel.setFeaturedIsLoading(it)
        }
        this.challengeHomeViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Only true triggers a reload. A false emission is ignored.
            if (it) {
                this.viewModel.refreshData()
            }
        }
    }
}
