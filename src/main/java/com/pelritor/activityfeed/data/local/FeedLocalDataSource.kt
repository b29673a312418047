/*
 * Stores and restores the Activity Feed for the current user. Writes encode FeedStory2 values into
 * indexed rows through the codec and pass them to the DAO, either alone or with a feed_tab cursor
 * row. Reads turn a tab-with-stories back into a StoredFeedPage: each row is decoded, its
 * referenced extras are looked up, and complete results are kept in an LRU cache. Calls that need
 * the user id do nothing, or return empty or null, when currentUserId() is null.
 */
package com.pelritor.activityfeed.data.local

import android.util.LruCache
import com.pelritor.activityfeed.data.codec.FeedStoryCodec
import com.pelritor.activityfeed.data.db.ActivityFeedDatabase
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ActivityFeedDao
import unnamed.BackgroundDispatcher
import unnamed.BackgroundDispatchers
import unnamed.CurrentUserProvider
import unnamed.DecodedFeedStory
import unnamed.DispatcherProvider
import unnamed.FeedPage
import unnamed.FeedStory2
import unnamed.FeedStoryExtrasLoader
import unnamed.FeedStoryRow
import unnamed.FeedTabRow
import unnamed.FeedTabWithStories
import unnamed.FeedType
import unnamed.StoredFeedPage

/**
 * Persistence for the Activity Feed: stories as `feed_story` Room rows (indexed per feed type),
 * the per-feed `feed_tab` cursor row, and an in-memory cache of decoded stories.
 */
@Singleton
internal class FeedLocalDataSource @Inject constructor(
    private val database: ActivityFeedDatabase,
    private val dao: ActivityFeedDao,
    private val codec: FeedStoryCodec,
    private val extras: FeedStoryExtrasLoader,
    private val owner: CurrentUserProvider,
    dispatchers: DispatcherProvider,
) {
    private val dispatcher: BackgroundDispatcher = BackgroundDispatchers.io

    /**
     * Holds at most 300 decoded stories keyed by their row, because LruCache counts each entry as
     * one unless sizeOf is overridden.
     */
    private val cache = LruCache<FeedStoryRow, FeedStory2>(300)

    suspend fun saveStories(feedType: FeedType, params: FeedPage) {
        val userId = owner.currentUserId() ?: return
        val stories = toStoryRows(
            userId = userId,
            feedType = feedType,
            stories = params.stories,
        )
        dao.replaceStories(userId, feedType.name, params.listRef?.href, stories)
    }

    suspend fun savePage(
        feedType: FeedType,
        params: FeedPage,
        lastDownloadMillis: Long,
        currentFeedIds: Set<String>,
        error: Boolean,
    ) {
        val userId = owner.currentUserId() ?: return
        val cursor = FeedTabRow(
            userId = userId,
            feedType = feedType.name,
            listRefId = params.listRef?.href,
            lastDownloadMillis = lastDownloadMillis,
            error = error,
            currentFeedIds = currentFeedIds.joinToString("\n"),
            prevCursor = params.prevCursor,
            nextCursor = params.nextCursor,
        )
        // The cursor row and the encoded story rows reach the DAO in a single call.
        dao.writePage(
            cursor = cursor,
            stories = toStoryRows(
                userId = userId,
                feedType = feedType,
                stories = params.stories,
            ),
        )
    }

    suspend fun loadIds(feedType: FeedType): Set<String> {
        val userId = owner.currentUserId() ?: return emptySet()
        return dao.getFeedIds(userId, feedType.name).toSet()
    }

    suspend fun clearCache() {
        // The in-memory cache is emptied as well, so decoded stories are not served after the
        // stored data is cleared.
        dao.clearAll()
        cache.evictAll()
    }

    suspend fun findListRef(feedType: FeedType): ActivityStoryListRef? {
        val userId = owner.currentUserId() ?: return null
        // Null when there is no cursor row or its listRefId is null. Otherwise the stored href is
        // wrapped in an ActivityStoryListRef.
        return dao.findCursor(userId, feedType.name)?.listRefId?.let(::ActivityStoryListRef)
    }

    /**
     * Rows that fail to decode are left out of the page. With no cursor row, canLoadMore and error
     * are false, the ids set is empty and both cursors are empty strings. canLoadMore is true only
     * while a listRefId is stored.
     */
    suspend fun loadPage(page: FeedTabWithStories): StoredFeedPage {
        val cursorRow = page.cursor
        return StoredFeedPage(
            feedStories2 = page.stories.mapNotNull { storyRow -> loadStory(storyRow) },
            canLoadMore = cursorRow?.listRefId != null,
            lastDownloadMillis = cursorRow?.lastDownloadMillis,
            error = cursorRow?.error ?: false,
            currentFeedIds = cursorRow?.currentFeedIds
                ?.split("\n")
                ?.filterTo(LinkedHashSet()) { it.isNotEmpty() }
                ?: emptySet(),
            prevCursor = cursorRow?.prevCursor.orEmpty(),
            nextCursor = cursorRow?.nextCursor.orEmpty(),
        )
    }

    // A story is cached only once every extra it references has been resolved, so a failed
    // lookup is retried on the next load.
    private suspend fun loadStory(storyRow: FeedStoryRow): FeedStory2? {
        cache.get(storyRow)?.let { return it }

        // runCatching turns any decoding exception into null, so a bad row drops only its own
        // story. The inner return null exits loadStory directly, because runCatching is inline.
        val restored = runCatching {
            val story = codec.decodeStory(storyRow) ?: return null
            DecodedFeedStory(
                story,
                storyRow.activityTypeRef,
                storyRow.fitnessSessionTemplateId,
            )
        }.getOrNull() ?: return null

        // Lookups run only for references the row holds. For example, a row with an activity type
        // ref and no template id makes one lookup.
        val activityType = restored.activityTypeRef?.let { extras.activityType(it) }
        val template = restored.fitnessSessionTemplateId?.let { extras.fitnessSessionTemplate(it) }
        return restored.story.copy(
            activityType = activityType,
            fitnessSessionTemplate = template,
        ).also { story ->
            val incomplete = (restored.activityTypeRef != null && activityType == null) ||
                (restored.fitnessSessionTemplateId != null && template == null)
            if (!incomplete) cache.put(storyRow, story)
        }
    }

    // Only stories that encode to a row take an index, so the stored indices stay contiguous.
    private fun toStoryRows(userId: String, feedType: FeedType, stories: List<FeedStory2>): ArrayList<FeedStoryRow> {
        val rows = ArrayList<FeedStoryRow>()
        var index = 0
        for (story in stories) {
            // For example, with three stories where the second fails to encode, the first gets
            // index 0 and the third gets index 1.
            val row = codec.encodeStory(userId, feedType, story, index)?.also { index++ }
            if (row != null) {
                rows.add(row)
            }
        }
        return rows
    }
}
