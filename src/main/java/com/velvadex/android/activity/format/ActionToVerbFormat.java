package com.velvadex.android.activity.format;

import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Format the past and present tense of an activity type into a verb.
 */
@Singleton
public class ActionToVerbFormat {

    // ================================================
    // Constructor(s)
    // ================================================
    @Inject
    public ActionToVerbFormat() {
    }

    // ================================================
    // Misc Methods
    // ================================================
    /**
     * Format the past tense version of the activity.
     *
     * @param type The activity type to format.
     */
    public String getPastTenseVerb(ActivityType type) {
        // Any null link from type to template to past-tense text yields null rather than throwing,
        // so callers must handle a null verb.
        if (type != null && type.getTemplate() != null && type.getTemplate().getUserActionPast() != null) {
            // Every "{{user.name}} " occurrence is removed, so "{{user.name}} ran" becomes "ran".
            // Text without the placeholder comes back unchanged.
            return type.getTemplate().getUserActionPast().replace("{{user.name}} ", "");
        }
        return null;
    }

    /**
     * Format the present tense version of the activity.
     *
     * @param type The activitytype to format.
     */
    public String getPresentTenseVerb(ActivityType type) {
        if (type != null && type.getTemplate() != null && type.getTemplate().getUserActionPresent() != null) {
            // Removes "{{user.name}} is ", so "{{user.name}} is running" becomes "running".
            return type.getTemplate().getUserActionPresent().replace("{{user.name}} is ", "");
        }
        return null;
    }
}
