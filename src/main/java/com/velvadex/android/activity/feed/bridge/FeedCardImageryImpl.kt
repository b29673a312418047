/*
 * Supplies the drawable resources and image URLs a feed card shows for a FeedStory2. Avatars and
 * the hero photo come from the story's activity story as custom-sized URLs. Photo count and
 * workout chiclets treat local stories differently from server ones. Fixed icons are plain
 * resource fields, and the badge and privacy icons are picked from a count or level. Apart from a
 * lazily computed avatar size, the class holds no per-story state, so one singleton serves every
 * card.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.activity.feed.list.item.WorkoutChicletResolver
import com.velvadex.android.common.Utils
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.PhotoAttachmentImpl
import com.ua.zenvenix.activitystory.actor.ActivityStoryPageActorImpl
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl
import com.ua.zenvenix.privacy.Privacy
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.FeedCardImagery
import unnamed.FeedStory2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedCardImageryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chicletResolver: WorkoutChicletResolver,
    private val ownership: FeedStoryOwnershipImpl,
) : FeedCardImagery {

    /**
     * Computed from 60 by Utils.calculateDpiPixels only on first use; the same value is used for
     * both width and height of avatar URLs.
     */
    private val profileImageSize: Int by lazy { Utils.calculateDpiPixels(context, 60) }

    override val defaultAvatarRes: Int = R.drawable.person_icon
    override val likeIconRes: Int = R.drawable.ic_heart_gry
    override val likedIconRes: Int = R.drawable.ic_heart_red
    override val commentIconRes: Int = R.drawable.ic_comment_gry
    override val shareIconRes: Int = R.drawable.ic_share_black
    override val optionsIconRes: Int = R.drawable.ic_more_gry
    override val locationPinRes: Int = R.drawable.ic_location

    /**
     * Returns null when the story has no activity story, when y() yields null, or when the actor
     * type is neither USER nor PAGE.
     */
    override fun avatarUrl(story: FeedStory2): String? {
        val s = story.activityStory ?: return null
        val actor = s.y() ?: return null
        return when (actor.type) {
            ActivityStoryActor.a.USER -> ((actor as? ActivityStoryUserActor) as ActivityStoryUserActorImpl?)?.v()
                ?.getCustom(profileImageSize, profileImageSize)
            ActivityStoryActor.a.PAGE -> ((actor as? ActivityStoryPageActor) as ActivityStoryPageActorImpl?)?.b()
                ?.getCustom(profileImageSize, profileImageSize)
            else -> null
        }
    }

    /**
     * Local stories and stories whose activity story has no id get no chiclets, as do stories
     * whose I() is not a workout object. Whether the story is the viewer's own is passed to the
     * resolver with the workout object.
     */
    override fun chicletRes(story: FeedStory2): List<Int> {
        val s = story.activityStory ?: return emptyList()
        if (story.isLocal || s.id == null) return emptyList()
        val workoutObject = s.I() as? ActivityStoryWorkoutObject ?: return emptyList()
        return chicletResolver.resolve(workoutObject, ownership.isOwnStory(story))
    }

    /**
     * The first local photo URL wins; only when photoUrls is empty is z(0) read, and takeIf keeps
     * it from being called unless A() is above zero. The attachment URL is requested at 1080 by
     * 1080.
     */
    override fun heroImageUrl(story: FeedStory2): String? =
        story.photoUrls.firstOrNull()
            ?: (((story.activityStory
                ?.takeIf { it.A() > 0 }
                ?.z(0) as? PhotoAttachment) as PhotoAttachmentImpl?)
                ?.e()
                ?.getCustom(1080, 1080))

    /**
     * A count of 0 or 1 returns 0 instead of a drawable. Any count above 4 shares the last badge,
     * so 7 photos give multiple_photo_icon_5.
     */
    override fun multiplePhotosBadgeRes(count: Int): Int = when (count) {
        in 0..1 -> 0
        2 -> R.drawable.multiple_photo_icon_2
        3 -> R.drawable.multiple_photo_icon_3
        4 -> R.drawable.multiple_photo_icon_4
        else -> R.drawable.multiple_photo_icon_5
    }

    /**
     * Local stories count their own photoUrls; otherwise A() from the activity story is used, and
     * 0 when there is no activity story.
     */
    override fun photoCount(story: FeedStory2): Int = if (story.isLocal) {
        story.photoUrls.size
    } else {
        story.activityStory?.A() ?: 0
    }

    /**
     * A null level, and any level other than FRIENDS or PUBLIC, falls through to the only-me icon.
     */
    override fun privacyIconRes(level: Privacy.a?): Int = when (level) {
        Privacy.a.FRIENDS -> R.drawable.ic_privacy_friends_drop
        Privacy.a.PUBLIC -> R.drawable.ic_privacy_everyone_drop
        else -> R.drawable.ic_privacy_onlyme_drop
    }
}
