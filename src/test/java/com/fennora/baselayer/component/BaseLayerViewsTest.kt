package com.fennora.baselayer.component

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import androidx.test.core.app.ApplicationProvider
import com.fennora.baselayer.R
import com.fennora.baselayer.component.button.Button
import com.fennora.baselayer.component.progressbar.UaProgressBar
import com.fennora.baselayer.component.ui.widget.UAMessageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLayerViewsTest {

    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    private fun View.layOut() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun messageViewShowsTextAndAButtonThatRunsItsAction() {
        val view = UAMessageView(context)
        var clicked = 0
        view.configureText(R.string.ok, R.string.retry)
        view.configureButton(R.string.retry) { clicked++ }
        view.layOut()

        val button = view.findViewById<Button>(R.id.button)!!
        assertEquals(context.getString(R.string.ok), view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(context.getString(R.string.retry), button.text.toString())
        assertTrue(button.width > 0)
        button.performClick()
        assertEquals(1, clicked)

        view.configureText(0, R.string.ok)      // an id of 0 clears the title
        view.showNoConnectionMessage(R.string.retry, 0)
        assertEquals(context.getString(R.string.retry), view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("", view.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun progressBarHidesAnEmptyDescriptionAndTakesColours() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.velvadex.android.R.attr.loadingBackgroundColor, "@android:color/black")
            .build()
        val bar = UaProgressBar(context, attrs)
        val label = bar.findViewById<TextView>(R.id.progress_detail_text_view)!!
        assertEquals(View.GONE, label.visibility)               // no loadingDescriptionText

        bar.setDescriptionText("Saving")
        bar.layOut()
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Saving", label.text.toString())
        assertTrue(label.width > 0)
        assertEquals(0xFF000000.toInt(), bar.findViewById<CardView>(R.id.progress_background_card)!!.cardBackgroundColor.defaultColor)

        bar.setDescriptionText(null)
        assertEquals(View.GONE, label.visibility)
    }
}
