/*
 * Drives the brand routine details screen: it fills a collapsing header and a footer from the
 * brandRoutine field, hosts them in the activity, and offers a save of the routine into the
 * current user's account. The brandRoutine and view fields must be set before register, because
 * register hands the views to the host and starts PopulateTemplateTask. That task fills the
 * template through the fitness session SDK off the main path, then initializeWorkout binds header
 * text and flattens the segment tree into the recycler adapter. The save button runs
 * SaveBrandRoutineTemplateTask, whose result decides whether a snackbar appears.
 */
package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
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
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import javax.inject.Inject
import javax.inject.Provider

/**
 * This class handles the interactions within the brand routine details screen
 */
class BrandRoutineDetailsController @Inject constructor(): BaseController() {

    /**
     * Context
     */
    @ForFragment
    @Inject
    internal lateinit var context: Context

    /**
     * Premium user info
     */
    @ForApplication
    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Uacf auth provider
     */
    @Inject
    internal lateinit var uacfAuthProvider: UacfAuthProvider

    /**
     * Fitness session sdk
     */
    @Inject
    internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    /**
     * The duration formatter
     */
    @Inject
    internal lateinit var durationFormat: DurationFormat

    /**
     * The adapter
     */
    @Inject
    internal lateinit var brandRoutineDetailsAdapterProvider: Provider<BrandRoutineDetailsAdapter>

    /**
     * Image cache
     */
    @Inject
    internal lateinit var imageCache: ImageCache

    /**
     * The brand routine being shown
     */
    var brandRoutine: UacfBrandFitnessSessionTemplate? = null

    /**
     * Header
     */
    var collapsingHeader: View? = null

    /**
     * Footer
     */
    var footer: View? = null

    /**
     * Expand carrot button
     */
    var expandCarrotButton: ImageView? = null

    /**
     * All the details of the workout
     */
    var brandRoutineRecyclerView: RecyclerView? = null

    /**
     * Populate template task
     */
    private var populateTemplateTask: PopulateTemplateTask? = null

    /**
     * Saves the brand routine to the user's account
     */
    private var saveBrandRoutineTemplateTask: SaveBrandRoutineTemplateTask? = null

    /**
     * Analytics reference
     */
    @Inject
    internal lateinit var analytics: AnalyticsManager

    /**
     * {@inheritDoc}
     */
    override fun register(): BaseController {

        // The hero image is looked up inside the header, so a null header or a missing view id
        // yields a null target here.
        val imageResId = collapsingHeader?.findViewById<ImageView>(R.id.brandRoutineHeroImage)
        imageCache.loadImage(imageResId, brandRoutine?.images?.keyArtURLString)

        // The listener is attached on each register; a repeated register replaces it rather than
        // stacking a second one.
        footer?.findViewById<Button>(R.id.brand_routine_save_button)?.setOnClickListener(
            SaveRoutineClickListener()
        )

        (context as HostActivity).addCollapsingContent(
            collapsingHeader,
            false,
            false
        )
        (context as HostActivity).addFooter(footer)
        // Population starts only after the header and footer are handed to the host, so the
        // spinner and later bindings act on views that are already shown.
        populateTemplate()
        // Returning this allows register to be chained by the caller, as the BaseController
        // signature expects.
        return this
    }

    /**
     * Click listener that saves the routine
     */
    inner class SaveRoutineClickListener(): View.OnClickListener {

        override fun onClick(v: View?) {
            analytics.trackGenericEvent("recommended_routine_save_tapped")
            // Cancelling first means that rapid repeated taps leave only the newest save running,
            // so at most one snackbar follows the latest tap.
            saveBrandRoutineTemplateTask?.cancel()
            saveBrandRoutineTemplateTask = SaveBrandRoutineTemplateTask()
            saveBrandRoutineTemplateTask?.execute()
        }
    }

