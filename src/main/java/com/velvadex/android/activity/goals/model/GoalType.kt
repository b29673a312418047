package com.velvadex.android.activity.goals.model

import com.ua.zenvenix.datapoint.BaseDataTypes
import com.ua.zenvenix.datapoint.DataField
import com.ua.zenvenix.datapoint.DataType
import com.velvadex.android.R
import kotlin.jvm.JvmStatic

/**
 * What a weekly goal counts: its name and the data type's field the server measures it by.
 */
enum class GoalType(
    var resourceId: Int,
    var dateType: DataType,
    var dateField: DataField) {

    WORKOUTS(
        R.string.workouts,
        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
        BaseDataTypes.FIELD_SESSIONS_SUM
    ),
    DISTANCE(
        R.string.distance,
        BaseDataTypes.TYPE_DISTANCE_SUMMARY,
        BaseDataTypes.FIELD_DISTANCE_SUM
    ),
    DURATION(
        R.string.duration,
        BaseDataTypes.TYPE_SESSIONS_SUMMARY,
        BaseDataTypes.FIELD_SESSIONS_DURATION_SUM
    );

    companion object {
        /** The type that counts [dataField]; a field no type counts gives WORKOUTS. */
        @JvmStatic
        fun getByDataField(dataField: DataField?): GoalType {
            return values().firstOrNull { it.dateField == dataField } ?: WORKOUTS
        }
    }
}
