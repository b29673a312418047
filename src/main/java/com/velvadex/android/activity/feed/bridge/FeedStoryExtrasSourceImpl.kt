package com.velvadex.android.activity.feed.bridge

import com.velvadex.android.activity.feed.FeedRepository
import com.ua.zenvenix.activitytype.ActivityTypeRef
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CachePolicy
import unnamed.FeedStoryExtrasSource

/**
 * Adapter over [FeedRepository] for activity types and fitness-session templates.
 *
 * A failed activity-type fetch yields null (cancellation is rethrown); the fitness-session
 * template is read from the cache only.
 */
@Singleton
class FeedStoryExtrasSourceImpl @Inject constructor(
    private val feedRepository: FeedRepository
) : FeedStoryExtrasSource {

    override suspend fun activityType(id: String) = try {
        feedRepository.fetchActivityType(ActivityTypeRef.Builder().apply { setId(id) }.build())
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Throwable) {
        null
    }

    /**
     * Reads from the cache only, so an uncached template yields whatever the repository returns
     * for a miss rather than a network fetch.
     */
    override suspend fun fitnessSessionTemplate(id: String) =
        feedRepository.fetchFitnessSession(id, CachePolicy.CACHE_ONLY)
}
