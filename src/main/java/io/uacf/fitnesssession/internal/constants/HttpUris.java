/*
 * Lists relative endpoint paths for sessions, session templates, branded templates, muscle groups
 * and activities. Words in braces are placeholders whose names equal HttpParams keys. No path
 * begins with a slash, so each is meant to be appended to a base address.
 */
package io.uacf.fitnesssession.internal.constants;

public final class HttpUris {

    public static final HttpUris INSTANCE = new HttpUris();

    private HttpUris() {}

    /**
     * Each session path carries a single brace placeholder, named the same as an HttpParams key,
     * such as workout_context_id.
     */
    public static final String FITNESS_SESSION = "fitness/sessions/{fitness_session_id}";
    public static final String FITNESS_SESSION_BY_CONTEXT_ID = "fitness/sessions/by-workout-context/{workout_context_id}";
    public static final String FITNESS_SESSION_BY_OWNER = "fitness/sessions/by-owner/{owner_id}";

    public static final String FITNESS_SESSION_TEMPLATE = "fitness/session-templates/{fitness_session_template_id}";
    public static final String FITNESS_SESSION_TEMPLATES_BY_OWNER = "fitness/session-templates/by-owner/{owner_id}";

    public static final String BRAND_FITNESS_SESSION_TEMPLATE = "fitness/branded-session-templates/{branded_fitness_session_template_id}";
    /**
     * Both collection paths have no placeholder, since the brand segment is fixed inside the
     * string.
     */
    public static final String BRAND_FITNESS_SESSION_TEMPLATE_COLLECTIONS = "fitness/session-template-collections/by-brand/underarmour";
    public static final String BRAND_FITNESS_SESSION_TEMPLATE_COLLECTIONS_SUMMARY = "fitness/session-template-collections-summary/by-brand/underarmour";

    /**
     * These two lookup paths are fixed and take no placeholder.
     */
    public static final String MUSCLE_GROUPS = "fitness/muscle-groups";
    public static final String ACTIVITIES = "fitness/activities";
}
