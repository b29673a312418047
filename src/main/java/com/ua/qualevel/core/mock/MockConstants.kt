package com.ua.qualevel.core.mock

/**
 * The addresses handed out to new mocked shoes; their number is the most mocked shoes at once.
 */
object MockConstants {

    @JvmField
    val MOCK_DEVICE_ADDRESSES: List<String> = listOf(
        "AA:00:00:00:00:01",
        "AA:00:00:00:00:02",
        "AA:00:00:00:00:03",
        "AA:00:00:00:00:04",
        "AA:00:00:00:00:05"
    )
}
