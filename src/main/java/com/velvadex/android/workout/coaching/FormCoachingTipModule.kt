/*
 * Builds the post-workout form coaching tip card, a list of bullet items drawn from an insight's
 * descriptions. `init` wraps the coaching model, insight detail and user first name into a
 * `GaitCoachingInsightModel` held in `model`. `getViewHolder` creates one inner `ViewHolder` and
 * reuses it. On bind, the holder clears its container and adds one `BulletTextItemView` per
 * selected description, after passing each through the helper's first-name formatting.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.velvadex.android.R
import com.velvadex.android.activity.components.BulletTextItemView
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForFragment
import com.ua.jalriro.api.workout.model.InsightConfig

import javax.inject.Inject

class FormCoachingTipModule @Inject constructor() : GaitCoachingModule<GaitCoachingInsightModel>() {

    /**
     * Fragment-scoped context, injected. It is used to build each bullet view, so injection must
     * finish before any bind.
     */
    @Inject
    @ForFragment
    internal lateinit var context: Context

    override fun getViewHolder(
        parent: ViewGroup,
        coachingHelper: GaitCoachingHelper
    ): GaitCoachingCardViewHolder {
        // The holder is made only once. Later calls ignore the new parent and helper and return
        // the cached one.
        if (viewHolder == null) {
            viewHolder = ViewHolder(parent, coachingHelper)
        }
        return viewHolder!!
    }

    fun init(model: GaitCoachingModel, detail: InsightConfig.InsightDetail, userFirstName: String) {
        this.model = GaitCoachingInsightModel(model, detail, userFirstName)
    }

    /**
     * Identifies this card as type 2, apart from the header module's 0.
     */
    override val type: Int
        get() = 2

    inner class ViewHolder(parent: ViewGroup, coachingHelper: GaitCoachingHelper) :
        GaitCoachingCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.post_workout_form_coaching_tip_card, parent, false),
            coachingHelper
        ) {

        private lateinit var bulletTextContainer: LinearLayout

        /**
         * The cast throws if a different model type is passed. The container is looked up again on
         * every bind.
         */
        override fun onBind(modelObject: Any) {
            val model = modelObject as GaitCoachingInsightModel
            bulletTextContainer = itemView.findViewById(R.id.bullet_text_container)
            populateCoachingTip(model)
        }

        private fun populateCoachingTip(model: GaitCoachingInsightModel) {
            val age = model.workoutInsights[0]
            // Bullets are built only when the first insight exists and has more than one value.
            if (age != null && age.values.size > 1) {
                // Clearing first keeps a rebind from stacking duplicate bullets.
                bulletTextContainer.removeAllViews()
                val descriptionCount: Int
                val descriptions = model.detail.descriptions
                // This is the last index to show. With a title, 4 descriptions give 2, so indices
                // 0 to 2 (three bullets); without one they give 3. An empty list gives -1 or -2
                // and the loop never runs.
                descriptionCount = if (model.detail.descriptionTitle != null) {
                    // With a description title set, the last description is not shown as a bullet
                    descriptions.size - 2
                } else {
                    descriptions.size - 1
                }
                var index = 0
                while (index <= descriptionCount) {
                    // Null entries are skipped but still use up their index.
                    if (model.detail.descriptions[index] != null) {
                        val text = coachingHelper.formatDescriptionWithFirstName(
                            model.detail.descriptions[index],
                            model.userFirstName
                        )
                        val itemView = BulletTextItemView(context, text)
                        bulletTextContainer.addView(itemView.view)
                    }
                    index++
                }
            } else {
                // On this path the container is not cleared, so any bullets from an earlier bind
                // stay.
                MmfLogger.error(GaitCoachingInsightModule::class.java, "populateCoachingTip insight null or empty")
            }
        }
    }
}
