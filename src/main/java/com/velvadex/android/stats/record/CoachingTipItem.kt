package com.velvadex.android.stats.record

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** The form coaching page's tip from the last coached workout: none until an insight is kept. */
class CoachingTipItem @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : RecordStatItem(dispatcherProvider) {

    fun init() = init(null, false)

    override fun follow(scope: CoroutineScope) {
        show("")
    }
}
