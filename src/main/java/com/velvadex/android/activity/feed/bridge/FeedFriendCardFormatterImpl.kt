/*
 * Turns feed stories into friend-card and suggested-friend models for the UI, and exposes the
 * icons and labels those cards use. friendship reads the activity story's object and actor, casts
 * them to the SDK's Impl classes, and derives a relationship state and a location line. It also
 * checks the card against the signed-in user taken from UserManager. suggestedFriends maps each
 * suggestion's user link to a SuggestedFriend and skips any suggestion without one. Text labels
 * are read from resources on every access.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import com.ua.zenvenix.activitystory.ActivityStoryUserObject
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryUserObjectImpl
import com.ua.zenvenix.internal.LinkEntityRef
import com.ua.zenvenix.location.LocationImpl
import com.ua.zenvenix.suggestedfriends.SuggestedFriendsImpl
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.UserImpl
import com.ua.zenvenix.user.UserManagerImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.FeedFriendCardFormatter
import unnamed.FeedStory2
import unnamed.FriendCard
import unnamed.FriendshipState
import unnamed.RelationshipStatus
import unnamed.ResourceColors
import unnamed.SuggestedFriend
import unnamed.UserManager
import unnamed.capitalizeFirstLetter

@Singleton
class FeedFriendCardFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager
) : FeedFriendCardFormatter {

    override val addFriendIconRes: Int = R.drawable.plus_sign

    override val friendRequestedIconRes: Int = R.drawable.ic_check_green

    override val defaultFriendAvatarRes: Int = R.drawable.avatar_run_male_80

    override val brandMarkRes: Int = R.drawable.logo_color

    override val addLabel: String
        get() = context.getString(R.string.add).capitalizeFirstLetter()

    override val addedLabel: String
        get() = context.getString(R.string.added).capitalizeFirstLetter()

    override val requestedLabelColor: Int
        get() = ResourceColors.getColor(context, R.color.greenButton)

    override val requestSentLabel: String
        get() = context.getString(R.string.request_sent)

    override val suggestedFriendsTitle: String
        get() = context.getString(R.string.suggested_friends)

    override val findFriendsCtaTitle: String
        get() = context.getString(R.string.find_friends_cta_title)

    override val findFriendsCtaBody: String
        get() = context.getString(R.string.find_friends_cta_body)

    override val findFriendsCtaButton: String
        get() = context.getString(R.string.find_friends_cta_button)

    /**
     * Returns null when the story has no activityStory or its object is not a user object. Past
     * that check, the hard cast requires the object to be ActivityStoryUserObjectImpl, or it
     * throws ClassCastException.
     */
    override fun friendship(story: FeedStory2): FriendCard? {
        val story1 = story.activityStory ?: return null
        val rawObject = story1.getObject()
        if (rawObject !is ActivityStoryUserObject) return null
        val objectImpl = rawObject as ActivityStoryUserObjectImpl

        val rawActor = story1.getActor()
        // A safe cast is used here, so a non-user actor gives a null actor, an empty actorName and
        // a null actorId.
        val actor: ActivityStoryUserActor? = rawActor as? ActivityStoryUserActor
        val status = objectImpl.getRelationshipStatus()

        // The id is null when there is no signed-in user. The hard cast throws if the injected
        // UserManager is not a UserManagerImpl.
        val currentUserId = (userManager as UserManagerImpl).getCurrentUser()?.let { it as UserImpl }?.id

        val storyId = story1.getTemplate()?.toString().orEmpty()
        val actorName = actor?.let { it as ActivityStoryUserActorImpl }?.getName().orEmpty()
        val challengeName = objectImpl.getTitle().orEmpty()
        // For a pending request, the card shows the same request-sent text as requestSentLabel in
        // place of a location.
        val location = if (status == RelationshipStatus.PENDING) {
            context.getString(R.string.request_sent)
        } else {
            locationString(rawObject)
        }
        val avatarRef = story.avatarRef
        val profileLink = objectImpl.getLink("self")
        // Built from the object's "self" link id and href; it is null when that link is absent.
        val profileRef: EntityRef<User>? = profileLink?.let { link ->
            LinkEntityRef<User>(link.id, link.getHref())
        }
        val actorId = actor?.let { (it as ActivityStoryUserActorImpl).id }
        // && binds tighter than ||, so the card is valid when no one is signed in, or when neither
        // the actor nor the object is the current user. For example, current "u1", actor "u2",
        // object "u1" gives false.
        val actorValidated = currentUserId == null || actorId != currentUserId && objectImpl.id != currentUserId
        // A null status, or any status other than PENDING or ACTIVE, falls to ADD.
        val friendshipState = when (status) {
            RelationshipStatus.PENDING -> FriendshipState.REQUESTED
            RelationshipStatus.ACTIVE -> FriendshipState.HIDDEN
            else -> FriendshipState.ADD
        }

        return FriendCard(
            storyId = storyId,
            actorName = actorName,
            challengeName = challengeName,
            location = location,
            avatarRef = avatarRef,
            profileRef = profileRef,
            actorValidated = actorValidated,
            friendshipState = friendshipState
        )
    }

    override fun suggestedFriends(story: FeedStory2): List<SuggestedFriend> {
        // A null list gives an empty result, and every entry is cast to SuggestedFriendsImpl.
        return story.suggestedFriends.orEmpty().mapNotNull { friend ->
            val friendImpl = friend as SuggestedFriendsImpl
            val userLink = friendImpl.getLink("user")
            // A suggestion without a "user" link is dropped through return@mapNotNull null.
            val userRef = userLink?.let { link -> LinkEntityRef<User>(link.id, link.getHref()) } ?: return@mapNotNull null
            SuggestedFriend(
                friendId = userRef.id,
                name = friendImpl.getLink("user")?.getName().orEmpty(),
                mutualsLabel = context.getString(R.string.mutual_friends, (friendImpl.getLink("mutual_friends")?.getCount() ?: 0).toString()),
                avatarRef = friendImpl.getImageUrl()?.getUrl(),
                user = userRef
            )
        }
    }

    /**
     * Fallback order: "Locality, Region" when both are non-empty, else the region, else the
     * country, else "". For example, "Austin" and "TX" give "Austin, TX", while a locality with no
     * region is never shown alone and falls through to the country.
     */
    private fun locationString(userObject: ActivityStoryUserObject): String {
        val location = (userObject as ActivityStoryUserObjectImpl).getLocation()
        if (location != null) {
            val locationImpl = location as LocationImpl
            if (locationImpl.getLocality().isNullOrEmpty().not() && locationImpl.getRegion().isNullOrEmpty().not()) {
                return String.format("%1\$s, %2\$s", locationImpl.getLocality(), locationImpl.getRegion())
            } else if (locationImpl.getRegion().isNullOrEmpty().not()) {
                return locationImpl.getRegion().orEmpty()
            } else if (locationImpl.getCountry().isNullOrEmpty().not()) {
                return locationImpl.getCountry().orEmpty()
            }
        }
        return ""
    }
}
