package com.ua.jalriro.api.gaitCoaching;

import java.io.IOException;

import retrofit2.Response;

public interface GaitCoachingManager {

    /**
     * The gait analysis of one workout, narrowed to the fields named (comma separated, e.g.
     * "cadence_analysis,cadence_progress"). Blocks on the network and throws IOException on
     * transport failure; server errors come back as a non-success Response.
     */
    Response<GaitCoachingResponseBody> getInsightData(final String workoutId, final String fields) throws IOException;
}
