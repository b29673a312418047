/*
 * Holds the string keys and values that the app's analytics calls share, as public static final
 * fields on a class with no methods, so callers can refer to a field instead of retyping its text.
 * Almost every field is a String literal, which javac treats as a compile-time constant and copies
 * into each class that reads it, so changing one of those values takes effect only in classes
 * compiled after the change. The exceptions are FEED_AD, typed Object, and the Integer fields
 * UPSELL_VERSION_ORIGINAL, UPSELL_VERSION_REDESIGN and TRIAL_DURATION, which are read from this
 * class at run time and so cause it to be initialized when first used. Many constants share one
 * value, so a received string alone cannot show which constant produced it. The grouping comments
 * are loose labels, and nothing in the class ties a key to the values that may be sent under it.
 */
package com.velvadex.android.analytics;

/**
 * Get constants for keys and values for use with Analytics
 *
 */
@SuppressWarnings("PMD.TooManyFields")
public class AnalyticsKeys {

    /**
     * Declared as Object although it holds a String, so it is not a compile-time constant: it
     * cannot be a case label in a switch on String, a method that takes a String needs a cast or
     * String.valueOf(FEED_AD), and each read goes through this class at run time.
     * FEED_AD.equals("feed-300x250") is still true, because the object at run time is that String.
     * The hyphen in the value matches WORKOUT_DETAILS_320x50 and the POST_WORKOUT_ size keys
     * further down rather than the underscore-only keys around it.
     */
    public static final Object FEED_AD = "feed-300x250";

    public static final String EMPTY_KEY = "";
    /**
     * TRUE and FALSE are strings, not booleans. Boolean.toString(true) equals TRUE and
     * Boolean.parseBoolean(TRUE) returns true, so a flag can be turned into this value and back.
     * Compare with equals, not ==: a string built at run time, for example by concatenation, is a
     * different object even when its text is "true", so == against TRUE can return false.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    /**
     * YES and NO form a separate vocabulary from TRUE and FALSE and from ON and OFF:
     * "yes".equals(TRUE) is false, so code that reads one pair will not match values written with
     * another, and one key should stick to one pair.
     */
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String BACK = "back";
    /**
     * Uses the -ing form ignoring_, while IGNORE_BATTERY_OPTIMIZATIONS_POPUP holds
     * ignore_battery_optimizations. The two strings are not equal, and a text search for either
     * spelling finds only its own constant.
     */
    public static final String IGNORING_BATTERY_OPTIMIZATIONS = "ignoring_battery_optimizations";
    /**
     * The four battery keys here are four different strings: singular optimization in this value
     * and in the dialog's ignore_battery_optimization_prompt, plural in the other two. None of
     * them can stand in for another in an equals check.
     */
    public static final String BATTERY_OPTIMIZATION_SCREEN = "battery_optimization";
    public static final String IGNORE_BATTERY_OPTIMIZATIONS_DIALOG = "ignore_battery_optimization_prompt";
    public static final String IGNORE_BATTERY_OPTIMIZATIONS_POPUP = "ignore_battery_optimizations";
    public static final String PROMPT_VIEWED = "prompt_viewed";
    /**
     * ALLOW and DENY are bare lowercase words. A refusal can also be recorded through DECLINED,
     * FORM_COACHING_DENIED or CONSENTS_DENIED, which hold different strings, so code that counts
     * refusals has to test each value it cares about.
     */
    public static final String ALLOW = "allow";
    public static final String DENY = "deny";
    public static final String NETWORK_ERROR = "network_error";
    /**
     * LOCATION_PERMISSION_SCREEN + "_status" produces exactly this value, because the screen value
     * is its prefix. LOCATION_PERMISSION_REQUESTED further down holds location_requested and does
     * not share that prefix, so a startsWith check on location_permission does not match it.
     */
    public static final String LOCATION_PERMISSION_STATUS = "location_permission_status";
    public static final String LOCATION_SERVICE = "location_service";
    public static final String LOCATION_PERMISSION_SCREEN = "location_permission";
    public static final String LOCATION_WORKOUT = "location_workout";
    public static final String PUSH_NOTIFICATION_STATUS = "push_notification_status";
    public static final String SHOE_NAME = "shoe_name";
    /**
     * BUTTON_TAPPED, ICON_TAPPED, SCREEN_TAPPED, NAV_TAPPED and many later keys end in _tapped.
     * Because of that, a check such as value.endsWith("_tapped") also matches FEED_TAPPED,
     * AD_TAPPED and the rest, so use equals when only one event is meant.
     */
    public static final String BUTTON_TAPPED = "button_tapped";
    public static final String BUTTON_NAME = "button_name";
    public static final String ICON_TAPPED = "icon_tapped";
    /**
     * AD_AREA_TAPPED holds the single word ad, while AD_TAPPED holds ad_tapped. One is not a key
     * for the other, although AD_TAPPED starts with the whole of this value.
     */
    public static final String AD_AREA_TAPPED = "ad";
    public static final String AD_TAPPED = "ad_tapped";
    /**
     * A generic key. The more specific keys AD_TYPE, POST_TYPE, SHOP_TYPE, SHARE_TYPE and
     * VIEW_TYPE hold different strings, so a value sent under TYPE will not be found under any of
     * them.
     */
    public static final String TYPE = "type";
    public static final String HEADER = "header";
    public static final String SCREEN_TAPPED = "screen_tapped";
    public static final String SCREEN_VIEWED = "screen_viewed";
    /**
     * TAP_AREA, BOTTOM_NAV_TAP_AREA and AD_TAP_AREA all hold tap_area. A receiver cannot tell
     * which one was used. Putting two of them as case labels in one switch on String fails to
     * compile with a duplicate case label.
     */
    public static final String TAP_AREA = "tap_area";
    public static final String POWER_SAVE = "power_save";
    /**
     * ON and OFF are distinct from ENABLED and DISABLED further down, which hold enabled and
     * disabled. Mixing the pairs under one key gives four different strings for what may be two
     * states.
     */
    public static final String ON = "on";
    public static final String OFF = "off";
    public static final String EVENT = "event";
    /**
     * Holds app_version. NEW_APP_VERSION holds new_app_version, and FIRMWARE_VERSION is separate
     * again, so the three version keys do not collide.
     */
    public static final String APP_VERSION = "app_version";
    public static final String RESULT = "result";
    /**
     * Lowercase success. AUTHENTICATION_SUCCESS further down holds SUCCESS in capitals:
     * SUCCESS.equals(AUTHENTICATION_SUCCESS) is false, while equalsIgnoreCase returns true. Choose
     * the comparison to match the constant the sender used.
     */
    public static final String SUCCESS = "success";
    public static final String SIGNUP_ATTEMPTED = "signup_attempted";
    /**
     * FAILURE holds failure, while FAILED further down holds failed. The two are different
     * strings, and neither equals ERROR_MESSAGE or ERROR_REASON, which are keys rather than
     * outcome values.
     */
    public static final String FAILURE = "failure";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String RETRY = "retry";
    /**
     * The first and last name attributes run their words together as firstname and lastname, while
     * FIRST_NAME_ERROR and LAST_NAME_ERROR use first_name_ and last_name_. A search for first_name
     * does not find this value.
     */
    public static final String ATTRIBUTE_FIRST_NAME = "firstname";
    public static final String ATTRIBUTE_LAST_NAME = "lastname";
    /**
     * Same value as GENDER, so either constant produces the identical key. MALE is the only gender
     * value this class defines.
     */
    public static final String ATTRIBUTE_GENDER = "gender";
    public static final String ATTRIBUTE_HOMETOWN = "hometown";
    /**
     * Equals the BIRTHDATE constant under the personalization group, so the two are
     * interchangeable at run time. BIRTHDATE_BLANK holds a different, longer string.
     */
    public static final String ATTRIBUTE_BIRTHDATE = "birthdate";
    /**
     * ATTRIBUTE_HEIGHT equals PRE_FILLED_METRICS_HEIGHT, and ATTRIBUTE_WEIGHT equals
     * PRE_FILLED_METRICS_WEIGHT. USER_HEIGHT and USER_WEIGHT hold user_height and user_weight and
     * do not match either pair.
     */
    public static final String ATTRIBUTE_HEIGHT = "height";
    public static final String ATTRIBUTE_WEIGHT = "weight";
    /**
     * PROFILE_EDITED and PROFILE_EDIT_DISMISSED differ after profile_edit, so
     * value.startsWith("profile_edit") matches both.
     */
    public static final String PROFILE_EDITED = "profile_edited";
    public static final String PROFILE_EDIT_DISMISSED = "profile_edit_dismissed";
    public static final String TIMEZONE_NAME = "timezone_name";
    public static final String TIMEZONE_OFFSET = "timezone_offset";
    public static final String INVITE_FRIEND = "invite_friend";
    /**
     * SKIP holds skip and SKIP_REASON holds skip_reason. SKIP_REASON begins with the whole of
     * SKIP's value followed by an underscore.
     */
    public static final String SKIP = "skip";
    /**
     * Same value as ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_OTHER. A received other cannot
     * show which of the two constants was used, and both cannot appear as case labels in one
     * switch.
     */
    public static final String OTHER = "other";
    public static final String MANUAL_LOG = "manual_log";
    /**
     * COMPLETE_WORKOUT puts the verb first, while WORKOUT_COMPLETED and WORKOUT_FINISHED further
     * down put workout first. All three are distinct strings.
     */
    public static final String COMPLETE_WORKOUT = "complete_workout";
    public static final String FOOT_STRIKE_ANGLE = "foot_strike_angle";
    public static final String LEFT = "left";
    /**
     * Holds firmware_version. ATLAS_FIRMWARE_VERSION holds atlas_firmware_version, and
     * FIRMWARE_START_VERSION, FIRMWARE_FINISH_VERSION and FIRMWARE_FALLBACK_VERSION each hold
     * their own value. None of them is equal to another.
     */
    public static final String FIRMWARE_VERSION = "firmware_version";
    public static final String SIGNAL_SCIENCE_ERROR = "error_406";
    /**
     * LINK, LINK_NAME and LINK_TAPPED share the prefix link. A startsWith("link") check also
     * matches these three, so exact keys need equals.
     */
    public static final String LINK = "link";
    public static final String LINK_NAME = "link_name";
    public static final String ATLAS_STATE = "atlas_state";
    public static final String CONNECTED = "connected";
    /**
     * Only CATEGORY and PUSH_NOTIFICATION_CATEGORY hold exactly category. The CATEGORY_-prefixed
     * fields further down hold other words, such as account or workout.
     */
    public static final String CATEGORY = "category";
    public static final String APP_NAME = "app_name";
    public static final String DEVICE_TYPE = "device_type";
    public static final String IMAGE = "image";
    /**
     * STATUS_POST_OPTIONS holds select_post_options, while its counterpart WORKOUT_POST_OPTIONS
     * holds workout_post_options, so the two options values are not built from one pattern.
     * STATUS_POST_TYPE and WORKOUT_POST_TYPE do follow a shared form, status_post and
     * workout_post.
     */
    public static final String STATUS_POST_OPTIONS = "select_post_options";
    public static final String STATUS_POST_TYPE = "status_post";
    public static final String POST_TYPE = "post_type";
    /**
     * The value splits main and type with an underscore, matching WORKOUT_ACTIVITY_SUB_TYPE's
     * sub_type. The constant name runs MAINTYPE together, so look up the field by its exact
     * identifier.
     */
    public static final String WORKOUT_ACTIVITY_MAINTYPE = "workout_activity_main_type";
    /**
     * NAV_TAPPED holds nav_tapped. The bottom-navigation tap key BOTTOM_NAV_TAB_TAPPED holds
     * tab_tapped, so the two navigation taps are separate strings.
     */
    public static final String NAV_TAPPED = "nav_tapped";
    public static final String SHARE_TAPPED = "share_tapped";

    /**
     * FormCoaching profile and activity categories
     */
    public static final String FORM_COACHING_SETTINGS = "form_coaching_settings";
    /**
     * The three pre-workout modal values share the rtfc_prewko_ prefix. The screen value ends with
     * modal; the tap values add _tapped after modal or after calculator. For example,
     * FORM_COACHING_PRE_WORKOUT_MODAL_SCREEN + "_tapped" equals
     * FORM_COACHING_PRE_WORKOUT_MODAL_TAPPED.
     */
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_SCREEN = "rtfc_prewko_modal";
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_TAPPED = "rtfc_prewko_modal_tapped";
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_CALCULATOR_TAPPED = "rtfc_prewko_calculator_tapped";
    /**
     * FC_SHOE_UPSELL_VIEWED and FC_COMBINED_UPSELL_VIEWED start with fc_.
     * FC_COMBINED_UPSELL_ENTRY_POINT further down holds form_coaching_combined, so a check on the
     * fc_ prefix does not match that entry point.
     */
    public static final String FC_SHOE_UPSELL_VIEWED = "fc_shoe_upsell_viewed";
    public static final String FC_COMBINED_UPSELL_VIEWED = "fc_combined_upsell_viewed";
    public static final String FORM_COACHING_DENIED = "form_coaching_denied";

    /**
     * RTFC Onboarding
     */
    public static final String FORM_COACHING_ONBOARDING_SCREEN_1 = "rtfc_intro_screen_1";
    /**
     * The onboarding screen values differ only in their last digit. "rtfc_intro_screen_" + 2
     * equals this constant, and the numbers 1 to 3 give the three screens. Any other number gives
     * a string that no field here holds.
     */
    public static final String FORM_COACHING_ONBOARDING_SCREEN_2 = "rtfc_intro_screen_2";
    public static final String FORM_COACHING_ONBOARDING_SCREEN_3 = "rtfc_intro_screen_3";
    /**
     * Same value as OPTION_SELECTED further down. Code that receives option_selected cannot tell
     * which of the two constants sent it.
     */
    public static final String FORM_COACHING_OPTION_SELECTED = "option_selected";

    /**
     * Interstitial
     */
    public static final String ONESIGNAL_INTERSTITIAL_VIEWED = "onesignal_interstitial_viewed";
    /**
     * The viewed and tapped interstitial events differ only in their last word. The keys that
     * follow describe the interstitial and are shared by both events.
     */
    public static final String ONESIGNAL_INTERSTITIAL_TAPPED = "onesignal_interstitial_tapped";
    /**
     * Holds the bare word name, which is also the value of ATLAS_DEVICE_NAME. The two cannot be
     * told apart by their string.
     */
    public static final String ONESIGNAL_INTERSTITIAL_NAME = "name";
    /**
     * Unlike the snake_case keys around it, this value and the closing message and URL target
     * values use camelCase. String equality is case-sensitive, so actionid or action_id would not
     * match.
     */
    public static final String ONESIGNAL_INTERSTITIAL_ACTION_ID = "actionId";
    public static final String ONESIGNAL_INTERSTITIAL_URL = "url";
    /**
     * closingMessage and urlTarget keep an uppercase letter in the middle. Lowercasing keys before
     * comparison would break matching for these two and for actionId.
     */
    public static final String ONESIGNAL_INTERSTITIAL_CLOSING_MESSAGE = "closingMessage";
    public static final String ONESIGNAL_INTERSTITIAL_URL_TARGET = "urlTarget";

