package com.fennora.achievements.sdk.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object to hold a combination of {@link UacfCollection} and {@link UacfUserAchievement}.
 */
public class CombinedUacfCollection {

    /**
     * Keyed by group id. Groups sharing an id overwrite each other, so the last one wins.
     */
    private Map<String, CombinedUacfGroup> combinedUacfGroups = new HashMap<>();
    private UacfCollection collection;

    /**
     * Constructor
     *
     * @param collection         UacfCollection to combine
     * @param uacfUserAchievements userAchievements to combine
     * @param tagToRemove                Tag used to filter out a set of achievements from top level view
     */
    public CombinedUacfCollection(UacfCollection collection, List<UacfUserAchievement> uacfUserAchievements, String tagToRemove) {
        this.collection = collection;

        // A collection built from a null internal model has null groups, and the loop would then
        // throw NullPointerException.
        for (UacfGroup group : collection.getGroups()) {
            combinedUacfGroups.put(group.getId(), new CombinedUacfGroup(group, uacfUserAchievements, tagToRemove));
        }
    }

    public String getName() {
        return collection.getName();
    }

    /**
     * This returns the live map. Removing from it changes this object.
     */
    public Map<String, CombinedUacfGroup> getCombinedUacfGroups() {
        return combinedUacfGroups;
    }

    public CombinedUacfGroup getCombinedUacfGroup(String id) {
        return combinedUacfGroups.get(id);
    }
}
