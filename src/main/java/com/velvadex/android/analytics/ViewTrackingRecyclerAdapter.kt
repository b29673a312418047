package com.velvadex.android.analytics

import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import javax.inject.Inject

/**
 * A list adapter whose rows are trackable: each position names the item it shows, or null for a
 * row that is no item (such as a loading footer).
 */
abstract class ViewTrackingRecyclerAdapter<VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<VH>() {

    abstract fun getItem(position: Int): Trackable?

    // ---- the viewing session: rows report themselves as viewed while it runs ----

    @Inject
    @JvmField
    var viewTrackingAnalyticsHelper: ViewTrackingAnalyticsHelper? = null

    fun startViewTrackingSession() {
        viewTrackingAnalyticsHelper?.startSession()
    }

    fun stopViewTrackingSession() {
        viewTrackingAnalyticsHelper?.endSession()
    }

    /** A row's item is reported when the row comes into view. */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            viewTrackingAnalyticsHelper?.trackViewed(getItem(position))
        }
    }
}
