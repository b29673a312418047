/*
 * Row holder for the brand routine list that looks up the ViewPager showing one collection's
 * cards.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R

data class BrandRoutineRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {
    internal val viewPager: ViewPager = view.findViewById(R.id.viewPager)
}
