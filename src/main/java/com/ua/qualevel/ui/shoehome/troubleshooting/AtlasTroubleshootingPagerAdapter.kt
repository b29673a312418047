/*
 * Supplies a ViewPager with one troubleshooting page per payload given to the constructor, in
 * argument order. Each page is inflated from the same layout and filled from its payload's image,
 * title and subtext resource ids. The title and subtext are styled with two fonts before the page
 * is attached to the container. The inflated view itself serves as the page key, which destroyItem
 * removes and isViewFromObject compares by equality.
 */
package com.ua.qualevel.ui.shoehome.troubleshooting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.ua.qualevel.ui.AtlasConnectionTroubleshootingPayload
import com.ua.qualevel.ui.AtlasTextUtil
import com.ua.qualevel.ui.R

internal class AtlasTroubleshootingPagerAdapter(
    private vararg val troubleshootingPayloads: AtlasConnectionTroubleshootingPayload
) : PagerAdapter() {

    /**
     * Inflates without attaching, then adds the view explicitly. A position outside 0 until
     * getCount() throws from the array access.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.view_atlas_troubleshooting, container, false)

        // init data; a resource id of 0 hides the matching view
        val data = troubleshootingPayloads[position]
        data.imageId.takeIf { it != 0 }?.let {
            view.findViewById<ImageView>(R.id.atlas_troubleshooting_icon).setImageResource(it)
        } ?: run {
            // INVISIBLE rather than GONE, so the hidden view keeps its layout space.
            view.findViewById<ImageView>(R.id.atlas_troubleshooting_icon).visibility = View.INVISIBLE
        }
        data.titleId.takeIf { it != 0 }?.let {
            view.findViewById<TextView>(R.id.atlas_troubleshooting_title).setText(it)
        } ?: run {
            view.findViewById<TextView>(R.id.atlas_troubleshooting_title).visibility = View.INVISIBLE
        }
        data.subtextId.takeIf { it != 0 }?.let {
            view.findViewById<TextView>(R.id.atlas_troubleshooting_subtext).setText(it)
        } ?: run {
            view.findViewById<TextView>(R.id.atlas_troubleshooting_subtext).visibility = View.INVISIBLE
        }
        // Fonts are applied even when the title or subtext was hidden above.
        AtlasTextUtil.setFontArmourBlackCd(container.context, view.findViewById<TextView>(R.id.atlas_troubleshooting_title))
        AtlasTextUtil.setFontMediumCd(container.context, view.findViewById<TextView>(R.id.atlas_troubleshooting_subtext))
        container.addView(view)
        return view
    }

    /**
     * The cast holds because instantiateItem returns the inflated View as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    /**
     * With zero payloads the pager shows no pages.
     */
    override fun getCount(): Int {
        return troubleshootingPayloads.size
    }
}
