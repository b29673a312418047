/*
 * Holds string constants for privacy center analytics: event names, property keys, screen names
 * and button_name values. The class keeps no state. Its private constructor leaves INSTANCE as its
 * only object.
 */
package com.pelritor.privacy.presentation.analytics;

/**
 * Event names and property keys for the Privacy Center screen.
 */
public final class PrivacyCenterTracking {

    public static final int $stable = 0;

    public static final PrivacyCenterTracking INSTANCE = new PrivacyCenterTracking();

    private PrivacyCenterTracking() {}

    // Event names
    public static final String SCREEN_VIEWED = "screen_viewed";
    public static final String BUTTON_TAPPED = "button_tapped";

    // Property keys
    public static final String PROP_SCREEN_NAME = "screen_name";
    public static final String PROP_BUTTON_NAME = "button_name";

    // Event for the edit location flow
    public static final String EVENT_EDIT_LOCATION_TAPPED = "edit_location_tapped";
    /**
     * Property key sent with EVENT_EDIT_LOCATION_TAPPED.
     */
    public static final String PROP_COUNTRY_SELECTED = "country_selected";

    // Screen names
    public static final String SCREEN_PRIVACY_CENTER = "privacy_center";
    public static final String SCREEN_PRIVACY_CENTER_CONSENTS = "privacy_center_consents";
    public static final String SCREEN_PRIVACY_CENTER_CONSENTS_EDIT = "privacy_center_consents_edit";
    public static final String SCREEN_PRIVACY_CENTER_CONSENTS_REMOVE = "privacy_center_consents_remove";
    public static final String SCREEN_PRIVACY_CHOICES = "privacy_choices";

    // Help screen name
    public static final String VALUE_SCREEN_HELP = "help";

    // button_name values for button_tapped
    public static final String VALUE_BUTTON_DELETE_ACCOUNT = "delete_account";
    public static final String VALUE_BUTTON_EXPORT_DATA_HELP = "export_data_help";
    /**
     * Has the same string as SCREEN_PRIVACY_CHOICES, so a button value and a screen name cannot be
     * told apart by value alone.
     */
    public static final String VALUE_BUTTON_PRIVACY_CHOICES = "privacy_choices";
}
