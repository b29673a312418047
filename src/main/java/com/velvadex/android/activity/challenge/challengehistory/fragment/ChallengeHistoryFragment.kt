/*
 * Shows a paged, pull-to-refresh list of the user's past challenges and opens the matching detail
 * screen when a card is tapped. The view model supplies PagingData through LiveData, and the
 * fragment submits it to the adapter. The adapter's load states and page updates flow back into
 * the view model, which then drives the refresh spinner and the empty-state container.
 * setupRecyclerView must run before setupObservers, because the observers attach a load-state
 * listener to the adapter created there. The binding is set in onCreateViewSafe and cleared in
 * onDestroySafe.
 */
package com.velvadex.android.activity.challenge.challengehistory.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeScrollListener
import com.velvadex.android.activity.challenge.challengehistory.adapter.ChallengeHistoryAdapter
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryListItem
import com.velvadex.android.activity.challenge.challengehistory.viewmodel.ChallengeHistoryViewModel
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeDetailsFragment
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.LoadingStateAdapter
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.databinding.FragmentChallengeHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ChallengeHistoryFragment : Hilt_ChallengeHistoryFragment(), ChallengeAnalytics {

    companion object {
        /**
         * Returns an empty Bundle, so the screen is opened without arguments.
         */
        @JvmStatic
        fun createArgs(
        ): Bundle = Bundle()
    }

    private var _binding: FragmentChallengeHistoryBinding? = null
    /**
     * Throws if read before onCreateViewSafe inflates the layout or after onDestroySafe sets it
     * back to null.
     */
    private val binding: FragmentChallengeHistoryBinding get() = _binding!!

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ChallengeHistoryAdapter

    private val viewModel: ChallengeHistoryViewModel by viewModels()

    /**
     * Passed to ChallengeScrollListener and to the brand web view so their analytics report this
     * screen.
     */
    override val screen: ChallengeAnalytics.Screen = ChallengeAnalytics.Screen.ChallengeHistory()

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var sdkConfig: UacfSdkConfig

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengeHistoryBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Set color of the loading icon
        val typedValue = TypedValue()
        // Resolves the attribute against the Ua style rather than the fragment's own theme, with
        // references followed, so typedValue.data holds the final value used as the spinner
        // colour.
        val theme = ContextThemeWrapper(context, R.style.Ua).theme
        theme.resolveAttribute(R.attr.baselayer_ua, typedValue, true)
        binding.challengeHistorySwipeRefreshLayout.setColorSchemeColors(typedValue.data)
        // The order matters: setupObservers reads the adapter that setupRecyclerView assigns.
        setupRecyclerView()
        setupObservers()
        return binding.root
    }

    override fun getAnalyticsKey(): String = "challenge_history"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // hostActivity is nullable, so the title is set only when a host is attached.
        hostActivity?.setContentTitle(getString(R.string.challenge_history_title))
    }

    override fun onDestroySafe() {
        super.onDestroySafe()
        _binding = null
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Runs on every resume, so the bottom nav stays hidden whenever this screen is visible
        // again.
        hostActivity?.setShowBottomNav(false)
    }

    private fun setupObservers() {
        with(viewModel) {
            // The observer is tied to viewLifecycleOwner so it stops when the view is destroyed.
            myChallengeModels.observe(viewLifecycleOwner) { value ->
                submitPagingData(value)
            }
            isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
            // A true value hides the empty-state container, because isGone is set directly from
            // it.
            isEmptyStateGone.observe(viewLifecycleOwner, ::updateEmptyStateVisibility)

            // adapter.refresh reloads paging from the first page. The spinner stops when the view
            // model's isLoading reports false.
            binding.challengeHistorySwipeRefreshLayout.setOnRefreshListener {
                refreshPagingAdapter()
            }

            // Forwards only the refresh and append states to the view model. The prepend state is
            // ignored.
            adapter.addLoadStateListener { loadState ->
                onLoadStateChanged(loadState)
            }
        }
    }

    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        with(viewModel) {
            updateLoadState(loadState.refresh, loadState.append)
        }
    }

    private fun refreshPagingAdapter() {
        adapter.refresh()
    }

    private fun submitPagingData(pagingData: PagingData<ChallengeHistoryListItem>) {
        // Binds the submission to the view's lifecycle. Each new PagingData replaces the list the
        // adapter was showing.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    private fun updateEmptyStateVisibility(isVisible: Boolean) {
        binding.challengeHistoryEmptyStateContainer.isGone = isVisible
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.challengeHistorySwipeRefreshLayout.isRefreshing = isLoading
    }

    private fun onChallengeTapped(model: MyHistoryChallengeModel) = navigateToDetailScreenWithModel(model)

    private fun setupRecyclerView() {
        adapter = ChallengeHistoryAdapter(imageCache) { model -> onChallengeTapped(model) }
        // After each page is presented, the adapter's current item count goes to the view model.
        // The footer loader is not counted, because it sits in a separate adapter.
        adapter.addOnPagesUpdatedListener {
            viewModel.handlePagesUpdated(adapter.itemCount)
        }

        val loadingAdapter = LoadingStateAdapter(LoadingStateAdapter.LoaderType.WIDE)

        binding.challengeHistoryRecyclerView.run {
            // withLoadStateFooter wraps the adapter with a footer driven by the append load state,
            // so the wide loader appears while further pages load.
            adapter = this@ChallengeHistoryFragment.adapter
                    .withLoadStateFooter(loadingAdapter)
            layoutManager = this@ChallengeHistoryFragment.layoutManager
            addOnScrollListener(ChallengeScrollListener(this@ChallengeHistoryFragment))
        }
    }

    /** -----------------------
     * region Navigation
      -------------------------*/

    private fun navigateToDetailScreenWithModel(model: MyHistoryChallengeModel) {
        // Tracking happens before the type check, so a tap is recorded even when a brand challenge
        // has no URI and nothing opens.
        trackCardTapForChallengeModel(model)

        when (val type = model.challengeType) {
            is ChallengeModel.ChallengeType.Brand -> {
                // A brand challenge without a URI ends the tap with no navigation.
                val challengeUri = type.challengeUri ?: return
                ChallengeWebViewFragment.showChallenge(
                    activity as HostActivity,
                    sdkConfig.challengesBaseUrl + challengeUri,
                    model.challengeShareCopy,
                    model.title,
                    true,
                    model.analyticsDetails,
                    screen
                )
            }
            is ChallengeModel.ChallengeType.Friend -> {
                (activity as? HostActivity)?.show(
                        FriendChallengeDetailsFragment::class.java,
                        FriendChallengeDetailsFragment.createArgs(model.challengeId)
                )
            }
        }
    }

    /** -----------------------
     * region Analytics
      -------------------------*/

    override val analyticsManager: AnalyticsManager
        get() = analytics

    /**
     * Agrees with onResumeSafe, which also hides the bottom navigation for this screen.
     */
    override fun showBottomNavigation() = false

}
