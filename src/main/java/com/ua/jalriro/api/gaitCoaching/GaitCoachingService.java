package com.ua.jalriro.api.gaitCoaching;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GaitCoachingService {

    /**
     * The workout id fills the {workout} segment; fields is sent as a query string. (The path is
     * chosen here: no file gives it.)
     */
    @GET("v7.0/gait_coaching/{workout}/")
    Call<GaitCoachingResponseBody> getInsightData(@Path("workout") String workoutId, @Query("fields") String fields);
}
