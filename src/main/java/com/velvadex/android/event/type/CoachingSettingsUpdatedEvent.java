package com.velvadex.android.event.type;

import com.velvadex.android.dal.settings.voice.CoachingSettings;

/**
 * Posted once changed coaching settings have been saved, with the settings as saved.
 */
public class CoachingSettingsUpdatedEvent {

    private final CoachingSettings coachingSettings;

    public CoachingSettingsUpdatedEvent(CoachingSettings coachingSettings) {
        this.coachingSettings = coachingSettings;
    }

    public CoachingSettings getCoachingSettings() {
        return coachingSettings;
    }
}
