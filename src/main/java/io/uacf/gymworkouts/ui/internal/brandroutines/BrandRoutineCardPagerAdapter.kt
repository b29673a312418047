/*
 * ViewPager adapter that inflates one card per BrandRoutineCardItem, styles it from the optional
 * style provider, binds the item's text and image, and forwards card clicks to a listener. Items
 * are only appended through addCardItem, and the page count is read straight from that list.
 * addCardItem does not call notifyDataSetChanged, so callers adding items after the pager is
 * attached must notify it. durationFormat must be set before the first page is instantiated.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.applyStyles

import java.util.Locale

internal class BrandRoutineCardPagerAdapter(private val styleProvider: UacfStyleProvider) : PagerAdapter() {

    private val imageCache = ImageCache()
    private val brandRoutineCardList = mutableListOf<BrandRoutineCardItem>()
    private var brandRoutineOnClickListener: ((BrandRoutineCardItem) -> Unit)? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException in bind.
     */
    internal lateinit var durationFormat: DurationFormat

    /**
     * A null provider leaves the layout's default styling.
     */
    private fun applyStyles(provider: UacfStyleProvider?, view: View) {
        if (provider != null) {
            val durationText: TextView = view.findViewById(R.id.durationText)
            val equipmentText: TextView = view.findViewById(R.id.equipmentText)
            val titleText: TextView = view.findViewById(R.id.title_text)
            val detailText: TextView = view.findViewById(R.id.detail_text)
            val separator: View = view.findViewById(R.id.duration_equip_separator)
            val statsType = UacfTextStyle.Type.BRAND_ROUTINES_CARD_STATS
            durationText.applyStyles(provider.getTextStyle(statsType))
            equipmentText.applyStyles(provider.getTextStyle(statsType))
            // setBackgroundResource takes a resource ID, so the stats style's textColor must be a
            // color resource ID here, not a packed ARGB value.
            provider.getTextStyle(statsType)?.let { separator.setBackgroundResource(it.textColor) }
            titleText.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_HEADER))
            detailText.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CARD_SUMMARY))
        }
    }

    private fun bind(item: BrandRoutineCardItem, view: View) {
        val durationText: TextView = view.findViewById(R.id.durationText)
        val equipmentText: TextView = view.findViewById(R.id.equipmentText)
        val titleText: TextView = view.findViewById(R.id.title_text)
        val detailText: TextView = view.findViewById(R.id.detail_text)
        val image: ImageView = view.findViewById(R.id.brand_routine_image)
        // The duration string is parsed back to Int; a non-integer string would throw
        // NumberFormatException.
        durationText.text = durationFormat.formatShortCapped(item.brandRoutineDuration.toInt())
        // Title-cases each space-separated word: "DUMBBELLS AND BENCH" becomes "Dumbbells And
        // Bench". Consecutive spaces yield empty tokens, which are kept, so the spacing is
        // preserved.
        equipmentText.text = item.brandRoutineEquipment.split(" ").joinToString(" ") { it.toLowerCase(Locale.getDefault()).capitalize() }
        titleText.text = item.brandRoutineTitle
        detailText.text = item.brandRoutineSummaryShort
        imageCache.loadImage(image,item.brandRoutineImageUrl ,R.drawable.tp_img_loading)
        // The listener field is read at click time, so a listener set after binding still applies.
        view.setOnClickListener { brandRoutineOnClickListener?.invoke(item) }
    }

    internal fun addCardItem(item: BrandRoutineCardItem) {
        brandRoutineCardList.add(item)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view returned by instantiateItem.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return brandRoutineCardList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the adapter adds the view itself on the next lines, as
        // PagerAdapter expects.
        val view: View = LayoutInflater.from(container.context).inflate(R.layout.brand_routine_card_view, container, false)
        applyStyles(styleProvider, view)
        container.addView(view)
        bind(brandRoutineCardList[position], view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view === obj
    }

    internal fun setBrandRoutineClickListener(listener: (BrandRoutineCardItem) -> Unit) {
        brandRoutineOnClickListener = listener
    }
}
