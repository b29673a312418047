/*
 * Serializes an activity story to JSON and keeps its user actors' picture URLs in a separate JSON
 * map keyed by story id. The map covers the story and its direct comment children.
 * restoreActorPhotos walks the same sequence (story, then comments.children) and looks each item's
 * id up in that map, so ids must match between the two calls.
 */
package com.pelritor.activityfeed.data.codec

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl
import com.ua.zenvenix.internal.ImageUrlImpl
import com.ua.zenvenix.net.json.GsonFactory
import com.ua.zenvenix.net.json.TimeZoneTypeAdapter
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import java.lang.reflect.Type
import java.util.TimeZone
import javax.inject.Inject
import unnamed.EncodedFeedStory
import unnamed.GsonCopyBuilder
import unnamed.GsonProvider

/**
 * Encodes feed stories to JSON. The picture URLs of user actors are carried separately, as a map
 * from story id to [ImageUrlImpl], and put back with [restoreActorPhotos].
 */
class FeedStoryCodec @Inject constructor() {

    val primaryGson: Gson = GsonProvider.provideGson()

    private val timeZoneGson: Gson = GsonCopyBuilder(GsonFactory.baseGson())
        .apply { registerAdapter(TimeZone::class.java, TimeZoneTypeAdapter()) }
        .build()

    private val sharedGson: Gson = GsonFactory.defaultGson()

    private val plainGson = Gson()

    /**
     * Items with no id, or whose actor is not a user actor with an ImageUrlImpl picture, are
     * skipped. If none remain, actorPhotosJson is null instead of an empty object.
     */
    fun encodeStory(story: ActivityStory): EncodedFeedStory {
        val actorPhotos = buildMap {
            (sequenceOf(story) + (story as ActivityStoryImpl).comments?.children.orEmpty().asSequence())
                .forEach { item ->
                    val storyImpl = item as ActivityStoryImpl
                    val id = storyImpl.id ?: return@forEach
                    val photo = ((storyImpl.actor as? ActivityStoryUserActor) as ActivityStoryUserActorImpl?)
                        ?.pictureUrl as? ImageUrlImpl ?: return@forEach
                    // Duplicate ids overwrite: if a comment shares the story's id, the later
                    // comment's photo replaces the story's.
                    put(id, photo)
                }
        }

        return EncodedFeedStory(
            storyJson = primaryGson.toJson(story, ActivityStory::class.java),
            actorPhotosJson = actorPhotos
                .takeIf { it.isNotEmpty() }
                ?.let { plainGson.toJson(it, actorPhotosType) },
        )
    }

    /**
     * Re-attaches the actor picture URLs saved by [encodeStory] to the story and its replies.
     */
    fun restoreActorPhotos(story: ActivityStoryImpl, actorPhotosJson: String) {
        // If the JSON decodes to null, nothing changes. Actors whose id is absent from the map
        // keep their current picture.
        val savedPhotos = plainGson.fromJson<Map<String, ImageUrlImpl>?>(
            actorPhotosJson,
            actorPhotosType
        ) ?: return

        (sequenceOf(story) + story.comments?.children.orEmpty().asSequence())
            .forEach { item ->
                val actor = item as ActivityStoryImpl
                val photo =
                    (actor.id?.let(savedPhotos::get) ?: return@forEach) as ImageUrlImpl
                ((actor.actor as? ActivityStoryUserActor) as ActivityStoryUserActorImpl?)?.setPictureUrl(photo)
            }
    }

    private val suggestedFriendsType: Type =
        object : TypeToken<List<SuggestedFriends>>() {}.type

    /**
     * Used for both encoding and decoding, so decoded map values come back as ImageUrlImpl
     * instances rather than Gson's generic maps.
     */
    private val actorPhotosType: Type =
        object : TypeToken<Map<String, ImageUrlImpl>>() {}.type
}
