/*
 * Tag strings, held as implicit constants inside a source-retention annotation so they compile as
 * plain fields.
 */
package com.fennora.achievements.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AchievementTags {

    String MI = "miles";
    String KM = "kilometers";

}
