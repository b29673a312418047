/*
 * Binds a feedback prompt row: it injects its config and style provider, styles the title and body
 * text, lets the config set up the button and title, and forwards button taps to a routines
 * callback.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.view.View
import android.widget.Button
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.InjectableViewHolder
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import javax.inject.Inject

/**
 * Handles Feedback View
 */
class FeedbackViewHolder(view: View) : InjectableViewHolder(view) {

    /**
     * Must be assigned before the button is tapped, because the click listener reads it only when
     * clicked and an unset value throws then.
     */
    lateinit var routinesCallback: RoutinesRecyclerAdapter.RoutinesCallback

    @Inject
    lateinit var config: FeedbackPromptConfig

    @Inject
    lateinit var styleProvider: UacfStyleProvider

    private val title: TextView = view.findViewById(R.id.contact_us_title)
    private val body: TextView = view.findViewById(R.id.contact_us_body)
    private val btn: Button = view.findViewById(R.id.survey_btn)

    init {
        // Runs first so the injected config and style provider are set before the steps below read
        // them.
        injectMembers()
        btn.setOnClickListener { routinesCallback.onFeedbackClicked() }
        val styleProvider = this.styleProvider
        title.applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINES_FEEDBACK_TITLE))
        body.applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINES_FEEDBACK_BODY))
        config.configButton(btn)
        config.configTitle(title)
    }

    override fun inject(component: SdkComponent) = component.injectFeedbackViewHolder(this)
}
