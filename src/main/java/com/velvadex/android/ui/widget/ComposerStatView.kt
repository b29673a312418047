package com.velvadex.android.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.model.ComposerStatModel
import com.velvadex.android.ui.model.LayoutStatType

/**
 * One stat of a photo composition or a feed card: its value over its label, or, for the route
 * (MAP) stat, the route's image. Its place among the composition's stats is its view position.
 */
class ComposerStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val valueView = TextView(context)
    private val labelView = TextView(context)

    /** Told when the route image has loaded, so a share can use it. */
    private var socialShareCallback: RequestListener<Bitmap>? = null

    var viewPosition: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(valueView)
        addView(labelView)
    }

    fun setSocialShareCallback(callback: RequestListener<Bitmap>?) {
        socialShareCallback = callback
    }

    @JvmOverloads
    fun setStat(stat: ComposerStatModel, showLabel: Boolean, imageCache: ImageCache? = null) {
        if (stat.type == LayoutStatType.MAP) {
            valueView.visibility = GONE
            labelView.visibility = GONE
            imageView.visibility = VISIBLE
            val callback = socialShareCallback
            if (callback != null) {
                Glide.with(this).asBitmap().load(stat.imageURL).listener(callback).into(imageView)
            } else {
                imageCache?.loadImage(imageView, stat.imageURL)
            }
        } else {
            imageView.visibility = GONE
            valueView.visibility = VISIBLE
            valueView.text = stat.value
            labelView.text = stat.label
            labelView.visibility = if (showLabel) VISIBLE else GONE
        }
    }

    fun updateColor(textColor: Int, iconColor: Int) {
        valueView.setTextColor(textColor)
        labelView.setTextColor(textColor)
        imageView.setColorFilter(iconColor)
    }
}