    /**
     * screen view | tap events keys
     */
    public static final String EMAIL_VERIFIED = "email_verified";
    /**
     * Holds existing_user_age_gate. AGE_GATE_TRIGGERED further down holds age_gate_triggered, so
     * the two age-gate keys share no common prefix.
     */
    public static final String EXISTING_USER_AGE_GATE = "existing_user_age_gate";

    /**
     * Activity Story
     */
    public static final String ACTIVITY_FEED = "activity_feed";
    /**
     * ACTIVITY_STORY holds activity_story. The feed constant just before it equals
     * CATEGORY_ACTIVITY_FEED, so that pair is interchangeable while this one is not.
     */
    public static final String ACTIVITY_STORY = "activity_story";
    /**
     * The three default sharing keys follow the pattern default_ + subject + _sharing, with
     * workout, route and profile as subjects. Concatenating "default_" + "route" + "_sharing"
     * reproduces DEFAULT_ROUTE_SHARING exactly.
     */
    public static final String DEFAULT_WORKOUT_SHARING = "default_workout_sharing";
    public static final String DEFAULT_ROUTE_SHARING = "default_route_sharing";
    public static final String DEFAULT_PROFILE_SHARING = "default_profile_sharing";
    public static final String PRIVACY_REQUESTED = "public_privacy_requested";
    /**
     * WORKOUT_DISTANCE, WORKOUT_DURATION and WORKOUT_PACE carry a workout_ prefix. DISTANCE,
     * DURATION and PACE further down hold the bare words, so a value sent under one form is not
     * found under the other.
     */
    public static final String WORKOUT_DISTANCE = "workout_distance";
    public static final String WORKOUT_DURATION = "workout_duration";
    public static final String WORKOUT_PACE = "workout_pace";
    public static final String WORKOUT_SOURCE = "workout_source";
    public static final String WORKOUT_ACTIVITY_SUB_TYPE = "workout_activity_sub_type";
    public static final String WORKOUT_TYPE_CHANGED = "workout_type_changed";
    public static final String STORY_SHARED = "story_shared";
    /**
     * The unit is part of the key text, story_age_in_days. Whatever number is sent under this key
     * has to be a count of days to agree with its own name.
     */
    public static final String STORY_AGE = "story_age_in_days";
    /**
     * STORY_LIKES holds likes in the plural, while LIKE holds like, an action value. The two do
     * not collide. STORY_COMMENTS and COMMENT relate the same way.
     */
    public static final String STORY_LIKES = "likes";
    public static final String STORY_COMMENTS = "comments";
    /**
     * Holds registration_site. REGISTRATION_PLATFORM holds registration_platform, and the two
     * share the prefix registration_ with REGISTRATION_DATE and REGISTRATION_CONSENTS.
     */
    public static final String REGISTRATION_SITE = "registration_site";
    

    /**
     * Notification Inbox
     */
    public static final String NOTIFICATION_INBOX_POSITION = "notification_position";
    /**
     * Holds notification_category, which differs from both CATEGORY and
     * PUSH_NOTIFICATION_CATEGORY; those two hold plain category.
     */
    public static final String NOTIFICATION_INBOX_CATEGORY = "notification_category";
    /**
     * Refer to this field by its identifier letter for letter. Its value is the bare word content.
     */
    public static final String PUSH_NOTIFIACTION_CONTENT = "content";
    public static final String SHOP_TYPE = "shop_type";
    /**
     * CATEGORY_GOAL, ONBOARDING_GOALS_PATH_PICKED and GOALS all hold goals. Any two of them as
     * case labels in one switch cause a compile error, and a receiver sees one identical string.
     */
    public static final String CATEGORY_GOAL = "goals";
    /**
     * Holds training_plans, as do ONBOARDING_TRAINING_PATH_PICKED and TRAINING_PLANS. A category
     * value and an onboarding path value therefore arrive as the same text.
     */
    public static final String CATEGORY_TRAINING_PLANS = "training_plans";
    /**
     * Holds intensity. PLAN_INTENSITY holds plan_intensity and TP_INTENSITY_SELECTED holds
     * training_plan_intensity_selected, so the bare word is only this constant.
     */
    public static final String CATEGORY_INTENSITY = "intensity";
    
    /**
     * Actionable Notification
     */
    public static final String CATEGORY_ACTIONABLE_NOTIFICATION = "actionable_notification";

    /**
     * Data for Privacy Center
     */
    public static final String USER_ACTION = "user_action";
    public static final String REGISTRATION_CONSENTS = "registration_consents";
    /**
     * CONSENTS_ACCEPTED and CONSENTS_DENIED are plural and prefixed consents_. ACCEPTED further
     * down holds the bare word accepted, so consents_accepted.equals(ACCEPTED) is false.
     */
    public static final String CONSENTS_ACCEPTED = "consents_accepted";
    public static final String CONSENTS_DENIED = "consents_denied";
    public static final String CONTINUE = "continue";
    /**
     * COMMUNITY_FEED, FRIEND_FEED and ME_FEED all end in _feed. BOTTOM_NAV_FEED holds plain feed,
     * which is a suffix of all three but equal to none.
     */
    public static final String FEED_TAPPED = "feed_tapped";
    public static final String COMMUNITY_FEED = "community_feed";
    public static final String FRIEND_FEED = "friend_feed";
    public static final String ME_FEED = "me_feed";
    /**
     * The background stale counters differ from STALE_GPS_LOCATION_COUNT and
     * STALE_EVENT_QUEUE_COUNT further down only by a leading background_. For example,
     * "background_" + STALE_GPS_LOCATION_COUNT equals BACKGROUND_STALE_GPS_LOCATION_COUNT.
     */
    public static final String BACKGROUND_STALE_GPS_LOCATION_COUNT = "background_stale_gps_location_count";
    public static final String BG_STALE_EVENT_QUEUE_COUNT = "background_stale_event_queue_count";
    public static final String LIVE_TRACKING_MAP = "live_tracking_map";
    /**
     * MAP_GLANCES, WORKOUT_SCREEN_GLANCES and FORM_GAUGE_GLANCES all end in _glances. Each is its
     * own key with a distinct prefix.
     */
    public static final String MAP_GLANCES = "map_glances";
    public static final String SECTION_NAME = "section_name";
    public static final String WORKOUT_TRIM = "workout_trim";
    public static final String WORKOUT_REFERENCE_KEY = "workout_reference_key";
    /**
     * ERROR_DESCRIPTION and ERROR_REASON sit beside ERROR_MESSAGE. They are three separate keys,
     * and WORKOUT_PHOTO_UPLOAD_REASON holds plain reason, which differs from error_reason.
     */
    public static final String ERROR_DESCRIPTION = "error_description";
    public static final String ERROR_REASON = "error_reason";
    /**
     * USER_CITY, USER_REGION and USER_COUNTRY carry a user_ prefix. COUNTRY holds the bare word
     * country, so the two country keys do not match.
     */
    public static final String USER_CITY = "user_city";
    public static final String USER_REGION = "user_region";
    public static final String USER_COUNTRY = "user_country";
    public static final String FIREBASE_VALUE = "value";
    public static final String NEW_USER_UPSELL_SCREEN = "new_user_upsell";

    /* Onboarding Paths Picked */
    public static final String ONBOARDING_TRAINING_PATH_PICKED = "training_plans";
    /**
     * These onboarding path values collide with other groups. goals equals CATEGORY_GOAL and
     * GOALS, and challenges in the next constant equals CATEGORY_CHALLENGES, BOTTOM_NAV_CHALLENGES
     * and CHALLENGES.
     */
    public static final String ONBOARDING_GOALS_PATH_PICKED = "goals";
    public static final String ONBOARDING_CHALLENGES_PATH_PICKED = "challenges";
    /**
     * Holds not_now. It is the only onboarding path value here that does not also appear under a
     * category or tab constant.
     */
    public static final String ONBOARDING_NOT_NOW_PATH_PICKED = "not_now";
    /**
     * The existing-user and new-user country screens differ only by the reg_ prefix on the
     * new-user value. COUNTRY_SELECTED holds country_selected, which matches neither.
     */
    public static final String COUNTRY_SELECTION_EXISTING_USER="country_selection";
    public static final String COUNTRY_SELECTION_NEW_USER="reg_country_selection";

    /**
     * Bottom Navigation
     */
    public static final String NAVIGATION_MENU = "navigation_menu";
    /**
     * Holds tab_tapped. The tab values below share their strings with other constants:
     * training_dashboard with TRAINING_DASHBOARD, workout_routines with WORKOUT_ROUTINES_SECTION,
     * and challenges with CHALLENGES and the category and onboarding constants.
     */
    public static final String BOTTOM_NAV_TAB_TAPPED = "tab_tapped";
    public static final String BOTTOM_NAV_TRACK = "track_workout";
    public static final String BOTTOM_NAV_ROUTINES = "workout_routines";
    public static final String BOTTOM_NAV_DASHBOARD = "training_dashboard";
    public static final String BOTTOM_NAV_FEED = "feed";
    public static final String BOTTOM_NAV_CHALLENGES = "challenges";
    /**
     * A third constant holding tap_area, after TAP_AREA and before AD_TAP_AREA. All three produce
     * the same key.
     */
    public static final String BOTTOM_NAV_TAP_AREA = "tap_area";
    
    /**
     * Params for Account Registration
     */
    public static final String REGISTRATION = "registration";
    /**
     * MARKETING_CONSENT_SCREEN carries the reg_ prefix, while MARKETING_CONSENT_REQUESTED does
     * not. A startsWith("reg_") check matches only the screen.
     */
    public static final String MARKETING_CONSENT_SCREEN = "reg_marketing_consent";
    public static final String MARKETING_CONSENT_REQUESTED = "marketing_consent_requested";
    public static final String REGISTRATION_DATE = "registration_date";
    /**
     * AGE holds age. AGE_GROUP and AGE_SELECTED further down begin with age_, so a
     * startsWith("age") check matches all three.
     */
    public static final String AGE = "age";
    public static final String INELIGIBLE = "ineligible";
    public static final String POSTAL_CODE = "postal_code";
    public static final String COUNTRY = "country";
    /**
     * ESTIMATED_STEPS, STEPS and STEPS_TAKEN_DURING_WORKOUT are three distinct keys. STEPS is a
     * prefix of the last one but equal to neither.
     */
    public static final String ESTIMATED_STEPS = "estimated_steps";
    public static final String STEPS = "steps";

    public static final String TIME_ON_SCREEN = "time_on_screen";

    /*
     * Training plan workout details parameters
     */
    public static final String GPS_PASS_FILTER = "gps_pass_filter";
    /**
     * ACTION_ROUTE_CANCEL and ACTION_ROUTE_SELECT hold route_cancel and route_select, with no
     * action_ prefix in the value. The same holds for most ACTION_ constants further down; only
     * ACTION itself holds the word action.
     */
    public static final String ACTION_ROUTE_CANCEL = "route_cancel";
    public static final String ACTION_ROUTE_SELECT = "route_select";
    /**
     * The three training-plan pace submissions share the training_plan_ prefix and the _submitted
     * suffix but differ in the middle: pace_estimate, recent_workout_pace and race_time_pace.
     */
    public static final String TP_PACE_ESTIMATE_DISTANCE = "training_plan_pace_estimate_submitted";
    /**
     * TIME_SUBMITTED and DISTANCE_SUBMITTED carry no training_plan_ prefix. They do not match the
     * three longer submitted values even though all end in _submitted.
     */
    public static final String TIME_SUBMITTED = "time_submitted";
    public static final String DISTANCE_SUBMITTED = "distance_submitted";
    public static final String WORKOUT_ID_SELECTED = "workout_id_selected";
    /**
     * TP_SESSION_DETAILS holds training_plan_session_details. SESSION_DETAILS further down holds
     * session_details, which is its suffix, so an endsWith check on the shorter value also matches
     * this one.
     */
    public static final String TP_SESSION_DETAILS = "training_plan_session_details";
    public static final String TP_SCHEDULED_WORKOUT_DETAIL = "training_plan_scheduled_workout_detail";
    public static final String TP_WORKOUT_MANUALLY_LOGGED = "training_plan_workout_manually_logged";

    public static final String TP_WORKOUT_PAIRED = "training_plan_workout_paired";

    public static final String TP_RECENT_WORKOUT_PACE_SUBMITTED = "training_plan_recent_workout_pace_submitted";

    public static final String TP_RACE_TIME_SUBMITTED = "training_plan_race_time_pace_submitted";
    public static final String TP_EDIT_LIST = "training_plan_edit_list";
    /**
     * SAVE_WORKOUT holds save_workout and SAVE_EXISTING_WORKOUT holds save_existing_workout.
     * Neither equals WORKOUT_SAVED or RECORD_SAVE, which record saving under different strings.
     */
    public static final String SAVE_WORKOUT = "save_workout";
    public static final String SAVE_EXISTING_WORKOUT = "save_existing_workout";
    public static final String MVP_LINK = "mvp_link";
    /**
     * DELETED_WORKOUT_RESTORED, WORKOUT_RESTORED and RESTORE_DELETED_WORKOUTS are three different
     * strings built from the same words in different orders.
     */
    public static final String DELETED_WORKOUT_RESTORED = "deleted_workout_restored";
    /**
     * Holds custom_distance. CUSTOM_DISTANCE_SELECTED and TRAINING_PLAN_CUSTOM_DISTANCE extend it
     * at the end and at the start, so startsWith and endsWith checks on this value match those
     * keys too.
     */
    public static final String CUSTOM_DISTANCE = "custom_distance";

    /**
     * Training Plan details page
     */
    public static final String TRAINING_PLAN_DELETED = "training_plan_deleted";
    public static final String TRAINING_PLAN_TEST = "training_plan_test";
    public static final String WORKOUT_EDITED = "workout_edited";

    /**
     *  Training Plan Intensity details page
     */
    public static final String INTENSITY_HAS_DATA="has_data";
    /**
     * Holds empty. The intensity state values has_data and empty differ from the weekly summary's
     * has_wko_data and no_wko_data, so the two groups report data presence with different strings.
     */
    public static final String INTENSITY_EMPTY="empty";
    public static final String INTENSITY_CALIBRATE_HEART_RATE_ZONES="calibrate_heart_rate_zones";
    /**
     * INTENSITY_PREVIOUS_WEEK and INTENSITY_NEXT_WEEK equal WEEKLY_SUMMARY_PREVIOUS_WEEK and
     * WEEKLY_SUMMARY_NEXT_WEEK. NEXT_WEEK holds Next Week with a space and capitals, so it does
     * not match either.
     */
    public static final String INTENSITY_PREVIOUS_WEEK="previous_week";
    public static final String INTENSITY_NEXT_WEEK="next_week";

    /**
     * Training Plan details page
     */
    public static final String PLAN_INTENSITY = "plan_intensity";
    /**
     * Holds training_plan_day_tapped. DAY_OF_WEEK_INTERACTION and LONG_DAY_INTERACTION further
     * down record other day interactions under unrelated strings.
     */
    public static final String TRAINING_PLAN_DAY_TAPPED = "training_plan_day_tapped";

