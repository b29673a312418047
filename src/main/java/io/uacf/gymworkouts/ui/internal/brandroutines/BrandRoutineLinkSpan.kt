/*
 * Acts on a tap in a brand routine header's summary. A plain link launches an ACTION_VIEW intent
 * for its URL. A video link finds the host activity from the summary view's context and shows the
 * exercise video by its Brightcove id.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandTextBrightcoveVideoLink
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandTextLink
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandTextStyle
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity

/**
 * Clickable span for a brand routine summary link: opens a URL or shows a Brightcove video.
 */
class BrandRoutineLinkSpan(private val link: UacfBrandTextStyle, private val holder: BrandRoutineViewHolder) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (link is UacfBrandTextLink) {
            // The holder is cast to a header holder, so the span only works when it is attached to
            // one.
            ContextCompat.startActivity((holder as BrandRoutineHeaderRowViewHolder).summaryTextView.context, Intent(Intent.ACTION_VIEW, Uri.parse(link.urlString)), null)
        } else if (link is UacfBrandTextBrightcoveVideoLink) {
            // A video link without an id does nothing.
            link.brightcoveId?.let { brightcoveId ->
                val baseAppCompatActivity = (holder as BrandRoutineHeaderRowViewHolder).summaryTextView.context.findHostActivity()
                baseAppCompatActivity?.showExerciseVideoActivity(brightcoveId)
            }
        }
    }
}
