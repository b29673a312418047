package com.fennora.baselayer.component.listitem

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fennora.baselayer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The list-item rows that settings and privacy screens inflate and fill. */
@RunWith(RobolectricTestRunner::class)
class ListItemViewsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }

    @Test
    fun rowShowsTitleAndSubtitleAndHidesAnEmptySubtitle() {
        val item = ListItem(activity, null)
        val subtitle = item.root.findViewById<TextView>(R.id.list_item_subtitle)!!
        assertEquals(View.GONE, subtitle.visibility)

        item.setTitleText("Workout privacy")
        item.setSubtitleText("Only me")
        assertEquals("Workout privacy", item.getTitleText())
        assertEquals("Only me", subtitle.text.toString())
        assertEquals(View.VISIBLE, subtitle.visibility)

        item.setSubtitleText("")
        assertEquals(View.GONE, subtitle.visibility)
    }

    @Test
    fun switchRowTellsItsListenerOfEachChange() {
        val row = ListItemSwitch(activity, null)
        val changes = mutableListOf<Boolean>()
        row.setOnSettingsChangedListener(object : ListItemSwitch.OnSettingsChangedListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) { changes += isChecked }
            override fun onClick(v: View?) {}
        })
        assertFalse(row.isChecked)
        row.root.performClick()      // a tap on the row toggles the switch
        row.isChecked = false
        assertEquals(listOf(true, false), changes)
    }

    @Test
    fun cardJoinsSubtitleSectionsAndShowsChicletsOnlyWithIcons() {
        val card = ListItemCard(activity, Robolectric.buildAttributeSet().build())
        card.buildSubtitleText(arrayOf("5 km", null, "30 min"))
        assertEquals("5 km \u2022 30 min", card.getSubtitleText())
        card.buildSubtitleText(arrayOf("5 km", "30 min"), lastOnNewLine = true)
        assertEquals("5 km\n30 min", card.getSubtitleText())

        card.buildChicletRow(null)
        assertEquals(View.GONE, card.root.findViewById<View>(R.id.divider)!!.visibility)
        card.buildChicletRow(ListItemCard.Builder().hasAtlasEquipped(true))
        assertEquals(View.VISIBLE, card.root.findViewById<View>(R.id.divider)!!.visibility)
    }

    @Test
    fun cardSubtitleWithAnEmptyLastSectionShowsEachSectionOnce() {
        val card = ListItemCard(activity, Robolectric.buildAttributeSet().build())
        card.buildSubtitleText(arrayOf("5 km", "30 min", null))
        assertEquals("5 km \u2022 30 min", card.getSubtitleText())
        card.buildSubtitleText(arrayOf("30 min", null, null, null), lastOnNewLine = true)
        assertEquals("30 min", card.getSubtitleText())
    }

    @Test
    fun valueRowShowsItsValueOnlyWhenGiven() {
        val row = ListItemValue(activity, Robolectric.buildAttributeSet().build())
        assertEquals(View.GONE, row.value.visibility)
        row.setSubValueText("Miles")
        assertEquals(View.VISIBLE, row.value.visibility)
        assertEquals("Miles", row.subValueText)
        row.setSubValueText(null)
        assertEquals(View.GONE, row.value.visibility)
    }
}
