/*
 * Overlay layout that lists text log lines and, when built with debug set, a panel of cadence
 * stats. It starts GONE and swallows every touch, so nothing inside it reacts to taps. Callers
 * chain the methods that return the view. logs() fills a buffer and overlay() turns that buffer
 * into text rows, then scrolls down. show() and hide() toggle visibility, and stats() refreshes
 * the panel. snackbar() hides the overlay and then shows a message anchored to it.
 */
package com.velvadex.android.debug

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.common.Utils
import com.velvadex.android.ui.widget.TextView
import java.text.DecimalFormat

class DebugOverlayView @JvmOverloads constructor(
    context: Context, debug: Boolean = false, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val scrollView: ScrollView
    private val logs: LinearLayout
    private val rtfcStatsView: ConstraintLayout
    private val medianCadenceText: TextView
    private val targetRangeMinText: TextView
    private val targetRangeMaxText: TextView
    private val targetRangeSummaryText: TextView
    private val currentStateText: TextView
    private val timeInStateText: TextView
    private val percentInRangeText: TextView
    /**
     * Two decimals with at least one integer digit, so 3.5 becomes "3.50" and 0.4 becomes "0.40".
     */
    private val decimalFormatter = DecimalFormat("#0.00")
    /**
     * Written only by logs() and read only by overlay(); new entries show up only after overlay()
     * runs.
     */
    private val items = ArrayList<String>()

    private var snackbar: Snackbar? = null

    private fun scrollToBottom() {
        scrollView!!.pageScroll(FOCUS_DOWN)
    }

    private fun scrollToTop() {
        scrollView!!.pageScroll(FOCUS_UP)
    }

    /**
     * Returning true for every event means child views never receive touches; events go to this
     * view's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    init {
        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.fragment_margin)
        val topPadding = context.resources.getDimensionPixelOffset(R.dimen.fragment_margin)
        val bottomPadding = context.resources.getDimensionPixelOffset(R.dimen.big_margin)
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparentBlack))
        setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
        // Hidden until show(). hide() later uses INVISIBLE instead, so the overlay keeps its
        // layout space after the first hide.
        visibility = GONE
        inflate(context, R.layout.layout_debug_overlay, this)
        this.scrollView = findViewById(R.id.overlay_scroll_view)
        this.logs = findViewById(R.id.logs)

        this.rtfcStatsView = findViewById(R.id.rtfc_stats_container)
        // The debug flag controls only the stats panel; the log list appears either way.
        rtfcStatsView.visibility = if (debug) VISIBLE else GONE
        this.medianCadenceText = findViewById<TextView>(R.id.median_cadence_value)
        this.targetRangeMinText = findViewById<TextView>(R.id.target_range_min_value)
        this.targetRangeMaxText = findViewById<TextView>(R.id.target_range_max_value)
        this.targetRangeSummaryText = findViewById<TextView>(R.id.target_range_summary_value)
        this.currentStateText = findViewById<TextView>(R.id.current_state_value)
        this.timeInStateText = findViewById<TextView>(R.id.time_in_state_value)
        this.percentInRangeText = findViewById<TextView>(R.id.percent_in_range_value)
        // Fills the panel with default values. This works only because decimalFormatter is
        // declared above this init block; Kotlin runs initializers in order, so moving it below
        // would leave it null here.
        stats()
    }

    fun hide(): DebugOverlayView {
        visibility = INVISIBLE
        return this
    }

    fun logs(logs: List<String>): DebugOverlayView {
        items.clear()
        items.addAll(logs.filterNotNull())
        return this
    }

    fun overlay(): DebugOverlayView {
        // One params object is shared by every row, giving each row the same bottom margin.
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.fragment_margin)
        // Clears old rows first, so calling overlay() again replaces the list rather than
        // appending duplicates.
        logs!!.removeAllViews()
        for (i in items) {
            val textView = TextView(getContext())
            textView.setLayoutParams(layoutParams)
            textView.setText(i)
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
            logs.addView(textView)
        }
        scrollOverlayDown()
        return this
    }

    fun scrollOverlayDown() {
        // Posting defers the scroll until after the new rows are laid out; scrolling at once would
        // use the old content height.
        scrollView!!.post(Runnable { this.scrollToBottom() })
    }

    fun scrollOverlayUp() {
        scrollView!!.post(Runnable { this.scrollToTop() })
    }

    fun show(): DebugOverlayView {
        visibility = VISIBLE
        return this
    }

    fun snackbar(msg: String, undoListener: OnClickListener?): DebugOverlayView {
        hide()
        // Any snackbar still showing is dismissed, so at most one is visible.
        if (snackbar != null && snackbar!!.isShown()) {
            snackbar!!.dismiss()
        }
        snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)
        if (undoListener != null && snackbar != null) {
            // The action is added only when a listener is given, and its label is always "View".
            snackbar!!.setAction("View", undoListener)
        }
        if (snackbar != null) {
            snackbar!!.show()
        }
        return this
    }

    /**
     * Calling with no arguments resets the panel to zeros, "NO_SUMMARY", "warm_up" and a
     * four-minute target.
     */
    fun stats(
        targetCadenceMedian: Double = 0.0,
        targetCadenceMin: Double = 0.0,
        targetCadenceMax: Double = 0.0,
        targetRangeSummary: String = "NO_SUMMARY",
        currentState: String = "warm_up",
        timeInState: Long = 0,
        targetTime: Long = (4 * 60 * 1000).toLong(),
        percentInRange: Double = 0.0
    ): DebugOverlayView {
        medianCadenceText.setText(decimalFormatter.format(targetCadenceMedian).toString())
        targetRangeMinText.setText(decimalFormatter.format(targetCadenceMin).toString())
        targetRangeMaxText.setText(decimalFormatter.format(targetCadenceMax).toString())
        targetRangeSummaryText.setText(targetRangeSummary)
        currentStateText.setText(currentState)
        // Both times are milliseconds cut to whole seconds by integer division. For example, 90500
        // gives 90, and the default target of 240000 gives 240.
        val timeInStateString = Utils.secs2mmss(timeInState / 1000) + " / " + Utils.secs2mmss(targetTime / 1000)
        timeInStateText.setText(timeInStateString)
        percentInRangeText.setText(decimalFormatter.format(percentInRange))
        return this
    }
}
