/*
 * Holds optional styling for a feedback prompt's contact button and title and applies it to
 * Android views through configButton and configTitle. Each null field leaves the matching view
 * property as it already is, so a config changes only what it sets. Two factory functions in the
 * companion build the MFP and MMF presets. copyConfig uses the data-class copy, which is shallow,
 * so the copy shares the same UacfTextStyle instance.
 */
package io.uacf.gymworkouts.ui.config.screen

import io.uacf.gymworkouts.ui.config.UacfStyleFactory
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackPromptConfig(
    /** Button */
    @DrawableRes
    var contactUsBtnBackgroundDrawable: Int?,
    @ColorRes
    var contactUsBtnBackgroundColor: Int?,
    var contactUsBtnTextAllCaps: Boolean?,
    var contactUsBtnTextStyle: UacfTextStyle?,
    /** Title */
    var titleAllCaps: Boolean?,
) : IBaseConfig<FeedbackPromptConfig> {

    override fun copyConfig(): FeedbackPromptConfig {
        return copy()
    }

    fun configButton(button: Button) {
        contactUsBtnTextAllCaps?.let(button::setAllCaps)
        contactUsBtnBackgroundColor?.let {
            button.setBackgroundColor(button.context.resources.getColor(it))
        }
        // The drawable is applied after the color, so when both are set the drawable replaces the
        // colored background.
        contactUsBtnBackgroundDrawable?.let {
            button.setBackgroundResource(it)
        }
        contactUsBtnTextStyle?.let {
            // Only the text color and font are taken from the text style here; its backgroundColor
            // and sizeInPixels are not read by this method.
            button.setTextColor(ContextCompat.getColor(button.context, it.textColor))
            // The font is changed only when fontResId is non-null; otherwise the button keeps its
            // current typeface.
            it.fontResId?.let {
                button.typeface =
                    ResourcesCompat.getFont(button.context, it)
            }
        }
    }

    fun configTitle(view: TextView) {
        // A null titleAllCaps leaves the title's caps setting unchanged.
        titleAllCaps?.let {
            view.isAllCaps = it
        }
    }

    companion object {

        /**
         * The MFP preset sets a transparent background color with no drawable and leaves text in
         * its original case. spToPx(14) is evaluated on each call.
         */
        fun getDefaultMfpFeedbackPromptConfig(): FeedbackPromptConfig {
            return FeedbackPromptConfig(
                contactUsBtnBackgroundDrawable = null,
                contactUsBtnBackgroundColor = R.color.transparent,
                contactUsBtnTextStyle = UacfTextStyle(
                    backgroundColor = R.color.transparent,
                    textColor = R.color.mfp_button_bg,
                    fontResId = R.font.barlow_semi_bold,
                    sizeInPixels = UacfStyleFactory.INSTANCE.spToPx(14),
                ),
                contactUsBtnTextAllCaps = false,
                titleAllCaps = false
            )
        }

        /**
         * The MMF preset uses a background drawable instead of a color and turns all-caps on for
         * both the button and the title.
         */
        fun getDefaultMmfFeedbackPromptConfig(): FeedbackPromptConfig {
            return FeedbackPromptConfig(
                contactUsBtnBackgroundDrawable = R.drawable.btn_transparent_mmf,
                contactUsBtnBackgroundColor = null,
                contactUsBtnTextStyle = UacfTextStyle(
                    textColor = R.color.ua_gray,
                    fontResId = R.font.barlow_semi_bold,
                    sizeInPixels = UacfStyleFactory.INSTANCE.spToPx(14),
                ),
                contactUsBtnTextAllCaps = true,
                titleAllCaps = true,
            )
        }
    }
}
