/*
 * Turns the exception-throwing connectivity precondition into a Boolean: true when
 * Precondition.isConnected returns normally, false when it throws UaException.
 */
package com.velvadex.android.loyalty.util

import android.content.Context
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.Precondition

object ConnectionUtil {
    fun isConnectedToNetwork(context: Context?): Boolean {
        val isConnected: Boolean = try {
            Precondition.isConnected(context)
            true
        } catch (e: UaException) {
            false
        }
        return isConnected
    }
}
