/*
 * A popup that opens the form coaching intro fragment through the host activity. It identifies
 * itself to PopupSettings by the FORM_COACHING_INTRODUCTION type.
 */
package com.velvadex.android.record.popups

import android.content.Context

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.formcoaching.FormCoachingIntroFragment

import javax.inject.Inject

class FormCoachingIntroPopup @Inject constructor() : FragmentPopup() {
    
    @ForFragment
    @Inject
    internal lateinit var context: Context
    
    @Inject
    internal lateinit var popupSettings: PopupSettings

    /**
     * The fragment-scoped context must be a HostActivity; otherwise this cast throws a
     * ClassCastException.
     */
    override fun showPopup() {
        (context as HostActivity).show(
            FormCoachingIntroFragment::class.java, 
            FormCoachingIntroFragment.createArgs()
        )
    }

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.FORM_COACHING_INTRODUCTION
    }
}
