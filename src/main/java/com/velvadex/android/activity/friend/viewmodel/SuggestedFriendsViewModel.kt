/*
 * Backs a suggested-friends list. A Pager builds a new SuggestedFriendsPagingSource each time the
 * previous one is invalidated, and the view model keeps the latest one so it can invalidate it
 * after a friend request. The caller reports page counts and load errors through
 * handlePagesUpdated and handleErrorWhileLoading. Those update friendsCount and the empty-view
 * data, and MediatorLiveData fields combine them with loading to decide what is visible. Friend
 * requests run on the IO dispatcher, and a success or a 409 conflict marks the user as pending in
 * the pendingFriendIds set shared with every paging source.
 */
package com.velvadex.android.activity.friend.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.velvadex.android.R
import com.velvadex.android.activity.friend.FriendSearchItemViewHolder
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.paging.SuggestedFriendsPagingSource
import com.velvadex.android.activity.friend.repo.FriendListRepository
import com.velvadex.android.common.PagingRefreshViewModel
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User

import io.uacf.thumbprint.ui.internal.base.SingleLiveEvent

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlinx.coroutines.launch

class SuggestedFriendsViewModel @Inject constructor(
        private val userManager: UserManager,
        private val friendListRepository: FriendListRepository,
        private val friendshipManager: FriendshipManager,
        private val exceptionHandler: UaExceptionHandler,
        private val dispatcherProvider: DispatcherProvider
) : ViewModel(), FriendSearchItemViewHolder.Listener, PagingRefreshViewModel {

    /**
     * Null until the Pager first calls its factory; invalidating it makes the Pager create a fresh
     * source, which replaces this reference.
     */
    private var pagingSource: SuggestedFriendsPagingSource? = null
    /**
     * The same set instance goes to every paging source, so ids added after a request are seen by
     * sources built later.
     */
    private val pendingFriendIds: MutableSet<String> = mutableSetOf()
    /**
     * Once set, appBarIsScrollable ignores further count changes, freezing the app bar's
     * scrollability.
     */
    private var hasUpdatedScrollingAppBar: Boolean = false

    val suggestedFriends: LiveData<PagingData<FriendItemUserModel>> =
            Pager(PagingConfig(pageSize = 40, enablePlaceholders = false)) {
                SuggestedFriendsPagingSource(
                        pendingFriendIds,
                        userManager,
                        friendListRepository,
                        dispatcherProvider
                ).also {
                    pagingSource = it
                }
            }.liveData

    private val friendsCount: MutableLiveData<Int> = MutableLiveData(0)
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isLoading: MutableLiveData<Boolean>
        get() = loading

    /**
     * The indicator is gone exactly when loading is false.
     */
    val isProgressIndicatorGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) { value = !it }
    }

    val recyclerViewIsGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendsCount) {
            // Hidden when there are no friends or loading is true or still unset, e.g. a count of
            // 5 with loading false shows the list.
            value = it == 0 || loading.value != false
        }
        addSource(loading) {
            value = (friendsCount.value == 0) || it
        }
    }

    val appBarIsScrollable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(friendsCount) {
            if (!hasUpdatedScrollingAppBar) {
                // A count of 0 makes the bar non-scrollable. Because friendsCount is set before
                // the flag in handlePagesUpdated, an active observer still receives the first
                // reported count; later counts are ignored.
                value = it == null || it != 0
            }
        }
    }

    private val mutableEmptyViewData: MutableLiveData<EmptyViewData?> = MutableLiveData()
    val emptyViewData: LiveData<EmptyViewData?> = mutableEmptyViewData
    val isEmptyViewGone: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(loading) {
            // The empty view shows only when not loading and some empty-view data exists.
            value = it || emptyViewData.value == null
        }
        addSource(emptyViewData) {
            value = (it == null) || loading.value != false
        }
    }

    val showProgressController = SingleLiveEvent<Boolean>()
    val showProfileEvent = SingleLiveEvent<EntityRef<User>>()
    val showFindFriendsEvent = SingleLiveEvent<Void>()
    val friendRequestSentEvent = SingleLiveEvent<FriendItemUserModel.FriendItemStringFormat>()
    val reloadFriendshipEvent = SingleLiveEvent<Int>()


    fun handleErrorWhileLoading() {
        // A load error replaces the list with the no-connection state only when nothing has been
        // counted yet; otherwise existing items stay.
        if (friendsCount.value == 0) {
            mutableEmptyViewData.postValue(EmptyViewData.NoConnection())
        }
    }

    fun handleFindFriendsClicked() {
        showFindFriendsEvent.call()
    }

    fun handlePagesUpdated(friendPages: Int) {
        // friendsCount uses setValue, so this must run on the main thread, while the empty-view
        // data is posted.
        friendsCount.value = friendPages
        hasUpdatedScrollingAppBar = true
        if (friendPages == 0) {
            mutableEmptyViewData.postValue(EmptyViewData.EmptyFriends())
        } else {
            mutableEmptyViewData.postValue(null)
        }
    }

    override fun onFriendClicked(friendUserModel: FriendItemUserModel) {
        showProfileEvent.postValue(friendUserModel.userRef)
    }

    override fun onFriendRequest(model: FriendItemUserModel, position: Int) {
        showProgressController.postValue(true)
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // Sent with an empty message.
                friendshipManager.createNewFriendRequest(model.userRef, "")
                updateModelAtPosition(model, position)
                pagingSource?.invalidate()
            } catch (e: UaException) {
                // 409: a request to this user already exists, treat it as sent
                if (e is UaRequestFailedException && e.responseCode == HttpURLConnection.HTTP_CONFLICT) {
                    updateModelAtPosition(model, position)
                    pagingSource?.invalidate()
                } else {
                    exceptionHandler.handleException(SuggestedFriendsViewModel::class.java, e)
                }
            }
            // Runs after both the success path and the handled-exception path.
            showProgressController.postValue(false)
        }
    }

    /**
     * Updates the row in place so it shows as pending immediately, before the invalidated source
     * reloads.
     */
    private fun updateModelAtPosition(model: FriendItemUserModel, position: Int) {
        model.name?.let {
            friendRequestSentEvent.postValue(it)
        }

        val userId = model.userRef.id
        // Stored so that freshly built paging sources receive this id.
        pendingFriendIds.add(userId)
        model.isPendingInvite = true
        // The position lets the observer rebind just that row.
        reloadFriendshipEvent.postValue(position)
    }

    /**
     * Title and message string resources for the empty state; only EmptyFriends adds a button
     * title.
     */
    sealed class EmptyViewData {
        abstract val titleRes: Int
        abstract val messageRes: Int

        data class EmptyFriends(
                @StringRes override val titleRes: Int = R.string.no_suggested_friends,
                @StringRes override val messageRes: Int = R.string.friend_search_suggest
        ) : EmptyViewData() {
            @StringRes val buttonTitle: Int = R.string.gearSearch
        }

        data class NoConnection(
                @StringRes override val titleRes: Int = R.string.empty_no_connection_main,
                @StringRes override val messageRes: Int = R.string.empty_no_connection_info
        ) : EmptyViewData()
    }

    /**
     * Only delegates to the PagingRefreshViewModel default.
     */
    override fun updateLoadState(refresh: LoadState, append: LoadState) {
        super.updateLoadState(refresh, append)
    }
}
