/*
 * Groups a view with two flags, emptyState and shouldShowUa, passed together.
 */
package com.velvadex.android.workout

import android.view.View

data class CollapsingContentParams(val view: View, val emptyState: Boolean, val shouldShowUa: Boolean)
