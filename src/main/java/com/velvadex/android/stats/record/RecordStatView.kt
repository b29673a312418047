package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvadex.android.databinding.RecordStatsViewBinding

/**
 * A cell of the record stats: the label and latest value of its stat item, at [position] in the
 * member's list of stats. A press and a long press go to the panel's listener.
 */
open class RecordStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface RecordStatListener {
        fun onClick()
        fun onLongClick(statView: RecordStatView)
    }

    private val binding = RecordStatsViewBinding.inflate(LayoutInflater.from(context), this, true)

    var item: RecordStatItem? = null
        private set

    var position = 0
        private set

    fun setItem(item: RecordStatItem?, position: Int) {
        this.item?.takeIf { it.statView === this }?.statView = null
        this.item = item
        this.position = position
        item?.statView = this
        binding.statLabel.text = item?.statType?.let { context.getString(it.nameResourceId) } ?: ""
        showValue(item?.value ?: "")
    }

    fun setStatListener(listener: RecordStatListener?) {
        setOnClickListener(listener?.let { { _ -> it.onClick() } })
        setOnLongClickListener(listener?.let { { _ -> it.onLongClick(this); true } })
    }

    open fun showValue(value: String) {
        binding.statValue.text = value
    }
}
