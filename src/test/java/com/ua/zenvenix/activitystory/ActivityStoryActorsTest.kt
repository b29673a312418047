package com.ua.zenvenix.activitystory

import android.os.Parcel
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.user.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A story's actor is read as what its "type" says: a user (names, photo, friendship), a page or a
 * group, and it keeps that kind across a Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStoryActorsTest {

    private fun story(actor: String) = ActivityStoryJsonParser().parse(
        """{"actor":$actor,"verb":"like"}""".byteInputStream())

    @Test
    fun eachActorIsReadAsItsKind() {
        val user = story("""{"type":"user","id":"42","title":"Ada Byron","first_name":"Ada","gender":"female",
            "friendship_status":"active","profile_photo":{"template":"//img.test/42-{width}x{height}.png"}}""").actor
        assertTrue(user is ActivityStoryUserActor)
        user as ActivityStoryUserActor
        assertEquals("Ada Byron", user.title)
        assertEquals("Ada", user.firstName)
        assertEquals(Gender.FEMALE, user.gender)
        assertEquals(FriendshipStatus.ACTIVE, user.friendshipStatus)
        assertEquals("//img.test/42-60x60.png", user.profilePhoto.getCustom(60, 60))
        assertEquals("42", user.userRef.id)

        val page = story("""{"type":"page","id":"p1","title":"Trail Club"}""").actor
        assertTrue(page is ActivityStoryPageActor)
        assertEquals("Trail Club", (page as ActivityStoryPageActor).title)

        val group = story("""{"type":"group","id":"g1","name":"March Miles"}""").actor
        assertTrue(group is ActivityStoryGroupActor)
        assertEquals("March Miles", (group as ActivityStoryGroupActor).name)
        assertEquals(ActivityStoryActor.Type.GROUP, group.type)

        // An actor of a kind the app does not know stays a plain actor.
        val other = story("""{"type":"brand","id":"b1"}""").actor
        assertFalse(other is ActivityStoryUserActor || other is ActivityStoryPageActor || other is ActivityStoryGroupActor)
        assertEquals("b1", other.id)
    }

    @Test
    fun aUserActorKeepsItsKindAcrossAParcel() {
        val user = story("""{"type":"user","id":"42","title":"Ada Byron","is_mvp":true}""").actor
        val parcel = Parcel.obtain()
        parcel.writeParcelable(user, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<ActivityStoryActor>(javaClass.classLoader)
        parcel.recycle()
        assertTrue(back is ActivityStoryUserActor)
        assertEquals("Ada Byron", (back as ActivityStoryUserActor).title)
        assertEquals(true, back.isMvp)
        assertEquals("42", back.id)
    }
}
