/*
 * Builds one pager page per payload, in the order the payloads were given. Each page is inflated
 * from the troubleshooting view layout and filled from the payload's image, title and subtext
 * resource ids. The page's root view is its own key object, so isViewFromObject compares views
 * directly and destroyItem removes that same view.
 */
package com.velvadex.android.device.shoehome.troubleshooting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.velvadex.android.databinding.ViewAtlasTroubleshootingBinding
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload

class ShoeTroubleshootingPagerAdapter(
    private vararg val troubleshootingPayloads: ShoeConnectionTroubleshootingPayload
) : PagerAdapter() {

    override fun destroyItem(group: ViewGroup, position: Int, obj: Any) {
        group.removeView(obj as View)
    }

    override fun getCount(): Int {
        return troubleshootingPayloads.size
    }

    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val binding = ViewAtlasTroubleshootingBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )

        // Positions range over getCount, so the index always falls within the payload array.
        val payloadData = troubleshootingPayloads[position]

        // if the drawable isn't set, make the view invisible
        if (payloadData.imageId != 0) binding.atlasTroubleshootingIcon.setImageResource(payloadData.imageId) else binding.atlasTroubleshootingIcon.visibility = View.INVISIBLE
        // Hiding with INVISIBLE rather than GONE keeps the empty view's space, so the layout does
        // not shift between pages.
        if (payloadData.titleId != 0) binding.atlasTroubleshootingTitle.setText(payloadData.titleId) else binding.atlasTroubleshootingTitle.visibility = View.INVISIBLE
        if (payloadData.subtextId != 0) binding.atlasTroubleshootingSubtext.setText(payloadData.subtextId) else binding.atlasTroubleshootingSubtext.visibility = View.INVISIBLE

        // The root must be in the container before it is returned, because the pager looks pages
        // up by this view.
        group.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
