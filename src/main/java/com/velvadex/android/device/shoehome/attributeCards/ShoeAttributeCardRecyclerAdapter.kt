package com.velvadex.android.device.shoehome.attributeCards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.device.shoehome.CardType
import com.velvadex.android.device.shoehome.attributeCards.lifestats.ShoeLifeStatsCardViewHolder
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeShoeGuideCardViewHolder
import com.velvadex.android.device.shoehome.attributeCards.workout.ShoeWorkoutCardViewHolder
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback

/**
 * The shoe home's cards, one view type per [CardType]. [updateCard] replaces the card of the same
 * type and redraws it; a card whose type is not in the list is ignored.
 */
class ShoeAttributeCardRecyclerAdapter(
    cards: List<ShoeCard>,
    private val cardCallback: CardInteractionCallback
) : RecyclerView.Adapter<ShoeCardViewHolder>() {

    private val cardList: MutableList<ShoeCard> = cards.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoeCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (CardType.entries.first { it.value == viewType }) {
            CardType.WORKOUT -> ShoeWorkoutCardViewHolder(inflater.inflate(R.layout.atlas_workout_card_view, parent, false))
            CardType.LIFE_STATS -> ShoeLifeStatsCardViewHolder(inflater.inflate(R.layout.atlas_lifetime_stats_card_view, parent, false))
            CardType.SHOE_GUIDE -> ShoeShoeGuideCardViewHolder(inflater.inflate(R.layout.atlas_shoehome_card_guide_view, parent, false))
        }
        holder.itemView.isClickable = true
        holder.cardCallback = cardCallback
        return holder
    }

    override fun onBindViewHolder(holder: ShoeCardViewHolder, position: Int) {
        holder.onBind(cardList[position])
    }

    override fun getItemViewType(position: Int): Int = cardList[position].cardType.value

    override fun getItemCount(): Int = cardList.size

    fun updateCard(card: ShoeCard) {
        val index = cardList.indexOf(card)
        if (index != -1) {
            cardList[index] = card
            notifyItemChanged(index)
        }
    }
}
