/*
 * Feeds the upsell screen's RecyclerView a header row at position 0 and a rating row at position
 * 1, followed by one text row per perk added through addItems. getItemViewType maps positions to
 * view types, onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills each
 * holder using the injected application context. Perk rows read the list at position minus two,
 * which is why the item count is the perk count plus two.
 */
package com.velvadex.android.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.util.TextViewDrawableUtil
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.TextView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject

class PremiumUpsellPerksAdapter @Inject constructor() :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Grows only through addItems; nothing here removes entries.
     */
    private val premiumPerksList: ArrayList<PremiumUpgradeFeatureItem> = ArrayList()

    @ApplicationContext
    @Inject
    lateinit var context: Context

    /**
     * Objects.requireNonNull throws NullPointerException if inflation returns null, and any type
     * other than perk, header or rating gets the footer layout in a plain BaseViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_PERK -> PremiumUpsellPerkViewHolder(
                Objects.requireNonNull<View>(
                    LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.premium_perk_list_item, viewGroup, false)
                )
            )

            ITEM_HEADER -> HeaderViewHolder(
                Objects.requireNonNull<View>(
                    LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.premium_upsell_list_header, viewGroup, false)
                )
            )

            ITEM_RATING -> RatingViewHolder(
                Objects.requireNonNull<View>(
                    LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.premium_upsell_rating_item, viewGroup, false)
                )
            )

            else -> BaseViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.onboarding_upsell_list_footer, viewGroup, false)
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        if (getItemViewType(position) == ITEM_PERK) {
            val perkHolder = viewHolder as PremiumUpsellPerkViewHolder

            // Offset past the header and rating rows: with three perks, positions 2, 3 and 4 read
            // perks 0, 1 and 2.
            val perk = premiumPerksList.get(position - 2)
            perkHolder.populate(perk, context)
        }
        if (getItemViewType(position) == ITEM_RATING) {
            val ratingHolder = viewHolder as RatingViewHolder
            ratingHolder.populate(context)
        }
        if (getItemViewType(position) == ITEM_HEADER) {
            val headerHolder = viewHolder as HeaderViewHolder
            headerHolder.populate(context)
        }
    }

    override fun getItemCount(): Int {
        // Two fixed rows plus the perks, so three perks give 5 rows.
        return premiumPerksList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ITEM_HEADER
        }
        if (position == 1) {
            return ITEM_RATING
        }

        // Every position from 2 up to the last row is a perk, and ITEM_FOOTER is returned only for
        // positions at or past getItemCount.
        if (position < getItemCount()) {
            return ITEM_PERK
        }

        return ITEM_FOOTER
    }

    /**
     * Appends without notifying observers, so calling it twice adds the perks twice; the
     * fragment's perksAdded flag prevents that.
     */
    fun addItems(items: ArrayList<PremiumUpgradeFeatureItem>) {
        premiumPerksList.addAll(items)
    }

    /**
     * Each of the three holders casts its root view to the app's TextView, so each row layout must
     * have that widget as its root.
     */
    class HeaderViewHolder(view: View) : BaseViewHolder(view) {
        private var textView: TextView

        init {
            textView = view as TextView
        }

        /**
         * Hands the title string and the title icon drawable to TextViewDrawableUtil for this
         * row's text view.
         */
        fun populate(context: Context) {
            TextViewDrawableUtil.baseAlignDrawableEnd(
                context,
                textView,
                R.drawable.mvp_upsell_title_icon,
                R.string.premium_upsell_title
            )
        }
    }

    class PremiumUpsellPerkViewHolder(view: View) : BaseViewHolder(view) {
        private var textView: TextView

        init {
            textView = view as TextView
        }

        fun populate(perk: PremiumUpgradeFeatureItem, context: Context) {
            textView.setText(perk.getText())
        }
    }

    class RatingViewHolder(view: View) : BaseViewHolder(view) {
        private var textView: TextView

        init {
            textView = view as TextView
        }

        /**
         * Fills premium_rating_text with the premium_rating and rating_count strings as its two
         * format arguments.
         */
        fun populate(context: Context) {
            textView.text =
                context.getString(
                    R.string.premium_rating_text,
                    context.getString(R.string.premium_rating),
                    context.getString(R.string.rating_count)
                )
        }
    }

    companion object {
        const val ITEM_PERK: Int = 1
        const val ITEM_HEADER: Int = 2
        const val ITEM_RATING: Int = 3
        const val ITEM_FOOTER: Int = 4
    }
}
