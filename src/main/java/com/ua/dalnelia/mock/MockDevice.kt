package com.ua.dalnelia.mock

/**
 * A mocked device as the debug tools list it: a nickname and the mock address that its
 * environment configurations are registered under. Its string form, "nickname;address", is what
 * the debug persistence stores, and the one-string constructor reads it back (a string without
 * the separator is taken as a bare address).
 */
class MockDevice(val mockNickname: String, val mockAddress: String) {

    constructor(deviceString: String) : this(
        if (deviceString.contains(SEPARATOR)) deviceString.substringBeforeLast(SEPARATOR) else deviceString,
        if (deviceString.contains(SEPARATOR)) deviceString.substringAfterLast(SEPARATOR) else deviceString
    )

    override fun toString(): String = mockNickname + SEPARATOR + mockAddress

    override fun equals(other: Any?): Boolean =
        other is MockDevice && other.mockNickname == mockNickname && other.mockAddress == mockAddress

    override fun hashCode(): Int = 31 * mockNickname.hashCode() + mockAddress.hashCode()

    companion object {
        private const val SEPARATOR = ";"
    }
}
