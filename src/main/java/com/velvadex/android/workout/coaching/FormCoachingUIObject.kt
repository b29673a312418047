package com.velvadex.android.workout.coaching

import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import java.util.TreeMap

/**
 * What the form coaching screen shows: each card's model under its position's value, in screen
 * order.
 */
class FormCoachingUIObject {
    val formCoachingModelList: TreeMap<Int, FormCoachingCardModel> = TreeMap()
}
