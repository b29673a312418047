/*
 * Keeps workout settings models in a sparse array keyed by int and turns them into a list in
 * ascending key order for display.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import androidx.collection.SparseArrayCompat;

import com.velvadex.android.activity.settings.workoutsettings.model.WorkoutSettingsModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutSettingsUiObject {
    public static final int $stable = 8;

    private final SparseArrayCompat<WorkoutSettingsModel> workoutSettingsModelList = new SparseArrayCompat<>();

    /**
     * Puts models in key order because SparseArrayCompat keeps its keys sorted, so models put at
     * keys 5 then 2 come back as [model 2, model 5]. An empty array gives a shared read-only empty
     * list, and entries stored as null are skipped.
     */
    public final List<WorkoutSettingsModel> getModelList() {
        if (workoutSettingsModelList.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List<WorkoutSettingsModel> modelList = new ArrayList<>();
        int listLength = workoutSettingsModelList.size();
        for (int i = 0; i < listLength; i++) {
            int key = workoutSettingsModelList.keyAt(i);
            WorkoutSettingsModel model = workoutSettingsModelList.get(key);
            if (model != null) {
                modelList.add(model);
            }
        }
        return modelList;
    }

    /**
     * Returns the backing array itself, so any put or remove on it changes what getModelList
     * returns next.
     */
    public final SparseArrayCompat<WorkoutSettingsModel> getWorkoutSettingsModelList() {
        return workoutSettingsModelList;
    }
}
