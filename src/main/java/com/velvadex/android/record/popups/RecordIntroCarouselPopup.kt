package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.record.intro.RecordIntroCarouselFragment
import javax.inject.Inject

/**
 * Popup that shows the what's-new carousel on the record screen once RecordController found new
 * items; the carousel reports WHATS_NEW_CAROUSEL_NAME as finished when it closes.
 */
class RecordIntroCarouselPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var context: Context

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.RECORD_INTRO_CAROUSEL
    }

    override fun showPopup() {
        (context as HostActivity).show(RecordIntroCarouselFragment::class.java, null)
    }

    companion object {
        const val WHATS_NEW_CAROUSEL_NAME = "RECORD_INTRO_CAROUSEL"
    }
}
