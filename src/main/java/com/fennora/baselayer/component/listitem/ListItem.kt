package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fennora.baselayer.R

/**
 * A settings/list row: a title with an optional subtitle and second subtitle. Subclasses give
 * their own row layout through getLayoutId; the title and subtitle views are looked up in it and
 * may be absent.
 */
open class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val root: View
    private val title: TextView?
    private val subtitle: TextView?
    private val secondSubtitle: TextView?

    init {
        orientation = VERTICAL
        root = View.inflate(context, getLayoutId(), null)
        addView(root)
        title = root.findViewById(R.id.list_item_title)
        subtitle = root.findViewById(R.id.list_item_subtitle)
        secondSubtitle = root.findViewById(R.id.list_item_second_subtitle)
        subtitle?.visibility = View.GONE
        secondSubtitle?.visibility = View.GONE
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.list_item_base

    fun getTitleText(): String = title?.text?.toString().orEmpty()

    fun setTitleText(@StringRes text: Int) {
        title?.setText(text)
    }

    fun setTitleText(text: String?) {
        title?.text = text
    }

    fun setTitleTextColor(@ColorRes colorId: Int) {
        title?.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setSubtitleText(@StringRes text: Int) {
        setSubtitleText(context.getString(text))
    }

    /** An empty or null subtitle hides the subtitle line. */
    fun setSubtitleText(text: String?) {
        subtitle?.text = text
        subtitle?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun getSubtitleText(): String = subtitle?.text?.toString().orEmpty()

    fun setSecondSubtitleText(text: String?) {
        secondSubtitle?.text = text
        secondSubtitle?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
