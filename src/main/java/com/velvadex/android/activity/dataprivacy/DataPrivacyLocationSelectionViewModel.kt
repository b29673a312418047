package com.velvadex.android.activity.dataprivacy

import io.uacf.consentservices.sdk.UacfConsentLocation

/**
 * The country selection's states, as the complete-account screen follows them: the countries to
 * pick from, the save of the picked one and where to go after.
 */
class DataPrivacyLocationSelectionViewModel private constructor() {

    enum class State {
        LOADING,
        SHOW_LOCATIONS,
        SHOW_SAVE_FAILED_DIALOG,
        SHOW_HOME,
        LOCATION_SAVED,
        FINISH,
    }

    /** A state with what it carries (the countries, or the picked country), if anything. */
    data class Data<T>(val state: State, val content: T? = null)

    /** The countries' shown names, and the one to start on (null when none is known). */
    data class Locations(val selectedLocation: UacfConsentLocation?, val locations: List<String>)
}
