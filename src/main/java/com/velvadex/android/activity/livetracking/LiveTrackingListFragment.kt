package com.velvadex.android.activity.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.livetracking.LiveTrackingListRef
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the member's live tracking sessions as the server holds them: each by its user's name and
 * the number of positions it has sent so far.
 */
@AndroidEntryPoint(BaseFragment::class)
open class LiveTrackingListFragment : Hilt_LiveTrackingListFragment() {

    @Inject
    lateinit var liveTrackingManager: LiveTrackingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun getAnalyticsKey(): String = "live_tracking"

    /** The user whose sessions are listed: the member. */
    protected open val trackedUserId: String?
        get() = userManager.currentUserRef?.id

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_tracking_list, container, false)

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.liveTracking)
        val list = view.findViewById<ListView>(R.id.live_tracking_list)
        val empty = view.findViewById<View>(R.id.live_tracking_empty)
        val userId = trackedUserId
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = userId?.let { fetchSessions(it) }.orEmpty()
            list?.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, rows)
            empty?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private suspend fun fetchSessions(userId: String): List<String> =
        withContext(dispatcherProvider.io()) {
            try {
                val ref = LiveTrackingListRef.getBuilder().setUser(userId).build()
                liveTrackingManager.fetchLiveTrackingList(ref)?.all.orEmpty().map { describe(it) }
            } catch (e: UaException) {
                MmfLogger.error(LiveTrackingListFragment::class.java, "Error fetching live tracking sessions", e)
                emptyList()
            }
        }

    /** A session's row: its user's name (their id when the user can't be read) and its positions. */
    private fun describe(session: LiveTracking): String {
        val userRef = session.userRef
        val name = try {
            userRef?.let { userManager.fetchUser(it)?.displayName }
        } catch (e: UaException) {
            MmfLogger.error(LiveTrackingListFragment::class.java, "Error fetching a tracked user", e)
            null
        } ?: userRef?.id.orEmpty()
        return getString(R.string.live_tracking_session, name, session.timeSeries.size)
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