    /**
     * Keys for context data.
     */
    public static final String VIEW_TYPE = "view_type";
    /**
     * VIEW holds view, and the context key before it holds view_type. VIEW_COUNT and VIEW_STORY
     * further down also begin with view_.
     */
    public static final String VIEW = "view";

    /**
     * Spinner and picker position.
     */
    public static final String POSITION = "position";

    public static final String ROUTES = "routes";
    /**
     * The two purchase keys begin with mvp_. MVP_PROMO_CLICK's value begins with mpv_, so a
     * startsWith("mvp_") check does not include it.
     */
    public static final String MVP_PURCHASE_IMPRESSION = "mvp_purchase_impression";
    public static final String MVP_PURCHASE_CLICK = "mvp_purchase_click";
    public static final String MVP_PROMO_CLICK = "mpv_promo_click";
    /**
     * ELEVATION_DELTA and ELEVATION differ from MAX_WORKOUT_ELEVATION and MIN_WORKOUT_ELEVATION,
     * which put the word at the end. No two of these four strings are equal.
     */
    public static final String ELEVATION_DELTA = "elevation_delta";
    public static final String ELEVATION = "elevation";
    public static final String DETAILED_ACTIVITIES = "detailed_activities";
    /**
     * Holds workout_details_weather_info. UPSELL_ENTRY_POINT_WEATHER_DETAILS holds
     * weather_details, a separate string.
     */
    public static final String WEATHER_INFO_KEY = "workout_details_weather_info";

    /**
     * MMF Params
     */
    public static final String CHALLENGE_TITLE = "challenge_title";
    /**
     * CHALLENGE_ID holds challenge_id. POST_WORKOUT_INTERSTITIAL_BRAND_CHALLENGE_ID holds
     * brand_challenge_id, which ends with this value but does not equal it.
     */
    public static final String CHALLENGE_ID = "challenge_id";
    public static final String SESSION_TITLE = "session_title";
    public static final String SESSION_NUMBER = "session_number";

    
    /* Params for OfferDetail Screen */
    public static final String OFFERING_NAME = "offering_name";
    /**
     * OFFERING_TYPE, OFFERING_TYPE_SELECTED and OFFERING_SELECTED are three distinct keys.
     * OFFERING_TYPE is a prefix of OFFERING_TYPE_SELECTED, so startsWith matches both.
     */
    public static final String OFFERING_TYPE = "offering_type";
    public static final String SELECTED = "selected";

    /* Params for Course OfferDetail Screen */
    public static final String SUBSCRIPTION_ID = "subscription_id";
    public static final String OFFERING_SELECTED = "offering_selected";

    /**
     * Challenges
     */
    public static final String CHALLENGE_SHARE = "challenge_share";
    /**
     * CHALLENGE_SHARE_IMAGES equals CHALLENGE_SHARE + "_images", just as WORKOUT_SHARE_IMAGES
     * equals WORKOUT_SHARE + "_images" further down.
     */
    public static final String CHALLENGE_SHARE_IMAGES = "challenge_share_images";
    public static final String CHALLENGE_DETAILS = "challenge_details";

    /**
     * Account
     */
    public static final String ACCOUNT_CREATION_TRIGGERED = "account_creation_triggered";
    /**
     * Holds creating_profile. It shares no words with ACCOUNT_CREATION_TRIGGERED or
     * ACCOUNT_CREATION_FAILED.
     */
    public static final String ACCOUNT_CREATE_SCREEN = "creating_profile";

    /** Floating post workout interstitial. */
    public static final String POST_WORKOUT_INTERSTITIAL_VIEWED = "post_workout_interstitial_viewed";
    /**
     * The viewed and tapped events carry the post_workout_interstitial_ prefix.
     * POST_WORKOUT_INTERSTITIAL further down holds that prefix without the trailing underscore, so
     * startsWith checks on it match both events.
     */
    public static final String POST_WORKOUT_INTERSTITIAL_TAPPED = "post_workout_interstitial_tapped";
    public static final String POST_WORKOUT_INTERSTITIAL_BRAND_CHALLENGE_ID = "brand_challenge_id";
    /**
     * POST_WORKOUT_CHALLENGE_PROMOTION, POST_WORKOUT_TP_PROMOTION and
     * POST_WORKOUT_ROUTINES_PROMOTION hold challenge_promotion, tp_promotion and
     * routines_promotion. The you-versus-year promotion does not follow that _promotion pattern.
     */
    public static final String POST_WORKOUT_CHALLENGE_PROMOTION = "challenge_promotion";

    public static final String FRIENDS_FRIENDING = "friends_friending";
    public static final String FIND_BY_EMAIL = "find_me_by_email_address";
    public static final String FRIENDS_LIST = "friends_list";
    public static final String PLATFORM = "platform";

    /**
     * Header name for map workout
     */
    public static final String WORKOUT_DETAILS = "workout_details";
    /**
     * Holds workout_details_ad. WORKOUT_DETAILS_320x50 holds workout_details-320x50, with a hyphen
     * rather than an underscore, so the two ad keys differ past workout_details.
     */
    public static final String WORKOUT_DETAILS_AD = "workout_details_ad";
    public static final String FRIENDS_FIND_USERS = "friends_find_users";
    public static final String FRIENDS = "friends";
    public static final String CATEGORY_SOCIAL = "social";
    /**
     * EVENT_SOCIAL_ADD_FRIENDS holds social_add_friends, which begins with CATEGORY_SOCIAL's value
     * followed by an underscore.
     */
    public static final String EVENT_SOCIAL_ADD_FRIENDS = "social_add_friends";
    public static final String CATEGORY_HELP = "help";
    public static final String EVENT_INIT_CD = "init_cd_event";

    /**
     * App Ratings
     */
    public static final String APP_ENJOYMENT = "app_enjoyment";
    /**
     * APP_RATING_PROMPT_VIEWED, RATING_SUBMITTED and RATE_APP use different stems, rating and
     * rate. A search for rating_ misses RATE_APP.
     */
    public static final String APP_RATING_PROMPT_VIEWED = "app_rating_prompt_viewed";
    public static final String RATING_SUBMITTED = "rating_submitted";
    public static final String RATE_APP = "rate_app";

    /**
     * Account Details
     */
    public static final String LOGIN_ATTEMPTED = "login_attempted";
    /**
     * The login errors put the field first (incorrect_email_or_pw, birthdate_blank, gender_blank,
     * pw_too_short). BLANK_EMAIL, BLANK_PW and INVALID_EMAIL further down put the condition first,
     * so the blank checks come in two word orders.
     */
    public static final String INCORRECT_EMAIL_OR_PW = "incorrect_email_or_pw";
    public static final String USER_ID = "user_id";
    public static final String LOGIN_STATUS = "login_status";
    public static final String BIRTHDATE_BLANK = "birthdate_blank";
    public static final String GENDER_BLANK = "gender_blank";
    public static final String PW_TOO_SHORT = "pw_too_short";
    public static final String EMAIL = "email";
    public static final String AGE_SELECTED = "age_selected";
    public static final String GENDER = "gender";
    /**
     * MALE is the only gender value defined in this class. Any other value sent under GENDER is
     * written at the call site.
     */
    public static final String MALE = "male";
    public static final String WORKOUTS = "workouts";
    public static final String API = "api";
    public static final String MAPMY = "mapmy";
    public static final String ATLAS = "atlas";
    public static final String PEDOMETER = "pedometer";
    public static final String BRANCH_IO_SESSION_STARTED = "branch_io_session_started";
    /**
     * Holds SUCCESS in capitals. It is the only uppercase outcome value here, and it does not
     * equal SUCCESS, which holds success in lowercase.
     */
    public static final String AUTHENTICATION_SUCCESS = "SUCCESS";
    public static final String GPS_BEFORE_START = "gps_before_start";
    /**
     * GPS_ACCURACY holds gps_accuracy. INITIAL_GPS_ACCURACY and GPS_ACCURCY_AVERAGE hold
     * initial_gps_accuracy and gps_accuracy_average, so startsWith("gps_accuracy") matches this
     * key and the average but not the initial one.
     */
    public static final String GPS_ACCURACY = "gps_accuracy";
    public static final String CADENCE = "cadence";
    public static final String DISTANCE = "distance";
    public static final String DURATION = "duration";
    public static final String PACE = "pace";
    /**
     * ESTIMATE_PACE holds estimated_pace, with a d that the constant name lacks. Write the field
     * name as ESTIMATE_PACE and expect estimated_pace on the wire.
     */
    public static final String ESTIMATE_PACE = "estimated_pace";
    /**
     * PAUSED_BY and RESUMED_BY are keys. WORKOUT_PAUSED and WORKOUT_RESUMED further down are event
     * names, and WORKOUT_STATE_PAUSED holds the bare word paused.
     */
    public static final String PAUSED_BY = "paused_by";
    public static final String RESUMED_BY = "resumed_by";
    /**
     * Same value as ACTION_DELAY_START. The two are interchangeable at run time and collide as
     * case labels.
     */
    public static final String DELAY_START = "delay_start";
    /**
     * Refer to this field by its identifier exactly as written. Its value is spelled
     * gps_accuracy_average.
     */
    public static final String GPS_ACCURCY_AVERAGE = "gps_accuracy_average";
    public static final String FUSED_LOCATION = "fused_location";
    /**
     * Holds kalman_filter. KALMAN_FILTER_V2 holds V2 alone, not kalman_filter_v2, so the version
     * is a separate value rather than a longer key.
     */
    public static final String KALMAN_FILTER = "kalman_filter";

    /**
     * App Launch
     */
    public static final String APP_LAUNCH = "app_launch";
    public static final String DEEPLINK_SOURCE = "deeplink_source";
    /**
     * DEEPLINK_SOURCE_PUSH_NOTIFICATION holds push_notification. PUSH_NOTIFICATION_VIEWED and
     * PUSH_NOTIFICATION_TAPPED begin with that value, so startsWith matches them as well.
     */
    public static final String DEEPLINK_SOURCE_PUSH_NOTIFICATION = "push_notification";
    /**
     * Holds notification_inbox, as do NOTIFICATION_INBOX_SCREEN and CATEGORY_NOTIFICATION_INBOX. A
     * source value and a screen name arrive as the same string.
     */
    public static final String DEEPLINK_SOURCE_NOTIFICATION_INBOX = "notification_inbox";
    /**
     * The catch-all deep-link source holds deep_link, not other. Code that tests for OTHER will
     * not match it.
     */
    public static final String DEEPLINK_SOURCE_OTHER = "deep_link";
    public static final String DEEPLINK_EVALUATED = "deeplink_evaluated";
    public static final String DEEPLINK_VALUE = "deeplink_value";

    public static final String VARIANT_NAME = "variant_name";
    public static final String IMAGE_SELECTED = "image_selected";
    public static final String IMAGE_DOWNLOADED = "image_downloaded";
    public static final String FEED_REFRESHED = "feed_refreshed";
    public static final String ACTION_TAPPED = "action_tapped";
    /**
     * The constant name speaks of a notification, but its value is update_version_tapped. Look up
     * the field by its identifier and expect that value on the wire.
     */
    public static final String UPDATE_NOTIFICATION_TAPPED = "update_version_tapped";
    public static final String VIEW_STORY = "view_story";
    /**
     * LIKE and UNLIKE are action values. FEED_STORY_LIKED, FEED_STORY_UNLIKED and PHOTO_LIKED
     * further down are events with their own strings, so none of them equals these.
     */
    public static final String LIKE = "like";
    public static final String UNLIKE = "unlike";
    public static final String SHARE_ACTION_SELECTED = "share_action_selected";
    public static final String COMMENT = "comment";
    /**
     * Holds share. SHARE_TAPPED, SHARE_TYPE and the SHARE_ACTION_SELECTED key all begin with
     * share_, so startsWith("share") also matches them.
     */
    public static final String SHARE_ACTION_SHARE = "share";

    /**
     * Record Workout and Notification
     */
    public static final String NOTIFICATION_TAPPED = "notification_tapped";
    /**
     * NOTIFICATION_LINK holds notification_link. Together with NOTIFICATION_TAPPED it shares the
     * notification_ prefix with NOTIFICATION_DELETED and NOTIFICATION_COPY.
     */
    public static final String NOTIFICATION_LINK = "notification_link";
    
    public static final String PROGRAM_NAME = "program_name";
    public static final String POST_WORKOUT_TP_PROMOTION = "tp_promotion";
    public static final String ROUTINES_PROMPT_DISPLAYED = "routines_prompt_displayed";
    public static final String ROUTINES_PROMPT_TAPPED = "routines_prompt_tapped";
    public static final String LOG_WORKOUT_ROUTINES_PROMPT_DISPLAYED= "log_workout_routines_prompt_displayed";
    /**
     * This value is uppercase and includes digits, unlike the lowercase promotion values beside
     * it. Since equals is case-sensitive, compare against the constant rather than against a
     * lowercased copy.
     */
    public static final String POST_WORKOUT_YOU_VS_YEAR_PROMOTION = "YVTY2022";
    public static final String POST_WORKOUT_ROUTINES_PROMOTION = "routines_promotion";
    
    
    public static final String POST_DELETED = "post_deleted";
    public static final String PHOTO_DELETED = "photo_deleted";
    public static final String PUSH_NOTIFICATION_CATEGORY = "category";
    public static final String HERO_IMAGE_TAPPED = "hero_image_tapped";
    /**
     * HERO_IMAGE_TAPPED and HERO_IMAGE_CHANGED share the hero_image_ prefix and differ only in
     * their last word.
     */
    public static final String HERO_IMAGE_CHANGED= "hero_image_changed";
    /**
     * The constant name reads FORCED, but its value is force_fota. Look up the field by its exact
     * identifier.
     */
    public static final String FORCED_FOTA = "force_fota";
    
    public static final String STEPS_TAKEN_DURING_WORKOUT = "steps_taken_during_workout";
    /**
     * The routine log tap values equal ROUTINE_LOG + "_" + part + "_tapped". For example,
     * ROUTINE_LOG + "_date_tapped" equals ROUTINE_LOG_DATE_TAPPED, and the same pattern gives the
     * type, calories, duration, logworkout and back values.
     */
    public static final String ROUTINE_LOG_DATE_TAPPED = "routine_log_date_tapped";
    public static final String ROUTINE_LOG_TYPE_TAPPED = "routine_log_type_tapped";
    public static final String ROUTINE_LOG_CALORIES_TAPPED = "routine_log_calories_tapped";
    public static final String ROUTINE_LOG_DURATION_TAPPED = "routine_log_duration_tapped";
    public static final String ROUTINE_LOG_LOGWORKOUT_TAPPED = "routine_log_logworkout_tapped";
    public static final String ROUTINE_LOG_BACK_TAPPED = "routine_log_back_tapped";

    /**
     * Workout History analytics related parameters and values.
     */
    public static final String WORKOUT_ROUTINES_SECTION = "workout_routines";

