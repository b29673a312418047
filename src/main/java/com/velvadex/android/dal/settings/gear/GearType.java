/*
 * Gear kinds; only one constant is defined.
 */
package com.velvadex.android.dal.settings.gear;

public enum GearType
{
    SELECTED_GEAR
}