    /**
     * Task to save the brand routine as a template of the current user
     *
     */
    inner class SaveBrandRoutineTemplateTask: ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {
        /** The controller that started the save, for the toast's "view now" action. */
        internal val controller: BrandRoutineDetailsController get() = this@BrandRoutineDetailsController

        /**
         * Returns null in two cases: no brandRoutine is set, or the SDK throws UacfApiException.
         * Either way, onPostExecute shows nothing.
         */
        override fun onExecute(vararg notUsed: Void): UacfFitnessSessionTemplate? {
            var updatedTemplate: UacfFitnessSessionTemplate? = null
            brandRoutine?.let {brandFitnessSessionTemplate ->
                try {
                    val builder =
                        UacfFitnessSessionTemplateBuilder()
                    // The builder is seeded from the brand template, then only the owner and
                    // privacy are overwritten, so the saved copy keeps the routine's segments and
                    // summary.
                    builder.init(brandFitnessSessionTemplate)
                    // The user's workout privacy level is mapped to the SDK privacy value, so the
                    // copy gets the same visibility as the user's other gym workouts.
                    val currentUser: User = userManager.currentUser
                    val gymWorkoutPrivacyPolicy =
                        GymWorkoutTemplateModelManager.convertPrivacyToFitnessSessionPrivacy(currentUser.workoutPrivacy.level)
                    // If no numeric user id is available, this sets the owner to null instead of
                    // throwing.
                    builder.ownerId = uacfAuthProvider.longUacfUserId?.toString()
                    builder.privacyLevel = gymWorkoutPrivacyPolicy
                    updatedTemplate = fitnessSessionServiceSdk.saveFitnessSessionTemplate(builder.build())

                } catch (e: UacfApiException) {
                    MmfLogger.error(
                        BrandRoutineDetailsController::class.java,
                        "Saving of brand routine failed",
                        e
                    )
                }
            }
            return updatedTemplate
        }

        override fun onPostExecute(uacfFitnessSessionTemplate: UacfFitnessSessionTemplate?) {
            // The snackbar appears only when a saved template came back. It anchors on footer,
            // and is skipped when the footer is no longer attached to the window.
            val anchor = footer
            if (uacfFitnessSessionTemplate != null && anchor != null && anchor.isAttachedToWindow) {
                //Offer up toast, snackbar presence
                Snackbar
                    .make(
                        anchor,
                        R.string.routine_saved_toast,
                        Snackbar.LENGTH_LONG
                    )
                    .setAction(
                        R.string.view_now,
                        BrandRoutineDetailsControllerViewNowClickListener(this)
                    )
                    .show()
            }
        }
    }

    /**
     * unregister
     */
    override fun unregister(): BaseController {

        // The header and footer leave the host with this screen. A running populate is cancelled
        // here and started again by register; a late save shows no snackbar once detached.
        populateTemplateTask?.cancel()
        (context as HostActivity).removeCollapsingContent()
        (context as HostActivity).removeFooter()
        return this
    }

    /**
     * Populate the template task and then display the template data on the UI.
     */
    private fun populateTemplate() {
        // The previous populate is cancelled before a new one starts, so a quick unregister and
        // register pair does not bind the header twice.
        populateTemplateTask?.cancel()
        populateTemplateTask = PopulateTemplateTask()
        populateTemplateTask?.execute()
    }

