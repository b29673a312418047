package com.velvadex.android.activity.goals.create

/**
 * Argument key under which a goal model is passed in.
 */
private const val ARG_GOAL_MODEL = "goal_model"
/**
 * Fragment tag used to find or show the duration dialog.
 */
private const val DURATION_DIALOG_TAG = "DurationDialog"
