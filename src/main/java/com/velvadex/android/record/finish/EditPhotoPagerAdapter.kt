/*
 * Supplies a two-page pager for choosing photos and stats. It serves fixed fragment instances and
 * localized tab titles by position.
 */
package com.velvadex.android.record.finish

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.velvadex.android.R
import com.velvadex.android.record.finish.fragment.SelectPhotoFragment
import com.velvadex.android.record.finish.fragment.SelectStatsFragment

@StabilityInferred(parameters = 0)
class EditPhotoPagerAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created once with the adapter. Their order must match SELECT_PHOTO_INDEX
     * and SELECT_STAT_INDEX so that titles line up with pages.
     */
    private val fragmentList: List<Fragment> = listOf(SelectPhotoFragment(), SelectStatsFragment())

    override fun getCount(): Int = fragmentList.size

    /**
     * Returns the same instance on every call, and a position outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragmentList[position]

    /**
     * Positions other than the two known indexes get an empty title instead of failing.
     */
    override fun getPageTitle(position: Int): String = when (position) {
        SELECT_PHOTO_INDEX -> context.getString(R.string.photos)
        SELECT_STAT_INDEX -> context.getString(R.string.select_stats)
        else -> ""
    }

    companion object {
        const val SELECT_PHOTO_INDEX = 0
        const val SELECT_STAT_INDEX = 1
    }
}
