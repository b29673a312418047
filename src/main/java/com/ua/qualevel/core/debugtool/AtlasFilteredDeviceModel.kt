/*
 * One filter identifier with its on/off state; only enabled ones are matched.
 */
package com.ua.qualevel.core.debugtool

data class AtlasFilteredDeviceModel(val identifier: String, val isEnabled:Boolean)
