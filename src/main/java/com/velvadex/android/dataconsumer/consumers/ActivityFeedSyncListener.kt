package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener

/**
 * Told when the activity feed has synced.
 */
interface ActivityFeedSyncListener : DataListener {
    fun onActivityFeedSynced(activityFeedSynced: Boolean)
}
