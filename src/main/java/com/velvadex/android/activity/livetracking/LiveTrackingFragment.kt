package com.velvadex.android.activity.livetracking

import android.os.Bundle

/**
 * One user's live tracking sessions (a live tracking link with the user's id): the list screen,
 * narrowed to that user.
 */
class LiveTrackingFragment : LiveTrackingListFragment() {

    override val trackedUserId: String?
        get() = arguments?.getString(ARG_USER_ID)

    companion object {
        const val ARG_USER_ID = "userId"

        fun createArgs(userId: String?): Bundle {
            val args = Bundle()
            args.putString(ARG_USER_ID, userId)
            return args
        }
    }
}
