package com.velvadex.android.remote.wear

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.activitytype.ActivityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * [WearDataEmitter] holds what the watch sends to the phone as SharedFlows.
 */
class WearDataEmitter(dispatcherProvider: DispatcherProvider) {

    private val emitterCoroutineScope = CoroutineScope(Job() + dispatcherProvider.io())

    private val _activityTypeChanged = MutableSharedFlow<ActivityType?>()

    /** The activity type the member picked on the watch. */
    val activityTypeChanged = _activityTypeChanged.asSharedFlow()

    private val activityTypeUpdates = Channel<ActivityType?>(Channel.UNLIMITED)

    init {
        emitterCoroutineScope.launch {
            for (update in activityTypeUpdates) {
                _activityTypeChanged.emit(update)
            }
        }
    }

    fun updateActivityType(activityType: ActivityType?) {
        activityTypeUpdates.trySend(activityType)
    }
}
