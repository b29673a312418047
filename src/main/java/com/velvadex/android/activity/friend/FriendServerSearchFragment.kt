/*
 * Shows server-side user search results and lets the user send friend requests from them. The
 * keyword arrives in the fragment arguments and is read in onViewCreatedSafe; submitQuery cancels
 * any pending fetch, clears the adapter and asks UserManager for the first page.
 * MyFetchUserListCallback then switches the screen between progress bar, result list and empty
 * view. The toolbar search icon turns into an expanded SearchView, and submitting it runs
 * submitQuery again. Tapping a row opens the profile, and the request button creates a friendship
 * and marks that row as sent.
 */
package com.velvadex.android.activity.friend

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.components.showUaSnackBar
import com.velvadex.android.activity.friend.model.FriendItemUserModel
import com.velvadex.android.activity.friend.model.FriendsConverter
import com.velvadex.android.activity.profile.ProfileFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.CreateCallback
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.Request
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaException.Code
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.friendship.Friendship
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserListRef
import com.fennora.baselayer.component.ui.widget.UAMessageView
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint(BaseFragment::class)
class FriendServerSearchFragment() : Hilt_FriendServerSearchFragment() {

    @Inject lateinit var userManager: UserManager
    @Inject lateinit var friendshipManager: FriendshipManager
    @Inject lateinit var exceptionHandler: UaExceptionHandler
    @Inject lateinit var imm: InputMethodManager
    /**
     * A Provider is used so each call to onCreateViewSafe gets its adapter from get() rather than
     * one field-injected instance.
     */
    @Inject lateinit var friendSearchAdapterProvider: Provider<FriendSearchAdapter>
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateViewSafe, so submitQuery and every callback below depend on the view
     * having been created.
     */
    private lateinit var friendSearchAdapter: FriendSearchAdapter

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: UAMessageView
    private lateinit var overlayView: View

    private var query: String? = null
    /**
     * Holds the in-flight user list fetch so a new submission can cancel it first.
     */
    private var fetchRequest: Request? = null
    /**
     * Set to true only when the search icon is tapped and never reset here, so from then on the
     * menu always shows the expanded SearchView.
     */
    private var showSearchView: Boolean = false

    /**
     * Built on first use, either while creating the menu or when submitQuery reads its window
     * token to hide the keyboard.
     */
    private val searchView: SearchView by lazy { createSearchView(this) }

