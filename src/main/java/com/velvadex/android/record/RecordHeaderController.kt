package com.velvadex.android.record

import android.widget.TextView
import com.ua.zenvenix.activitytype.ActivityType
import javax.inject.Inject

/**
 * The record screen's header: the name of the activity the member records, as the record
 * controller sets it once the selected activity type is known.
 */
class RecordHeaderController @Inject constructor() {

    private var activityTypeView: TextView? = null

    fun setActivityTypeView(activityTypeView: TextView?): RecordHeaderController {
        this.activityTypeView = activityTypeView
        return this
    }

    fun setActivityType(activityType: ActivityType?): RecordHeaderController {
        activityType?.let { activityTypeView?.text = it.name }
        return this
    }
}
