package com.velvadex.android.activity.friend

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.friend.viewmodel.FriendListViewModel
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The member's friends (the bottom navigation's friends item): their friend requests, to accept
 * or ignore, then their friends, a page at a time; a friend swiped away is removed, a tap opens
 * the friend's profile.
 */
@AndroidEntryPoint(BaseFragment::class)
class FriendListFragment : Hilt_FriendListFragment(), FriendAdapter.Listener {

    companion object {
        /**
         * This screen takes no arguments, so the bundle is always empty.
         */
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }

    @Inject
    lateinit var friendAdapterProvider: Provider<FriendAdapter>

    private val viewModel: FriendListViewModel by viewModels()

    private lateinit var friendAdapter: FriendAdapter

    private var messageView: TextView? = null

    /** Whether the next result is a further page of friends, to add after those shown. */
    private var isLoadingMore = false

    private var allFriendsLoaded = false

    /** Whether a full read of both lists is in flight, so no further page is asked for. */
    private var isReloading = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_friend_list, container, false)
        messageView = view.findViewById(R.id.friend_list_message)

        friendAdapter = friendAdapterProvider.get()
        friendAdapter.listener = this

        val friendList = view.findViewById<RecyclerView>(R.id.friend_list)
        friendList.layoutManager = LinearLayoutManager(requireActivity())
        friendList.adapter = friendAdapter
        ItemTouchHelper(FriendSwipeCallback(
            getString(R.string.delete),
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.friend_swipe_background)),
            onTouch = {},
            onSwipe = { position -> onFriendSwiped(position) }
        )).attachToRecyclerView(friendList)
        friendList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    loadMoreFriends()
                }
            }
        })

        setupObservers()
        return view
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        viewModel.requestProfilePolicyLevel()
        loadFriends()
    }

    override fun onDestroyView() {
        viewModel.cancelFetchFriendships()
        messageView = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        viewModel.fetchFriendshipsResult.observe(viewLifecycleOwner) { result ->
            showFriendships(result)
        }
        viewModel.userProfilePolicyLevel.observe(viewLifecycleOwner) { level ->
            if (level == Privacy.Level.PRIVATE) {
                showMessage(R.string.friends_private_profile)
            }
        }
        viewModel.denyFriendship.observe(viewLifecycleOwner) { ref ->
            friendAdapter.removeFriendship(ref)
            showMessage(if (friendAdapter.itemCount == 0) R.string.no_friends else 0)
        }
        viewModel.acceptFriendship.observe(viewLifecycleOwner) { friendship ->
            // The accepted request is now a friend: both lists are read again.
            if (friendship != null) {
                loadFriends()
            }
        }
    }

    private fun loadFriends() {
        viewModel.cancelFetchFriendships()
        isLoadingMore = false
        isReloading = true
        viewModel.resetRefs()
        viewModel.fetchFriendships()
    }

    private fun loadMoreFriends() {
        if (allFriendsLoaded || isLoadingMore || isReloading || friendAdapter.itemCount == 0) {
            return
        }
        isLoadingMore = true
        viewModel.fetchFriendships()
    }

    private fun showFriendships(result: FriendListViewModel.FetchFriendshipsResult) {
        val loadedMore = isLoadingMore
        isLoadingMore = false
        isReloading = false
        if (result.isFetchError) {
            showMessage(R.string.friends_fetch_error)
            return
        }
        // No users: a private profile (its message is shown) or nobody signed in.
        val users = result.userMap ?: return
        allFriendsLoaded = result.allActiveFriendsLoaded
        val active = result.activeFriendships.orEmpty()
        if (loadedMore) {
            friendAdapter.addFriendships(active, users)
        } else {
            friendAdapter.setFriendships(result.pendingFriendships.orEmpty(), active, users)
        }
        showMessage(if (friendAdapter.itemCount == 0) R.string.no_friends else 0)
    }

    /** Shows the message, or hides it for 0. */
    private fun showMessage(messageRes: Int) {
        val message = messageView ?: return
        message.isGone = messageRes == 0
        if (messageRes != 0) {
            message.setText(messageRes)
        }
    }

    private fun onFriendSwiped(position: Int) {
        val friendship = friendAdapter.friendshipAt(position)
        if (friendship != null) {
            viewModel.deleteOrDenyFriendRequest(friendship)
        } else {
            friendAdapter.notifyItemChanged(position)
        }
    }

    override fun onAcceptClicked(friendship: Friendship) {
        viewModel.acceptFriendRequest(friendship)
    }

    override fun onIgnoreClicked(friendship: Friendship) {
        viewModel.deleteOrDenyFriendRequest(friendship)
    }

    override fun onFriendClicked(userRef: EntityRef<User>) {
        hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(userRef), false)
    }

    override fun getAnalyticsKey() = null
}
