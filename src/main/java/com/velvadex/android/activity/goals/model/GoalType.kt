package com.velvadex.android.activity.goals.model

import com.velvadex.android.R
import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * What a goal counts: its name, and the data type and field its threshold metric is written in
 * (the three pairs GoalModelHelper.isSupported accepts). The order is parcelled by GoalModel.
 */
enum class GoalType(
    @JvmField val resourceId: Int,
    @JvmField val dateType: DataType,
    @JvmField val dateField: DataField) {

    WORKOUTS(R.string.workouts, BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM),
    DISTANCE(R.string.distance, BaseDataTypes.TYPE_DISTANCE_SUMMARY, BaseDataTypes.FIELD_DISTANCE_SUM),
    DURATION(R.string.duration, BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM);

    companion object {

        /**
         * The type whose data field is [dataField]; WORKOUTS (GoalModel's default type) when there
         * is none or no type counts it.
         */
        @JvmStatic
        fun getByDataField(dataField: DataField?): GoalType {
            return values().firstOrNull { it.dateField == dataField } ?: WORKOUTS
        }
    }
}
