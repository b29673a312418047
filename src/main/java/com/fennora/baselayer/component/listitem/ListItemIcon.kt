package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import com.fennora.baselayer.R

/**
 * A row with an icon at its end (a chevron or link arrow) that leads to another screen.
 */
open class ListItemIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListItem(context, attrs) {

    override fun getLayoutId(): Int = R.layout.list_item_icon
}
