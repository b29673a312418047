/*
 * Sets up a detail screen for a fixed recovery routine and lets the user save a copy as their own
 * workout template. register attaches the save listener, hands the header and footer views to the
 * HostActivity, then fills the header text and the segment list. sanitizeRoutine both feeds the
 * adapter and rewrites the uacfBrandRoutine segment tree, and the save task later copies that
 * rewritten tree. Saving runs on an ExecutorTask, and a successful save shows a snackbar whose
 * action opens the routines screen.
 */
package com.velvadex.android.activity.coachrecovery

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import javax.inject.Inject
import javax.inject.Provider

private const val COACH_RECOVERY_TITLE = "Post-run Cool Down"

private const val COACH_RECOVERY_DESCRIPTION =
    "Studies have shown that stretching after a run increases circulation and mobility, " +
            "which helps athletes manage injury. Do this routine within 30 minutes of working " +
            "out to boost your recovery and prepare for the next workout."

private const val COACH_RECOVERY_DURATION = "5 MIN"
private const val COACH_RECOVERY_EQUIPMENT = "Body Weight"

/**
 * Shows the details of the recovery coaching routine and lets the user save it as their own template.
 */
class CoachRecoveryController @Inject constructor() : BaseController() {

    //region Injected Dependencies
    @Inject
    internal lateinit var coachRecoveryAdapter: Provider<CoachRecoveryDetailsAdapter>

    @ForFragment
    @Inject
    internal lateinit var context: Context
    @Inject
    internal lateinit var uacfAuthProvider: UacfAuthProvider
    @Inject
    internal lateinit var userManager: UserManager
    @Inject
    internal lateinit var analytics: AnalyticsManager
    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject
    internal lateinit var durationFormat: DurationFormat
    @ForApplication
    @Inject
    internal lateinit var imageCache: ImageCache

    //endregion

    // These are the sections for the detailed routine view
    var button: Button? = null
    /**
     * Must be set before register: routineDescription and expandCarrotButton are assigned only
     * inside its let block, and updateRoutineDescriptionView reads them right after, so a null
     * header leaves them uninitialized when they are read.
     */
    var collapsingHeader: View? = null
    var contentRecyclerView: RecyclerView? = null
    var footer: View? = null

    lateinit var routineDescription: TextView
    lateinit var expandCarrotButton: ImageView

    /**
     * Kept so that a repeat tap can cancel a save still in progress before it starts another.
     */
    private var saveBrandRoutineTemplateTask: SaveBrandRoutineTemplateTask? = null

    /**
     * Routine being shown and saved; when it is null the list stays empty and the save task builds
     * nothing.
     */
    var uacfBrandRoutine: UacfBrandFitnessSessionTemplate? = null

    //region BaseController Implementation

    override fun register(): CoachRecoveryController {
        button?.setOnClickListener(SaveRoutineClickListener())
        (context as HostActivity).addCollapsingContent(collapsingHeader, false, false)
        (context as HostActivity).addFooter(footer)
        initializeWorkout()
        return this
    }

