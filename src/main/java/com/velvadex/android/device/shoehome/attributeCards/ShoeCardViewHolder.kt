package com.velvadex.android.device.shoehome.attributeCards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback

/**
 * Shows one [ShoeCard]; taps are reported to the shoe home through [cardCallback].
 */
abstract class ShoeCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @get:JvmName("getCardCallback\$mobile_app")
    @set:JvmName("setCardCallback\$mobile_app")
    internal var cardCallback: CardInteractionCallback? = null

    abstract fun onBind(card: ShoeCard)
}
