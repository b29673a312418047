package com.velvadex.android.record.popups

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class PopupSettings @Inject constructor() {

    /**
     * An enum defining all the popups that can be shown or hidden.
     */
    enum class PopupType(val shouldShowDefault: Boolean) {
        LOCATION_PERMISSIONS(false),
        NOTIFICATION_PERMISSIONS(false),
        RECORD_INTRO_CAROUSEL(false),
        TRAINING_PLAN_TODAY(false),
        SHOE_CONNECTION_DRAWER(false),
        FORM_COACHING_INTRODUCTION(false),
        ATLAS_AUTO_DETECT(false),
        SHOW_COMMUNITY_METRICS(false),
        PLUS_APP_DEPRECIATION(false),
        MVP_NAG(false),
        EMAIL_VERIFICATION(false),
        OPTIONAL_CONSENT(false),
        HIKE_RETIREMENT(true),
        HIKE_RETIREMENT_DIALOG(false),
        BATTERY_OPTIMIZATION(true)
    }

    @Inject
    @ApplicationContext
    internal lateinit var context: Context

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var popupDataEmitter: PopupDataEmitter

    /**
     * Lazy so the injected dispatcherProvider is only read after field injection has filled it.
     */
    private val popupScope: CoroutineScope by lazy { createPopupScope() }

    private fun createPopupScope(): CoroutineScope {
        return CoroutineScope(Job() + dispatcherProvider.io())
    }

    private val sharedPref: SharedPreferences by lazy { createSharedPreferences() }

    private fun createSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            "POPUP_SETTINGS",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Marks the popup as shown of the given type.
     */
    fun setPopupShown(type: PopupType) {
        // Shown is stored as false under the enum name, the same key that shouldShowPopup reads.
        sharedPref.edit().putBoolean(type.name, false).apply()
    }

    /**
     * Marks the popup as should show of the given type.
     */
    fun setShouldShowPopup(type: PopupType) {
        // The write and the added event run on the IO scope, so shouldShowPopup can still return
        // the old value right after this call returns.
        popupScope.launch {
            sharedPref.edit()
                .putBoolean(type.name, true)
                .apply()

            //Call popup added only if should show was requested
            popupDataEmitter.updatePopupAdded(type.name)
        }
    }

    /**
     * Checks if the given popup should be shown depending on the enum.
     */
    fun shouldShowPopup(type: PopupType): Boolean {
        // A type never set falls back to its enum default, so only BATTERY_OPTIMIZATION and
        // HIKE_RETIREMENT show before any write.
        return sharedPref.getBoolean(
            type.name,
            type.shouldShowDefault
        )
    }
}
