/*
 * Offers the optional data-privacy consent screen as a popup; shouldShow checks a local flag and
 * the consent manager, and showPopup sets that flag before asking the host activity to open the
 * fragment.
 */
package com.velvadex.android.record.popups

import android.content.Context

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dataprivacy.OptionalConsentFragment
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.config.scope.ForFragment

import javax.inject.Inject

class OptionalConsentPopup @Inject constructor() : FragmentPopup() {

    /**
     * Must be a HostActivity, since showPopup casts it and the cast throws otherwise.
     */
    @Inject @ForFragment internal lateinit var context: Context
    @Inject internal lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager
    var shown: Boolean = false

    override fun showPopup() {
        // Once set, shouldShow returns false for this instance unless shown is reset.
        shown = true
        (context as HostActivity).show(OptionalConsentFragment::class.java, null)
    }

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.OPTIONAL_CONSENT
    }

    override fun shouldShow(): Boolean {
        // Short-circuits, so the manager isn't queried after the popup has shown.
        return !shown && dataPrivacyConsentsManager.shouldShowOptionalConsent()
    }

}
