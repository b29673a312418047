package com.ua.jalriro.api.studio

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface StudioUploadService {

    @POST("v7.0/studio/{user_id}/workout/{workout_id}/event_log/")
    fun uploadEventLog(
        @Path("user_id") userId: String,
        @Path("workout_id") workoutId: String,
        @Body body: RequestBody,
    ): Call<ResponseBody>

    @POST("v7.0/studio/{user_id}/workout/{workout_id}/data_table/")
    fun uploadDataTable(
        @Path("user_id") userId: String,
        @Path("workout_id") workoutId: String,
        @Body body: RequestBody,
    ): Call<ResponseBody>
}
