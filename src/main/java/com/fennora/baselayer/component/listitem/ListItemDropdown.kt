package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import com.fennora.baselayer.R

/**
 * A row whose value is picked from a dropdown field.
 */
open class ListItemDropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListItem(context, attrs) {

    override fun getLayoutId(): Int = R.layout.list_item_dropdown
}
