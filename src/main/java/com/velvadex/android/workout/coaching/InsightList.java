/*
 * Gson-style wrapper exposing the deserialized insights list, which is null when absent.
 */
package com.velvadex.android.workout.coaching;

import java.util.List;

public class InsightList {
    private List<InsightItem> insights;

    public List<InsightItem> getInsights() {
        return insights;
    }
}
