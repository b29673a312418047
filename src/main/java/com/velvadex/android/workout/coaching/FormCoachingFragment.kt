package com.velvadex.android.workout.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.velvadex.android.ContentAnchorType
import com.velvadex.android.R
import com.velvadex.android.ShoeGuideWebFragment
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.coaching.adapter.FormCoachingRecyclerAdapter
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.velvadex.android.workout.coaching.viewholder.FormCoachingLearnMoreViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The form coaching screen, opened from the workout details' coaching banner. It is given the
 * workout's [FormCoachingScreenModel] in its arguments under [MODEL_KEY], where
 * FormCoachingViewModel reads it to fetch the insight's text and the workout's gait analysis and
 * build the screen's cards; the list shows once the cards are built.
 */
@AndroidEntryPoint(BaseFragment::class)
class FormCoachingFragment : Hilt_FormCoachingFragment(), UiInteractionCallback {

    @Inject
    lateinit var adapter: FormCoachingRecyclerAdapter

    @Inject
    lateinit var formCoachingRepository: FormCoachingRepository

    @Inject
    lateinit var formCoachingTargetRangeGraphController: FormCoachingTargetRangeGraphController

    @Inject
    lateinit var formCoachingProgressGraphController: FormCoachingProgressGraphController

    @Inject
    lateinit var gaitCoachingCalculatorController: GaitCoachingCalculatorController

    @Inject
    lateinit var gaitCoachingHelper: GaitCoachingHelper

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    private val viewModel: FormCoachingViewModel by viewModels()

    private var loadingView: View? = null
    private var recyclerView: RecyclerView? = null

    /**
     * The model the screen was opened with, null when the arguments hold none.
     */
    val formCoachingScreenModel: FormCoachingScreenModel?
        get() = arguments?.getParcelable(MODEL_KEY)

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_post_workout_form_coaching, container, false)
        loadingView = rootView.findViewById(R.id.loading_view)

        adapter.uiInteractionCallback = this
        adapter.coachingModuleHelper.let {
            it.context = requireContext()
            it.gaitCoachingHelper = gaitCoachingHelper
            it.formCoachingManager = formCoachingManager
            it.formCoachingTargetRangeGraphController = formCoachingTargetRangeGraphController
            it.formCoachingProgressGraphController = formCoachingProgressGraphController
            it.gaitCoachingCalculatorController = gaitCoachingCalculatorController
            it.strideLengthFormat = strideLengthFormat
            it.cadenceFormat = cadenceFormat
            it.dateTimeFormat = dateTimeFormat
        }
        recyclerView = rootView.findViewById<RecyclerView>(R.id.gait_coaching_recycler).also {
            it.layoutManager = StickyLayoutManager(requireContext(), adapter)
            it.itemAnimator = null
            it.adapter = adapter
        }

        showLoading(viewModel.formCoachingUIObject.value == null)
        viewModel.formCoachingUIObject.observe(viewLifecycleOwner) { uiObject ->
            adapter.setData(uiObject.formCoachingModelList.values.toList())
            showLoading(false)
        }
        viewModel.screenViewedProperties.observe(viewLifecycleOwner) { properties ->
            properties?.forEach { (key, value) -> addScreenViewedAnalyticsProperty(key, value) }
        }
        // The view model keeps its cards across a new view; they are fetched once.
        if (viewModel.formCoachingUIObject.value == null) {
            viewModel.init(formCoachingRepository, requireArguments())
        }
        return rootView
    }

    override fun onStartSafe() {
        adapter.startViewTrackingSession()
    }

    override fun onStopSafe() {
        adapter.stopViewTrackingSession()
    }

    private fun showLoading(loading: Boolean) {
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * The learn more card opens the shoe guide at the part about the insight's data type.
     */
    override fun onInteraction(code: Int, command: String, obj: Any?) {
        if (command == FormCoachingLearnMoreViewHolder.LEARN_MORE_COMMAND) {
            val anchor = if (obj == FormCoachingHelper.DataType.STRIDE_LENGTH) ContentAnchorType.STRIDE else ContentAnchorType.CADENCE
            val url = ShoeGuideWebFragment.getLocalizedUrl(Locale.getDefault(), anchor)
            getHostActivity()?.show(ShoeGuideWebFragment::class.java, ShoeGuideWebFragment.createArgs(url), false)
        }
    }

    override fun getAnalyticsKey(): String = "gait_coaching"

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    companion object {
        const val MODEL_KEY = "model_key"

        @JvmStatic
        fun createArgs(model: FormCoachingScreenModel?): Bundle = Bundle().apply {
            putParcelable(MODEL_KEY, model)
        }
    }
}
