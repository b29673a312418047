package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehistory.fragment.ChallengeHistoryFragment
import com.velvadex.android.activity.challenge.challengehome.compose.MyChallengesScreen
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengesFragment
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The challenge home's section of the challenges the member has joined.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyChallengesFragment : Hilt_MyChallengesFragment(), ChallengeAnalytics {

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    private val viewModel: MyChallengesViewModel by viewModels()

    // Shared with the parent challenge home fragment
    private val challengeHomeViewModel: ChallengeHomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getAnalyticsKey(): String? = null
    override val analyticsManager: AnalyticsManager
        get() = analytics
    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.MY_CHALLENGES)

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setupViewModelObservers()

        return ComposeView(requireContext()).apply {
            setContent {
                MMFTheme {
                    MyChallengesScreen(
                        challenges = viewModel.myChallengeModels.collectAsLazyPagingItems(),
                        onItemClick = { challenge -> handleChallengeClick(challenge) },
                        onItemCountChanged = { viewModel.updateViewVisibilityForCount(it) },
                        onLoadStateChanged = { refresh, append -> viewModel.updateLoadState(refresh, append) },
                        onFriendChallengesClick = {
                            challengeHomeViewModel.handleFriendChallengesClick()
                            (activity as? HostActivity)?.show(FriendChallengesFragment::class.java, Bundle())
                        },
                        onViewHistoryClick = {
                            challengeHomeViewModel.handleViewHistoryClick()
                            (activity as? HostActivity)?.show(ChallengeHistoryFragment::class.java, ChallengeHistoryFragment.createArgs())
                        },
                    )
                }
            }
        }
    }

    private fun handleChallengeClick(challenge: MyChallengeModel) {
        trackCardTapForChallengeModel(challenge)
        when (val type = challenge.challengeType) {
            is ChallengeModel.ChallengeType.Brand -> {
                ChallengeWebViewFragment.showChallenge(
                    activity as HostActivity,
                    sdkConfig.challengesBaseUrl + type.challengeUri,
                    challenge.challengeShareCopy,
                    challenge.title,
                    true,
                    challenge.analyticsDetails,
                    screen
                )
            }
            is ChallengeModel.ChallengeType.Friend -> (activity as? HostActivity)?.show(
                FriendChallengeDetailsFragment::class.java, FriendChallengeDetailsFragment.createArgs(challenge.challengeId)
            )
        }
    }

    private fun setupViewModelObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            challengeHomeViewModel.setMyChallengesSectionIsLoading(it)
        }
        viewModel.isSectionHidden.observe(viewLifecycleOwner) {
            challengeHomeViewModel.setMyChallengesSectionIsGone(it)
        }
        // Only a true event triggers a reload; a false value is ignored.
        challengeHomeViewModel.refreshEvent.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.refreshData()
            }
        }
    }
}
