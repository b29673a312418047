/*
 * Lambda that always returns the fragment it was built with.
 */
package com.velvadex.android.workout

import androidx.fragment.app.Fragment

class WorkoutDetailsFragmentDefaultOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
