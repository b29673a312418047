/*
 * Lets the user pick friends for a friend challenge from a searchable, pull-to-refresh list. The
 * view is inflated and wired in onCreateViewSafe. Row taps, search text, refresh and the confirm
 * button are forwarded to FriendChallengeSelectFriendsViewModel. That view model's LiveData,
 * observed on the view lifecycle, drives the loading state, list, empty view, snackbars and search
 * menu. Two activity-scoped view models link this screen to its neighbours: their challenge models
 * are fed into the local view model, and the create model is told when selection finishes.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.adapter.FriendChallengeSelectFriendAdapter
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectFriendsViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.friend.FriendSearchFragment
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentFriendChallengeCreateSelectFriendsBinding
import com.velvadex.android.ui.widget.EmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class FriendChallengeSelectFriendsFragment : Hilt_FriendChallengeSelectFriendsFragment() {

    private var _binding: FragmentFriendChallengeCreateSelectFriendsBinding? = null

    /**
     * Non-null accessor that is only valid between onCreateViewSafe and onDestroyView; using it
     * outside that window throws a NullPointerException.
     */
    private val binding get() : FragmentFriendChallengeCreateSelectFriendsBinding = _binding!!

    @Inject
    lateinit var imageCache: ImageCache

    /**
     * Kept so setupMenu can reset the query. Null means no search action view exists, and
     * setupMenu uses that to decide whether the menu must be re-added.
     */
    private var searchView: SearchView? = null

    private val viewModel: FriendChallengeSelectFriendsViewModel by viewModels()

    /**
     * Scoped to the activity and shared with other fragments there. Both models feed their
     * challenge model into viewModel, but only the create model is notified when the selection is
     * done.
     */
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel? by activityViewModels()
    private val friendChallengeDetailsViewModel: FriendChallengeDetailsViewModel? by activityViewModels()

    /**
     * Built lazily on first use in setupRecyclerView, which runs after Hilt has injected
     * imageCache. The instance outlives view recreation because onDestroyView only detaches it.
     */
    private val adapter: FriendChallengeSelectFriendAdapter by lazy { createAdapter() }

    companion object {
        const val IS_EDITING_KEY = "IS_EDITING_KEY"

        /**
         * The flag is stored under IS_EDITING_KEY and defaults to false.
         */
        fun createBundle(isEditing: Boolean = false): Bundle {
            return Bundle().apply {
                putBoolean(IS_EDITING_KEY, isEditing)
            }
        }
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onStartSafe() {
        hostActivity?.setContentTitle(R.string.friend_challenge_select_friends_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the adapter first matters because the adapter outlives the view; leaving it
        // attached would keep the destroyed RecyclerView referenced through its registered
        // observers.
        _binding?.selectFriendRecyclerView?.adapter = null
        _binding = null
    }

    /**
     * The up button pops the host activity's fragment manager. onBackPressed pops the parent
     * manager instead.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            (hostActivity)?.supportFragmentManager?.popBackStack()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        _binding = FragmentFriendChallengeCreateSelectFriendsBinding.inflate(inflater, container, false)

        binding.selectFriendConfirmButton.setOnClickListener { onInviteFriendsClicked(it) }

        // Style the UA swipe refresh layout.
        val typedValue = TypedValue()
        // The color is resolved through a wrapper themed with R.style.Ua, so it follows that style
        // whatever the fragment's own theme is. With resolveRefs true, typedValue.data holds the
        // final color value.
        val wrapper = ContextThemeWrapper(requireContext(), R.style.Ua)
        wrapper.theme.resolveAttribute(R.attr.baselayer_ua, typedValue, true)
        binding.selectFriendSwipeRefreshLayout.setColorSchemeColors(typedValue.data)

        // Setup the recycler view.
        setupRecyclerView()

        // The observers use viewLifecycleOwner, so they are registered afresh on each view
        // creation and stop at onDestroyView.
        setupObservers()

        return binding.root
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenuSafe(menu, inflater)

        // If there is no host activity or action bar, the menu gets no search item; the action
        // bar's themed context makes the SearchView match the bar.
        val safeHostActivity = hostActivity ?: return
        val themedContext = safeHostActivity.supportActionBar?.themedContext ?: return

        val searchItem = menu.add(getString(R.string.friend_challenge_create_search_friends_hint)).apply {
            icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_action_search)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        searchView = SearchView(themedContext)
        searchView?.run {
            queryHint = getString(R.string.friend_challenge_create_search_friends_hint)
            // Both callbacks pass the text to the view model, so filtering follows each keystroke
            // and a submit repeats the current text. Returning true marks the event as handled.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newQueryText: String?) : Boolean {
                    viewModel.handleQueryTextUpdated(newQueryText)
                    return true
                }

                override fun onQueryTextSubmit(queryText: String?): Boolean {
                    viewModel.handleQueryTextUpdated(queryText)
                    return true
                }
            })

            // Collapsing the view is done here by hand, and returning true consumes the close so
            // the default handling does not run.
            setOnCloseListener {
                onActionViewCollapsed()
                return@setOnCloseListener true
            }
        }

        searchItem.actionView = searchView
    }

    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    private fun createAdapter(): FriendChallengeSelectFriendAdapter {
        // The row callback passes a position. The view model updates the selection and answers
        // through friendUpdatedEvent, which reloads only that row.
        return FriendChallengeSelectFriendAdapter(imageCache) {
            viewModel.handleFriendSelectedAtPosition(it)
        }
    }

    private fun setupRecyclerView() {
        with(binding.selectFriendRecyclerView) {
            adapter = this@FriendChallengeSelectFriendsFragment.adapter
            layoutManager = LinearLayoutManager(this@FriendChallengeSelectFriendsFragment.context)
        }
    }

    private fun setupObservers() {
        binding.selectFriendSwipeRefreshLayout.setOnRefreshListener { refreshFriends() }

        with(viewModel) {
            isLoading.observe(viewLifecycleOwner, Observer(::updateLoadingState))
            isEmptyViewGone.observe(viewLifecycleOwner, Observer(::updateEmptyViewVisibility))


            friendChallengeCreateViewModel?.model?.observe(viewLifecycleOwner, Observer(::onCreateModelChanged))


            // A lambda is used here because this model may emit null; onChallengeModelChanged
            // ignores null values.
            friendChallengeDetailsViewModel?.model?.observe(viewLifecycleOwner, Observer {
                onChallengeModelChanged(it)
            })


            friendsList.observe(viewLifecycleOwner, Observer(::submitFriendsList))
            friendUpdatedEvent.observe(viewLifecycleOwner, Observer(::onFriendUpdated))
            friendsSelectedEvent.observe(viewLifecycleOwner, Observer(::onFriendsSelected))
            emptyViewContentEvent.observe(viewLifecycleOwner, Observer(::onEmptyViewContentChanged))
            showSelectFriendsSnackBarEvent.observe(viewLifecycleOwner, Observer(::showNoFriendsSelectedSnackBar))
            showInviteErrorSnackBarEvent.observe(viewLifecycleOwner, Observer(::showInviteErrorSnackBar))
            showInviteSuccessSnackBarEvent.observe(viewLifecycleOwner, Observer(::showInviteSuccessSnackBar))
            clearSearchEvent.observe(viewLifecycleOwner, Observer(::onClearSearchRequested))
        }
    }

    /**
     * While loading, the swipe layout and its list are hidden and the separate progress bar is
     * shown. When loading ends, isRefreshing false also stops any pull-to-refresh spinner.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        binding.selectFriendSwipeRefreshLayout.isRefreshing = isLoading
        binding.selectFriendSwipeRefreshLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.selectFriendProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun updateEmptyViewVisibility(isEmptyViewGone: Boolean) {
        binding.selectFriendsEmptyView.visibility = if (isEmptyViewGone) View.GONE else View.VISIBLE
    }

    private fun submitFriendsList(friendsList: List<FriendChallengeSelectFriendsViewModel.FriendSelectModel>?) {
        adapter.submitList(friendsList)
    }

    private fun onCreateModelChanged(createFriendChallengeModel: CreateFriendChallengeModel) {
        viewModel.handleModel(createFriendChallengeModel)
    }

    private fun onChallengeModelChanged(challengeModel: MyChallengeModel?) {
        challengeModel?.let { viewModel.handleModel(it) }
    }

    private fun onFriendUpdated(position: Int) {
        adapter.reloadRowForFriend(position)
    }

    private fun onEmptyViewContentChanged(content: FriendChallengeSelectFriendsViewModel.EmptyViewContent) {
        configureEmptyContentView(content)
    }

    private fun configureEmptyContentView(content: FriendChallengeSelectFriendsViewModel.EmptyViewContent): EmptyView {
        return binding.selectFriendsEmptyView.apply {
            // A missing secondary title is passed as 0.
            configureText(content.title, content.secondaryTitle ?: 0)
            configureButton(content.buttonTitle) {
                // The error state offers a retry of the load. Otherwise the button opens
                // FriendSearchFragment, so the user can find friends when the list is empty.
                if (content.isError) {
                    viewModel.refreshCurrentUserFriends()
                } else {
                    HostActivity.show(hostActivity, FriendSearchFragment::class.java, null, true)
                }
            }
        }
    }

    /**
     * This screen is popped first, and then the create model is told that the selection changed,
     * so it can refresh its own state.
     */
    private fun onFriendsSelected(v: Void?) {
        parentFragmentManager.popBackStack()
        friendChallengeCreateViewModel?.handleFriendsSelectionUpdated()
    }

    private fun onInviteFriendsClicked(view: View?) {
        viewModel.handleInviteFriendsClick()
    }

    private fun showNoFriendsSelectedSnackBar(v: Void?) {
        binding.root.showUaSnackBar(requireContext().getString(R.string.no_friends_selected), binding.selectFriendConfirmButton)
    }

    private fun showInviteErrorSnackBar(v: Void?) {
        binding.root.showUaSnackBar(requireContext().getString(R.string.friend_challenge_create_invite_friends_error_message), binding.selectFriendConfirmButton)
    }

    private fun showInviteSuccessSnackBar(count: Int) {
        // The snackbar is attached to the activity's content_frame rather than this fragment's
        // root. The !! throws if there is no host activity.
        val root = hostActivity!!.findViewById<View>(R.id.content_frame)
        // count both picks the plural form and fills the format; for example, 3 gives the plural
        // form for 3 with 3 inserted.
        root.showUaSnackBar(requireContext().resources.getQuantityString(R.plurals.friend_challenge_review_summary_invited_format, count, count))
    }

    private fun refreshFriends() {
        viewModel.refreshCurrentUserFriends()
    }

    private fun onClearSearchRequested(shouldClear: Boolean) {
        setupMenu(shouldClear)
    }

    /**
     * With true, the query is reset, the view is dropped and the options menu is disabled. With
     * false, the menu is enabled again only when no search view exists, so repeated false events
     * do not rebuild it. Both branches invalidate the menu so that onCreateOptionsMenuSafe reruns
     * and creates a new SearchView when needed.
     */
    private fun setupMenu(shouldClear: Boolean) {
        if (shouldClear) {
            searchView?.setQuery(null, true)
            searchView = null
            setHasOptionsMenu(false)
            invalidateOptionsMenu()
        } else if (searchView == null) {
            setHasOptionsMenu(true)
            invalidateOptionsMenu()
        }
    }
}
