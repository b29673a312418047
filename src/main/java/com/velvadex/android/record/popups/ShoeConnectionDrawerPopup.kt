package com.velvadex.android.record.popups

import com.velvadex.android.record.ShoeConnectionDrawerController
import javax.inject.Inject

/**
 * Popup that opens the shoe connection drawer for the shoe whose address PopupCoordinator set
 * before flagging it.
 */
class ShoeConnectionDrawerPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var shoeConnectionDrawerController: ShoeConnectionDrawerController

    var deviceAddress: String? = null

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.SHOE_CONNECTION_DRAWER
    }

    override fun showPopup() {
        shoeConnectionDrawerController.showShoeStatusDrawer(deviceAddress)
    }
}
