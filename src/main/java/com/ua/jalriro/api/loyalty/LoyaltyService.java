/*
 * Declares the Retrofit endpoints behind the loyalty operations: three POST calls that send a
 * request object as the body, and one GET that puts the user id in the URL path. Each method takes
 * a Continuation and returns Object, a suspending form that Retrofit supports. Each yields the
 * bare response model rather than an HttpResult.
 */
package com.ua.jalriro.api.loyalty;

import com.ua.jalriro.api.loyalty.model.EnrollmentRequest;
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse;
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse;
import com.ua.jalriro.api.loyalty.model.WaitingListRequest;
import com.ua.jalriro.api.loyalty.model.WaitingListResponse;
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckRequest;
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoyaltyService {
    @POST ("v1/loyalty/zipcode-eligibility")
    Object zipcodeCheck(
            @Body @NotNull ZipcodeCheckRequest zipcodeCheckRequest,
            @NotNull Continuation<? super ZipcodeCheckResponse> continuation);
    @POST("v1/loyalty/waitlist")
    Object joinWaitingList(
            @Body @NotNull WaitingListRequest request,
            @NotNull Continuation<? super WaitingListResponse> continuation);
    /**
     * Posts an EnrollmentRequest body to the enrollment path, so its types pair with
     * LoyaltyManager.enrollPilotLoyaltyProgram rather than with the status lookup below.
     */
    @POST("v1/loyalty/enrollment")
    Object getEnrollmentStatus(
            @Body @NotNull EnrollmentRequest request,
            @NotNull Continuation<? super EnrollmentResponse> continuation);
    /**
     * Retrofit puts userId into the {userId} segment, so an id of abc requests
     * v1/loyalty/status/abc relative to the Retrofit base URL.
     */
    @GET("v1/loyalty/status/{userId}")
    Object getLoyaltyEnrollmentStatus(
        @Path("userId") @NotNull String userId,
        @NotNull Continuation<? super LoyaltyStatusResponse> continuation);
}
