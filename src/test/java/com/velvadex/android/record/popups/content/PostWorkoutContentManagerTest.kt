package com.velvadex.android.record.popups.content

import android.content.Intent
import com.velvadex.android.activity.core.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The queue of post-workout content: the most urgent item is shown first, once, and only while
 * the manager is enabled and the item is at least as urgent as the screen asks for.
 */
@RunWith(RobolectricTestRunner::class)
class PostWorkoutContentManagerTest {

    private val shown = mutableListOf<String>()

    private inner class Item(val name: String, private val priority: ContentPriority) : Content {
        override fun displayContent(activity: HostActivity) {
            shown.add(name)
        }

        override fun getPriority() = priority
    }

    private fun host(): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java))
            .setup().get()

    @Test
    fun showsTheHighestPriorityItemFirst() {
        val manager = PostWorkoutContentManager_Factory.create().get()
        manager.push(Item("rate app", ContentPriority.LOW))
        manager.push(Item("challenge", ContentPriority.HIGH))
        manager.push(Item("second challenge", ContentPriority.HIGH))
        manager.setEnabled(true)
        val host = host()

        manager.show(host)
        manager.show(host)
        manager.show(host)
        manager.show(host)

        assertEquals(listOf("challenge", "second challenge", "rate app"), shown)
    }

    @Test
    fun canShowOnlyWhenEnabledAndUrgentEnough() {
        val manager = PostWorkoutContentManager()
        assertFalse(manager.canShow(ContentPriority.LOW))

        manager.push(Item("rate app", ContentPriority.LOW))
        assertFalse(manager.canShow(ContentPriority.LOW))

        manager.setEnabled(true)
        assertTrue(manager.canShow(ContentPriority.LOW))
        assertFalse(manager.canShow(ContentPriority.HIGH))

        manager.show(host())
        assertFalse(manager.canShow(ContentPriority.LOW))
    }
}
