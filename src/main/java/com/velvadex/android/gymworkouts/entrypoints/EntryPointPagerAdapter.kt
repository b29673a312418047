/*
 * Shows a list of workout collection summaries as pager cards. initCollections stores the list,
 * and getCount reports its size, or zero until a list is set. For each page, instantiateItem
 * inflates a card, sets its bubble icon and adds the card to the container. bind then fills in the
 * card's title, routine count and dimmed preview image, and sets a click listener that sends the
 * item's CollectionId to pagerListener. Each page object is the card view itself, which
 * isViewFromObject and destroyItem both rely on.
 */
package com.velvadex.android.gymworkouts.entrypoints

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.ui.widget.TextView

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary

import javax.inject.Inject

class EntryPointPagerAdapter @Inject constructor() : PagerAdapter() {

    @Inject lateinit var imageCache: ImageCache
    @Inject @ApplicationContext lateinit var context: Context

    /**
     * Null until initCollections is called, and getCount treats null as zero pages.
     */
    private var collections: List<UacfBrandFitnessSessionTemplateCollectionSummary>? = null

    /**
     * Card clicks are dropped while this is null.
     */
    var pagerListener: EntryPointsPagerListener? = null

    fun initCollections(collections: List<UacfBrandFitnessSessionTemplateCollectionSummary>) {
        this.collections = collections
    }

    /**
     * For example, a list of three summaries gives three pages.
     */
    override fun getCount() = collections?.size ?: 0

    /**
     * instantiateItem returns the card view as the page key, so comparing the view with the key is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    @Suppress("NAME_SHADOWING")
    private fun bind(view: View, position: Int): View {
        // If collections is null, the inflated card is returned with its title, count, image and
        // click handler unset.
        collections?.let {
            val collectionTitle = view.findViewById<TextView>(R.id.collection_title)
            val numRoutines = view.findViewById<TextView>(R.id.collection_size)
            val collectionPreview = view.findViewById<ImageView>(R.id.collection_preview)
            // Draws the transparentBlack color over the preview with SRC_OVER, so the image is
            // shown dimmed under it.
            collectionPreview.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.transparentBlack),
                PorterDuff.Mode.SRC_OVER
            )
            // The lambda captures the list that was bound, so a click reports the item from that
            // list even if initCollections is called again later.
            view.findViewById<ConstraintLayout>(R.id.card_container).setOnClickListener { _ ->
                pagerListener?.onItemClicked(CollectionId(it[position]))
            }
            collectionTitle.text = it[position].summary.title
            // The summary's templateCount is formatted into the num_routines string.
            numRoutines.text = context.getString(R.string.num_routines, it[position].templateCount)
            // Passes the key art URL along with a placeholder drawable to the shared image cache.
            imageCache.loadImage(collectionPreview, it[position].images.keyArtURLString, R.drawable.load_image_view_placeholder_black)
        }
        return view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false, so inflate returns the card itself, which is then added to the
        // container by hand.
        val view = LayoutInflater.from(container.context).inflate(R.layout.gym_workouts_training_plan_entry_point_card_view, container, false)
        val bubble = view.findViewById<ImageView>(R.id.gym_wkos_bubble_icon)
        bubble.setImageDrawable(AppCompatResources.getDrawable(view.context, R.drawable.ic_gym_wkos_bubble))
        container.addView(view)
        return bind(view, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The item is the view returned by instantiateItem, so the cast holds.
        container.removeView(item as View)
    }
}
