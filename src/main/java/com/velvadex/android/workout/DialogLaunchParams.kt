/*
 * Pairs a DialogFragment with a tag, and both fields are mutable vars.
 */
package com.velvadex.android.workout

import androidx.fragment.app.DialogFragment

data class DialogLaunchParams(var dialog: DialogFragment, var tag: String)