    /**
     * The constant name reads SCHEDULE, but its value is scheduled_workout_started. It is separate
     * from WORKOUT_STARTED, which holds workout_started.
     */
    public static final String SCHEDULE_WORKOUT_STARTED = "scheduled_workout_started";
    public static final String EDIT_PHOTO = "edit_photo";
    public static final String TERMS_ACCEPTED = "terms_accepted";
    public static final String LOGIN = "login";
    /**
     * GEAR_TYPE, GEAR_MANUFACTURER and GEAR_MODEL share the gear_ prefix. GEAR_CREATE_FAILED
     * further down shares it too, so startsWith("gear_") matches all four.
     */
    public static final String GEAR_TYPE = "gear_type";
    public static final String GEAR_MANUFACTURER = "gear_manufacturer";
    public static final String GEAR_MODEL = "gear_model";

    public static final String GOALS = "goals";
    /**
     * NOT_AVAILABLE and UNAVAILABLE hold not_available and unavailable, two different strings, so
     * a check for one misses values written with the other.
     */
    public static final String NOT_AVAILABLE = "not_available";
    public static final String UNAVAILABLE = "unavailable";
    public static final String SYSTEM = "system";
    public static final String STANDARD_GPS = "standard_gps";

    /**
     * Training Plans
     */
    public static final String TRAINING_PLAN_PLAN_LIST = "training_plan_plan_list";
    /**
     * Holds plan_distance with no training_plan_ prefix. TRAINING_PLAN_WEEKLY_DISTANCE and
     * TRAINING_PLAN_CUSTOM_DISTANCE do carry the prefix.
     */
    public static final String TRAINING_PLAN_PLAN_DISTANCE = "plan_distance";
    public static final String MY_PLAN = "my_plan";
    public static final String ACTIVE_TRAINING_PLAN ="active_training_plan";
    public static final String EXISTING_PLAN ="existing_plan";
    public static final String CUSTOM_PLAN_TYPE = "custom_plan_type";
    /**
     * TP_CUSTOM_PLAN holds custom_plan. CUSTOM_PLAN_TYPE and CUSTOM_PLAN_REPEAT_ACTIVITY begin
     * with it, so startsWith matches all three.
     */
    public static final String TP_CUSTOM_PLAN = "custom_plan";
    public static final String CUSTOM_PLAN_REPEAT_ACTIVITY = "custom_plan_repeat_activity";
    public static final String TRAINING_PLAN_SUMMARY= "training_plan_summary";
    public static final String TRAINING_PLAN_CUSTOM_SCHEDULE = "training_plan_custom_schedule";
    public static final String TRAINING_PLAN_CUSTOM_DISTANCE = "training_plan_custom_distance";
    /**
     * MESSAGE_CATEGORY is a key, and MESSAGE_CATEGORY_TRANSACTIONAL holds transactional, the one
     * value for it that this class defines.
     */
    public static final String MESSAGE_CATEGORY = "message_category";
    public static final String MESSAGE_CATEGORY_TRANSACTIONAL = "transactional";

    public static final String INITIAL_GPS_ACCURACY = "initial_gps_accuracy";
    public static final String LOGIN_TAPPED = "login_tapped";
    public static final String FREE_TRIAL_TAPPED = "free_trial_tapped";
    public static final String FREE_TRIAL_STATUS = "free_trial_status";
    public static final String PARENT_ACTIVITY_TYPE = "parent_activity_type";

    /**
     * Holds all_activities_tapped. ALL_ACTIVITIES_SCREEN further down holds
     * all_activities_selection, and both begin with all_activities_.
     */
    public static final String ALL_ACTIVITIES_TAPPED = "all_activities_tapped";

    /**
     * Workout details page
     */
    public static final String WORKOUT_DETAILS_320x50 = "workout_details-320x50";

    /**
     * PUSH_NOTIFICATION_VIEWED and PUSH_NOTIFICATION_TAPPED begin with push_notification_.
     * PUSH_NOTIFICATION_STATUS shares that prefix, so startsWith matches three keys.
     */
    public static final String PUSH_NOTIFICATION_VIEWED = "push_notification_viewed";
    public static final String PUSH_NOTIFICATION_TAPPED = "push_notification_tapped";

    /**
     * Holds uppercase V2, the same string as ATLAS_DEVICE_VERSION_2. AUTO_PAUSE_V2 holds lowercase
     * v2, so V2.equals(v2) is false.
     */
    public static final String KALMAN_FILTER_V2 = "V2";

    public static final String COUNTRY_SELECTED = "country_selected";
    public static final String GROUND_CONTACT_TIME = "ground_contact_time";
    public static final String FORM_GAUGE_GLANCES = "form_gauge_glances";
    public static final String AVERAGE_SPEED = "average_speed";
    public static final String PERSONALIZATION_NEXT_TAPPED = "personalization_next_tapped";
    /**
     * NATIVE_LOGIN holds native_login. NATIVE_REGISTRATION begins with native_, but
     * NATIVE_FORGOT_PASSWORD holds forgot_password without that prefix.
     */
    public static final String NATIVE_LOGIN = "native_login";
    public static final String FORGOT_PW_TAPPED = "forgot_pw_tapped";

    /**
     * Chatbot attributes
     */
    public static final String SUPPORT_TICKET_SUBMITTED = "support_ticket_submitted";
    /**
     * SUPPORT_CHATBOT holds support_chatbot, but the started and closed values are chatbot_started
     * and chatbot_closed, without the support_ prefix.
     */
    public static final String SUPPORT_CHATBOT = "support_chatbot";
    public static final String PRIVACY_HELP = "privacy_help";
    public static final String SUPPORT_CHATBOT_STARTED = "chatbot_started";
    public static final String SUPPORT_CHATBOT_CLOSED = "chatbot_closed";



    /**Personalization Attributes**/
    public static final String BIRTHDATE = "birthdate";
    public static final String WEBVIEW_FAQ = "webview_faq";
    public static final String RESET_PASSWORD = "reset_password";
    public static final String RESET_PW_ATTEMPTED = "reset_pw_attempted";
    public static final String  LEARNMORE_TAPPED = "learnmore_tapped";
    public static final String  HELP_TAPPED = "help_tapped";
    /**
     * CONTACT_USER_SUPPORT and CONTACT_SUPPORT_TAPPED both hold contact_support_tapped. Either
     * produces the same string, and they cannot both be case labels in one switch.
     */
    public static final String  CONTACT_USER_SUPPORT = "contact_support_tapped";
    public static final String  CONTACT_SUPPORT_TAPPED = "contact_support_tapped";
    public static final String NEW_APP_VERSION = "new_app_version";
    public static final String DENIAL_REASON = "denial_reason";
    /**
     * Holds the bare word level. MEMORY_PRESSURE, AVAILABLE_MEMORY and TOTAL_MEMORY carry memory
     * in their values; this one does not.
     */
    public static final String MEMORY_LEVEL = "level";
    public static final String CACHE_SIZE = "cache_size";

    /*tap events for Training Plans*/
    public static final String TRAINING_VIEW_TAPPED = "training_view_tapped";
    public static final String DAY_OF_WEEK_INTERACTION = "day_of_week_interaction";
    public static final String LONG_DAY_INTERACTION = "long_day_interaction";
    public static final String COLLECTION_TITLE = "collection_title";
    /**
     * COLLECTION_ENTRYPOINT_DASHBOARD and COLLECTION_ENTRYPOINT_EXPLORE_ALL hold dashboard and
     * explore_all. The first does not equal TRAINING_DASHBOARD, which holds training_dashboard.
     */
    public static final String COLLECTION_ENTRYPOINT_TAPPED = "collection_entrypoint_tapped";
    public static final String COLLECTION_ENTRYPOINT_DASHBOARD = "dashboard";
    public static final String COLLECTION_ENTRYPOINT_EXPLORE_ALL = "explore_all";
    public static final String TRAINING_PLAN_WEEKLY_DISTANCE = "training_plan_weekly_distance";
    public static final String SECTION_SCROLLED = "section_scrolled";
    /**
     * PRE_FILLED_METRICS is the key, and its values are nothing, height or weight. The height and
     * weight values equal ATTRIBUTE_HEIGHT and ATTRIBUTE_WEIGHT.
     */
    public static final String PRE_FILLED_METRICS_NOTHING = "nothing";
    public static final String PRE_FILLED_METRICS = "pre_filled_metrics";
    public static final String PRE_FILLED_METRICS_HEIGHT = "height";
    public static final String PRE_FILLED_METRICS_WEIGHT = "weight";
    /**
     * Holds personalization. PERSONALIZATION_NEXT_TAPPED holds personalization_next_tapped, which
     * begins with this value.
     */
    public static final String PERSONALIZE_USER_SCREEN = "personalization";
    public static final String NATIVE_REGISTRATION = "native_registration";
    public static final String NATIVE_FORGOT_PASSWORD = "forgot_password";
    public static final String PAIRING_CIRCLE = "pairing_circle";
    public static final String CONNECTION_DETAILS = "connection_details";
    public static final String CONNECT_HEALTH_CONNECT = "connect_health_connect";
    /**
     * The permission keys here follow one pattern: the same prefix, a metric, then _permission.
     * Concatenating the prefix, "floors" and "_permission" gives the floors key placed after
     * TRAINING_VIEW, so its position in the class has no effect on its value.
     */
    public static final String HEALTH_CONNECT_STEPS_PERMISSION = "health_connect_steps_permission";
    public static final String HEALTH_CONNECT_HEART_RATE_PERMISSION = "health_connect_heart_rate_permission";
    public static final String HEALTH_CONNECT_DISTANCE_PERMISSION = "health_connect_distance_permission";
    public static final String HEALTH_CONNECT_CALORIES_PERMISSION = "health_connect_calories_permission";
    public static final String HEALTH_CONNECT_SPEED_PERMISSION = "health_connect_speed_permission";
    public static final String HEALTH_CONNECT_EXERCISE_PERMISSION = "health_connect_exercise_permission";
    public static final String HEALTH_CONNECT_EXERCISE_ROUTE_PERMISSION = "health_connect_exercise_route_permission";
    public static final String HEALTH_CONNECT_ELEVATION_PERMISSION = "health_connect_elevation_permission";
    /**
     * HEALTH_CONNECT_PERMISSION_REQUESTED shares the prefix of the permission keys but ends in
     * permission_requested. An endsWith("_permission") check does not match it.
     */
    public static final String HEALTH_CONNECT_PERMISSION_REQUESTED = "health_connect_permission_requested";
    public static final String TRAINING_VIEW = "training_view";
    public static final String HEALTH_CONNECT_FLOORS_PERMISSION = "health_connect_floors_permission";

    public static final String ACCOUNT_CREATION_FAILED= "account_creation_failed";
    public static final String INTERNET_AT_GPS_START = "internet_at_gps_start";
    public static final String WORKOUT_HEART_RATE= "workout_heart_rate";
    /**
     * HR_ZONE_EDIT holds heart_rate_zone_edit and HR_ZONES_SETTING holds heart_rate_zones_setting,
     * with zone singular in one and plural in the other.
     */
    public static final String HR_ZONE_EDIT = "heart_rate_zone_edit";
    public static final String HR_ZONES_SETTING = "heart_rate_zones_setting";

    /**
     * Bluetooth device connection stats key
     */
    public static final String ATLAS_BLUETOOTH_DEVICE_ADDRESS  = "bda";
    /**
     * These device statistics values begin with an underscore, unlike nearly every other value
     * here. None of them is a complete key word on its own.
     */
    public static final String ATLAS_CONNECTION_DURATION  = "_connection_duration";
    public static final String ATLAS_CONNECTION_COUNT = "_connection_count";
    public static final String ATLAS_SLEEP_DURATION = "_sleep_duration";
    public static final String ATLAS_WAKEUP_COUNT = "_wakeup_count";
    public static final String ATLAS_ADVERTISEMENT_DURATION = "_advertisement_duration";
    public static final String ATLAS_HIGH_FREQUENCY_SAMPLING_DURATION = "_high_frequency_sampling_duration";
    /**
     * Holds battery_level. BATTERY_LEVEL further down holds Battery Level with a space and
     * capitals, so the two battery keys do not match under equals or equalsIgnoreCase.
     */
    public static final String ATLAS_BATTERY = "battery_level";
    public static final String ATLAS_GEAR_ID = "gear_id";
    /**
     * ATLAS_CLOCK_DRIFT holds atlas2_clock_drifted, and ATLAS_CLOCK_DRIFT_RESET and
     * ATLAS_CLOCK_DRIFT_DELTA hold the bare words reset and delta. ATLAS_RESET holds atlas2_reset,
     * a different string from reset.
     */
    public static final String ATLAS_CLOCK_DRIFT = "atlas2_clock_drifted";
    public static final String ATLAS_CLOCK_DRIFT_RESET = "reset";
    public static final String ATLAS_CLOCK_DRIFT_DELTA = "delta";
    public static final String ATLAS_RESET = "atlas2_reset";
    /**
     * V2 and V2.5 are strings, not numbers. Compare them with equals; ordering them with compareTo
     * works character by character rather than numerically.
     */
    public static final String ATLAS_DEVICE_VERSION_2 = "V2";
    public static final String ATLAS_DEVICE_VERSION_2X = "V2.5";
    public static final String CONNECTED_SHOE = "connected_shoe";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED = "shoe_workout_sync_failed";
    /**
     * The sync-failure reasons are download_in_progress, null_argument_value,
     * packet_out_of_sequence and other. The last one equals OTHER, so a reason of other cannot
     * show which constant produced it.
     */
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_DOWNLOAD_IN_PROGRESS = "download_in_progress";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_NULL_ARG_VALUE = "null_argument_value";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_PACKET_OUT_OF_SEQUENCE = "packet_out_of_sequence";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_OTHER = "other";
    /**
     * Same value as CATEGORY_ATLAS_INTENSITY_NO_MVP. The two are interchangeable at run time.
     */
    public static final String ATLAS_INTENSITY_NO_MVP="intensity_no_mvp";

    /**
     * ATLAS_SOFT_RESET_COUNT and ATLAS_HARD_RESET_COUNT hold soft_resets and hard_resets, with no
     * atlas prefix in the value.
     */
    public static final String ATLAS_SOFT_RESET_COUNT = "soft_resets";
    public static final String ATLAS_HARD_RESET_COUNT = "hard_resets";
    public static final String BUY_GEAR = "buy_gear";
    public static final String CUSTOM_DISTANCE_SELECTED = "custom_distance_selected";
    public static final String AD_FREE_USER_STATUS = "ad_free_user_status";
    public static final String TP_INTENSITY_SELECTED = "training_plan_intensity_selected";
    /**
     * The device mode values are factory, shipping and normal. Each is a bare word shared with no
     * other constant.
     */
    public static final String ATLAS_FACTORY_MODE_DEVICE_STATS = "factory";
    public static final String ATLAS_SHIPPING_MODE_DEVICE_STATS = "shipping";
    public static final String ATLAS_NORMAL_MODE_DEVICE_STATS = "normal";

    /*Keys for Previous Month and Next Month TP*/
    public static final String PREVIOUS_MONTH_TAPPED = "training_plan_previous_month_tapped";
    public static final String NEXT_MONTH_TAPPED = "training_plan_next_month_tapped";
    public static final String PRIVACY_SETTINGS = "privacy_settings";
    public static final String INTERNET_CONNECTION_TYPE = "internet_connection_type";
    /**
     * Holds Unknown with a capital U, unlike the lowercase values around it.
     * "unknown".equals(UNKNOWN) is false.
     */
    public static final String UNKNOWN = "Unknown";

