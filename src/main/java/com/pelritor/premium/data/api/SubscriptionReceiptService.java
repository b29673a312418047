/*
 * Retrofit suspend call that posts a subscription receipt to v3/subscriptions/google; the
 * Continuation parameter makes it a Kotlin suspend function returning the parsed response.
 */
package com.pelritor.premium.data.api;

import com.pelritor.premium.data.api.dto.SubscriptionReceiptRequestDto;
import com.pelritor.premium.data.api.dto.SubscriptionResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionReceiptService {
   @POST("v3/subscriptions/google")
   Object submitReceipt(@Body SubscriptionReceiptRequestDto body, Continuation<? super SubscriptionResponseDto> continuation);
}
