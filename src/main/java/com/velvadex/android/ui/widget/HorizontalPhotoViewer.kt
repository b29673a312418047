package com.velvadex.android.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.common.ImageCache

/**
 * A row of a workout's photos, the hero photo first, with an "add photo" cell at its end; with no
 * photos it shows its empty text. Taps and long presses go to its listener.
 */
class HorizontalPhotoViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface ActionListener {
        fun onAddPhotoClick()
        fun onPhotoClick(selectedPhotoUrl: String)
        fun onPhotoLongPress(selectedPhotoUrl: String)
        fun onAnalyticsEvent(eventName: String, eventParams: MutableMap<String, Any>?)
    }

    private var actionListener: ActionListener? = null
    private var photos: List<String> = emptyList()
    private var heroImageUrl: String? = null
    private var imageCache: ImageCache? = null
    private val emptyView = TextView(context)

    init {
        orientation = HORIZONTAL
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    fun setEmptyViewTextResId(@StringRes messageResId: Int) {
        emptyView.setText(messageResId)
    }

    fun setPhotos(photos: List<String>, heroImageUrl: String?, imageCache: ImageCache) {
        this.photos = ArrayList(photos)
        this.heroImageUrl = heroImageUrl
        this.imageCache = imageCache
        showPhotos()
    }

    fun updateHeroImage(heroImageUrl: String?) {
        this.heroImageUrl = heroImageUrl
        showPhotos()
    }

    private fun showPhotos() {
        removeAllViews()
        if (photos.isEmpty()) {
            addView(emptyView)
        }
        val ordered = photos.sortedByDescending { it == heroImageUrl }
        for (photo in ordered) {
            val image = ImageView(context)
            imageCache?.loadImage(image, Uri.parse(photo))
            image.setOnClickListener { actionListener?.onPhotoClick(photo) }
            image.setOnLongClickListener {
                actionListener?.onPhotoLongPress(photo)
                true
            }
            addView(image, LayoutParams(cellSize(), cellSize()))
        }
        val add = ImageView(context)
        add.setImageResource(R.drawable.record_save_add_photo)
        add.setOnClickListener {
            actionListener?.onAnalyticsEvent("add_photo_tapped", null)
            actionListener?.onAddPhotoClick()
        }
        addView(add, LayoutParams(cellSize(), cellSize()))
    }

    private fun cellSize() = resources.getDimensionPixelSize(R.dimen.edit_photo_cell_size)
}
