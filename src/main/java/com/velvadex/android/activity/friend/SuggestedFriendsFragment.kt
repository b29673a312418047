/*
 * Shows a paged list of suggested friends and turns the view model's LiveData signals into view
 * changes: showing or hiding the list, progress bar and empty view, snackbars, navigation and
 * toolbar scrolling. The binding is inflated and the adapter built in onCreateViewSafe before the
 * recycler view and observers are wired, because both use them. Paged data flows from the view
 * model into the adapter. The adapter's load-state and page-update callbacks flow back into the
 * view model, which then decides what the visibility observers apply.
 */
package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.activity.friend.viewmodel.SuggestedFriendsViewModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.LoadingStateAdapter
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FriendcontactsearchBinding
import com.ua.zenvenix.EntityRef
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SuggestedFriendsFragment : Hilt_SuggestedFriendsFragment() {

    companion object {
        /**
         * The same key goes to both beginProgress and endProgress, so the two calls refer to one
         * progress task.
         */
        private const val PROGRESS_CREATE_FRIENDSHIP = ".create"

        fun createArgs(): Bundle {
            return Bundle()
        }
    }

    private val viewModel: SuggestedFriendsViewModel by viewModels()

    private var _binding: FriendcontactsearchBinding? = null

    /**
     * Non-null accessor over _binding; it throws a NullPointerException if read before
     * onCreateViewSafe assigns the binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var imageLoader: ImageCache

    private lateinit var friendAdapter: SuggestedFriendsAdapter

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FriendcontactsearchBinding.inflate(layoutInflater, container, false)

        // imageLoader is a lateinit injected field, so the adapter is built here. It must exist
        // before setupRecyclerView and setupObservers, which both use it.
        friendAdapter = SuggestedFriendsAdapter(viewModel, imageLoader)

        setupRecyclerView()

        setupObservers()

        return binding.root

    }

    private fun setupObservers() {
        // cachedIn(lifecycle) keeps loaded pages in memory for the fragment's lifecycle, so a
        // repeated emission reuses those pages instead of starting a fresh load.
        viewModel.suggestedFriends.cachedIn(lifecycle).observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }
        viewModel.showProgressController.observe(viewLifecycleOwner) { shouldShowProgress ->
            applyProgressState(shouldShowProgress)
        }
        viewModel.showProfileEvent.observe(viewLifecycleOwner) { profileEntityRef ->
            showProfile(profileEntityRef)
        }
        viewModel.emptyViewData.observe(viewLifecycleOwner) { emptyViewData ->
            emptyViewData?.let { setEmptyViewData(it) }
        }
        viewModel.friendRequestSentEvent.observe(viewLifecycleOwner) { friendItemStringFormat ->
            showFriendRequestSent(friendItemStringFormat)
        }
        viewModel.showFindFriendsEvent.observe(viewLifecycleOwner) {
            showFriendServerSearch()
        }
        viewModel.reloadFriendshipEvent.observe(viewLifecycleOwner) { position ->
            notifyFriendshipChanged(position)
        }
        viewModel.appBarIsScrollable.observe(viewLifecycleOwner) { shouldScroll ->
            applyAppBarScrollable(shouldScroll)
        }
        viewModel.recyclerViewIsGone.observe(viewLifecycleOwner) { shouldBeGone ->
            applyRecyclerViewVisibility(shouldBeGone)
        }
        viewModel.isProgressIndicatorGone.observe(viewLifecycleOwner) { shouldBeGone ->
            applyProgressBarVisibility(shouldBeGone)
        }
        viewModel.isEmptyViewGone.observe(viewLifecycleOwner) { shouldBeGone ->
            applyEmptyViewVisibility(shouldBeGone)
        }

        // These two listeners send the adapter's state back to the view model, which then drives
        // the visibility LiveData observed above.
        friendAdapter.addLoadStateListener { loadStates ->
            onLoadStatesChanged(loadStates)
        }
        friendAdapter.addOnPagesUpdatedListener {
            onPagesUpdated()
        }
    }

    private fun applyProgressState(shouldShowProgress: Boolean) {
        if (shouldShowProgress) {
            progressController.beginProgress(PROGRESS_CREATE_FRIENDSHIP)
        } else {
            progressController.endProgress(PROGRESS_CREATE_FRIENDSHIP)
        }
    }

    private fun showProfile(profileEntityRef: EntityRef<*>) {
        hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(profileEntityRef), false)
    }

    private fun submitPagingData(pagingData: PagingData<FriendItemUserModel>) {
        // This replaces the adapter's current paged content, and the Lifecycle overload collects
        // the data within the fragment's lifecycle scope.
        friendAdapter.submitData(lifecycle, pagingData)
    }

    private fun showFriendRequestSent(friendItemStringFormat: FriendItemUserModel.FriendItemStringFormat) {
        // The friend_request_sent string is used as a format pattern, with the friend's text as
        // its argument. context!! throws if the fragment is not attached when the event arrives.
        binding.root.showUaSnackBar(String.format(getString(R.string.friend_request_sent),
            FriendsConverter.textFromFormat(context!!, friendItemStringFormat)))
    }

    private fun notifyFriendshipChanged(position: Int) {
        // This redraws only the one row at the position the view model reports, without
        // resubmitting the paged data.
        friendAdapter.notifyItemChanged(position)
    }

    private fun showFriendServerSearch() {
        hostActivity?.show(FriendServerSearchFragment::class.java,
            FriendServerSearchFragment.createArgs(null), false)
    }

    private fun applyRecyclerViewVisibility(shouldBeGone: Boolean) {
        binding.friendSocialSearchList.isGone = shouldBeGone
    }

    private fun applyProgressBarVisibility(shouldBeGone: Boolean) {
        binding.progressBar.isGone = shouldBeGone
    }

    fun setEmptyViewData(data: SuggestedFriendsViewModel.EmptyViewData) {
        // The text is set for every variant, and the when below only decides the button.
        // NoConnection gets title 0 and a null handler, so no click action is attached.
        binding.emptyView.configureText(data.titleRes, data.messageRes)
        when (data) {
            is SuggestedFriendsViewModel.EmptyViewData.NoConnection -> {
                binding.emptyView.configureButton(0, null)
            }
            is SuggestedFriendsViewModel.EmptyViewData.EmptyFriends -> {
                binding.emptyView.configureButton(data.buttonTitle) {
                    onFindFriendsClicked(it)
                }
            }
        }
    }

    private fun applyEmptyViewVisibility(shouldBeGone: Boolean) {
        binding.emptyView.isGone = shouldBeGone
    }

    private fun onLoadStatesChanged(loadStates: CombinedLoadStates) {
        // Only refresh errors reach handleErrorWhileLoading, and they do so before
        // updateLoadState. Append errors reach the view model only through updateLoadState.
        if (loadStates.refresh is LoadState.Error) {
            viewModel.handleErrorWhileLoading()
        }
        viewModel.updateLoadState(loadStates.refresh, loadStates.append)
    }

    private fun onFindFriendsClicked(view: View) {
        viewModel.handleFindFriendsClicked()
    }

    private fun onPagesUpdated() {
        // itemCount is read from the inner adapter rather than the concatenated one, so the count
        // excludes the load-state footer row.
        viewModel.handlePagesUpdated(friendAdapter.itemCount)
    }

    /**
     * Holds the last value passed to the toolbar scroll behaviour; only applyAppBarScrollable
     * changes it.
     */
    var isScrollable = false
        private set

    private fun applyAppBarScrollable(shouldScroll: Boolean) {
        hostActivity?.setToolbarScrollBehaviour(shouldScroll)
        isScrollable = shouldScroll
    }

    /**
     * Returning null supplies no analytics key for this screen.
     */
    override fun getAnalyticsKey() = null

    private fun setupRecyclerView() {
        val footer = LoadingStateAdapter(LoadingStateAdapter.LoaderType.WIDE)

        binding.friendSocialSearchList.layoutManager = LinearLayoutManager(requireActivity())
        // withLoadStateFooter wraps friendAdapter in a concatenated adapter with the footer placed
        // after the items. Because of that order, positions used in notifyItemChanged on
        // friendAdapter still match the visible rows.
        binding.friendSocialSearchList.adapter = friendAdapter.withLoadStateFooter(footer)
    }
}
