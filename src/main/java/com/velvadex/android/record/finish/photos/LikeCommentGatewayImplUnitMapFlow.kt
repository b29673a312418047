/*
 * Turns a Boolean flow into a Unit flow, sending one Unit downstream for each upstream value
 * through LikeCommentMapCollector.
 */
package com.velvadex.android.record.finish.photos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeCommentGatewayImplUnitMapFlow(private val upstream: Flow<Boolean>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(LikeCommentMapCollector(collector))
    }
}
