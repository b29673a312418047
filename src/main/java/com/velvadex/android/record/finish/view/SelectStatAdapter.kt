/*
 * Shows a list of stat tiles. Each row inflates select_stat_item, binds a ComposerStatModel into
 * its ComposerStatView and colours it by selection state. Callers turn on inSelectionMode and set
 * a highlight through the public setHighLightedStat, which redraws every row. In selection mode, a
 * click records the stat and its position, tells statClickedListener, and redraws.
 * clearSelectionMode resets all three selection fields at once. statClickedListener is lateinit,
 * so it must be assigned before any row is clicked in selection mode.
 */
package com.velvadex.android.record.finish.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.widget.ComposerStatView
import java.util.ArrayList

class SelectStatAdapter(
    private val context: Context,
    val imageCache: ImageCache,
    private val statList: ArrayList<ComposerStatModel>,
) : BaseAdapter() {

    /**
     * When false, every row uses the default black style and clicks do nothing.
     */
    var inSelectionMode = false
    /**
     * Rows match this by label, not by identity, so every model with an equal label is
     * highlighted.
     */
    var highlightedStat: ComposerStatModel? = null
    private var selectedComposerStatPair: StatPair? = null

    lateinit var statClickedListener: StatClickedListener

    override fun getCount() = statList.size

    override fun getItem(i: Int) = statList[i]

    override fun getItemId(i: Int) = i.toLong()

    @SuppressLint("ViewHolder")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val composerStatModel: ComposerStatModel = getItem(i)

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val layoutView = inflater.inflate(
            R.layout.select_stat_item,
            viewGroup, false
        )
        val composerStatView = layoutView
            .findViewById<ComposerStatView>(R.id.composer_stat)

        composerStatView.setNewStoryComposer(true)

        if (inSelectionMode) {
            val stat: ComposerStatModel? = this.highlightedStat

            // With no highlight, stat?.label is null, so no row matches unless a model's own label
            // is null.
            if (stat?.label == composerStatModel.label) {
                composerStatView!!.updateColor(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white)
                )
                composerStatView.setBackgroundResource(R.drawable.stat_selected_background)
            } else {
                composerStatView!!.updateColor(
                    ContextCompat.getColor(context, R.color.black),
                    ContextCompat.getColor(context, R.color.drawerItemIcon)
                )
                composerStatView.setBackgroundResource(0)
            }
        } else {
            composerStatView!!.updateColor(
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.drawerItemIcon)
            )
            composerStatView.setBackgroundResource(0)
        }

        // The pressed background set here lasts only until notifyDataSetChanged rebuilds every row
        // from highlightedStat.
        composerStatView.setOnClickListener { v: View? ->
            if (inSelectionMode) {
                setHighLightedStat(composerStatModel, i)
                composerStatView.setBackgroundResource(R.drawable.btn_transparent_black_bg)
                statClickedListener.statClicked(composerStatModel)
                notifyDataSetChanged()
            }
        }
        composerStatView.setStat(composerStatModel, false, imageCache)
        return layoutView
    }

    fun setHighLightedStat(statModel: ComposerStatModel) {
        highlightedStat = statModel
        notifyDataSetChanged()
    }

    /**
     * Only stores the clicked model and position as a StatPair; highlightedStat is left unchanged.
     */
    private fun setHighLightedStat(statModel: ComposerStatModel, index: Int) {
        selectedComposerStatPair = createStatPair(statModel, index)
    }

    /**
     * Resets the mode, pair and highlight together, then redraws so every row returns to the
     * default style.
     */
    fun clearSelectionMode() {
        inSelectionMode = false
        selectedComposerStatPair = null
        highlightedStat = null
        notifyDataSetChanged()
    }

    interface StatClickedListener {
        fun statClicked(statModel: ComposerStatModel)
    }

    inner class StatPair {
        var statModel: ComposerStatModel
        var index = 0

        constructor(statModel: ComposerStatModel, index: Int) {
            this.statModel = statModel
            this.index = index
        }
    }

    fun createStatPair(statModel: ComposerStatModel, index: Int): StatPair {
        return StatPair(statModel, index)
    }
}
