/*
 * Reports, two seconds after each request, that the activity feed synced: a main-looper delay
 * launches a coroutine that emits true to collectors.
 */
package com.velvadex.android.activity.feed

import android.os.Handler
import android.os.Looper
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ActivityFeedSyncEmitter(
  provider: DispatcherProvider
) {
  private val activityFeedSyncScope = CoroutineScope(Job() + provider.main())
  /**
   * No replay or buffer: a true emitted with no collector is dropped.
   */
  private val mutableActivityFeedSynced = MutableSharedFlow<Boolean>()
  val activityFeedSyncedFlow: SharedFlow<Boolean> = mutableActivityFeedSynced.asSharedFlow()

  private fun emitActivityFeedSynced() {
    activityFeedSyncScope.launch { mutableActivityFeedSynced.emit(true) }
  }

  /**
   * After 2 seconds, emits true on activityFeedSyncedFlow
   */
  fun updateActivityFeedSynced() {
    // Calls are not merged; two calls within the delay emit true twice.
    Handler(Looper.getMainLooper()).postDelayed({ emitActivityFeedSynced() }, 2000)
  }
}
