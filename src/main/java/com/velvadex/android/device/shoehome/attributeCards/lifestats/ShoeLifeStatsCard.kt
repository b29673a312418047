package com.velvadex.android.device.shoehome.attributeCards.lifestats

import com.velvadex.android.device.shoehome.CardType
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard

/**
 * The shoe's lifetime stats: all its steps, and the steps and distance split between workouts and
 * the rest of the day (distances in whole kilometres or miles, as the user's units); -1 while
 * not known.
 */
class ShoeLifeStatsCard : ShoeCard() {

    override val cardType: CardType = CardType.LIFE_STATS

    var isLoading: Boolean = true
    var isMetric: Boolean = false
    var totalSteps: Int = -1
    var activitySteps: Int = -1
    var workoutSteps: Int = -1
    var activityDistance: Int = -1
    var workoutDistance: Int = -1
}
