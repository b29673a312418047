package com.ua.jalriro.api.workout;

import com.ua.jalriro.api.workout.model.InsightConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InsightConfigService {

    /**
     * The insight's interaction id fills the {insight} segment. (The path is chosen here: no file
     * gives it.)
     */
    @GET("v7.0/insight_config/{insight}/")
    Call<InsightConfig> getInsightConfig(@Path("insight") String insightId);
}
