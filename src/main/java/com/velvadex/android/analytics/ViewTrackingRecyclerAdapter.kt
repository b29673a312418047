package com.velvadex.android.analytics

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are trackable: each position names the item it shows, or null for a
 * row that is no item (such as a loading footer).
 */
abstract class ViewTrackingRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun getItem(position: Int): Trackable?
}
