/*
 * Holds the Health Connect exercise-route write permission name as a private constant.
 */
package com.velvadex.android.sync.healthconnect;

public final class HealthConnectManagerKt {
    private static final String WRITE_EXERCISE_ROUTE_PERMISSION = "android.permission.health.WRITE_EXERCISE_ROUTE";
}
