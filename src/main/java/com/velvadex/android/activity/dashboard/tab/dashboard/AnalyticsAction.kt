/*
 * Lists dashboard analytics actions, each tagged with an action string; constants given no string,
 * such as NEXT_WEEK, get an empty one.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

enum class AnalyticsAction(var action : String = "") {

    // Intensity
    CALIBRATE_HEART_RATE_ZONES("calibrate_heart_rate_zones"),
    UPSELL("upgrade"),

    // Weekly Mileage
    NEXT_WEEK,
    PREVIOUS_WEEK,
    INTENSITY_NO_MVP("intensity_no_mvp"),
    WEEKLY_SUMMARY_VIEW("weekly_summary"),
    WEEKLY_MILEAGE_VIEW("weekly_summary"),

    // Goal Module
    MANAGE_GOALS("manage_goals"),
    SET_GOALS("set_goal");


    /**
     * Each enum constant is a single shared instance, so a value set here is seen everywhere, and
     * reading it before assignment throws.
     */
    lateinit var dashboardModuleType : AnalyticsModuleTypes

}
