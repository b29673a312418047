package com.velvadex.android.graphs.line

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomYAxisRendererTest {

    private class RecordingCanvas : Canvas() {
        val ys = mutableListOf<Float>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            ys.add(y)
        }
    }

    private fun renderer(axis: YAxis, labelCount: Int, offset: Float): CustomYAxisRenderer {
        val handler = ViewPortHandler()
        return CustomYAxisRenderer(handler, axis, Transformer(handler), labelCount, offset)
    }

    @Test
    fun labelsAreTheGivenCountEvenlySpacedWhateverTheAxisAsks() {
        val axis = YAxis(YAxis.AxisDependency.LEFT).apply { setLabelCount(6, false) }
        renderer(axis, 4, 0f).computeAxis(0f, 90f, false)
        assertEquals(4, axis.mEntryCount)
        assertArrayEquals(floatArrayOf(0f, 30f, 60f, 90f), axis.mEntries, 0.001f)

        // One label gives no span: the axis is left without labels.
        renderer(axis, 1, 0f).computeAxis(0f, 90f, false)
        assertEquals(0, axis.mEntryCount)
    }

    @Test
    fun labelsAreDrawnRaisedByTheVerticalOffset() {
        val axis = YAxis(YAxis.AxisDependency.LEFT)
        renderer(axis, 2, 0f).computeAxis(0f, 10f, false)
        val plain = RecordingCanvas().also { renderer(axis, 2, 0f).renderAxisLabels(it) }
        val raised = RecordingCanvas().also { renderer(axis, 2, 20f).renderAxisLabels(it) }

        assertEquals(2, plain.ys.size)
        assertEquals(2, raised.ys.size)
        plain.ys.indices.forEach { assertEquals(plain.ys[it] - 20f, raised.ys[it], 0.001f) }
    }
}