    /* Training plan-pairing*/
    public static final String WORKOUT_PAIRING_TAPPED = "training_plan_workout_pairing_tapped";
    public static final String BEGIN_PAIRING_TAPPED = "begin_pairing_tapped";
    public static final String QR_CODE_PAIRING = "qr_code_pairing";
    /**
     * Holds pairing_workout_entry. HOVR_PROMO_SCREEN_NAME further down holds pairing_entry, which
     * differs by the middle word.
     */
    public static final String PAIRING_WORKOUT_ENTRY = "pairing_workout_entry";

    /**
     * Training plans details
     */
    public static final String TP_TYPE = "training_plan_type";
    public static final String TP_RACE_PACE = "training_plan_race_pace";

    /**
     * WORKOUT_POWER and WORKOUT_CADENCE are distinct from POWER and CADENCE, which hold the bare
     * words, and from UPSELL_ENTRY_POINT_RIDE_POWER and UPSELL_ENTRY_POINT_RIDE_CADENCE.
     */
    public static final String WORKOUT_POWER = "workout_power";
    public static final String WORKOUT_CADENCE = "workout_cadence";
    public static final String WORKOUT_SPEED = "workout_speed";
    public static final String WORKOUT_ENERGY_BURNED = "workout_energy_burned"; // Calories

    /**
     * The value ends with a space character. A comparison must include that trailing space, and
     * calling trim on received values changes it into a different string.
     */
    public static final String SUBSCRIPTION_PRODUCT_FAILED = "subscription_product_failed ";

    public static final String PHOTO_SWIPED = "photo_swiped";
    /**
     * ENTRY_POINT and HEIGHT_WEIGHT_ENTRY_POINT both hold entry_point. The height and weight entry
     * values follow below.
     */
    public static final String ENTRY_POINT = "entry_point";
    public static final String HEIGHT_WEIGHT_MODAL_VIEWED = "height_weight_modal_viewed";
    public static final String HEIGHT_WEIGHT_MODAL_DISMISSED = "height_weight_modal_dismissed";
    public static final String HEIGHT_WEIGHT_UPDATED = "height_weight_updated";
    public static final String MVP_PURCHASED = "mvp_purchased";
    public static final String SELL_SHARE_PERSONAL_INFO = "sell_share_personal_info";

    /* keys to add height and weight*/
    public static final String HEIGHT_WEIGHT_ENTRY_POINT= "entry_point";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_START_WORKOUT_BUTTON = "start_workout_button";
    /**
     * Holds workout_details, the same as WORKOUT_DETAILS, so this entry value and that header name
     * are one string at run time.
     */
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_WORKOUT_DETAILS = "workout_details";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_RTFC_DISCOVER = "rtfc_discover";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_WORKOUT_SETUP = "workout_setup";
    /**
     * The values are height_entered and weight_entered. Each begins with the matching
     * PRE_FILLED_METRICS value followed by _entered.
     */
    public static final String PERSONALIZATION_NEXT_TAPPED_HEIGHT_ENTERED = "height_entered";
    public static final String PERSONALIZATION_NEXT_TAPPED_WEIGHT_ENTERED = "weight_entered";

    /**
     * The constant name reads TRAINING_PLAN_SELECTED, but its value is
     * training_plan_program_selected. It differs from TRAINING_PLAN_SELECT and
     * TRAINING_PLAN_GOAL_SELECTED.
     */
    public static final String TRAINING_PLAN_SELECTED = "training_plan_program_selected";

    /**
     * Sensor Analytics stuff
     */
    public static final String CONNECTED_FOOTWEAR = "connected_footwear";
    /**
     * The revision keys hold software_revision and hardware_revision, and ATLAS_FIRMWARE_CACHED
     * holds firmware_cached. None of these values carries an atlas prefix.
     */
    public static final String ATLAS_SOFTWARE_REVISION = "software_revision";
    public static final String ATLAS_HARDWARE_REVISION = "hardware_revision";
    public static final String ATLAS_FIRMWARE_CACHED = "firmware_cached";
    public static final String ATLAS_FOOTPOD_STATE_UPDATED = "footpod_state_updated";

    /**
     * dashbaord ad type.
     */
    public static final String AD_TYPE = "ad_type";
    /**
     * STAT_TAPPED and STAT_CATEGORY_TAPPED both begin with stat_. STAT_NAME shares the prefix, so
     * startsWith("stat_") matches three keys.
     */
    public static final String STAT_TAPPED = "stat_tapped";
    public static final String STAT_CATEGORY_TAPPED = "stat_category_tapped";
    public static final String STAT_NAME = "stat_name";
    public static final String WEBVIEW_EXPORT_DATA_HELP = "webview_export_data_help";
    public static final String WEBVIEW_TERMS_OF_USE = "webview_terms_of_use";
    public static final String PRIVACY_CENTER = "privacy_center";


    public static final String SHOE_ONBOARDING_COMPLETED = "shoe_onboarding_completed";
    /**
     * SHOE_UPSELL_TRIGGERED, SHOE_UPSELL_HIDDEN and SHOE_UPSELL_TAPPED share the shoe_upsell_
     * prefix. FC_SHOE_UPSELL_VIEWED holds fc_shoe_upsell_viewed and does not start with it.
     */
    public static final String SHOE_UPSELL_TRIGGERED = "shoe_upsell_triggered";
    public static final String SHOE_DRAWER_DISMISSED = "shoe_drawer_dismissed";
    public static final String WORKOUT_ID = "workout_id";
    public static final String SHOE_HOME = "shoe_home";
    
    /**
     * A key name, not a length. The Integer TRIAL_DURATION further down holds the default number,
     * and FREE_TRIAL_DURATION is a second key with its own string.
     */
    public static final String TRIAL_DURATION_KEY = "trial_duration";
    public static final String FREE_TRIAL_DURATION = "free_trial_duration";


    /** Auto pause keys. */
    public static final String AUTO_PAUSE_ALGORITHM = "auto_pause_algorithm";
    /**
     * Holds auto_pause. The algorithm values AUTO_PAUSE_V1 and AUTO_PAUSE_V2 further down are v1
     * and v2, with no auto_pause prefix.
     */
    public static final String AUTO_PAUSE = "auto_pause";
    public static final String KEEP_SCREEN_ON = "keep_screen_on";
    public static final String VIEW_MORE_ACTIVITIES_TAPPED = "view_more_activities_tapped";
    public static final String ALL_ACTIVITIES_SCREEN = "all_activities_selection";
    public static final String TOP_ACTIVITIES_SCREEN = "top_activities_selection";
    public static final String TOP_ACTIVITIES_TAPPED = "top_activities_tapped";
    /**
     * The disconnection keys end in _disconnections, and TOTAL_DISCONNECTIONS holds their total
     * under its own key. CONNECTIONS_LIMIT_DISCONNECTIONS holds connection_limit_disconnections,
     * singular connection, which its constant name does not show.
     */
    public static final String UNKNOWN_REASON_DISCONNECTIONS = "unknown_reason_disconnections";
    public static final String CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS = "connection_attempt_failure_disconnections";
    public static final String OUT_OF_RANGE_DISCONNECTIONS = "out_of_range_disconnections";
    public static final String DEVICE_ASLEEP_DISCONNECTIONS = "device_asleep_disconnections";
    public static final String CONNECTIONS_LIMIT_DISCONNECTIONS = "connection_limit_disconnections";
    public static final String TOTAL_DISCONNECTIONS = "total_disconnections";
    public static final String TOTAL_TIME_DISCONNECTED = "total_time_disconnected";
    /**
     * The foreground stale statistics take count, max_duration and then avg_duration or
     * average_duration. The event queue average ends in avg_duration and the GPS average ends in
     * avg_duration too, while the field names say AVERAGE and AVG.
     */
    public static final String STALE_EVENT_QUEUE_COUNT = "stale_event_queue_count";
    public static final String STALE_EVENT_QUEUE_MAX_DURATION = "stale_event_queue_max_duration";
    public static final String STALE_EVENT_QUEUE_AVERAGE_DURATION = "stale_event_queue_avg_duration";
    public static final String STALE_GPS_LOCATION_COUNT = "stale_gps_location_count";
    public static final String STALE_GPS_LOCATION_MAX_DURATION = "stale_gps_location_max_duration";
    public static final String STALE_GPS_LOCATION_AVG_DURATION = "stale_gps_location_avg_duration";
    /**
     * Holds memory_pressure. AVAILABLE_MEMORY, TOTAL_MEMORY and THRESHOLD_MEMORY put memory last,
     * so an endsWith("_memory") check matches those three but not this one.
     */
    public static final String MEMORY_PRESSURE = "memory_pressure";
    public static final String AVAILABLE_MEMORY = "available_memory";
    public static final String TOTAL_MEMORY = "total_memory";
    public static final String THRESHOLD_MEMORY = "threshold_memory";

    // Workout Chiclets Keys
    public static final String WORKOUT_COACHING = "coaching";
    /**
     * WORKOUT_AUTO_END holds auto_end. Like the coaching key before it, it carries no workout_
     * prefix despite its constant name.
     */
    public static final String WORKOUT_AUTO_END = "auto_end";

    /**
     * Holds percent_time_connected. PERCENT_IN_RANGE further down is the other percent_ key, so
     * startsWith("percent_") matches both.
     */
    public static final String PERCENT_TIME_CONNECTED = "percent_time_connected";

    /**
     * Social events
     */
    public static final String NUMBER_OF_FRIENDS_ADDED = "number_of_friends_added";
    public static final String PLATFORM_SEARCHED = "platform_searched";
    /**
     * FRIEND_REQUEST and EVENT_FRIEND_REQUEST both hold friend_request. Either constant produces
     * the same string.
     */
    public static final String FRIEND_REQUEST = "friend_request";
    
    /**
     * Gait Coaching
     */
    public static final String GAIT_COACHING_INSIGHT_ID = "gait_coaching_insight_id";
    /**
     * The gait keys share the gait_ prefix. DYNAMIC_RTFC_FEEDBACK holds rtfc_feedback and does not
     * share it, although it sits in the same group.
     */
    public static final String GAIT_COACHING_ELIGIBLE = "gait_coaching_eligible";
    public static final String GAIT_PROGRESS_GRAPH_VIEWED = "gait_progress_graph_viewed";
    public static final String GAIT_RANGE_GRAPH_VIEWED= "gait_range_graph_viewed";
    public static final String GAIT_CALCULATOR_TAPPED = "gait_calculator_tapped";
    public static final String DYNAMIC_RTFC_FEEDBACK = "rtfc_feedback";
    public static final String GAIT_CALCULATOR_VIEWED = "gait_calculator_viewed";
    public static final String GAIT_METRICS_INFO_TAPPED = "gait_metrics_info_tapped";
    /**
     * TOTAL_WORKOUT_COUNT, TOTAL_WORKOUT_DISTANCE and TOTAL_WORKOUT_DURATION share total_workout_
     * and differ only in their last word.
     */
    public static final String TOTAL_WORKOUT_COUNT = "total_workout_count";
    public static final String TOTAL_WORKOUT_DISTANCE = "total_workout_distance";
    public static final String TOTAL_WORKOUT_DURATION = "total_workout_duration";

    /**
     * Premium User Properties
     */

    public static final String PREMIUM_USER_STATUS = "premium_user_status";
    /**
     * The five premium event values are short bare words without a shared prefix. purchase here
     * does not equal PURCHASE_COMPLETED, and workout equals CATEGORY_WORKOUT.
     */
    public static final String APPSFLYER_START_TRIAL = "trial_start";
    public static final String APPSFLYER_PAYWALL_VIEW = "paywall_view";
    public static final String APPSFLYER_PURCHASE = "purchase";
    public static final String APPSFLYER_WORKOUT = "workout";
    public static final String APPSFLYER_LOCATION_ALLOW = "location_allow";

    /**
     * Branch.io attributes keys.
     */
    public static final String USER_TYPE = "user_type";
    /**
     * UTM_SOURCE, UTM_MEDIUM and UTM_CONTENT share the utm_ prefix. The campaign key in
     * BRANCH_IO_CAMPAIGN does not use that prefix.
     */
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CONTENT = "utm_content";
    public static final String BRANCH_IO_CAMPAIGN = "branch_campaignid";

    /**
     * Unlock Premium Analytics
     * */
    public static final String UPGRADE = "upgrade";

    /**
     * Heart Rate Sensor Pairing Events
     * */
    public static final String HR_SENSOR = "hr_sensor";


    public static final String PRE_WORKOUT_TIP = "pre_workout_tip";

    /**
     * Sync State Tap Entry Points
     * */
    public static final String SYNCING_STATE = "syncing_state";
    /**
     * Equals SYNCING_STATE + "_tapped". The constant name says SYNC_STATE, but its value keeps
     * syncing.
     */
    public static final String SYNC_STATE_TAPPED = "syncing_state_tapped";

    /**
     * Premium upgrade modal
     * */
    public static final String OFFERING_TYPE_SELECTED = "offering_type_selected";
    public static final String PREMIUM_UPGRADE_VIEWED = "premium_upgrade_viewed";
    public static final String PREMIUM_UPGRADE_MODAL_VIEWED = "premium_modal_upsell_viewed";
    public static final String PREMIUM_UPSELL_SUMMARY = "premium_upsell_summary";
    public static final String UNLOCK_PREMIUM = "unlock_premium";
    /**
     * NEXT_WEEK and THIS_WEEK hold capitalized words with a space, unlike the snake_case values
     * elsewhere, and do not equal next_week in INTENSITY_NEXT_WEEK or WEEKLY_SUMMARY_NEXT_WEEK.
     */
    public static final String NEXT_WEEK = "Next Week";
    public static final String THIS_WEEK = "This Week";

    public static final String SENSOR_CONNECT_HEARTRATE = "sensor_connect_heartrate";
    /**
     * SHARED_TO and SHARE_TYPE are keys. SHARE_DESTINATION_SELECTED and WORKOUT_SHARE_NETWORKS
     * further down hold related but different strings.
     */
    public static final String SHARED_TO = "shared_to";
    public static final String SHARE_TYPE = "share_type";
    public static final String WORKOUT_POST_TYPE = "workout_post";
    public static final String WORKOUT_POST_OPTIONS = "workout_post_options";


    // Manual Log
    public static final String MATCH_PREVIOUS_WORKOUT = "match_previous_workout";

    /**
     * Notification Permission Modal
     */
    public static final String NOTIFICATION_COPY = "notification_copy";

    /**
     * Notification Inbox
     */
    public static final String NOTIFICATION_INBOX_SCREEN = "notification_inbox";
    /**
     * NOTIFICATION_INBOX_TAPPED equals the inbox screen value + "_tapped". The screen value also
     * equals CATEGORY_NOTIFICATION_INBOX and DEEPLINK_SOURCE_NOTIFICATION_INBOX.
     */
    public static final String NOTIFICATION_INBOX_TAPPED = "notification_inbox_tapped";
    public static final String NOTIFICATION_DELETED = "notification_deleted";
    public static final String UNREAD_NOTIFICATIONS = "unread_notifications";
    /**
     * SUBSCRIPTION_TYPE and SUBSCRIPTION_TAPPED share subscription_, as do SUBSCRIPTION_ID and
     * SUBSCRIPTION_PRODUCT_FAILED, whose value ends with a trailing space.
     */
    public static final String SUBSCRIPTION_TYPE = "subscription_type";
    public static final String SUBSCRIPTION_TAPPED = "subscription_tapped";

