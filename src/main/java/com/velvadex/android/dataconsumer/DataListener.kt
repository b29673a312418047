package com.velvadex.android.dataconsumer

/**
 * Marks the listener interfaces that a [DataConsumer] hands its emitters' data to.
 */
interface DataListener
