package io.uacf.thumbprint.ui.sdk.profile

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.profile.ProfileHeaderStatsView
import io.uacf.thumbprint.ui.internal.view.CircleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile screen's header: the user's name, sub properties, stats row and upgrade button. */
@RunWith(RobolectricTestRunner::class)
class UacfProfileHeaderViewTest {
    @Test
    fun headerShowsTheUserAndTheirStatsAndHidesTheUpgradeButton() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.velvadex.android.R.style.AppTheme)
        val header = UacfProfileHeaderView(context)
        header.setUserName("Ada Runner")
        header.setFirstProfileHeaderSubProperty(UacfProfileHeaderUserProperty(R.drawable.ic_location, "Boston, MA"))
        header.setSecondProfileHeaderSubProperty(UacfProfileHeaderUserProperty(R.drawable.ic_event_24px, "Member since 2019"))
        header.setProfileHeaderStats(UacfProfileHeaderStatsContainer(
            UacfProfileHeaderStat("12 mi", R.drawable.ic_location),
            UacfProfileHeaderStat("900 cal", R.drawable.ic_location),
            UacfProfileHeaderStat("3 friends", R.drawable.ic_location)))
        header.setUpgradeButtonVisibility(UacfProfileHeaderView.Visibility.HIDDEN)

        assertEquals("Ada Runner", header.findViewById<TextView>(R.id.user_name)!!.text.toString())
        assertEquals("Boston, MA", header.findViewById<TextView>(R.id.first_sub_property)!!.text.toString())
        assertEquals("Member since 2019", header.findViewById<TextView>(R.id.second_sub_property)!!.text.toString())
        val stats = header.findViewById<ProfileHeaderStatsView>(R.id.profile_header_stats)!!
        val values = (0 until stats.childCount).mapNotNull {
            stats.getChildAt(it).findViewById<TextView>(R.id.header_stat_label_text)?.text?.toString()
        }
        assertEquals(listOf("12 mi", "900 cal", "3 friends"), values)
        assertEquals(View.GONE, header.findViewById<View>(R.id.upgrade_button)!!.visibility)
    }

    @Test
    fun circleImageDrawsTheImageSetInItsLayoutXml() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/ic_location").build()
        val view = CircleImageView(RuntimeEnvironment.getApplication(), attrs)
        view.layout(0, 0, 100, 100)
        var drawn = false
        view.draw(object : Canvas() {
            override fun drawOval(oval: RectF, paint: Paint) { drawn = true }
        })
        assertTrue(drawn)
    }
}
