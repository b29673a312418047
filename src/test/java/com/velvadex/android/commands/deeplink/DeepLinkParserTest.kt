package com.velvadex.android.commands.deeplink

import android.net.Uri
import com.velvadex.android.activity.notifications.bridge.ChallengeIdResolverImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deep links: a link the app is given names the location whose router opens it, with its query
 * parameters; the notification inbox reads the challenge a link opens through the same parser.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    private fun parse(path: String) = DeepLinkParser.parseUri(Uri.parse(DeepLinkLocation.DeeplinkPrefix + path))

    @Test
    fun theInboxFindsTheChallengeThatANotificationLinkOpens() {
        val resolver = ChallengeIdResolverImpl()
        assertEquals("ch-7", resolver.challengeIdFromLink("mmapps://challenges?id=ch-7&awards=1"))
        assertEquals("ch-9", resolver.challengeIdFromLink("mmapps://challenges/details/ch-9"))
        // The challenges list and other screens name no challenge.
        assertNull(resolver.challengeIdFromLink("mmapps://challenges"))
        assertNull(resolver.challengeIdFromLink("mmapps://routes/details?id=5"))
        assertNull(resolver.challengeIdFromLink(" "))
    }

    @Test
    fun eachLinkNamesTheLocationItsRouterClaims() {
        assertEquals(DeepLinkLocation.RECORD, parse("record").location)
        assertEquals(DeepLinkLocation.ROUTE_DETAILS, parse("routes/details?id=12").location)
        assertEquals(DeepLinkLocation.ROUTES_BOOKMARKED, parse("routes/bookmarked").location)
        assertEquals(DeepLinkLocation.PERSONAL_GOALS, parse("personal_goals/").location)
        assertEquals(DeepLinkLocation.NUTRITION_LOG, parse("nutrition/log").location)
        // Older link forms open the same screens as their current forms.
        assertEquals(parse("record/routes?id=3").location, parse("route?id=3").location)
        assertEquals(parse("live_tracking?id=u1").location, parse("live?id=u1").location)
    }

    @Test
    fun unknownLinksAndOtherSchemesNameNoLocation() {
        assertEquals(DeepLinkLocation.UNKNOWN, parse("deeplink-that-dont-exist").location)
        assertEquals(DeepLinkLocation.UNKNOWN, DeepLinkParser.parseUri(Uri.parse("https://example.org/routes")).location)
        assertEquals(DeepLinkLocation.UNKNOWN, DeepLinkParser.parseUri(Uri.parse("mailto:someone@example.org")).location)
    }

    @Test
    fun queryParametersAreReadByName() {
        val link = parse("record?callback_name=Coach&callback_url=https%3A%2F%2Fexample.org%2Fdone")
        assertTrue(link.hasParam(DeepLinkParam.CALLBACK_URL))
        assertEquals("https://example.org/done", link.getQueryParam(DeepLinkParam.CALLBACK_URL))
        assertEquals("Coach", link.getQueryParam(DeepLinkParam.CALLBACK_NAME))
        assertFalse(link.hasParam(DeepLinkParam.ID))
        // A live tracking link names its user by id.
        assertEquals("u1", parse("live_tracking?id=u1").getQueryParam(DeepLinkParam.USER_ID))
    }
}
