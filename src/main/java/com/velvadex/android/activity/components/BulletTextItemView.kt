package com.velvadex.android.activity.components

import android.content.Context
import android.view.View
import com.velvadex.android.ui.widget.TextView

/**
 * One bullet of a list of texts (the coaching cards' descriptions): the text behind a bullet sign.
 */
class BulletTextItemView(context: Context, text: String) {

    val view: View = TextView(context).apply {
        this.text = "$BULLET $text"
    }

    private companion object {
        const val BULLET = "\u2022"
    }
}
