package com.ua.jalriro.api.workout;

import com.ua.jalriro.api.workout.model.InsightConfig;

import java.io.IOException;

import retrofit2.Response;

public interface InsightConfigManager {

    /**
     * Blocks on the network and throws IOException on transport failure; server errors come back
     * as a non-success Response.
     */
    Response<InsightConfig> fetchInsightConfig(final String insightId) throws IOException;
}
