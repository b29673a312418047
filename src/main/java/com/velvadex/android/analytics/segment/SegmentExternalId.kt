/*
 * A string map that describes an external user identifier: the given id and type, plus fixed
 * collection and encoding values, stored under the companion's key names.
 */
package com.velvadex.android.analytics.segment

import java.util.HashMap

class SegmentExternalId(
        var id: String?,
        var type: String) : HashMap<String, String?>() {

    companion object {
        const val ID_KEY = "id"
        const val TYPE_KEY = "type"
        const val COLLECTION_KEY = "collection"
        const val ENCODING_KEY = "encoding"

        const val TYPE_MMF_USER_ID = "mmf_user_id"
        const val TYPE_UACF_USER_ID = "uacf_user_id"
        const val EMAIL_ADDRESS = "email"

        const val COLLECTION_VALUE = "users"
        const val ENCODING_VALUE = "none"
    }

    /**
     * These entries are written once, at construction, so later assignments to id or type do not
     * change the map.
     */
    init {
        put(ID_KEY, id)
        put(TYPE_KEY, type)
        put(COLLECTION_KEY, COLLECTION_VALUE)
        put(ENCODING_KEY, ENCODING_VALUE)
    }
}
