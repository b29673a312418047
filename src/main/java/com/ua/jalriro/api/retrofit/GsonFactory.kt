package com.ua.jalriro.api.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson that the server API's clients read and write bodies with: dates in the server's
 * "yyyy-MM-dd'T'HH:mm:ss" form.
 */
object GsonFactory {

    val basicGson: Gson by lazy {
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
    }
}
