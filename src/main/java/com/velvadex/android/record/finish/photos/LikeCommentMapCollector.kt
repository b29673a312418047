/*
 * Emits Unit downstream for every Boolean it receives, so true and false values are treated alike.
 */
package com.velvadex.android.record.finish.photos

import kotlinx.coroutines.flow.FlowCollector

class LikeCommentMapCollector(private val downstream: FlowCollector<Unit>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(Unit)
    }
}