    public static final String REGISTRATION_PLATFORM = "registration_platform";

    /**
     * Weekly Summary
     */
    public static final String WEEKLY_DISTANCE = "weekly_distance";
    public static final String WEEKLY_SUMMARY_PREVIOUS_WEEK = "previous_week";
    public static final String WEEKLY_SUMMARY_NEXT_WEEK = "next_week";
    public static final String WEEKLY_SUMMARY_NO_WKO_DATA = "no_wko_data";
    public static final String WEEKLY_SUMMARY_GOAL_DISTANCE = "goal_distance";
    /**
     * The value contains an uppercase D in goal_dDuration. Matching is case-sensitive, so
     * goal_dduration or goal_duration does not equal it.
     */
    public static final String WEEKLY_SUMMARY_GOAL_DURATION = "goal_dDuration";
    /**
     * WEEKLY_SUMMARY_GOAL_NUM_WORKOUTS holds goal_number_of_wkos. Together with the distance and
     * duration values, the goal keys share only the goal_ prefix.
     */
    public static final String WEEKLY_SUMMARY_GOAL_NUM_WORKOUTS = "goal_number_of_wkos";
    public static final String WEEKLY_SUMMARY_MANAGE_GOALS = "manage_goals";
    public static final String WEEKLY_SUMMARY = "weekly_summary";
    public static final String WEEKLY_SUMMARY_NO_GOAL = "no_goal";
    /**
     * Holds has_wko_data, and WEEKLY_SUMMARY_NO_WKO_DATA holds no_wko_data. The intensity pair
     * uses has_data and empty instead.
     */
    public static final String WEEKLY_SUMMARY_HAS_WKO_DATA = "has_wko_data";
    public static final String WEEKLY_SUMMARY_SET_GOAL = "set_goal";
    /**
     * TP_DISTANCE_EDITED, TP_ACTIVITY_EDITED and TP_DURATION_EDITED follow training_plan_ + field
     * + _edited. TRAINING_PLAN_END_DATE_EDITED follows the same pattern with end_date.
     */
    public static final String TP_DISTANCE_EDITED = "training_plan_distance_edited";
    public static final String TP_ACTIVITY_EDITED = "training_plan_activity_edited";
    public static final String TP_DURATION_EDITED = "training_plan_duration_edited";
    /**
     * The constant name WORKOUT_SKIPPED has no TP prefix, but its value is
     * training_plan_workout_skipped. Do not confuse it with SKIP or SKIP_REASON.
     */
    public static final String WORKOUT_SKIPPED = "training_plan_workout_skipped";
    public static final String TRAINING_PLAN_CREATED = "training_plan_created";
    public static final String TRAINING_PLAN_EDIT_PLAN = "training_plan_edit_plan";
    public static final String TRAINING_PLAN_EDIT_CUSTOM_PLAN = "training_plan_edit_custom_plan";
    public static final String TRAINING_PLAN_WEEKLY_DISTANCE_SELECTED= "training_plan_weekly_distance_selected";
    public static final String TRAINING_PLANS = "training_plans";
    public static final String TRAINING_PLAN_EDITS_SAVED = "training_plan_edits_saved";
    public static final String TRAINING_PLAN_RUNNING_PACE_ESTIMATE = "training_plan_running_pace_estimate";
    public static final String TRAINING_PLAN_GOAL = "training_plan_goal";
    public static final String TRAINING_PLAN_SELECT = "training_plan_select";
    public static final String TRAINING_PLAN_GOAL_SELECTED = "training_plan_goal_selected";
    public static final String TRAINING_PLAN_RUNNING_PACE_RECENT_WORKOUTS = "training_plan_running_pace_recent_workouts";
    public static final String TRAINING_PLAN_END_DATE_EDITED = "training_plan_end_date_edited";
    /**
     * Holds reminder_status without the training_plan_ prefix. TRAINING_PLAN_REMINDER_TOGGLED
     * holds training_plan_reminders_toggled, with reminders in the plural.
     */
    public static final String TRAINING_PLAN_REMINDER_STATUS = "reminder_status";
    public static final String TRAINING_PLAN_SCHEDULE = "training_plan_schedule";
    public static final String TRAINING_PLAN_REMINDER_TOGGLED = "training_plan_reminders_toggled";


    /*
    * App Permission status
    */
    public static final String ACCEPTED = "accepted";

    public static final String TERM = "term";
    public static final String POWER = "power";
    /**
     * An Integer, not an int, so it is not a compile-time constant and cannot be a case label in a
     * switch on int. Autoboxing uses Integer.valueOf, which caches values from -128 to 127, so ==
     * against Integer.valueOf(1) is true here; use equals all the same.
     */
    public static final Integer UPSELL_VERSION_ORIGINAL = 1;
    /**
     * Holds 2, the other upsell version. Unboxing it into an int gives 2, and
     * UPSELL_VERSION_ORIGINAL.equals(UPSELL_VERSION_REDESIGN) is false.
     */
    public static final Integer UPSELL_VERSION_REDESIGN = 2;

    /**
     * UPSELL_FREQUENCY and UPSELL_VERSION are keys. The Integer version numbers above are values
     * that can be sent under UPSELL_VERSION.
     */
    public static final String UPSELL_FREQUENCY= "upsell_frequency";
    public static final String UPSELL_VERSION= "upsell_version";

    /**
     * Holds profile_type. Its three values each end in _profile, and the person values differ from
     * FIRST_PERSON and THIRD_PERSON, which lack that suffix.
     */
    public static final String UNIPRO_PROFILE_TYPE = "profile_type";
    public static final String UNIPRO_PROFILE_TYPE_FRIEND_PROFILE = "friend_profile";
    public static final String UNIPRO_PROFILE_TYPE_FIRST_PERSON = "first_person_profile";
    public static final String UNIPRO_PROFILE_TYPE_THIRD_PERSON = "third_person_profile";
    public static final String USER_PROFILE = "user_profile";
    public static final String FIRST_PERSON = "first_person";
    /**
     * THIRD_PARTY holds third_party and THIRD_PERSON holds third_person. They differ only after
     * third_.
     */
    public static final String THIRD_PARTY = "third_party";
    public static final String THIRD_PERSON = "third_person";

    /**
     * Where upsell is is being shown.
     */
    public static final String UPSELL_ENTRY_POINT_LIVE_TRACKING_EMPTY_STATE = "live_tracking_empty_state";
    public static final String UPSELL_ENTRY_POINT_LIVE_TRACKING = "live_tracking";
    public static final String UPSELL_ENTRY_POINT_MVP_ROUTER = "mvp_router";
    public static final String UPSELL_ENTRY_POINT_HR_ZONE_CHART = "hr_zone_chart";
    public static final String UPSELL_ENTRY_POINT_HR_ZONE_SETTINGS = "hr_zone_settings";
    public static final String UPSELL_ENTRY_POINT_WORKOUT_LIST = "workout_list";
    public static final String UPSELL_ENTRY_POINT_RECOMMENDED_ROUTINES = "recommended_routines";
    /**
     * Holds coaching, the same as WORKOUT_COACHING. An upsell entry point and a workout chiclet
     * key are one string at run time.
     */
    public static final String UPSELL_ENTRY_POINT_COACHING = "coaching";
    public static final String UPSELL_ENTRY_POINT_INTERSTITIAL_AT_LAUNCH = "interstitial_at_launch";
    public static final String UPSELL_ENTRY_POINT_PURCHASE_ROUTER = "purchase_router";
    /**
     * Refer to this field by its identifier exactly as written. Its value reads
     * workout_details_split_settings.
     */
    public static final String UPSELL_ENTRY_POINT_SPILTS_SETTING = "workout_details_split_settings";
    public static final String UPSELL_ENTRY_POINT_RIDE_CADENCE = "ride_cadence";
    public static final String UPSELL_ENTRY_POINT_RIDE_POWER = "ride_power";
    /**
     * Holds navigation_menu, the same as NAVIGATION_MENU. The two are interchangeable at run time.
     */
    public static final String UPSELL_ENTRY_POINT_NAV_MENU = "navigation_menu";
    public static final String UPSELL_ENTRY_POINT_WEATHER_DETAILS = "weather_details";
    public static final String UPSELL_ENTRY_POINT_INTENSITY_MODULE = "intensity_module";
    public static final String UPSELL_ENTRY_POINT_POST_WORKOUT_AD = "post_workout_ad";

    /**
     * GPS permission.
     */
    public static final String LOCATION_PERMISSION_REQUESTED = "location_requested";
    /**
     * Holds reason_displayed. The GPS permission request before it holds location_requested rather
     * than a location_permission_ form.
     */
    public static final String REASON_DISPLAYED = "reason_displayed";

    /**
     * The GPS detail keys use gps_details_ for opened and closed, while GPS_DETAIL_SCREEN holds
     * gps_details_screen although its constant name says DETAIL.
     */
    public static final String GPS_NATIVE_SETTINGS_OPENED = "gps_native_settings_opened";
    public static final String GPS_DETAIL_SCREEN = "gps_details_screen";
    public static final String GPS_DETAILS_OPENED = "gps_details_opened";
    public static final String GPS_DETAIL_CLOSED = "gps_details_closed";

    /**
     * Upsell
     */
    public static final String UPSELL_TAPPED = "upsell_tapped";

    /**
     * Challenge interstitial
     */
    public static final String CHALLENGE_INTERSTITIAL_VIEWED = "challenge_interstitial_viewed";
    /**
     * CHALLENGE_INTERSTITIAL_TAPPED differs from its viewed counterpart only in the last word.
     */
    public static final String CHALLENGE_INTERSTITIAL_TAPPED = "challenge_interstitial_tapped";

    public static final String SHOE_UPSELL_HIDDEN ="shoe_upsell_hidden";
    public static final String SHOE_UPSELL_TAPPED="shoe_upsell_tapped";
    /**
     * Holds shoe_workout_saved. WORKOUT_SAVED holds workout_saved, which is a suffix of this
     * value.
     */
    public static final String SHOE_WORKOUT_SAVED = "shoe_workout_saved";

    /**
     * Settings events
     */
    public static final String SETTINGS_RECORD_COUNTDOWN = "settings_record_countdown";
    /**
     * The settings keys share the settings_ prefix. CATEGORY_REPORT_PROBLEM holds the same value
     * as SETTINGS_REPORT_PROBLEM.
     */
    public static final String SETTINGS_PUSH_NOTIFICATIONS = "settings_push_notifications";
    public static final String SETTINGS_REPORT_PROBLEM = "settings_report_problem";
    public static final String SETTINGS_UNSYNCED_WORKOUTS = "settings_unsynced_workouts";
    public static final String SETTINGS_COACHING = "settings_coaching";
    public static final String SETTINGS_COACHING_INTERVAL = "settings_coaching_interval";
    public static final String SETTINGS_VOICE_FEEDBACK = "settings_voice_feedback";

    /**
     * Record workout screens.
     */
    public static final String CATEGORY_LOG_WORKOUT = "log_workout";

    /**
     * Holds record_workout, as does RECORD_WORKOUT. CATEGORY_RECORD_CAROUSEL begins with this
     * value followed by _carousel.
     */
    public static final String CATEGORY_RECORD_WORKOUT = "record_workout";

    public static final String CATEGORY_RECORD_CAROUSEL = "record_workout_carousel";

    public static final String LINK_TAPPED = "link_tapped";

    /**
     * Wearable
     */
    public static final String SAMSUNG_WATCH = "samsung_watch";

    /**
     * Begins with the whole of SAMSUNG_WATCH's value followed by _ua_edition, so startsWith on the
     * shorter value matches both.
     */
    public static final String SAMSUNG_WATCH_UA_EDITION = "samsung_watch_ua_edition";

    /**
     * Workout Title & Privacy Screen
     */
    public static final String CATEGORY_USER = "user";
    /**
     * CATEGORY_FITNESS holds fitness. It is unrelated to FITNESS_SESSION_ASSOCIATED, which begins
     * with fitness_.
     */
    public static final String CATEGORY_FITNESS = "fitness";
    public static final String WORKOUT_PRIVACY = "workout_privacy";

    public static final String FRIENDS_ADD_CONTACTS = "friends_add_contacts";

    /* Training Plan Event Constants */
    public static final String TP_PAIRING_METHOD_SELECTED = "training_plan_pairing_method_selected";

    /*Event constants around New Accounts or Account Creation */
    public static final String EXISTING = "existing";
    /**
     * Holds registration_success. It does not begin with REGISTRATION's value followed by _success
     * in the way EVENT_ names might suggest; it equals "registration" + "_success" only by
     * spelling.
     */
    public static final String EVENT_REGISTRATION_SUCCESS = "registration_success";

    /**
     * Branch IO Events
     */
    public static final String EVENT_FRIEND_REQUEST = "friend_request";
    public static final String EVENT_NOTIFICATION_SCREEN = "notification_screen";
    /**
     * Holds log_workout, as do CATEGORY_LOG_WORKOUT and LOG_WORKOUT. All three produce the same
     * string.
     */
    public static final String EVENT_LOG_WORKOUT = "log_workout";
    /**
     * USER holds user, the same as CATEGORY_USER. PROFILE holds profile, which differs from
     * USER_PROFILE.
     */
    public static final String USER = "user";
    public static final String PROFILE = "profile";

    /**
     * Default Trial duration.
     */
    public static final Integer TRIAL_DURATION = 14;

    /**
     * DISABLED and ENABLED are a pair separate from ON and OFF. The state values active and paused
     * that follow are separate again.
     */
    public static final String DISABLED = "disabled";
    public static final String ENABLED = "enabled";
    /**
     * WORKOUT_STATE_ACTIVE and WORKOUT_STATE_PAUSED hold active and paused.
     * CAMERA_ICON_TAP_WORKOUT_STATE holds workout_state, a key under which these values can be
     * sent.
     */
    public static final String WORKOUT_STATE_ACTIVE ="active";
    public static final String WORKOUT_STATE_PAUSED ="paused";
    public static final String ROUTINE_NAME= "routine_name";
    public static final String ROUTINE_TYPE= "routine_type";
    /**
     * Holds workout_create_or_edit. EDIT_WORKOUT holds edit_workout, a different string.
     */
    public static final String WORKOUT_CREATE_OR_EDIT = "workout_create_or_edit";
    /**
     * The routine type values are branded_routine and user_routine. Both end in _routine, so an
     * endsWith check cannot tell them apart; compare with equals.
     */
    public static final String ROUTINE_TYPE_BRANDED = "branded_routine";
    public static final String ROUTINE_TYPE_USER = "user_routine";
    public static final String VIEW_ROUTINE = "view_routine";
    /**
     * The camera icon keys are workout_state, current_distance and current_duration. None of them
     * carries a camera_ prefix.
     */
    public static final String  CAMERA_ICON_TAP_WORKOUT_STATE = "workout_state";
    public static final String  CAMERA_ICON_TAP_CURRENT_DISTANCE = "current_distance";
    public static final String  CAMERA_ICON_TAP_CURRENT_DURATION = "current_duration";
    public static final String RECORD_FINISH = "record_finish";

