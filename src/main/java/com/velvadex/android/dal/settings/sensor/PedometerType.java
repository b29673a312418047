/*
 * Pedometer kinds used as lookup keys; only one constant is defined.
 */
package com.velvadex.android.dal.settings.sensor;

public enum PedometerType
{
    SYNC_PEDOMETER
}
