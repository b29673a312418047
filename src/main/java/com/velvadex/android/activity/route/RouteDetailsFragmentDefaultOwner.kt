/*
 * Returns the same wrapped fragment on every call, a fixed owner source.
 */
package com.velvadex.android.activity.route

import androidx.fragment.app.Fragment

class RouteDetailsFragmentDefaultOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
