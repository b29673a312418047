/*
 * Shows a promotional card with an image, title and call-to-action button, or hides the cell when
 * the model says it should not be shown. Binding fills the views and attaches listeners built
 * around the current model. Clicks are not handled here; they are forwarded through the
 * UiInteractionCallback as commands tagged with the HOVR_CONVERSION position. The commands are
 * "launchActivity" with a view intent, "launchDialog" with a dismiss dialog, and
 * "dismissHovrConversion" once the user picks a dismissal in that dialog. setUiInteractionCallback
 * must run before any click, because the callback is lateinit.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.workout.ActivityLaunchParams
import com.velvadex.android.workout.DialogLaunchParams
import com.velvadex.android.workout.HovrConversionDismissDialog
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsHovrConversionModel

/**
 * This view holder is responsible for showing HOVR Conversion content to the user.
 */
class WorkoutDetailsHovrConversionViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.workout_hovr_conversion_cell, parent, false),
                             moduleHelper),
    InteractiveViewHolder {

    /**
     * Set after the first visible bind, so "shoe_upsell_triggered" is logged once per holder
     * instance even when onBind runs again.
     */
    private var haveSentAnalytics: Boolean = false

    private lateinit var interactionCallback: UiInteractionCallback
    private val promotionalImage: ImageView = itemView.findViewById(R.id.hovr_conversion_promo_image)
    private val title: TextView = itemView.findViewById(R.id.hovr_conversion_title)
    private val cta: Button = itemView.findViewById(R.id.hovr_conversion_button)
    private val dismiss: ImageView = itemView.findViewById(R.id.overflow_icon)

    companion object {
        val CTA_URL = "https://www.shoes.example/smart-shoes"
    }

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        this.interactionCallback = interactionCallback
    }

    /**
     * A null or differently typed model does nothing, leaving the views as they were last bound.
     */
    override fun onBind(model: Any?) {
        (model as? WorkoutDetailsHovrConversionModel)?.let { viewModel ->
            if (viewModel.shouldShow) {
                sendLoadedAnalytic(viewModel)
                // A remote image URL takes priority, and the bundled drawable resource is used
                // only when that URL is null.
                viewModel.hovrConversionShoeImageUrl?.let {
                    moduleHelper.imageCache.loadImage(promotionalImage, it)
                } ?: run {
                    promotionalImage.setImageResource(viewModel.hovrConversionShoeImageResource)
                }
                title.text = viewModel.title
                cta.text = viewModel.buttonText
                // Listeners are replaced on every bind, so clicks always report the model from the
                // latest bind.
                cta.setOnClickListener(CtaClickListener(viewModel))
                dismiss.setOnClickListener(DismissClickListener(viewModel))
            } else {
                hideView(itemView)
            }
        }
    }

    private fun sendLoadedAnalytic(model: WorkoutDetailsHovrConversionModel) {
        if(!haveSentAnalytics) {
            moduleHelper.analyticsManager.apply {
                trackGenericEvent("shoe_upsell_triggered", createAnalyticsProperties(model))
            }
            haveSentAnalytics = true
        }
    }
    /**
     * Click listener for the dismiss overflow dialog.
     */
    inner class DismissClickListener(val model: WorkoutDetailsHovrConversionModel) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The dialog is not shown here. It is handed to the host as DialogLaunchParams named
            // "HovrConversionDismiss", with the dropdown listener already attached so the user's
            // choice comes back to this holder.
            HovrConversionDismissDialog().apply {
                setDismissDropdownClickListener(DismissDropdownClickListener(model))
                DialogLaunchParams(this, "HovrConversionDismiss").let {
                    interactionCallback.onInteraction(WorkoutDetailsModulePosition.HOVR_CONVERSION.value, "launchDialog", it)
                }
            }
        }
    }

    /**
     * Listener for the dismissal chosen in the HovrConversionDismissDialog.
     */
    inner class DismissDropdownClickListener(val model: WorkoutDetailsHovrConversionModel) : HovrConversionDismissDialog.HovrConversionDismissListener {
        override fun hovrConversionDismissed() {
            moduleHelper.analyticsManager.trackGenericEvent("shoe_upsell_hidden", createAnalyticsProperties(model))
            // Sends null params, leaving removal of the module to whoever handles the command.
            interactionCallback.onInteraction(WorkoutDetailsModulePosition.HOVR_CONVERSION.value, "dismissHovrConversion", null)
        }
    }

    /**
     * Click listener for the call to action button.
     */
    inner class CtaClickListener(val model: WorkoutDetailsHovrConversionModel) : View.OnClickListener {
        override fun onClick(view: View?) {
            moduleHelper.analyticsManager.trackGenericEvent("shoe_upsell_tapped", createAnalyticsProperties(model))
            // The host launches this ACTION_VIEW intent, which opens CTA_URL in whatever app
            // handles it.
            Intent(Intent.ACTION_VIEW, Uri.parse(CTA_URL)).let {
                interactionCallback.onInteraction(WorkoutDetailsModulePosition.HOVR_CONVERSION.value, "launchActivity", ActivityLaunchParams(it))
            }
        }
    }

    /**
     * The triggered, tapped and hidden events all share this property map, so they can be matched
     * by screen name, header and CTA text.
     */
    private fun createAnalyticsProperties(model: WorkoutDetailsHovrConversionModel): Map<String, Any?> {
        return AnalyticsManager.mapOf(
            "screen_name", "workout_details",
            "header", model.title,
            "cta", model.buttonText
        )
    }
}
