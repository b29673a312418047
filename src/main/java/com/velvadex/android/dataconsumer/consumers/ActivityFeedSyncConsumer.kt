/*
 * Forwards each value from the emitter's activity-feed-synced flow to every registered
 * ActivityFeedSyncListener, collecting in the base scope on the provider's main dispatcher.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class ActivityFeedSyncConsumer(
        provider: DispatcherProvider,
        private val activityFeedSyncEmitter: ActivityFeedSyncEmitter
) : DataConsumer<ActivityFeedSyncListener>(provider)  {

        /**
         * Called from initialize, whose flag keeps this subscription from being made twice.
         */
        override fun setupListeners() {
            // forEach walks a snapshot of the copy-on-write list, so listeners changed
            // mid-dispatch only see later values.
            activityFeedSyncEmitter.activityFeedSyncedFlow.launchAndConsume(scope) { activityFeedSynced ->
                listeners.forEach { listener ->
                    listener.onActivityFeedSynced(activityFeedSynced)
                }
            }
        }

}
