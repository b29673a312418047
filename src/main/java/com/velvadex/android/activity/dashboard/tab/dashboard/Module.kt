package com.velvadex.android.activity.dashboard.tab.dashboard

/**
 * Base of the dashboard tab's module models (weekly summary, weekly mileage, intensity); a
 * DashboardModule carries one, or none for a module shown with its type alone.
 */
abstract class Module
