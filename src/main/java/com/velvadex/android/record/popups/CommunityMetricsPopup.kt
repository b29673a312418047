package com.velvadex.android.record.popups

import javax.inject.Inject

/**
 * Popup slot for the community metrics pill that CommunityMetricsChecker flags. This version's
 * record screen has no pill to open (CommunityMetricsController belongs to the older record
 * screen), so showing it marks it shown and hands the turn straight to the next popup.
 */
class CommunityMetricsPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var popupDataEmitter: PopupDataEmitter

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.SHOW_COMMUNITY_METRICS
    }

    override fun showPopup() {
        popupDataEmitter.updatePopupFinished(getPopupKey().name)
    }
}
