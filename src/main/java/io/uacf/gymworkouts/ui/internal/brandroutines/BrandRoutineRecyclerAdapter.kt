/*
 * Shows each brand routine collection as two adjacent list rows. The even position holds the
 * collection's title and a summary with tappable link spans. The odd position after it holds a
 * ViewPager of cards built from the collection's templates. Data arrives through addAll, and card
 * clicks and page scrolls are forwarded to handlers that must be registered first, since both are
 * lateinit and are read from listeners created at bind time.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.util.DurationFormat

class BrandRoutineRecyclerAdapter(private val durationFormat: DurationFormat, private val styleProvider: UacfStyleProvider) : RecyclerView.Adapter<BrandRoutineViewHolder>() {

    /**
     * Read only when a card is clicked; if it is still unset, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardClickHandler: (BrandRoutineCardItem) -> Unit
    /**
     * Gets the scrolled page index and the collection that pager belongs to.
     */
    private lateinit var pageScrollHandler: (Int, UacfBrandFitnessSessionTemplateCollection) -> Unit

    /**
     * Entry i backs positions 2i (header) and 2i+1 (pager).
     */
    private val brandRoutineCollections: ArrayList<UacfBrandFitnessSessionTemplateCollection> = arrayListOf()

    // NOTE: we will use the position (index) of the brandRoutineCollections to drive if this a header row or the actual row to add the adapter to...
    // So we will have the header for the first element and the paged adapter for the second element and so on. So its basically double the size...
    override fun getItemCount(): Int = if (brandRoutineCollections.isEmpty()) 0 else brandRoutineCollections.size * 2

    /**
     * Takes a collection index, not an adapter position, and builds a new pager adapter on every
     * bind; the click lambda reads cardClickHandler only when a card is tapped.
     */
    private fun getBrandRoutineCardPagerAdapter(position: Int): BrandRoutineCardPagerAdapter {
        val adapter = BrandRoutineCardPagerAdapter(styleProvider)
        adapter.durationFormat = durationFormat
        adapter.setBrandRoutineClickListener {
            cardClickHandler(it)
        }
        // Cards keep template order; a collection with no templates gives an empty pager.
        brandRoutineCollections[position].templates.forEach {
            adapter.addCardItem(BrandRoutineCardItem(it))
        }

        return adapter
    }

    /**
     * Appends, so passing the same collections twice lists them twice.
     */
    fun addAll(list: List<UacfBrandFitnessSessionTemplateCollection>) {
        brandRoutineCollections.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Parity alone decides the row type.
     */
    override fun getItemViewType(position: Int): Int = if (position % 2 == 0) BRAND_ROUTINE_HEADER_VIEW_TYPE else BRAND_ROUTINE_ROW_VIEW_TYPE

    override fun onBindViewHolder(holder: BrandRoutineViewHolder, position: Int) {
        if (holder is BrandRoutineHeaderRowViewHolder) {
            // Integer division maps the header to its collection, so header position 4 gives
            // collection 2.
            val currentBrandRoutineCollection = brandRoutineCollections[position / 2]
            holder.bannerTextView.text = currentBrandRoutineCollection.summary.title

            //Spans
            val linksAsSpan = SpannableString(currentBrandRoutineCollection.summary.long)
            currentBrandRoutineCollection.summary.links?.forEach {
                val clickableSpan = BrandRoutineLinkSpan(it, holder)
                // The offsets index into summary.long; a range past its end makes setSpan throw.
                linksAsSpan.setSpan(clickableSpan, it.rangeStart, (it.rangeStart + it.rangeLength), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.summaryTextView.text = linksAsSpan
            // Without this movement method, taps would not reach the spans.
            holder.summaryTextView.movementMethod = LinkMovementMethod.getInstance()
        } else if (holder is BrandRoutineRowViewHolder) {
            val viewPager: ViewPager = holder.viewPager
            // Pager position 5 gives (5 - 1) / 2 = 2, the same collection as header 4.
            val brandRoutineIndex = (position - 1) / 2
            viewPager.adapter = getBrandRoutineCardPagerAdapter(brandRoutineIndex)
            viewPager.setPageTransformer(false, GymWorkoutsViewPagerTransformer(viewPager.context))

            // A recycled holder keeps its earlier listeners, so they are cleared before each bind
            // adds the one for the current collection.
            viewPager.clearOnPageChangeListeners()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(s: Int) {}
                override fun onPageScrolled(i: Int, v: Float, i2: Int) {
                    // Called on each scroll frame, so the handler can run many times per swipe.
                    pageScrollHandler(i, brandRoutineCollections[brandRoutineIndex])
                }

                override fun onPageSelected(i: Int) {}
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandRoutineViewHolder {
        return when (viewType) {
            BRAND_ROUTINE_HEADER_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.brand_routine_header_holder, parent, false)
                // Any view type other than the header becomes a pager row.
                return BrandRoutineHeaderRowViewHolder(view).apply { this.applyTextStyles(styleProvider) }
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_brand_routine_container, parent, false)
                return BrandRoutineRowViewHolder(view).apply { this.applyTextStyles(styleProvider) }
            }
        }
    }

    internal fun setCardClickListener(cardClickHandler: (BrandRoutineCardItem) -> Unit) {
        this.cardClickHandler = cardClickHandler
    }

    internal fun setPageScrolledListener(pageScrollHandler: (Int, UacfBrandFitnessSessionTemplateCollection) -> Unit) {
        this.pageScrollHandler = pageScrollHandler
    }

    companion object {
        /**
         * These are only compared with each other, so they just need to differ.
         */
        private const val BRAND_ROUTINE_HEADER_VIEW_TYPE = 111
        private const val BRAND_ROUTINE_ROW_VIEW_TYPE = 222
    }
}