    private fun initializeWorkout() {
        collapsingHeader?.let {
            it.findViewById<TextView>(R.id.duration_text).apply {
                typeface = TypefaceHelper.getDefaultCondensedMedium(it.context)
                text = "5 MIN"
            }
            it.findViewById<TextView>(R.id.equipment_text).apply {
                typeface = TypefaceHelper.getDefaultCondensedMedium(it.context)
                text = "Body Weight"
            }
            it.findViewById<TextView>(R.id.routine_title).apply {
                typeface = TypefaceHelper.getDefaultCondensedMedium(it.context)
                text = "Post-run Cool Down"
            }
            routineDescription = it.findViewById<View>(R.id.routine_description) as TextView
            routineDescription.apply {
                typeface = TypefaceHelper.getDefaultRegular(it.context)
                text = "Studies have shown that stretching after a run increases circulation and mobility, which helps athletes manage injury. Do this routine within 30 minutes of working out to boost your recovery and prepare for the next workout."
            }

            expandCarrotButton = it.findViewById<View>(R.id.expand_carrot) as ImageView
            expandCarrotButton.setOnClickListener {
                updateRoutineDescriptionView()
            }
        }


        // Toggles against the layout's own maxLines: if the layout already limits the description
        // to 2 lines, this first call expands it; otherwise it collapses it to 2.
        updateRoutineDescriptionView()

        val adapter = coachRecoveryAdapter.get()
        // Runs before the adapter is attached, because addAll does not notify the adapter of new
        // items.
        sanitizeRoutine(adapter)

        contentRecyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CoachRecoveryController.context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    /**
     * Walks only the top level of the routine. Loose segments go straight to the list. A group
     * whose first child's activity name contains "foam" is dropped entirely. Any other group is
     * listed with its leaf segments flattened after it, and it is kept. For children [S1, foam
     * group F, group G(S2, S3)], the adapter ends up with S1, S2 and S3, because it filters out
     * group entries, and the tree afterwards holds only [G].
     */
    private fun sanitizeRoutine(adapter: CoachRecoveryDetailsAdapter) {
        val itemsToDelete = mutableListOf<UacfTemplateSegmentType>()
        uacfBrandRoutine?.segmentTree?.run {
            childrenSegmentGroup?.let {
                val itemsToAdd = mutableListOf<UacfTemplateSegmentType>()
                it.forEach { uacfTemplateSegmentType ->
                    if (uacfTemplateSegmentType is UacfTemplateSegment) {
                        itemsToAdd.add(uacfTemplateSegmentType)
                    } else if (uacfTemplateSegmentType is UacfTemplateSegmentGroup) {
                        val segmentGroup = uacfTemplateSegmentType
                        // Expects a group's first child to be a segment; an empty group throws
                        // IndexOutOfBoundsException, and a group whose first child is another
                        // group throws ClassCastException.
                        val isFoamRoller = ((segmentGroup.childrenSegmentGroup[0] as UacfTemplateSegment).activity?.primaryName?.toLowerCase()?.contains("foam") == true)
                        if (isFoamRoller) { // skip foam roller segment groups
                            return@forEach
                        }
                        itemsToAdd.add(uacfTemplateSegmentType)
                        val childSegments = getChildrenSegments(segmentGroup)
                        itemsToAdd.addAll(childSegments)
                        itemsToDelete.add(uacfTemplateSegmentType)
                    }
                }
                adapter.addAll(itemsToAdd)
            }
        }
        // Replaces the top-level children with the kept groups only, so loose segments and foam
        // groups are absent from the template the save task builds.
        uacfBrandRoutine?.segmentTree?.run {
            childrenSegmentGroup.clear()
            childrenSegmentGroup.addAll(itemsToDelete)
        }
    }

    /**
     * Depth-first and in source order; any child that is not a segment is cast to a group and
     * recursed into.
     */
    private fun getChildrenSegments(segmentGroup: UacfTemplateSegmentGroup) : ArrayList<UacfTemplateSegment> {
        var segments = arrayListOf<UacfTemplateSegment>()
        segmentGroup.childrenSegmentGroup.let { children ->
            children.forEach {
                if (it is UacfTemplateSegment) {
                    segments.add(it)
                } else {
                    val group = it as UacfTemplateSegmentGroup
                    segments.addAll(getChildrenSegments(group))
                }
            }
        }
        return segments
    }

    /**
     * A maxLines of exactly 2 means collapsed; any other value counts as expanded and collapses on
     * the next tap.
     */
    private fun updateRoutineDescriptionView() {
        if (routineDescription.maxLines == 2) {
            routineDescription.maxLines = Integer.MAX_VALUE
            expandCarrotButton.setImageResource(R.drawable.ic_baseline_expand_less_24px)
        } else {
            routineDescription.maxLines = 2
            expandCarrotButton.setImageResource(R.drawable.ic_baseline_expand_more_24px)
        }

        collapsingHeader?.invalidate()
    }

    override fun unregister(): CoachRecoveryController = this

    //endregion

    inner class SaveRoutineClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            analytics.trackGenericEvent(
                    "recommended_routine_save_tapped",
                    AnalyticsManager.mapOf(
                            "screen_name",
                            "recovery_coaching_routine_details"
                    )
            )
            saveBrandRoutineTemplateTask?.cancel()
            saveBrandRoutineTemplateTask = SaveBrandRoutineTemplateTask()
            saveBrandRoutineTemplateTask?.execute()
        }
    }

    inner class SaveBrandRoutineTemplateTask : ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {

        /**
         * Set only when onExecute catches a UacfApiException, and read in onPostExecute to
         * suppress the snackbar; other exceptions are not caught.
         */
        private var saveFailed = false

        /**
         * Lets the snackbar action listener reach the outer controller's analytics and context.
         */
        internal val controller: CoachRecoveryController
            get() = this@CoachRecoveryController

        /**
         * Copies the sanitized routine into a new template owned by the current user and saves it
         * through the SDK. The result is always null, so onPostExecute learns of success only
         * through saveFailed.
         */
        override fun onExecute(vararg notUsed: Void): UacfFitnessSessionTemplate? {
            uacfBrandRoutine?.let {
                try {
                    val builder = UacfFitnessSessionTemplateBuilder()
                            .init(it)
                    builder.name = "Post-run Cool Down"
                    builder.ownerId = uacfAuthProvider.longUacfUserId?.toString()
                    // A private profile forces a private template; otherwise the template follows
                    // the user's workout privacy setting.
                    builder.privacyLevel = if (userManager.currentUser.profilePrivacy.level == Privacy.Level.PRIVATE) {
                        UacfFitnessSessionPrivacyPolicy.PRIVATE
                    } else {
                        GymWorkoutTemplateModelManager.convertPrivacyToFitnessSessionPrivacy(userManager.currentUser.workoutPrivacy.level)
                    }

                    fitnessSessionServiceSdk.saveFitnessSessionTemplate(builder.build())

                } catch (e: UacfApiException) {
                    MmfLogger.error(CoachRecoveryController::class.java, "Saving of brand routine failed", e)
                    saveFailed = true
                }
            }

            return null
        }

        /**
         * The snackbar appears on every completion except a failed save, including the case where
         * no routine was present. A duration of 0 corresponds to Snackbar.LENGTH_SHORT.
         */
        override fun onPostExecute(fitnessSessionTemplate: UacfFitnessSessionTemplate?) {
            if (saveFailed) return
            footer?.let { footer ->
                Snackbar.make(footer, R.string.routine_saved_toast, 0)
                    .setAction(R.string.view, CoachRecoveryControllerViewNowClickListener(this))
                    .show()
            }
        }
    }
}
