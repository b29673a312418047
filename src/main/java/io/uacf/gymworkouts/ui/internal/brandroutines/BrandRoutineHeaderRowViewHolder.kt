/*
 * View holder for a brand routine collection header row. It looks up the banner and summary text
 * views by ID on each call, and it styles them with the provider's header and summary text styles.
 * When the provider is null, the layout's default text styling is left unchanged.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import android.widget.TextView

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles

internal data class BrandRoutineHeaderRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {

    override fun applyTextStyles(styleProvider: UacfStyleProvider?) {
        styleProvider?.let {
            getBannerTextView().applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_COLLECTION_HEADER))
            getSummaryTextView().applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_COLLECTION_SUMMARY))
        }
    }

    internal fun getBannerTextView(): TextView = view.findViewById(R.id.brand_routine_category_header)

    internal fun getSummaryTextView(): TextView = view.findViewById(R.id.brand_routine_category_summary)
}
