/*
 * Mutable holder for one highlight's display fields; each nullable field starts null.
 */
package com.velvadex.android.activity.feed.list.item

class HighlightViewItem {
    var key: String? = null
    var label: String? = null
    var value: String? = null
    var unit: String? = null
    var imageURL: String? = null
    var percentile: Double? = null
    /**
     * Starts at 0, not null, until assigned.
     */
    var iconResId: Int = 0
}