    public static final String PERCENT_IN_RANGE = "percent_in_range";

    public static final String FORM_COACHING_TOGGLED = "form_coaching_toggled";

    /**
     * WORKOUT_COMPLETED and WORKOUT_FINISHED are different strings. So are WORKOUT_DISCARDED,
     * WORKOUT_PAUSED, WORKOUT_RESUMED and WORKOUT_SAVED, which all share the workout_ prefix.
     */
    public static final String WORKOUT_COMPLETED = "workout_completed";
    public static final String WORKOUT_FINISHED = "workout_finished";
    public static final String WORKOUT_DISCARDED = "workout_discarded";
    public static final String WORKOUT_PAUSED = "workout_paused";
    public static final String WORKOUT_RESUMED = "workout_resumed";
    public static final String WORKOUT_SAVED = "workout_saved";
    /**
     * Holds camera_tapped. ACTION_CAMERA_TAPPED holds camera_icon_tapped, so the two camera taps
     * do not match.
     */
    public static final String RECORD_FINISH_CAMERA_TAP = "camera_tapped";

    /**
     * Holds heart_rate. WORKOUT_HEART_RATE, VOICE_FEEDBACK_HEART_RATE and
     * COACHING_TYPE_HEART_RATE_ZONE each contain heart_rate inside a longer value.
     */
    public static final String HEART_RATE = "heart_rate";

    /**
     * Sensor Connect Analytics UPC events
     * */
    public static final String DEVICES_CONNECTED = "devices_connected";
    /**
     * DEVICES_PAIRED and the devices_connected key share devices_. DEVICE_CONNECTED further down
     * holds the singular device_connected.
     */
    public static final String DEVICES_PAIRED = "devices_paired";


    /**
     * Holds live_tracking, the same as UPSELL_ENTRY_POINT_LIVE_TRACKING. LIVE_TRACKING_FRIENDS
     * begins with this value followed by _friends.
     */
    public static final String LIVE_TRACKING = "live_tracking";
    public static final String LIVE_TRACKING_FRIENDS = "live_tracking_friends";
    public static final String FIRST_GPS_ELAPSED_TIME = "first_gps_elapsed_time";
    public static final String SESSION_DETAILS = "session_details";
    public static final String WORKOUT_LOGGED = "workout_logged";
    public static final String ATTRIBUTES_EDITED = "attributes_edited";
    public static final String VOICE_FEEDBACK = "voice_feedback";
    public static final String VOICE_FEEDBACK_TIME_OF_DAY = "voice_feedback_time_of_day";
    public static final String VOICE_FEEDBACK_TOTAL_DISTANCE = "voice_feedback_total_distance";
    public static final String VOICE_FEEDBACK_TOTAL_TIME = "voice_feedback_total_time";
    public static final String VOICE_FEEDBACK_INTERVAL = "voice_feedback_interval";
    /**
     * These three values contain a slash, as in voice_feedback_average_pace/speed. Any code that
     * splits keys on a slash would cut them in two.
     */
    public static final String VOICE_FEEDBACK_AVERAGE_PACE = "voice_feedback_average_pace/speed";
    public static final String VOICE_FEEDBACK_CURRENT_PACE = "voice_feedback_current_pace/speed";
    public static final String VOICE_FEEDBACK_SPLIT_PACE = "voice_feedback_split_pace/speed";
    public static final String VOICE_FEEDBACK_HEART_RATE = "voice_feedback_heart_rate";

    public static final String PREMIUM_UPGRADE_DISMISSED = "premium_upgrade_dismissed";
    public static final String PREMIUM_BOTTOM_UPSELL = "premium_bottom_upsell";
    public static final String PREMIUM_BOTTOM_UPSELL_VIEWED = "premium_bottom_upsell_viewed";
    /**
     * Holds onboarding_path_picker. ONBOARDING_PATH_PICKED differs only in its last letter, picker
     * versus picked.
     */
    public static final String PATH_PICKER = "onboarding_path_picker";
    public static final String ONBOARDING_PATH_PICKED = "onboarding_path_picked";
    public static final String ONBOARDING_PREMIUM_UPSELL = "onboarding_premium_upsell";
    public static final String ONBOARDING_PREMIUM_UPSELL_EXPLAINER = "onboarding_premium_trial_explainer";

    /**
     * Holds form_coaching_combined and does not begin with fc_, unlike the two fc_ upsell events.
     */
    public static final String FC_COMBINED_UPSELL_ENTRY_POINT = "form_coaching_combined";

