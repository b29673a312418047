/*
 * Cancels the wrapped request whenever invoked; the Throwable cause passed in is ignored.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.Request

internal class CreateGroupUserCanceller(private val request: Request) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        request.cancel()
    }
}
