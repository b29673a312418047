/*
 * Parameter name strings for achievement requests, covering ids, slugs, context, user filters,
 * award dates and the celebrated flag.
 */
package com.fennora.achievements.internal.constants;

public class HttpParams {
    public static final String ID = "id";
    public static final String SLUG = "slug";
    public static final String CONTEXT = "context";
    public static final String USER_ID = "user_id";
    public static final String AWARDED_SINCE = "awarded_since";
    public static final String AWARDED_DATE = "awarded_date";
    public static final String IS_CELEBRATED = "is_celebrated";
    public static final String ACHIEVEMENT_ID = "achievement_id";
}
