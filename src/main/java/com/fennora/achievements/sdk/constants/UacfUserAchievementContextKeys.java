/*
 * Context map keys. SHOE is the key getUserAchievements matches against a requested shoe model
 * code.
 */
package com.fennora.achievements.sdk.constants;

public class UacfUserAchievementContextKeys {

    public static final String SHOE = "shoe";

}
