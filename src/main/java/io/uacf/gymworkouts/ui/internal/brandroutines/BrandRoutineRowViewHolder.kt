/*
 * Holds the pager row of the brand routine list and looks up its ViewPager in the row view on each
 * access.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import androidx.viewpager.widget.ViewPager
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

data class BrandRoutineRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {
    internal val viewPager: ViewPager
        get() = view.findViewById(R.id.viewPager)

    /**
     * The pager row has no text to style.
     */
    override fun applyTextStyles(styleProvider: UacfStyleProvider) {}
}
