package com.velvadex.android.workout

import com.velvadex.android.config.BaseDialogFragment

/**
 * Pairs a dialog fragment with the tag it is shown under.
 */
data class DialogLaunchParams(var dialog: BaseDialogFragment, var tag: String)
