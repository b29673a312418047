package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velvadex.android.databinding.FormCoachingStatsPageBinding

/**
 * The form coaching page of the record stats (shown with a shoe): the cadence gauge, two stats
 * (cadence and pace) and the coaching tip, which shows only before a workout starts.
 */
class FormCoachingStatsPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StatPage(context, attrs) {

    private val binding = FormCoachingStatsPageBinding.inflate(LayoutInflater.from(context), this, true)

    /** [items] as the stats controller builds the page: gauge, cadence, pace, tip. */
    override fun setItems(items: List<RecordStatItem>, listener: RecordStatView.RecordStatListener?) {
        listOf(binding.cadenceGauge, binding.statView1, binding.statView2, binding.coachingTip)
            .forEachIndexed { i, cell -> cell.setItem(items.getOrNull(i), i) }
    }

    override fun onCreate(isRecording: Boolean) {
        showCoachingTip(!isRecording)
    }

    fun showCoachingTip(show: Boolean) {
        binding.coachingTip.visibility = if (show && hasCoachingTip()) View.VISIBLE else View.GONE
    }

    fun hasCoachingTip(): Boolean = binding.coachingTip.hasTip
}
