package com.fennora.achievements.internal.model;

import com.fennora.core.mapping.GsonMappableIso8601Date;

import java.util.HashMap;
import java.util.Map;

/**
 * An achievement awarded to a user, with its context (e.g. the shoe it was earned with); synced
 * tells whether the server holds it.
 */
public class UserAchievement {
    private String id;
    private String userId;
    private String achievementId;
    private GsonMappableIso8601Date awardedDate;
    private boolean celebrated;
    private Map<String, String> context = new HashMap<>();
    private transient boolean synced;

    public UserAchievement() {
    }

    public UserAchievement(String id, String userId, String achievementId, GsonMappableIso8601Date awardedDate,
                           boolean celebrated, Map<String, String> context) {
        this.id = id;
        this.userId = userId;
        this.achievementId = achievementId;
        this.awardedDate = awardedDate;
        this.celebrated = celebrated;
        this.context = context;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(String achievementId) {
        this.achievementId = achievementId;
    }

    public GsonMappableIso8601Date getAwardedDate() {
        return awardedDate;
    }

    public void setAwardedDate(GsonMappableIso8601Date awardedDate) {
        this.awardedDate = awardedDate;
    }

    public boolean getCelebrated() {
        return celebrated;
    }

    public void setCelebrated(boolean celebrated) {
        this.celebrated = celebrated;
    }

    public Map<String, String> getContext() {
        return context;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public boolean getSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
