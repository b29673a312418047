/*
 * Abstract RelativeLayout that inflates a subclass-chosen layout into itself and wires its stats
 * RecyclerView to a vertical six-span grid. All setup runs in init, so the abstract getLayoutResId
 * and setSpanLookup and the open showDivider are called during superclass construction, before any
 * subclass property initializers have run; overrides should therefore rely only on constants or on
 * fields this class has already assigned.
 */
package com.velvadex.android.stats

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.ui.widget.GridDividerDecoration
import com.velvadex.android.ui.widget.TextView

/**
 * Base view showing stats in a grid (using relative layout)
 */
abstract class BaseStatsView constructor(context: Context, runState: Boolean = false, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    var root: View
    var recyclerView: RecyclerView
    var titleView: TextView
    var layoutManager: GridLayoutManager

    private var gridDividerDecoration: GridDividerDecoration

    open lateinit var items: List<StatItem>

    abstract fun getStatCount(): Int
    abstract fun getLayoutResId(): Int

    abstract fun setSpanLookup()

    init {

        root = View.inflate(context, getLayoutResId(), this)
        recyclerView = findViewById(R.id.stats)
        titleView = findViewById(R.id.title)

        overScrollMode = OVER_SCROLL_NEVER

        layoutManager = GridLayoutManager(context, GRID_COUNT, RecyclerView.VERTICAL, false)
        // Runs after layoutManager is assigned, so a subclass can set its span size lookup on it,
        // and before the manager is attached to the list.
        setSpanLookup()

        recyclerView.layoutManager = layoutManager

        val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_grey)
        gridDividerDecoration = GridDividerDecoration(divider, 20, 15)
        // The decoration is always created but only attached when showDivider returns true, which
        // the default never does.
        if (showDivider())
            recyclerView.addItemDecoration(gridDividerDecoration)
        recyclerView.setHasFixedSize(true)
    }


    open fun showDivider(): Boolean{
        return false
    }

    companion object {
        private const val GRID_COUNT = 6
    }
}
