package com.velvadex.android.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.AddPhotoItemBinding

/**
 * One cell of the save screen's photo row: an attached photo, or (for an empty uri) the button
 * that adds one.
 */
class RecordPhotoViewHolder(
    itemView: View,
    private val imageCache: ImageCache,
    private val addPhotoClickListener: View.OnClickListener,
    private val photoClickedListener: RecordPhotoAdapter.PhotoClickedListener,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = AddPhotoItemBinding.bind(itemView)

    fun bind(photoPair: RecordPhotoAdapter.PhotoPair) {
        val isAddCell = photoPair.photoUri.isEmpty()
        binding.addPhotoButtonLayout.visibility = if (isAddCell) View.VISIBLE else View.GONE
        binding.photoItemImageview.visibility = if (isAddCell) View.GONE else View.VISIBLE
        if (isAddCell) {
            itemView.setOnClickListener(addPhotoClickListener)
        } else {
            imageCache.loadImage(binding.photoItemImageview, android.net.Uri.parse(photoPair.photoUri))
            itemView.setOnClickListener { photoClickedListener.photoClicked(photoPair) }
        }
    }
}
