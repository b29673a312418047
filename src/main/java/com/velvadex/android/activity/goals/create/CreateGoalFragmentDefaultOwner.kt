/*
 * A function object that always returns the fragment it was constructed with.
 */
package com.velvadex.android.activity.goals.create

import androidx.fragment.app.Fragment

internal class CreateGoalFragmentDefaultOwner(fragment: Fragment):()-> Fragment{
    private val fragment = fragment
    override operator fun invoke(): Fragment{
        return fragment
    }
}
