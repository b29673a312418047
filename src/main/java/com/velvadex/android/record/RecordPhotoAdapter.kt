/*
 * Holds an ordered list of photo URI strings and shows one row per entry, all inflated from the
 * same layout. Each row's holder gets the shared image cache and both click listeners. addAll
 * swaps in a new list and redraws everything. Both listeners are lateinit, so they must be
 * assigned before the RecyclerView first asks for a view holder.
 */
package com.velvadex.android.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import javax.inject.Inject

class RecordPhotoAdapter @Inject
constructor() : RecyclerView.Adapter<RecordPhotoViewHolder>() {

    // <editor-fold defaultstate="collapsed" desc="Init">
    val items = ArrayList<String>()

    @Inject
    lateinit var imageCache: ImageCache
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Ui Hook">

    lateinit var addPhotoClickListener: View.OnClickListener

    lateinit var photoClickedListener: PhotoClickedListener
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public Interface">
    fun addAll(items: ArrayList<String>) {
        // Clearing before adding makes this a full replacement, not an append. Passing an empty
        // list leaves the adapter with zero rows.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="RecyclerView.Adapter Implementation">
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecordPhotoViewHolder, position: Int) {
        // The position is bound together with the URI, so a click handler can tell which entry was
        // tapped; for example, the third row yields index 2.
        holder.bind(PhotoPair(items[position], position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordPhotoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.add_photo_item, parent, false)
        // Reading either listener here throws UninitializedPropertyAccessException if the host has
        // not assigned it yet.
        return RecordPhotoViewHolder(v, imageCache, addPhotoClickListener, photoClickedListener)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Inner Models">
    inner class PhotoPair(var photoUri: String, var index: Int)
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Listeners">
    interface PhotoClickedListener {
        fun photoClicked(photoPair: PhotoPair)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Companion">
    companion object {
        const val RECORD_IMAGE_RADIUS = 4
        const val PHOTO_ADAPTER_MAX = 5
    }
    // </editor-fold>
}
