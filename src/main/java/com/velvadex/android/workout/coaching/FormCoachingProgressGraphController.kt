/*
 * Builds a per-workout range graph of either cadence or stride length: it fills a header, a
 * description, min and max labels, and a ListView whose rows each draw one workout's min, max and
 * average against a padded overall range. Callers chain the fluent setters. setInsightDataType
 * must come first, since every setter branches on it. setGraphListData must run before
 * setGraphMax, setGraphMin and any row rendering, because it creates the shared model and adapter.
 * The listener added by setDataHeader waits for the header to get a width, stores that width as
 * the graph width, then reloads the adapter so every row redraws.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.common.Utils
import com.velvadex.android.ui.widget.GaitCoachingProgressGraphDataView
import com.velvadex.android.ui.widget.TextView
import com.ua.jalriro.api.gaitCoaching.model.Progress
import com.ua.jalriro.api.gaitCoaching.model.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FormCoachingProgressGraphController @Inject
internal constructor() {

    @ApplicationContext
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    @Inject
    internal lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    internal lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    @Inject
    internal lateinit var dateTimeFormat: DateTimeFormat

    // Stays null until setInsightDataType is called; each branch treats null, or any type other
    // than STRIDE_LENGTH, as cadence.
    private var insightDataType: FormCoachingHelper.DataType? = null
    // Pixel width passed to every row's graph view; it stays 0 until the header listener sees a
    // positive width.
    private var graphCellSizeX: Int = 0

    private lateinit var model: MyProgressDataModel
    private lateinit var adapter: MyArrayAdapter


    // Sizes the list to exactly fit its rows at 38 dp each, converted to pixels; for example, 5
    // workouts give 190 dp.
    private fun adjustListViewSize(listView: ListView, numEntries: Int) {
        val layoutParams = listView.layoutParams
        layoutParams.height = Utils.dpToPx(GRAPH_CELL_SIZE_Y * numEntries)
        listView.layoutParams = layoutParams
    }

    internal fun setDataHeader(txtHeader: TextView): FormCoachingProgressGraphController {
        // The header's measured width is later reused as the width of every row graph.
        txtHeader.addOnLayoutChangeListener(MyOnGlobalLayoutListener(txtHeader))
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            txtHeader.text = context.resources.getText(R.string.progress_graph_stride_length)
        } else {
            txtHeader.text = context.resources.getText(R.string.progress_graph_cadence)
        }

        return this
    }

    internal fun setDescription(txtDescription: TextView): FormCoachingProgressGraphController {
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            txtDescription.text = context.resources.getText(R.string.progress_graph_description_stride_length)
        } else {
            txtDescription.text = context.resources.getText(R.string.progress_graph_description_cadence)
        }
        return this
    }

    internal fun setGraphListData(listView: ListView, progress: Progress): FormCoachingProgressGraphController {
        // adjust list view height first
        adjustListViewSize(listView, progress.workouts.size)

        // graph data need to be modified when extracted from the model so just store it as is
        model = MyProgressDataModel()
        // Widens the overall range by a buffer on each side so the extreme workouts fall inside
        // it. Stride length is padded by 0.05, cadence by 5; for example, cadence from 160 to 180
        // becomes 155 to 185.
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            model.totalMax = progress.max + GRAPH_BUFFER_STRIDE_LENGTH
            model.totalMin = progress.min - GRAPH_BUFFER_STRIDE_LENGTH
        } else {
            model.totalMax = progress.max + GRAPH_BUFFER_CADENCE.toFloat()
            model.totalMin = progress.min - GRAPH_BUFFER_CADENCE.toFloat()
        }
        model.workouts = progress.workouts

        // populate the adapter so list shows up
        adapter = MyArrayAdapter(context)
        // A new adapter is made on each call, and the layout listener reloads whichever adapter
        // was set last.
        listView.adapter = adapter
        adapter.clear()
        adapter.addAll(progress.workouts)

        return this
    }

    internal fun setGraphMax(txtMax: TextView): FormCoachingProgressGraphController {
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            // Shows the padded maximum from the model, not the raw progress.max.
            txtMax.text = strideLengthFormat.format(model.totalMax.toDouble(), false, true)
        } else {
            txtMax.text = cadenceFormat.formatRun(model.totalMax.toDouble(), false)
        }
        return this
    }

    internal fun setGraphMin(txtMin: TextView): FormCoachingProgressGraphController {
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            txtMin.text = strideLengthFormat.format(model.totalMin.toDouble(), false, true)
        } else {
            txtMin.text = cadenceFormat.formatRun(model.totalMin.toDouble(), false)
        }
        return this
    }

    internal fun setHeader(header: TextView): FormCoachingProgressGraphController {
        if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            header.text = context.resources.getText(R.string.progress_graph_header_stride_length)
        } else {
            header.text = context.resources.getText(R.string.progress_graph_header_cadence)
        }
        return this
    }

    internal fun setInsightDataType(insightDataType: FormCoachingHelper.DataType): FormCoachingProgressGraphController {
        this.insightDataType = insightDataType
        return this
    }

    // Every row draws against the same model range and graphCellSizeX, so all rows share one
    // scale.
    inner class MyArrayAdapter constructor(context: Context) : ArrayAdapter<Workout>(context, 0) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val workout = getItem(position)
            var convertView = convertView
            // Inflates a row only when the list offers no recycled view to reuse.
            if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                convertView = inflater.inflate(R.layout.layout_gait_coaching_progress_graph_row, parent, false)
            }

            // setup views
            val distanceText = convertView!!.findViewById<TextView>(R.id.progress_graph_distance)
            val paceText = convertView.findViewById<TextView>(R.id.progress_graph_pace)
            val dateText = convertView.findViewById<TextView>(R.id.progress_graph_date)
            val dataView = convertView.findViewById<GaitCoachingProgressGraphDataView>(R.id.progress_graph_data)

            // set the text
            distanceText.text = String.format("%s %s", distanceFormat.format(workout!!.distance, false), distanceFormat.units)
            paceText.text = paceSpeedFormat.getPace(workout.avgPace, false)
            dateText.text = dateTimeFormat.formatAbbreviatedDate(workout.datetime)
            // The overall bounds and the workout's own values go through the same graph formatter,
            // so they share units. Stride rows are tagged STRIDE_LENGTH and all others
            // STRIDE_CADENCE.
            if (insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
                dataView.setGraphData(strideLengthFormat.formatForGraph(model.totalMin.toDouble()),
                        strideLengthFormat.formatForGraph(model.totalMax.toDouble()),
                        strideLengthFormat.formatForGraph(workout.min.toDouble()),
                        strideLengthFormat.formatForGraph(workout.max.toDouble()),
                        strideLengthFormat.formatForGraph(workout.avg.toDouble()),
                        graphCellSizeX,
                        FormCoachingHelper.DataType.STRIDE_LENGTH)
            } else {
                dataView.setGraphData(cadenceFormat.formatRunForGraph(model.totalMin),
                        cadenceFormat.formatRunForGraph(model.totalMax),
                        cadenceFormat.formatRunForGraph(workout.min),
                        cadenceFormat.formatRunForGraph(workout.max),
                        cadenceFormat.formatRunForGraph(workout.avg),
                        graphCellSizeX,
                        FormCoachingHelper.DataType.STRIDE_CADENCE)
            }

            return convertView

        }
    }


    // Attached as a layout-change listener on the header view. It needs model and adapter to exist
    // before the header first lays out with a positive width.
    inner class MyOnGlobalLayoutListener(val view: View) : View.OnLayoutChangeListener {

        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Passes with zero width are ignored. The listener removes itself on the first
            // positive width, so graphCellSizeX is set only once.
            if (view.width > 0) {
                view.removeOnLayoutChangeListener(this)
                this@FormCoachingProgressGraphController.graphCellSizeX = view.width

                // refresh the list with new graph width
                adapter.clear()
                adapter.addAll(model.workouts!!)
            }
        }
    }

    // Holds the padded range and the workout list shared by row rendering, the min/max labels and
    // the width refresh.
    inner class MyProgressDataModel {
        /**
         * Stays null until setGraphListData runs; the layout listener dereferences it with !!.
         */
        var workouts: List<Workout>? = null
        var totalMin: Float = 0.toFloat()
        var totalMax: Float = 0.toFloat()
    }

    companion object {
        /**
         * Row height in dp, used by adjustListViewSize; the two buffers below are the padding
         * added around the progress range for each data type.
         */
        private const val GRAPH_CELL_SIZE_Y = 38
        private const val GRAPH_BUFFER_CADENCE = 5
        private const val GRAPH_BUFFER_STRIDE_LENGTH = 0.05f
    }
}
