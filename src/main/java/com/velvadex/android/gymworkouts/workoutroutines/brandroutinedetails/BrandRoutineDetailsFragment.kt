/*
 * Shows the details of one brand routine template passed in through the fragment arguments, while
 * BrandRoutineDetailsController handles the list, header and footer. createArgs packs the template
 * into a Bundle, and onCreateViewSafe reads it back. onCreateViewSafe then gives the controller
 * the recycler view, the template and newly inflated header and footer views. The controller is
 * registered in onResumeSafe and unregistered in onPause, so each resume is paired with a pause. A
 * back press and the toolbar home button both log the same dismiss event before normal back
 * handling runs.
 */
package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.record.popups.PopupCoordinator
import com.velvadex.android.rollout.RolloutManager

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BrandRoutineDetailsFragment : Hilt_BrandRoutineDetailsFragment() {
    companion object {
        /**
         * createArgs writes the template under this key and onCreateViewSafe reads it back, so
         * both must use the same constant.
         */
        const val BRAND_ROUTINE = "brand routine"

        @JvmStatic
        fun createArgs(brandRoutine: UacfBrandFitnessSessionTemplate): Bundle {
            val args = Bundle()
            args.putParcelable(BRAND_ROUTINE, brandRoutine)
            return args
        }
    }

    @Inject
    internal lateinit var brandRoutineDetailsController: BrandRoutineDetailsController

    @Inject
    internal lateinit var popupCoordinator: PopupCoordinator

    @Inject
    internal lateinit var rolloutManager: RolloutManager


    /**
     * Logs the dismiss event first and then returns the base class result unchanged.
     */
    override fun onBackPressed(): Boolean {
        sendBackAnalytics()
        return super.onBackPressed()
    }

    /**
     * Only the toolbar up button (android.R.id.home) counts as a dismiss. Other items and a null
     * item go straight to the base class without logging.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            sendBackAnalytics()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun sendBackAnalytics() {
        analytics.trackGenericEvent("recommended_routine_dismiss_tapped")
    }

    /**
     * If the arguments or the parceled template are missing, the layout is still returned, but the
     * controller gets none of its views or data.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.brand_routine_details_fragment, container, false)
        // Copying the property into a local lets the null check smart-cast it.
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setToolbarForHeroImage()
        }
        val bundle = arguments
        bundle?.let {
            val brandRoutine: UacfBrandFitnessSessionTemplate? = bundle.getParcelable(BRAND_ROUTINE)
            brandRoutine?.let {
                // The controller's views and template are all set here during view creation, which
                // comes before onResumeSafe calls register.
                brandRoutineDetailsController.brandRoutineRecyclerView =
                    view.findViewById(R.id.brand_routine_recycler_view)
                brandRoutineDetailsController.brandRoutine = brandRoutine
                // The header and footer are inflated with attachToRoot false, so they are handed
                // to the controller detached and not added to the container here.
                brandRoutineDetailsController.collapsingHeader =
                    inflater.inflate(R.layout.brand_routine_details_collapsing_header, container,false)
                brandRoutineDetailsController.footer =
                    inflater.inflate(R.layout.brand_routine_details_fragment_footer, container,false)
            }
        }

        return view
    }

    /**
     * Runs on every resume and is matched by unregister in onPause.
     */
    override fun onResumeSafe() {
        brandRoutineDetailsController.register()
    }

    // onPause itself: the base class skips onPauseSafe once the screen is being taken off.
    override fun onPause() {
        // The base onPause runs first, and the controller is unregistered after it.
        super.onPause()
        brandRoutineDetailsController.unregister()
    }

    /**
     * Uses the same screen name that the View now listener sends as screen_name.
     */
    override fun getAnalyticsKey(): String {
        return "recommended_routine_details"
    }

    /**
     * Opts this screen out of the shoe connection state gradient bar.
     */
    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }
}