    public static final String ACCOUNT_EXISTS = "account_exists";
    public static final String ACTION = "action";
    /**
     * Holds camera_icon_tapped, with no action_ prefix. The ACTION_ constants that follow likewise
     * hold plain verb phrases.
     */
    public static final String ACTION_CAMERA_TAPPED = "camera_icon_tapped";
    public static final String ACTION_CHALLENGE_INVITE_JOIN = "challenge_invite_join";
    public static final String ACTION_DELAY_START = "delay_start";
    public static final String ACTION_EDIT_ACTIVITY_TYPE = "edit_activity_type";
    /**
     * The goal create and edit values begin with goal_create_edit_ or goal_create_.
     * ACTION_GOAL_CREATE_START and ACTION_GOAL_CREATE_EDIT_START differ only in the middle word
     * edit.
     */
    public static final String ACTION_GOAL_CREATE_EDIT_ACTIVITY_TYPE = "goal_create_edit_activity";
    public static final String ACTION_GOAL_CREATE_EDIT_START = "goal_create_edit_start";
    public static final String ACTION_GOAL_CREATE_EDIT_TARGET = "goal_create_edit_target";
    public static final String ACTION_GOAL_CREATE_EDIT_TYPE = "goal_create_edit_type";
    public static final String ACTION_GOAL_CREATE_START = "goal_create_start";
    public static final String ACTION_GOAL_CREATE_SUBMIT = "goal_create_submit";
    /**
     * ACTION_GOAL_STOP holds goal_stop. The cancel and confirm values that follow begin with it,
     * so startsWith matches all three.
     */
    public static final String ACTION_GOAL_STOP = "goal_stop";
    public static final String ACTION_GOAL_STOP_CANCEL = "goal_stop_cancel";
    public static final String ACTION_GOAL_STOP_CONFIRM = "goal_stop_confirm";
    public static final String ACTION_GPS = "gps";
    /**
     * The challenge date, duration and recurrence values begin with select_challenge_. Their
     * submit counterparts begin with submit_challenge_, and ACTION_SUBMIT_CHALLENGE_SETTING ends
     * in settings, plural.
     */
    public static final String ACTION_SELECT_CHALLENGE_DATES = "select_challenge_dates";
    public static final String ACTION_SELECT_CHALLENGE_DURATION = "select_challenge_duration";
    public static final String ACTION_SELECT_CHALLENGE_RECURRENCE = "select_challenge_recurrence";
    public static final String ACTION_SUBMIT_CHALLENGE_DATES = "submit_challenge_dates";
    public static final String ACTION_SUBMIT_CHALLENGE_FRIENDS = "submit_challenge_friends";
    public static final String ACTION_SUBMIT_CHALLENGE_SETTING = "submit_challenge_settings";
    public static final String ACTION_TRAINING_PLAN_EDIT_END_DATE = "edit_end_date";
    public static final String ACTION_TRAINING_PLAN_EDIT_START_DATE = "edit_start_date";
    public static final String ACTION_WEAR_APP_STARTED = "android_wear_app_started";
    public static final String ACTIVITY_CATEGORY_TAPPED = "activity_category_tapped";
    @Deprecated
    public static final String ACTIVITY_FEED_NEW = "activity_feed_new";
    public static final String ACTIVITY_TYPE = "activity_type";
    public static final String ACTIVITY_TYPE_ID = "activity_type_id";
    /**
     * The third constant holding tap_area. A received tap_area cannot show whether it came from an
     * ad, the bottom navigation or the generic TAP_AREA.
     */
    public static final String AD_TAP_AREA = "tap_area";
    public static final String AD_VIEWED = "ad_viewed";
    public static final String AGE_GATE_TRIGGERED = "age_gate_triggered";
    public static final String AGE_GROUP = "age_group";
    public static final String ALERT_NAME = "alert_name";
    public static final String ANDROID_WEAR = "android_wear";
    public static final String ANDROID_WEAR_APP_TETHERED = "tethered";
    /**
     * ANDROID_WEAR_APP_TETHERED holds tethered and ANDROID_WEAR_HR_PERMISSIONS holds
     * heart_rate_permissions. Neither carries the android_wear prefix of ANDROID_WEAR.
     */
    public static final String ANDROID_WEAR_HR_PERMISSIONS = "heart_rate_permissions";
    /**
     * ANNUAL holds annual. MONTHLY further down holds monthly, and this class defines no other
     * plan lengths.
     */
    public static final String ANNUAL = "annual";
    public static final String APPLE_WATCH = "apple_watch";
    public static final String APPS_AND_DEVICES = "apps_devices";
    public static final String ARTICLE_LINKED = "article_linked";
    /**
     * Holds name, the same as the interstitial name key. The two cannot be told apart by their
     * string.
     */
    public static final String ATLAS_DEVICE_NAME = "name";
    public static final String ATLAS_FAILED_WRITE_TRANSACTIONS = "failed_write_transactions";
    public static final String ATLAS_FIRMWARE = "firmware";
    public static final String ATLAS_FIRMWARE_VERSION = "atlas_firmware_version";
    public static final String ATLAS_SERIAL_NUMBER = "atlas_serial_number";
    public static final String ATLAS_SHOE_MODEL = "shoe_model";
    /**
     * Refer to this field by its identifier exactly as written. Its value is atlas_untethered.
     */
    public static final String ATLAS_UNTETHETERED = "atlas_untethered";
    /**
     * Holds upgrade, the same as UPGRADE. The two are interchangeable at run time.
     */
    public static final String ATLAS_UPGRADE = "upgrade";
    public static final String ATTEMPT_RESULT = "attempt_result";
    public static final String AUTH_PROVIDER = "auth_provider";
    /**
     * AUTO_PAUSE_V1 and AUTO_PAUSE_V2 are lowercase, v1 and v2, unlike KALMAN_FILTER_V2 and
     * ATLAS_DEVICE_VERSION_2, which hold uppercase V2.
     */
    public static final String AUTO_PAUSE_V1 = "v1";
    public static final String AUTO_PAUSE_V2 = "v2";
    /**
     * BAR0 to BAR4 differ only in their final digit. "bar" + n reproduces them for n from 0 to 4,
     * and any other n gives a string that no field holds.
     */
    public static final String BAR0 = "bar0";
    public static final String BAR1 = "bar1";
    public static final String BAR2 = "bar2";
    public static final String BAR3 = "bar3";
    public static final String BAR4 = "bar4";
    /**
     * Holds Battery Level, with a space and capitals. Matching on battery_level finds
     * ATLAS_BATTERY, not this field.
     */
    public static final String BATTERY_LEVEL = "Battery Level";
    /**
     * The billing message values are no_action, billing_in_app_message_shown and
     * subscription_updated. Only the middle one carries the billing_ prefix.
     */
    public static final String BILLING_IN_APP_MESSAGE_NO_ACTION = "no_action";
    public static final String BILLING_IN_APP_MESSAGE_SHOWN = "billing_in_app_message_shown";
    public static final String BILLING_IN_APP_MESSAGE_SUBSCRIPTION_UPDATED = "subscription_updated";
    /**
     * BILLING_PENDING holds pending and BILLING_UNSPECIFIED holds unspecified. Neither carries a
     * billing_ prefix, so they can coincide with values written elsewhere under the same words.
     */
    public static final String BILLING_PENDING = "pending";
    public static final String BILLING_PURCHASE_UNHANDLED_EVENT = "purchase_not_handled";
    public static final String BILLING_UNSPECIFIED = "unspecified";
    public static final String BLANK_EMAIL = "blank_email";
    public static final String BLANK_PW = "blank_pw";
    /**
     * The constant name says CACHE_CLEARED, but its value is cached_cleared. Look up the field by
     * its identifier.
     */
    public static final String CACHE_CLEARED = "cached_cleared";
    /**
     * Holds calories, as does COACHING_TYPE_CALORIES. DISTANCE, DURATION, PACE and SPEED likewise
     * each equal their COACHING_TYPE_ counterparts.
     */
    public static final String CALORIES = "calories";
    public static final String CATEGORY_ACCOUNT = "account";
    public static final String CATEGORY_ACTIVITY_FEED = "activity_feed";
    public static final String CATEGORY_ATLAS_INTENSITY_NO_MVP = "intensity_no_mvp";
    public static final String CATEGORY_CHALLENGES = "challenges";
    public static final String CATEGORY_FORM = "form";
    public static final String CATEGORY_FRIEND_CHALLENGES = "friend_challenges";
    /**
     * Holds Join Beta, with a capital letter and a space. It is the only CATEGORY_ value written
     * that way.
     */
    public static final String CATEGORY_JOIN_BETA = "Join Beta";
    public static final String CATEGORY_MARKETING = "marketing";
    public static final String CATEGORY_MEDIA = "media";
    public static final String CATEGORY_NOTIFICATION_INBOX = "notification_inbox";
    public static final String CATEGORY_PERFORMANCE_MONITOR = "performance_monitor";
    /**
     * Holds settings_report_problem, the same as SETTINGS_REPORT_PROBLEM. The category and the
     * settings event are one string.
     */
    public static final String CATEGORY_REPORT_PROBLEM = "settings_report_problem";
    public static final String CATEGORY_SETTINGS_PRIVACY = "settings_privacy";
    public static final String CATEGORY_WORKOUT = "workout";
    /**
     * The fourth constant holding challenges, after the onboarding path, the bottom-nav tab and
     * CATEGORY_CHALLENGES. Only one of them can be a case label in a given switch.
     */
    public static final String CHALLENGES = "challenges";
    public static final String CHOOSE_CHALLENGE_DATES = "choose_challenge_dates";
    public static final String CLOSE = "close";
    /**
     * The constant name says CLOSE_BUTTON_TAPPED, but its value is close_button, without _tapped.
     * CLOSE holds close.
     */
    public static final String CLOSE_BUTTON_TAPPED = "close_button";
    public static final String COACHING_FREQUENCY = "coaching_frequency";
    public static final String COACHING_TARGET = "coaching_target";
    public static final String COACHING_TONES = "coaching_tones";
    public static final String COACHING_TYPE = "coaching_type";
    public static final String COACHING_TYPE_CALORIES = "calories";
    public static final String COACHING_TYPE_DISTANCE = "distance";
    public static final String COACHING_TYPE_DURATION = "duration";
    public static final String COACHING_TYPE_HEART_RATE_ZONE = "heart_rate_zone";
    public static final String COACHING_TYPE_PACE = "pace";
    public static final String COACHING_TYPE_SPEED = "speed";
    /**
     * Holds time_interval, the one coaching type with no counterpart among the bare metric
     * constants such as DISTANCE or PACE.
     */
    public static final String COACHING_TYPE_TIME_INTERVAL = "time_interval";
    public static final String COACHING_VOICE = "coaching_voice";
    public static final String CONNECTED_APPS_AND_DEVICES = "apps_and_devices";
    public static final String CONNECTED_SENSOR_MANUFACTURE = "connected_sensor_manufacture";
    public static final String CONNECTED_SENSOR_MODEL = "connected_sensor_model";
    public static final String CONNECT_S_HEALTH = "connect_s_health";
    public static final String CONSENT_ACCEPTANCE_REQUESTED = "consent_acceptance_requested";
    public static final String CONSENT_INTERRUPT = "consent_interrupt";
    public static final String CONSENT_LEARNED = "consent_learned";
    /**
     * CONSENT_ACCEPTANCE_REQUESTED, CONSENT_INTERRUPT, CONSENT_LEARNED and CONSENT_RESULT share
     * the consent_ prefix. The registration keys use consents_, plural.
     */
    public static final String CONSENT_RESULT = "consent_result";
    public static final String COUNT_PHOTOS = "count_photos";
    /**
     * CTA, CTA_LINK and CTA_TAPPED begin with cta. startsWith("cta") matches all three.
     */
    public static final String CTA = "cta";
    public static final String CTA_LINK = "cta_link";
    public static final String CTA_TAPPED = "cta_tapped";
    /**
     * The constant name says DAY, but its value is days_requirement_met.
     */
    public static final String DAY_REQUIREMENT_MET = "days_requirement_met";
    public static final String DECLINED = "declined";
    public static final String DEVICE_CONNECT = "device_connect";
    public static final String DEVICE_CONNECTED = "device_connected";
    public static final String DEVICE_CONNECTION_ATTEMPTED = "device_connection_attempted";
    /**
     * The constant name says DISMISS, but its value is dismissed. UPSELL_DISMISSED and
     * PHOTO_VIEWER_DISMISSED end with that word after an underscore.
     */
    public static final String DISMISS = "dismissed";
    public static final String DRAWER = "drawer";
    public static final String EDIT_WORKOUT = "edit_workout";
    public static final String FACEBOOK = "facebook";
    public static final String FAILED = "failed";
    /**
     * FASTER and SLOWER hold faster and slower. PACE_ADJUSTED is a separate key under which such
     * values can be sent.
     */
    public static final String FASTER = "faster";
    /**
     * The feed story events share feed_story_ and differ only in their last word: commented,
     * detail_tapped, flagged, liked, shared, unliked or viewed.
     */
    public static final String FEED_STORY_COMMENTED = "feed_story_commented";
    public static final String FEED_STORY_DETAIL_TAPPED = "feed_story_detail_tapped";
    public static final String FEED_STORY_FLAGGED = "feed_story_flagged";
    public static final String FEED_STORY_LIKED = "feed_story_liked";
    public static final String FEED_STORY_SHARED = "feed_story_shared";
    public static final String FEED_STORY_UNLIKED = "feed_story_unliked";
    public static final String FEED_STORY_VIEWED = "feed_story_viewed";
    public static final String FIRMWARE_FALLBACK_VERSION = "firmware_fallback_version";
    public static final String FIRMWARE_FINISH_VERSION = "firmware_finish_version";
    public static final String FIRMWARE_START_VERSION = "firmware_start_version";
    public static final String FIRST_NAME_ERROR = "first_name_error";
    public static final String FITNESS_SESSION_ASSOCIATED = "fitness_session_associated";
    /**
     * The constant name reads FORM_COACHING, but its value is coaching_banner_tapped, with no form
     * prefix.
     */
    public static final String FORM_COACHING_BANNER_TAPPED = "coaching_banner_tapped";
    public static final String FOTA_CONFIG_CHECK = "fota_config_check";
    public static final String FOTA_CONFIG_CHECK_FAILED = "fota_config_check_failed";
    /**
     * Holds fota_config_check_failed_success, which starts with the whole of
     * FOTA_CONFIG_CHECK_FAILED. A startsWith check on that failure value also matches this one.
     */
    public static final String FOTA_CONFIG_CHECK_FALLBACK_SUCCESS = "fota_config_check_failed_success";
    /**
     * The download values share fota_config_download_. The failed, fallback_failure,
     * fallback_success and success endings are all distinct strings.
     */
    public static final String FOTA_CONFIG_DOWNLOAD_FAILED = "fota_config_download_failed";
    public static final String FOTA_CONFIG_DOWNLOAD_FALLBACK_FAILURE = "fota_config_download_fallback_failure";
    public static final String FOTA_CONFIG_DOWNLOAD_FALLBACK_SUCCESS = "fota_config_download_fallback_success";
    public static final String FOTA_CONFIG_DOWNLOAD_SUCCESS = "fota_config_download_success";
    public static final String GAIT_COACHING = "gait_coaching";
    public static final String GARMIN_SOURCE = "garmin";
    public static final String GEAR_CREATE_FAILED = "gear_create_failed";
    public static final String GOAL_CREATE = "goal_create";
    public static final String GOAL_DETAIL = "goal_detail";
    public static final String GOAL_OVERVIEW = "goal_overview";
    public static final String GOAL_SELECTED = "goal_selected";
    public static final String GYM_WORKOUTS = "gym_workouts";
    public static final String HIGHLIGHTED_MENU_OPTION_VIEW = "highlighted_menu_option_view";
    /**
     * Holds pairing_entry. It does not equal PAIRING_WORKOUT_ENTRY, which holds
     * pairing_workout_entry.
     */
    public static final String HOVR_PROMO_SCREEN_NAME = "pairing_entry";
    public static final String INTERSTITIAL_NAME = "interstitial_name";
    public static final String INVALID_EMAIL = "invalid_email";
    public static final String LABEL = "label";
    public static final String LAST_NAME_ERROR = "last_name_error";
    public static final String LOCATION_TAPPED = "location_tapped";
    /**
     * The third constant holding log_workout. It cannot be told apart from CATEGORY_LOG_WORKOUT or
     * EVENT_LOG_WORKOUT at run time.
     */
    public static final String LOG_WORKOUT = "log_workout";
    public static final String MAX_WORKOUT_ELEVATION = "max_workout_elevation";
    public static final String MIN_WORKOUT_ELEVATION = "min_workout_elevation";
    public static final String MMF_USER_ADDED_AS_FRIEND = "mmf_user_added_as_friend";
    public static final String MMF_USER_SEGMENT = "mmf_user_segment";
    public static final String MONTHLY = "monthly";
    public static final String MORE_INFO_REQUIRED = "more_info_required";
    /**
     * Holds native, one value for the AUTH_PROVIDER key. NATIVE_LOGIN and NATIVE_REGISTRATION
     * begin with native_ and are different strings.
     */
    public static final String NATIVE_PROVIDER = "native";
    /**
     * NEW holds new and EXISTING holds existing. Together they form a pair of bare words with no
     * shared prefix.
     */
    public static final String NEW = "new";
    public static final String OPTION_SELECTED = "option_selected";
    public static final String PACE_ADJUSTED = "pace_adjusted";
    public static final String PAIRING_TYPE = "pairing_type";
    public static final String PHOTOS = "photos";
    public static final String PHOTOS_ATTACHED = "photos_attached";
    public static final String PHOTOS_TAKEN = "photos_taken";
    public static final String PHOTO_COMMENTED = "photo_commented";
    public static final String PHOTO_LIKED = "photo_liked";
    public static final String PHOTO_LIMIT_REACHED = "photo_limit_reached";
    public static final String PHOTO_VIEWER = "photo_viewer";
    public static final String PHOTO_VIEWER_DISMISSED = "photo_viewer_dismissed";
    public static final String PICTURE_UPDATED = "picture_updated";
    public static final String PLAY_BILLING_IN_APP_MESSAGE_ACTION_TAPPED = "play_billing_in_app_message_action_tapped";
    public static final String PLAY_BILLING_IN_APP_MESSAGE_DISPLAYED = "play_billing_in_app_message_displayed";
    /**
     * The post-workout ad values join post_workout and a size with a hyphen, matching FEED_AD and
     * WORKOUT_DETAILS_320x50. Splitting on underscores leaves the size attached.
     */
    public static final String POST_WORKOUT_300x250 = "post_workout-300x250";
    public static final String POST_WORKOUT_300x600 = "post_workout-300x600";
    public static final String POST_WORKOUT_320x480 = "post_workout-320x480";
    public static final String POST_WORKOUT_336x280 = "post_workout-336x280";
    /**
     * Holds post_workout_interstitial. Its viewed and tapped events begin with this value followed
     * by an underscore.
     */
    public static final String POST_WORKOUT_INTERSTITIAL = "post_workout_interstitial";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String PRIVACY_POLICY_TAPPED = "privacy_policy_tapped";
    public static final String PURCHASE_COMPLETED = "purchase_completed";
    public static final String REAL_TIME_FORM_COACHING = "rt_form_coaching";
    public static final String RECORD_LIVE_TRACKING = "record_live_tracking";
    public static final String RECORD_QUALITY_SUMMARY = "record_quality_summary";
    public static final String RECORD_SAVE = "record_save";
    public static final String RECORD_SETTINGS = "record_settings";
    public static final String RECORD_SETUP = "record_setup";
    /**
     * Holds record_workout, as does CATEGORY_RECORD_WORKOUT. The RECORD_ values around it, such as
     * record_save and record_setup, are each distinct.
     */
    public static final String RECORD_WORKOUT = "record_workout";
    public static final String REG_COMPLETE_USER = "reg_complete_user";
    public static final String REG_LOCATION_TAPPED = "reg_location_tapped";
    public static final String RESTORE_DELETED_WORKOUTS = "restore_deleted_workouts";
    /**
     * The value begins with android_, unlike the other MVP keys, and ends in
     * restore_banner_tapped.
     */
    public static final String RESTORE_MVP_TAPPED = "android_mvp_restore_banner_tapped";
    public static final String ROOT_ACTIVITY_TYPE = "root_activity_type";
    public static final String ROUTE = "route";
    public static final String ROUTINE_LOG = "routine_log";
    public static final String SAMSUNG_GEAR = "samsung_gear";
    public static final String SAVING = "saving";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SEARCH_BAR_TAPPED = "search_bar_tapped";
    public static final String SETTINGS = "settings";
    public static final String SHARE_DESTINATION_SELECTED = "share_destination_selected";
    public static final String SHARE_IMAGE_SELECTED = "share_image_selected";
    public static final String SHOP_TAPPED_EVENT = "shop_tapped";
    public static final String SKIP_REASON = "skip_reason";
    public static final String SLOWER = "slower";
    public static final String SPEED = "speed";
    public static final String SPLASH = "splash";
    public static final String START_TRIAL = "start_trial";
    public static final String STATUS_POST_SELECT_PRIVACY = "status_post_select_privacy";
    public static final String STRIDE_LENGTH = "stride_length";
    public static final String TERMS_AND_PRIVACY = "terms_and_privacy";
    public static final String TERMS_TAPPED = "terms_tapped";
    public static final String TIME_STAMP = "time_stamp";
    public static final String TRAINING_DASHBOARD = "training_dashboard";
    public static final String TRAINING_PLAN = "training_plan";
    /**
     * Holds training_plan_plan_workout_detail, with plan repeated and detail singular. It differs
     * from TP_SCHEDULED_WORKOUT_DETAIL.
     */
    public static final String TRAINING_PLAN_WORKOUT_DETAILS = "training_plan_plan_workout_detail";
    public static final String UPSELL_DISMISSED = "upsell_dismissed";
    /**
     * USER_BMI, USER_HEIGHT and USER_WEIGHT share the user_ prefix. They do not equal the bare
     * height and weight values used by the attribute and pre-filled keys.
     */
    public static final String USER_BMI = "user_bmi";
    public static final String USER_HEIGHT = "user_height";
    public static final String USER_PROFILE_STATS_EDIT = "user_profile_stats_edit";
    public static final String USER_WEIGHT = "user_weight";
    public static final String VIEWED = "viewed";
    public static final String VIEW_COUNT = "view_count";
    public static final String WORKOUTS_LIST = "workouts_list";
    public static final String WORKOUT_ANALYSIS = "workout_analysis";
    public static final String WORKOUT_CHICLETS = "workout_chiclets";
    public static final String WORKOUT_CUSTOM_NAME = "workout_custom_name";
    /**
     * The constant name says DELETE, but its value is workout_deleted, so it reads like the other
     * past-tense workout events.
     */
    public static final String WORKOUT_DELETE = "workout_deleted";
    public static final String WORKOUT_DETAILS_TAPPED = "workout_details_tapped";
    public static final String WORKOUT_GUIDE_SCREEN = "workout_guide";
    /**
     * The two tap values equal this dialog value followed by _nothanks_tapped or _update_tapped.
     * For example, WORKOUT_LOG_MISMATCH_DIALOG + "_update_tapped" equals
     * WORKOUT_LOG_PRIVACY_MISMATCH_UPDATE_TAPPED.
     */
    public static final String WORKOUT_LOG_MISMATCH_DIALOG = "log_workout_privacy_mismatch_dialog";
    public static final String WORKOUT_LOG_PRIVACY_MISMATCH_NOTHANKS_TAPPED = "log_workout_privacy_mismatch_dialog_nothanks_tapped";
    public static final String WORKOUT_LOG_PRIVACY_MISMATCH_UPDATE_TAPPED = "log_workout_privacy_mismatch_dialog_update_tapped";
    public static final String WORKOUT_MAX_PACE = "workout_max_pace";
    public static final String WORKOUT_MAX_POWER = "workout_max_power";
    public static final String WORKOUT_NOTES_ADDED = "workout_notes_added";
    public static final String WORKOUT_PHOTOS_ADDED = "workout_photos_added";
    public static final String WORKOUT_PHOTO_UPLOAD_FAILED = "workout_photo_upload_failed";
    /**
     * Holds the bare word reason. It does not equal ERROR_REASON or SKIP_REASON, each of which has
     * a prefix.
     */
    public static final String WORKOUT_PHOTO_UPLOAD_REASON = "reason";
    public static final String WORKOUT_RESTORED = "workout_restored";
    public static final String WORKOUT_SCREEN_GLANCES = "workout_screen_glances";
    public static final String WORKOUT_SEQUENCE_NBR = "workout_sequence_nbr";
    /**
     * WORKOUT_SHARE_IMAGES and WORKOUT_SHARE_NETWORKS begin with this value followed by an
     * underscore, so startsWith matches all three share keys.
     */
    public static final String WORKOUT_SHARE = "workout_share";
    public static final String WORKOUT_SHARE_IMAGES = "workout_share_images";
    public static final String WORKOUT_SHARE_NETWORKS = "workout_share_networks";
    /**
     * WORKOUT_STARTED holds workout_started. SCHEDULE_WORKOUT_STARTED holds
     * scheduled_workout_started, which ends with this value.
     */
    public static final String WORKOUT_STARTED = "workout_started";
    public static final String WORKOUT_SYNC_ATTEMPTED = "workout_sync_attempted";
    /**
     * Holds workout_torque. It sits beside WORKOUT_POWER and WORKOUT_MAX_POWER under the same
     * workout_ prefix.
     */
    public static final String WORKOUT_TORQUE = "workout_torque";

}
