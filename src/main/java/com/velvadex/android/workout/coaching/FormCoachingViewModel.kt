/*
 * Drives the form coaching screen from a parcelable screen model passed in a Bundle. init reads
 * the model, fetches the insight config and then the insight data, and collects analytics values
 * along the way, all inside viewModelScope. Once the data arrives, it builds one shared
 * FormCoachingModuleParams and creates the modules. Each module's model is written into a
 * FormCoachingUIObject under its position key, and that object is re-published through LiveData
 * after every module. init must run first because it sets the lateinit repository that both
 * fetches use.
 */
package com.velvadex.android.workout.coaching

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.coaching.adapter.FormCoachingCalculatorModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedProgressGraphModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedRangeChartModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingCombinedUpsellModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingFocusOnThisModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingFooterModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingHeaderModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingLearnMoreModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingModuleParams
import com.velvadex.android.workout.coaching.adapter.FormCoachingModulePosition
import com.velvadex.android.workout.coaching.adapter.FormCoachingProgressGraphModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingRangeModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingTargetRangeModule
import com.velvadex.android.workout.coaching.adapter.FormCoachingTipModule
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Insight
import com.ua.jalriro.api.workout.model.InsightConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class FormCoachingViewModel @Inject constructor(
    val userManager: UserManager,
    val rolloutManager: RolloutManager,
    val eligibilityHelper: FormCoachingEligibilityHelper,
) : BaseViewModel() {
    val handler = Handler(Looper.getMainLooper())

    /**
     * Observers read this through formCoachingUIObject. onDataUpdated reassigns it once per added
     * module, so a full population publishes one update per module.
     */
    var mutableFormCoachingUIObject = MutableLiveData<FormCoachingUIObject>()
    val formCoachingUIObject: LiveData<FormCoachingUIObject> = mutableFormCoachingUIObject

    /**
     * The initial capacity comes from the footer's position value. Keys are module position
     * values, so adding a module whose position is already used replaces the earlier entry.
     */
    val formCoachingModuleList = SparseArrayCompat<FormCoachingModule>(FormCoachingModulePosition.FOOTER.value)

    private lateinit var formCoachingRepository: FormCoachingRepository
    lateinit var formCoachingModuleParams: FormCoachingModuleParams

    /**
     * Values collect here across init and fetchInsightData. postAnalytics publishes this same map
     * object, so later addAnalyticsValue calls also change the map that observers already hold.
     */
    var formCoachingAnalyticsProperties: HashMap<String, Any> = hashMapOf()

    var mutableScreenViewedProperties = MutableLiveData<HashMap<String, Any>?>()
    var screenViewedProperties: LiveData<HashMap<String, Any>?> = mutableScreenViewedProperties

    /**
     * Reads the FormCoachingScreenModel passed in the Bundle
     */
    private fun getWorkoutModelFromBundle(bundle: Bundle): FormCoachingScreenModel? {
        // Bundle.getParcelable returns null when the key is absent, and init then stops early
        // without publishing anything.
        val modelKey = "model_key"
        return bundle.getParcelable(modelKey)
    }

    private fun getWorkoutIdFromBundle(bundle: Bundle): String {
        // Both non-null assertions throw if the model or its workoutId is missing. init only
        // guards against a missing model, so a null workoutId throws inside the fetch coroutine.
        return getWorkoutModelFromBundle(bundle)!!.workoutId!!
    }

    private fun getInsightFromBundle(bundle: Bundle): Insight {
        return getWorkoutModelFromBundle(bundle)!!.workoutInsight
    }

    /**
     * Only an exact match with STRIDE_LENGTH's type yields STRIDE_LENGTH. Any other id, including
     * an unrecognised one, falls back to STRIDE_CADENCE.
     */
    private fun getInsightDataTypeFromBundle(bundle: Bundle): FormCoachingHelper.DataType {
        return getWorkoutModelFromBundle(bundle)!!
            .workoutInsight.dataTypeId.let {
                when (it == FormCoachingHelper.DataType.STRIDE_LENGTH.type) {
                    true -> FormCoachingHelper.DataType.STRIDE_LENGTH
                    else -> FormCoachingHelper.DataType.STRIDE_CADENCE
                }
            }
    }

    private fun fetchInsightData(
        formCoachingScreenModel: FormCoachingScreenModel,
        insightConfig: InsightConfig,
        bundle: Bundle,
    ) {
        /** Launch coroutine to fetch insight data **/
        viewModelScope.launch {
            val workoutId = getWorkoutIdFromBundle(bundle)
            // This is a suspending call. A null result ends the coroutine with no params, no
            // modules and no analytics post.
            val insightData = formCoachingRepository.getInsightData(workoutId)
            if (insightData != null) {
                formCoachingModuleParams = FormCoachingModuleParams(
                    formCoachingScreenModel,
                    insightConfig,
                    insightData,
                    formCoachingScreenModel.insightDataType,
                    userManager.currentUser?.firstName ?: "",
                    rolloutManager,
                )

                // The availability checks just below read insightData from the params' screen
                // model, so it has to be set before they run.
                formCoachingModuleParams.formCoachingScreenModel.insightData = insightData

                formCoachingModuleParams.isStrideLengthAvailable = isStrideLengthDataAvailable(formCoachingModuleParams.formCoachingScreenModel)
                formCoachingModuleParams.isCadenceDataAvailable = isCadenceDataAvailable(formCoachingModuleParams.formCoachingScreenModel)

                // The percentage comes from cadence analysis for STRIDE_CADENCE and from stride
                // length analysis for every other type.
                val insightPercent = when (formCoachingScreenModel.insightDataType) {
                    FormCoachingHelper.DataType.STRIDE_CADENCE -> insightData.cadenceAnalysis?.percentInRange
                    else -> insightData.strideLengthAnalysis?.percentInRange
                }
                insightPercent?.let {
                    // The fraction becomes a whole percent, for example 0.736 gives 73.6 and then
                    // 74. If the chosen analysis is null, the key is never added.
                    addAnalyticsValue("percent_in_range", (it * 100).roundToInt())
                }
                // Modules are populated before the analytics post, so the screen-viewed properties
                // are published only after every module update.
                populateModules(formCoachingModuleList, formCoachingModuleParams)
                postAnalytics()
            }
        }
    }

    /**
     * An existing key is overwritten, so the last value written for a key wins.
     */
    fun addAnalyticsValue(key: String, value: Any) {
        formCoachingAnalyticsProperties[key] = value
    }

    fun init(
        formCoachingRepository: FormCoachingRepository,
        bundle: Bundle,
    ) {
        this.formCoachingRepository = formCoachingRepository

        // All setup runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            /** Get workout model from bundle and update data type from it **/
            val model = getWorkoutModelFromBundle(bundle) ?: return@launch
            // The data type is always re-derived from the insight's dataTypeId, overriding
            // whatever the parcelled model carried.
            model.insightDataType = getInsightDataTypeFromBundle(bundle)
            val insight = getInsightFromBundle(bundle)

            /** Fetch insight config **/
            val insightConfig = formCoachingRepository.getInsightConfig(insight.interactionId)

            /** Update analytics values after **/
            addAnalyticsValue("gait_coaching_insight_id", insight.interactionId)
            addAnalyticsValue("entry_point", model.source)
            // The sequence number is recorded only when it is positive. Zero or negative values
            // leave the key out.
            if (insight.workoutSequenceNumber > 0) {
                addAnalyticsValue("workout_sequence_nbr", insight.workoutSequenceNumber)
            }

            // When the config is null, the analytics values above are kept but never posted,
            // because only fetchInsightData calls postAnalytics.
            if (insightConfig != null) {
                /** Fetch insight data and update modules and analytics values **/
                fetchInsightData(model, insightConfig, bundle)
            }
        }
    }

    /**
     * True only when the average exists and the progress holds at least one workout. Any null
     * along the safe-call chain makes the comparison with true fail, so it yields false.
     */
    private fun isStrideLengthDataAvailable(formCoachingScreenModel: FormCoachingScreenModel) =
        formCoachingScreenModel.workoutAggregates.strideLengthAvg != null &&
            formCoachingScreenModel.insightData?.strideLengthProgress?.workouts?.isNotEmpty() == true

    private fun isCadenceDataAvailable(formCoachingScreenModel: FormCoachingScreenModel) =
        formCoachingScreenModel.workoutAggregates.cadenceAvg != null &&
            formCoachingScreenModel.insightData?.cadenceProgress?.workouts?.isNotEmpty() == true

    /**
     * Stores the module under its position key, then publishes its model right away.
     */
    private fun addModule(list: SparseArrayCompat<FormCoachingModule>, module: FormCoachingModule) {
        list.put(module.position.value, module)
        onDataUpdated(module)
    }

    /**
     * Creates the form coaching modules and publishes each one through onDataUpdated
     */
    private fun populateModules(
        list: SparseArrayCompat<FormCoachingModule>,
        params: FormCoachingModuleParams,
    ) {
        addModule(list, FormCoachingHeaderModule(params))
        addModule(list, FormCoachingRangeModule(params, rolloutManager))
        addModule(list, FormCoachingTipModule(params, rolloutManager))
        addModule(list, FormCoachingFocusOnThisModule(params))
        // Combined range and progress charts are used only when both stride length and cadence
        // data are available. Otherwise the single-metric target range and progress graph take
        // those slots.
        if (isStrideLengthDataAvailable(params.formCoachingScreenModel) &&
            isCadenceDataAvailable(params.formCoachingScreenModel)
        ) {
            addModule(list, FormCoachingCombinedRangeChartModule(params, eligibilityHelper))
            addModule(list, FormCoachingCombinedProgressGraphModule(params, eligibilityHelper))
        } else {
            addModule(list, FormCoachingTargetRangeModule(params, eligibilityHelper))
            addModule(list, FormCoachingProgressGraphModule(params, eligibilityHelper))
        }
        addModule(list, FormCoachingCombinedUpsellModule(params, eligibilityHelper))
        addModule(list, FormCoachingCalculatorModule(params, userManager))
        addModule(list, FormCoachingLearnMoreModule(params))
        // Ten modules are added in total, and each one triggers its own LiveData update.
        addModule(list, FormCoachingFooterModule())
    }

    /**
     * Collects data updated onto module list and updates FormCoachingUIObject live data
     */
    fun onDataUpdated(module: FormCoachingModule) {
        /** Add module model to current list of modules **/
        val formCoachingUIObject = formCoachingUIObject.value ?: FormCoachingUIObject()
        // The model list is keyed by position, so a module at an existing position replaces the
        // earlier model. The first call creates a fresh FormCoachingUIObject because the LiveData
        // starts empty.
        formCoachingUIObject.formCoachingModelList[module.position.value] = module.model

        /** Update FormCoachingUIObject liveData with data **/
        mutableFormCoachingUIObject.value = formCoachingUIObject
    }

    /** Update Analytics properties */
    fun postAnalytics() {
        // MutableLiveData.setValue must run on the main thread. Here it does, because it is called
        // from viewModelScope coroutines.
        mutableScreenViewedProperties.value = formCoachingAnalyticsProperties
    }
}
