/*
 * Shows the challenges home screen and keeps it in step with ChallengeHomeViewModel. Each start,
 * and each pull-to-refresh, calls handleFragmentStart on the view model. The view model's loading
 * flag and margin size then drive the spinner, the progress bar and the friend history top margin.
 * The binding must be inflated in onCreateViewSafe before setupBindings or any companion helper
 * touches it. An optional argument decides on resume whether the bottom nav is shown.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentChallengeHomeBinding
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ChallengeHomeFragment @Inject constructor() : Hilt_ChallengeHomeFragment(), ChallengeAnalytics {

    private lateinit var binding: FragmentChallengeHomeBinding

    override val analyticsManager: AnalyticsManager
        get() = analytics

    @Inject
    lateinit var userManager: UserManager

    private val viewModel by viewModels<ChallengeHomeViewModel>()

    override val screen: ChallengeAnalytics.Screen =
        ChallengeAnalytics.Screen.ChallengeHome(ChallengeAnalytics.Screen.ChallengeHome.Section.CHALLENGES_HOME)
    override fun getAnalyticsKey(): String = "challenges"

    companion object {

        private const val EXTRA_SUPPRESS_BOTTOM_NAV = "suppress_bottom_nav"

        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        /**
         * Without this key, as with createArgs(), onResumeSafe reads false and does not suppress
         * the nav.
         */
        @JvmStatic
        fun createArgs(suppressBottomNav: Boolean): Bundle = Bundle().apply {
            putBoolean(EXTRA_SUPPRESS_BOTTOM_NAV, suppressBottomNav)
        }

        /**
         * These extensions sit in the companion, so they can reach the fragment's private binding
         * and viewModel. A refresh reuses the start load.
         */
        private fun ChallengeHomeFragment.refreshData() {
            viewModel.handleFragmentStart()
        }

        private fun ChallengeHomeFragment.showLoading(isLoading: Boolean) {
            with(binding) {
                challengeHomeSwipeRefreshLayout.isRefreshing = isLoading

                // While loading, the swipe layout is hidden so only the progress bar shows;
                // isLoading true gives swipe GONE and progress VISIBLE.
                challengeHomeSwipeRefreshLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
                challengeHomeProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        /**
         * Only LARGE gets the dimension in pixels; SMALL-like values and null give 0. context!!
         * throws if the fragment is detached.
         */
        private fun ChallengeHomeFragment.updateHistoryFriendMargin(size: ChallengeHomeViewModel.HistoryFriendMarginSize?) {
            binding.challengesHomeFriendHistoryLayout.layoutParams.let {
                (it as ConstraintLayout.LayoutParams).topMargin = if (size == ChallengeHomeViewModel.HistoryFriendMarginSize.LARGE) {
                    context!!.resources.getDimensionPixelSize(R.dimen.challenges_home_friend_history_top_padding)
                } else {
                    0
                }
            }
        }
    }

    override fun getBottomNavId(): Int = R.id.tabbar_tab_challenges

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        binding = FragmentChallengeHomeBinding.inflate(layoutInflater, container, false)

        // Resolves baselayer_ua through the Ua theme, following references, and uses the resolved
        // color for the refresh spinner.
        val typedValue = TypedValue()
        val themeContext = ContextThemeWrapper(context, R.style.Ua)
        themeContext.theme.resolveAttribute(R.attr.baselayer_ua, typedValue, true)
        binding.challengeHomeSwipeRefreshLayout.setColorSchemeColors(typedValue.data)

        setupBindings()

        return binding.root
    }

    override fun onResumeSafe() {
        super.onResumeSafe()

        val suppressBottomNav = when (val args = this.arguments) {
            // Arguments may be missing, so fall back to not suppressing the bottom nav.
            null -> false
            else -> args.getBoolean(EXTRA_SUPPRESS_BOTTOM_NAV, false)
        }

        // The nav is shown when not suppressed, and also when suppressed if this fragment is the
        // host's current content fragment.
        if (!suppressBottomNav || this === hostActivity?.contentFragment) {
            hostActivity?.showBottomNav = true
        }
        hostActivity?.resetHamburgerButton()
    }

    override fun onStartSafe() {
        super.onStartSafe()

        // Loads on every start, so returning from the background refetches.
        viewModel.handleFragmentStart()
    }

    private fun setupBindings() {
        with(binding) {
            challengeHomeSwipeRefreshLayout.setOnRefreshListener { refreshData() }

            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not get duplicate callbacks.
            viewModel.screenIsLoading.observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }
            viewModel.historyFriendLayoutSectionMargin.observe(viewLifecycleOwner) { size ->
                updateHistoryFriendMargin(size)
            }
        }
    }

}
