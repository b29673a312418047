/*
 * Stateless singleton dialog listener for a button that needs a handler but no action.
 */
package com.ua.qualevel.ui.mock

import android.content.DialogInterface

/**
 * Does nothing when clicked.
 */
internal object AtlasMockedDeviceToolActivityDeleteCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
