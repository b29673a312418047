package com.ua.jalriro.api.environment

import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import retrofit2.Call
import retrofit2.http.GET

internal interface ServerEnvironmentService {

    @GET("v7.0/environment_alignment/")
    fun getAlignmentList(): Call<EnvironmentAlignment>
}
