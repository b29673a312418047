package com.velvadex.android.activity.livetracking

import android.content.Context
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.premium.livetracking.LiveTrackingListRef
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.android.time.NtpSystemTime
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * The live trackers shown on the map while it is on screen: listeners are added and taken off by
 * the map's live tracking plugin, and each fetch's list goes to every listener.
 */
class RecordLiveTrackingManager @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var liveTrackingManager: LiveTrackingManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var ntpSystemTime: NtpSystemTime

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var handler: RecordLiveTrackingHandler

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var recordTimerStorage: RecordTimerStorage

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var recordTimer: RecordTimer

    interface Listener {
        fun onFriendLiveTrackersUpdated(liveTracking: @JvmSuppressWildcards List<LiveTracking>)
    }

    private val listeners = LinkedHashSet<Listener>()

    /** Adds the listener; with fetchNow the trackers are fetched at once. */
    fun startFetchTrackers(listener: Listener, fetchNow: Boolean) {
        listeners.add(listener)
        if (fetchNow) {
            fetchTrackers()
        }
    }

    /** Takes the listener off; with none left, a fetch still running is dropped. */
    fun stopFetchTrackers(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            handler.cancel()
        }
    }

    private fun fetchTrackers() {
        val userId = userManager.currentUser?.id ?: return
        handler.fetch({
            try {
                val ref = LiveTrackingListRef.getBuilder().setUser(userId).build()
                liveTrackingManager.fetchLiveTrackingList(ref)?.all.orEmpty()
            } catch (e: Exception) {
                MmfLogger.error(RecordLiveTrackingManager::class.java, "Error fetching live trackers", e)
                emptyList()
            }
        }) { trackers ->
            listeners.toList().forEach { it.onFriendLiveTrackersUpdated(trackers) }
        }
    }
}
