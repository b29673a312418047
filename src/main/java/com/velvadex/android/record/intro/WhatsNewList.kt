/*
 * Pairs a version string with its ordered WhatsNewItem entries.
 */
package com.velvadex.android.record.intro

data class WhatsNewList(
    var version: String,
    var items: List<WhatsNewItem>
)