    /**
     * One callback instance is shared by every fetch, so it cannot tell an old response from a new
     * one except by the cancel code.
     */
    private val fetchUserListCallback: MyFetchUserListCallback = MyFetchUserListCallback()

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.search_results)
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // The collapsed branch gives the item SEARCH_MENU_ITEM_ID so onOptionsItemSelectedSafe can
        // recognise the tap.
        if (!showSearchView) {
            val item = menu.add(Menu.NONE, SEARCH_MENU_ITEM_ID, Menu.NONE, R.string.friendsSearch)
            item.setIcon(R.drawable.ic_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            searchView.onActionViewCollapsed()
        } else {
            // This add(title) overload gives the item no custom id, so tapping it does not reach
            // the SEARCH_MENU_ITEM_ID branch again.
            val item = menu.add(getString(R.string.friendsSearch))
            item.setIcon(R.drawable.ic_search)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.setActionView(searchView)
            searchView.onActionViewExpanded()
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.friendserversearch, container, false)

        recyclerView = view.findViewById(R.id.friend_search_list) as RecyclerView
        emptyView = view.findViewById(R.id.empty_view) as UAMessageView
        progressBar = view.findViewById(R.id.progress_bar) as ProgressBar
        overlayView = view.findViewById(R.id.search_overlay_view)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        friendSearchAdapter = friendSearchAdapterProvider.get()
        friendSearchAdapter.init(MyViewHolderItemListener())
        recyclerView.adapter = friendSearchAdapter

        setHasOptionsMenu(true)

        // query is assigned only in onViewCreatedSafe; if it is still null or empty here the
        // no-results view shows until submitQuery switches to the progress bar.
        val query = this.query
        if (query?.isEmpty() == false) {
            showProgressBar()
        } else {
            showNoDataView()
        }

        return view
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Tapping the icon rebuilds the menu with showSearchView set, which swaps the icon for the
        // expanded SearchView, and the tap is reported as handled.
        if (item.itemId == SEARCH_MENU_ITEM_ID) {
            showSearchView = true
            invalidateOptionsMenu()
            return showSearchView
        }
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else super.onOptionsItemSelectedSafe(item)

    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // The keyword is stored under SEARCH_KEYWORD by createArgs; a null or empty value starts
        // no search and leaves the no-results view.
        query = arguments?.getString(SEARCH_KEYWORD)
        query?.let {
            if (it.isNotEmpty()) {
                submitQuery(it)
            }
        }
    }

    override fun getAnalyticsKey(): String = "friends_find_users"

    private fun submitQuery(query: String) {
        // Old results are cleared before the new query is set so rows from a previous search never
        // mix with the new ones.
        friendSearchAdapter.clear()
        friendSearchAdapter.setQuery(query)
        showProgressBar()

        // Cancelling the previous fetch makes it report CLIENT_CANCELED, which the callback
        // ignores, so a late old response cannot replace the new progress state.
        fetchRequest?.let { fetchRequest ->
            fetchRequest.cancel()
            this.fetchRequest = null
        }

        // Always asks for page INITIAL_PAGE (0) with PAGINATION_SIZE (20) users matching the
        // query.
        val userListRef: UserListRef = UserListRef.getBuilder()
                .setQueryFilter(query)
                .setLimit(PAGINATION_SIZE)
                .setNextPage(INITIAL_PAGE)
                .build()

        fetchRequest = userManager.fetchUserList(userListRef, fetchUserListCallback)
        imm.hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.GONE
    }

    private fun showNoDataView() {
        emptyView.configureText(R.string.noResults, 0)
        emptyView.configureButton(0, null)
        showEmptyView()
    }

    private fun showEmptyView() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    private fun showRecyclerView() {
        progressBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
    }

    inner class MyFetchUserListCallback : FetchCallback<EntityList<User>> {
        override fun onFetched(result: EntityList<User>?, e: UaException?) {
            // A cancelled fetch returns without touching the views, so the progress bar of the
            // newer request stays visible.
            if (e != null && e?.getCode() === Code.CLIENT_CANCELED) {
                return
            }
            // Only a non-empty result with no error reaches the list; rows are appended through
            // addUniqueList.
            if (e == null && result != null && !result.isEmpty()) {
                friendSearchAdapter.addUniqueList(result)
                showRecyclerView()
            } else if (e != null) {
                exceptionHandler.handleException(e)
                emptyView.showNoConnectionMessage(R.string.empty_no_connection_main, R.string.empty_no_connection_info)
                showEmptyView()
            } else {
                // No error but a null or empty result is shown as no results.
                showNoDataView()
            }
        }
    }

    /**
     * model and position are captured when the button is tapped, so the snack bar names that user
     * and the adapter updates that row.
     */
    inner class MyCreateFriendCallback(private val model: FriendItemUserModel, private val position: Int) : CreateCallback<Friendship> {
        override fun onCreated(friendship: Friendship?, e: UaException?) {
            if (e == null) {
                requestSent()
            } else {
                // If we try to send a request to someone who has already sent us a request
                // ua-sdk is returning UaRequestFailedException which means the request was
                // a failure, but the server route handling it returned a 409 to tell us
                // that we should be friends with them.
                if (e is UaRequestFailedException) {
                    if (e.getResponseCode() == HttpURLConnection.HTTP_CONFLICT) {
                        requestSent()
                        return
                    }
                }
                exceptionHandler.handleException(e)
            }
        }

        private fun requestSent() {
            // The friend_request_sent text is formatted with the user's name before showing, then
            // the row at the captured position is marked as sent.
            recyclerView.showUaSnackBar(String.format(getString(R.string.friend_request_sent), FriendsConverter.textFromFormat(context!!, model.name)))
            friendSearchAdapter.addRequestSent(position)
        }
    }

    /*
     * Clicks, etc. from tree item views
     */
    inner class MyViewHolderItemListener : FriendSearchItemViewHolder.Listener {

        override fun onFriendClicked(model: FriendItemUserModel) {
            // Does nothing if the fragment has no host activity.
            hostActivity?.show(ProfileFragment::class.java, ProfileFragment.createArgs(model.userRef), false)
        }

        override fun onFriendRequest(model: FriendItemUserModel, position: Int) {
            // The request is sent with an empty message. Analytics are recorded right after it is
            // issued, before the result arrives, so a failed request is tracked too.
            friendshipManager.createNewFriendRequest(model.userRef, "", MyCreateFriendCallback(model, position))
            val requestId = model.userRef.id.toLong()
            analyticsManager.trackSocialFriendRequest(buildTrackSocialFriendRequestDimensions(requestId))
        }
    }

    inner class MyOnQueryTextChangedListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(queryString: String): Boolean {
            // An empty submission starts no fetch but still hides the overlay, and returning true
            // marks the submit as handled.
            if (queryString.isNotEmpty()) {
                submitQuery(queryString)
            }
            overlayView.visibility = View.GONE
            return true
        }

        override fun onQueryTextChange(s: String?): Boolean {
            // Returning false leaves text changes to SearchView; results change only on submit.
            return false
        }
    }

    inner class MyOnSearchClickListener : View.OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The overlay is shown only while the search field has focus.
            if (hasFocus) {
                overlayView.visibility = View.VISIBLE
            } else {
                overlayView.visibility = View.GONE
            }
        }
    }

    private fun createSearchView(fragment: FriendServerSearchFragment): SearchView {
        // iconifiedByDefault false keeps the field expanded, and clearFocus stops the overlay from
        // appearing as soon as the view is built.
        val searchView = SearchView(ContextThemeWrapper(fragment.hostActivity, R.style.AppBarSearchView), null, 0)
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = fragment.getString(R.string.friends_search_view_query_hint)
        searchView.setOnQueryTextListener(fragment.MyOnQueryTextChangedListener())
        searchView.setOnQueryTextFocusChangeListener(fragment.MyOnSearchClickListener())
        searchView.clearFocus()
        return searchView
    }

    private fun buildTrackSocialFriendRequestDimensions(requestId: Long): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // The user id is stored as the label and the count is a fixed string "1", one per request.
        map["label"] = requestId
        map["number_of_friends_added"] = "1"
        return map
    }

    companion object {
        private const val SEARCH_KEYWORD = "mmfsearch"
        /**
         * The fixed id is compared in onOptionsItemSelectedSafe to tell the search icon apart from
         * other menu items.
         */
        private const val SEARCH_MENU_ITEM_ID = 64018
        private const val INITIAL_PAGE = 0
        private const val PAGINATION_SIZE = 20

        @JvmStatic
        fun createArgs(query: String?): Bundle {

            val bundle = Bundle()
            bundle.putString(SEARCH_KEYWORD, query)
            return bundle
        }
    }
}
