/*
 * Holds a Fragment class, a Bundle, and a request code that defaults to -1.
 */
package com.velvadex.android.workout

import android.os.Bundle

import androidx.fragment.app.Fragment

data class FragmentLaunchParams(var fragmentClass: Class<out Fragment>, val bundle: Bundle, val requestCode: Int = -1)
