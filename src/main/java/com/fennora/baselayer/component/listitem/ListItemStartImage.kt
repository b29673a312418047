package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import com.fennora.baselayer.R

/**
 * A row with an image before its title.
 */
open class ListItemStartImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListItem(context, attrs) {

    override fun getLayoutId(): Int = R.layout.list_item_start_image
}
