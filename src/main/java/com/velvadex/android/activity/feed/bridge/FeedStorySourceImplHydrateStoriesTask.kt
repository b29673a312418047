package com.velvadex.android.activity.feed.bridge

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.activitystory.ActivityStory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.FeedStory2

/**
 * Hydrates each [ActivityStory] from [entityList] concurrently inside a [coroutineScope] and
 * returns the domain list in source order. A failed hydrate cancels the scope and propagates.
 */
internal class FeedStorySourceImplHydrateStoriesTask(
    private val entityList: EntityList<ActivityStory>,
    private val source: FeedStorySourceImpl,
    private val trackingId: String?,
    private val feedVariantId: String?
) : suspend (CoroutineScope) -> List<FeedStory2> {

    /**
     * The scope passed in is unused; coroutineScope makes this call wait for every child and
     * cancels the siblings when one hydrate fails.
     */
    override suspend fun invoke(scope: CoroutineScope): List<FeedStory2> = coroutineScope {
        // Awaiting in list order keeps the output in source order even though hydrates finish in
        // any order; a null list yields an empty result.
        entityList.all.orEmpty()
            .map { story -> async { source.hydrateOne(story, trackingId, feedVariantId) } }
            .map { it.await() }
    }
}
