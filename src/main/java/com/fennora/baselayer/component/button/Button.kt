package com.fennora.baselayer.component.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The base layer's button, which layouts and bindings place as
 * `com.fennora.baselayer.component.button.Button`: an AppCompat button styled by the theme's
 * buttonStyle.
 */
open class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr)
