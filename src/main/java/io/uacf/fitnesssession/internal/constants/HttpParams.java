/*
 * Names the request parameter keys as snake_case strings. Several keys are spelled exactly like
 * the brace placeholders in the HttpUris paths, for example owner_id and fitness_session_id.
 */
package io.uacf.fitnesssession.internal.constants;

public final class HttpParams {

    public static final HttpParams INSTANCE = new HttpParams();

    private HttpParams() {}

    public static final String APP = "app";
    public static final String WORKOUT_CONTEXT_ID = "workout_context_id";
    public static final String FITNESS_SESSION_ID = "fitness_session_id";
    public static final String FITNESS_SESSION_TEMPLATE_ID = "fitness_session_template_id";
    /**
     * The constant name says BRAND, but the key is branded_fitness_session_template_id, which
     * matches the placeholder in the branded template path.
     */
    public static final String BRAND_FITNESS_SESSION_TEMPLATE_ID = "branded_fitness_session_template_id";
    public static final String OWNER_ID = "owner_id";
    public static final String INCLUDE_CIRCUITS = "include_circuits";
    public static final String INCLUDE_PAID_CONTENT = "include_paid_content";
    public static final String STARTED_AFTER = "started_after";
    public static final String STARTED_BEFORE = "started_before";
    public static final String LIMIT = "limit";
    public static final String NEXT_TOKEN = "next_token";
    public static final String FILTER_THEME = "filter_theme";
}
