/*
 * Passes every route-cache invalidate call straight to the injected route geometry loader and
 * keeps no state of its own.
 */
package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.FeedRouteCache

@Singleton
class FeedRouteCacheImpl @Inject constructor(
    private val loader: FeedRouteGeometryLoader,
) : FeedRouteCache {

    override fun invalidate() {
        loader.invalidate()
    }
}
