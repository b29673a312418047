/*
 * Supplies one ShoeFragment per shoe id in atlasShoeDataSortedIds to a ViewPager2, and passes
 * along the entryPoint and low-memory flag set by updateAtlasShoeList. Each item id is itemIdBase
 * plus its position. Each update moves the base past the old range, so containsItem rejects every
 * earlier id and all pages are rebuilt.
 */
package com.velvadex.android.device.shoehome.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velvadex.android.device.shoehome.detail.ShoeFragment
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog

class ShoeHomePagerAdapter(activity: FragmentActivity): FragmentStateAdapter(activity) {

    companion object {
        private val TAG = ShoeHomePagerAdapter::class.java.simpleName
    }

    /**
     * Must be assigned, normally through updateAtlasShoeList, before any fragment is created,
     * because createFragment reads it for every page.
     */
    lateinit var entryPoint: String
    private var isRunningOnLowMemory: Boolean = false
    private var itemIdBase: Long = 0L

    var atlasShoeDataSortedIds: List<String>? = null

    override fun createFragment(position: Int): Fragment {
        // The local copy lets the null check and the bounds check apply to one list even if the
        // property is reassigned. Positions outside 0 until size give a null id.
        val atlasShoeDataSortedIdsLocal = atlasShoeDataSortedIds
        val id = if (atlasShoeDataSortedIdsLocal != null && position >= 0 && position < atlasShoeDataSortedIdsLocal.size) {
            atlasShoeDataSortedIdsLocal[position]
        } else {
            null
        }

        return if (id != null) {
            ShoeFragment.newInstance(id, entryPoint, isRunningOnLowMemory)
        } else {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "received null item at position $position")
            null!!
        }
    }

    override fun getItemCount(): Int {
        return atlasShoeDataSortedIds?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return itemIdBase + position
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId >= itemIdBase && itemId < itemIdBase + itemCount
    }

    fun updateAtlasShoeList(atlasShoeDataSortedIds: List<String>?, entryPoint: String, isRunningOnLowMemory: Boolean) {
        // This must run before the list is replaced, because itemCount still reads the old size.
        // With 3 old items and base 0, ids 0 to 2 become stale and the new ids start at 3.
        itemIdBase += itemCount
        this.entryPoint = entryPoint
        this.atlasShoeDataSortedIds = atlasShoeDataSortedIds
        this.isRunningOnLowMemory = isRunningOnLowMemory
        notifyDataSetChanged()
    }
}
