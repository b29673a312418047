package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.velvadex.android.R
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.common.ImageCache
import javax.inject.Inject

class BrandRoutineCardPagerAdapter @Inject constructor() : PagerAdapter()
{
    /**
     * Model classes
     */
    private val brandRoutineCardList = mutableListOf<BrandRoutineCardItem>()

    /**
     * Handle click event for an individual routine card
     */
    interface BrandRoutineOnClickListener
    {
        fun brandRoutineClicked(item: BrandRoutineCardItem)
    }
    private var brandRoutineOnClickListener: BrandRoutineOnClickListener? = null

    @Inject
    internal lateinit var durationFormat: DurationFormat

    @Inject
    internal lateinit var imageCache: ImageCache

    override fun getCount() = brandRoutineCardList.size

    /**
     * The page key returned by instantiateItem is the inflated view itself, so identity with the
     * view is enough.
     */
    override fun isViewFromObject(view: View, o: Any) =
            view == o

    override fun instantiateItem(container: ViewGroup, position: Int): Any
    {
        val view = LayoutInflater.from(container.context)
                .inflate(R.layout.brand_routine_card_view, container, false)
        // The pager expects instantiateItem to attach the page itself; inflate is called with
        // attachToRoot false so it is added only once here.
        container.addView(view)

        val cardItem = brandRoutineCardList[position]
        bind(cardItem, view)

        return view
    }

    /**
     * Remove the card view at specified position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any)
    {
        // Safe to cast because instantiateItem always returns the inflated View as the page key.
        container.removeView(anyObject as View)
    }

    /**
     * Add an item to the data-model list.
     */
    internal fun addCardItem(item: BrandRoutineCardItem)
    {
        // Adding items does not call notifyDataSetChanged, so items added after the pager is
        // attached need that call from the caller before getCount reflects them.
        brandRoutineCardList.add(item)
    }

    /**
     * Set the class for listening for card click events.
     */
    internal fun setBrandRoutineClickListener(clickListener: BrandRoutineOnClickListener)
    {
        brandRoutineOnClickListener = clickListener
    }

    /**
     * Return the wrapped template title.
     */
    internal fun getItemTitle(position: Int): String
    {
        return brandRoutineCardList[position].brandRoutineTitle
    }

    /**
     * Bind the card data (template, image) to the UI.
     */
    private fun bind(cardItem: BrandRoutineCardItem, view: View)
    {
        // Find the card views
        val durationView = view.findViewById<TextView>(R.id.duration_text)
        val equipmentView = view.findViewById<TextView>(R.id.equipment_text)
        val titleView = view.findViewById<TextView>(R.id.title_text)
        val detailView = view.findViewById<TextView>(R.id.detail_text)
        val imageView = view.findViewById<ImageView>(R.id.brand_routine_image)

        // Associate the template details with the respective card views
        durationView.text = durationFormat.formatTextShort(cardItem.brandRoutineDuration.toInt(), false)
        equipmentView.text = cardItem.brandRoutineEquipment
        titleView.text = cardItem.brandRoutineTitle
        detailView.text = cardItem.brandRoutineSummaryShort

        // Associate the image with the image view
        imageCache.loadImage(imageView, cardItem.brandRoutineImageUrl, R.drawable.tp_img_loading)

        // Event handler for clicking the card
        view.setOnClickListener {
            brandRoutineOnClickListener?.brandRoutineClicked(cardItem)
        }
    }
}
