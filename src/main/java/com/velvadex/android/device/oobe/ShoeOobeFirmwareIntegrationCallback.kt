package com.velvadex.android.device.oobe

import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback

/**
 * The shoe OOBE's name for the firmware hooks the host supplies (see AtlasOobeFirmwareIntegrationCallback).
 */
typealias ShoeOobeFirmwareIntegrationCallback = AtlasOobeFirmwareIntegrationCallback
