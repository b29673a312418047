package com.velvadex.android.common.util

import javax.inject.Inject

/**
 * The device clock, injected where a time is stamped (the member's login date).
 */
class MmfDateTime @Inject constructor() {

    val systemTime: Long
        get() = System.currentTimeMillis()
}
