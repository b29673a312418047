package com.velvadex.android.activity.feed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the user reported stays hidden: stories and comments are remembered apart, by id. */
class ModerationHelperTest {

    @Test
    fun reportedStoriesAndCommentsAreRememberedApart() {
        val helper = ModerationHelper_Factory.create().get()
        helper.addStory("s1")
        helper.addComment("c1")
        assertTrue(helper.containsStory("s1"))
        assertFalse(helper.containsComment("s1"))
        assertTrue(helper.containsComment("c1"))
        assertFalse(helper.containsStory("s2"))
        // A story without an id is never taken for a reported one.
        helper.addStory(null)
        assertFalse(helper.containsStory(null))
    }
}
