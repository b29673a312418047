/*
 * Adapts a list of premium perks for a RecyclerView, placing one header row before them. Perks
 * arrive through addItems and are kept in order. onCreateViewHolder inflates a layout for each row
 * type, and only perk rows are filled when bound. PremiumUpsellPerkViewHolder formats each perk's
 * header and text into one string, styles the header part and sets the perk's icon. The injected
 * application context supplies the string resource and text appearance used during binding.
 */
package com.velvadex.android.premium

import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.velvadex.android.ui.widget.TextView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject

class OnboardingUpsellPerksAdapter @Inject constructor() :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_PERK = 1
        const val ITEM_HEADER = 2
        const val ITEM_FOOTER = 3
    }

    /**
     * Application context from Hilt, passed to populate for formatting the perk string and
     * building the text appearance span.
     */
    @Inject
    @ApplicationContext
    lateinit var context: Context

    /**
     * Perks in display order; the perk at index n appears at adapter position n + 1, after the
     * header.
     */
    private val premiumPerksList = ArrayList<PremiumUpgradeFeatureItem>()

    fun addItems(perks: ArrayList<PremiumUpgradeFeatureItem>) {
        // Appends after any perks already held, so earlier entries keep their positions.
        premiumPerksList.addAll(perks)
    }

    /**
     * One header row plus one row per perk; with 3 perks the count is 4.
     */
    override fun getItemCount(): Int = premiumPerksList.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the header and positions 1 through the perk count are perks; with 3
            // perks, positions 1 to 3 are perk rows.
            position == 0 -> ITEM_HEADER
            position < itemCount -> ITEM_PERK
            else -> ITEM_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base adapter binding runs first; only perk rows receive further data here, so header and
        // footer rows show their static layouts.
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        when (viewType) {
            ITEM_PERK -> {
                // The cast holds because onCreateViewHolder builds a PremiumUpsellPerkViewHolder
                // for every ITEM_PERK row.
                val perkHolder = holder as PremiumUpsellPerkViewHolder
                // Subtracts one to step past the header, so position 1 reads perk index 0.
                val premiumUpgradeFeatureItem = premiumPerksList[position - 1]
                perkHolder.populate(premiumUpgradeFeatureItem, context)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Header and footer rows use the plain base holder since nothing is bound into them.
            ITEM_HEADER -> BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onboarding_upsell_list_header, parent, false)
            )

            ITEM_PERK -> PremiumUpsellPerkViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onboarding_perk_list_item, parent, false)!!
            )

            else -> BaseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onboarding_upsell_list_footer, parent, false)
            )
        }
    }

    class PremiumUpsellPerkViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.text)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)

        fun populate(
            premiumUpgradeFeatureItem: PremiumUpgradeFeatureItem,
            context: Context
        ) {
            // Fills the format resource with the perk's header and body text.
            val string = context.getString(
                R.string.onboarding_upsell_perk_format_string,
                premiumUpgradeFeatureItem.header, premiumUpgradeFeatureItem.text
            )
            val featureText = SpannableString(string)
            try {
                // Styles characters 0 up to the header's length, which covers the header only when
                // the format string places the header first.
                featureText.setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.baselayer_h2b
                    ),
                    0,
                    premiumUpgradeFeatureItem.header.length,
                    0
                )
            } catch (e: UnsupportedOperationException) {
                // When the appearance span throws UnsupportedOperationException, the warning is
                // logged and the same range gets an 18 dip size span instead, so the row still
                // shows a larger header.
                MmfLogger.warn(
                    OnboardingUpsellPerksAdapter::class.java,
                    "Failed to apply TextAppearanceSpan, using fallback",
                    e
                )
                // Fallback: use AbsoluteSizeSpan if TextAppearanceSpan fails
                featureText.setSpan(
                    AbsoluteSizeSpan(18, true),
                    0,
                    premiumUpgradeFeatureItem.header.length,
                    0
                )
            }
            textView.text = featureText
            // Sets the icon from the perk's drawable resource ID.
            iconView.setImageResource(premiumUpgradeFeatureItem.featureImageId)
        }
    }
}