    /**
     * Task to populate template
     */
    inner class PopulateTemplateTask: ExecutorTask<Void, Void, Void>() {

        /**
         * Safe casts in this task, unlike the hard casts in register and unregister, let the
         * spinner calls be skipped when the context is not a HostActivity.
         */
        override fun onPreExecute() {
            val hostActivity = context as? HostActivity
            hostActivity?.showToolbarLoadingSpinner(true)
        }

        override fun onExecute(vararg params: Void): Void? {
            brandRoutine?.let {
                // This call fills the template's activities on the task's worker path;
                // initializeWorkout reads the segment tree only after it returns.
                fitnessSessionServiceSdk.populateBrandTemplateWithActivities(it)
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            val hostActivity =
                context as? HostActivity
            hostActivity?.showToolbarLoadingSpinner(false)
            // Binding runs even when brandRoutine is null; in that case initializeWorkout does
            // nothing and the spinner is simply hidden.
            initializeWorkout()
        }
    }

    /**
     * Toggles the routine description between collapsed and expanded
     */
    inner class ExpandButtonClickListener(private var routineDescription: TextView) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            // Only an exact value of 2 counts as collapsed. Any other maxLines, including the
            // layout's starting value if it is not 2, is treated as expanded, so that tap
            // collapses the text to 2 lines.
            if (routineDescription.maxLines == 2) {
                routineDescription.maxLines = Int.MAX_VALUE
                expandCarrotButton?.setImageResource(R.drawable.ic_baseline_expand_less_24px)
            } else {
                routineDescription.maxLines = 2
                expandCarrotButton?.setImageResource(R.drawable.ic_baseline_expand_more_24px)
            }
            // Invalidating the header makes it redraw with the new line count and icon.
            collapsingHeader?.invalidate()
        }

    }

    /**
     * Assign all the data and update the header properties
     */
    private fun initializeWorkout() {
        // The header bindings below sit inside the collapsingHeader block, which closes after
        // expandCarrotButton is set; the adapter and recycler setup run whenever brandRoutine is
        // set, even without a header.
        brandRoutine?.let { brandFitnessSession ->
            collapsingHeader?.let {
                val headerView = it
                // Each view lookup is null-guarded, so a header layout without one of these ids
                // just skips that field.
                headerView.findViewById<TextView>(R.id.duration_text)?.let { durationTextView ->
                    durationTextView.text =
                        durationFormat.formatTextShort(brandFitnessSession.estimatedDuration, false)
                }

                headerView.findViewById<TextView>(R.id.equipment_text)?.let { equipmentTextView ->
                    equipmentTextView.text = brandFitnessSession.equipmentDescription
                }

                headerView.findViewById<TextView>(R.id.routine_title)?.let { routineTitle ->
                    routineTitle.text = brandFitnessSession.summary.title
                }

                val routineDescription = headerView.findViewById<TextView>(R.id.routine_description)
                routineDescription?.text = brandFitnessSession.summary.long
                // The listener keeps the routineDescription found here, and expandCarrotButton is
                // stored so the listener can swap its icon later.
                headerView.findViewById<ImageView>(R.id.expand_carrot)?.setOnClickListener(
                    ExpandButtonClickListener(routineDescription)
                )
                expandCarrotButton = headerView.findViewById(R.id.expand_carrot) }

                // The Provider hands out the adapter each time binding runs, so the recycler's
                // adapter is set fresh on each populate.
                val brandRoutineDetailsAdapter = brandRoutineDetailsAdapterProvider.get()

                // Top-level entries are flattened into one list in tree order. A top-level group
                // is added itself, followed by its descendant segments. For example, the children
                // [A, G[B, H[C]]] become [A, G, B, C].
                val segmentList = ArrayList<UacfTemplateSegmentType>()
                for (groupOrSegment in brandFitnessSession.segmentTree.childrenSegmentGroup) {
                    if (groupOrSegment is UacfTemplateSegment) {
                        segmentList.add(groupOrSegment)
                    }
                    else if (groupOrSegment is UacfTemplateSegmentGroup) {
                        segmentList.add(groupOrSegment)
                        // Only this top level keeps group rows; nested groups such as H above
                        // contribute their segments but no row of their own.
                        segmentList.addAll(getChildrenSegments(groupOrSegment));
                    }
                }

                // Add all the segments to the adapter
                brandRoutineDetailsAdapter.addAll(segmentList);

                // Set up the recycler view
                brandRoutineRecyclerView?.setHasFixedSize(true)
                // A vertical, non-reversed layout lists the flattened segments top to bottom in
                // the same order they were collected.
                brandRoutineRecyclerView?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                //Set up the adapter
                brandRoutineRecyclerView?.adapter = brandRoutineDetailsAdapter
            }

        }

    /**
     * Recursively collects all the segments below the given group
     */
    private fun getChildrenSegments(segmentGroup: UacfTemplateSegmentGroup): ArrayList<UacfTemplateSegment> {
        // Performs a depth-first walk that returns leaf segments in tree order. An empty group
        // returns an empty list.
        val childrenSegments = arrayListOf<UacfTemplateSegment>()

        segmentGroup.childrenSegmentGroup.forEach { childSegmentType ->
            if (childSegmentType is UacfTemplateSegment) {
                childrenSegments.add(childSegmentType)
            }
            else {
                // Any child that is not a UacfTemplateSegment is cast to a group and walked in
                // turn, so each nesting level adds one level of recursion.
                childrenSegments.addAll(getChildrenSegments(childSegmentType as UacfTemplateSegmentGroup))
            }
        }
        // The list is new on each call, so callers can add it to their own list without sharing
        // state.
        return childrenSegments
    }
}
