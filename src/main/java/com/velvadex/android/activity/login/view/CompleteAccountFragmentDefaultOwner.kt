/*
 * Always returns the wrapped fragment, acting as a default owner producer.
 */
package com.velvadex.android.activity.login.view

import androidx.fragment.app.Fragment

class CompleteAccountFragmentDefaultOwner(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
