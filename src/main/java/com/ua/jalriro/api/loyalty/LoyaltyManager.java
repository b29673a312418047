/*
 * Declares the suspending loyalty operations: checking a zip code, joining a waiting list,
 * enrolling, and reading a user's loyalty status. Each takes a Continuation and returns Object,
 * following Kotlin's suspending-call convention, and delivers an HttpResult wrapping its response
 * model. Through HttpResultParser it also gains parseHttpResponse, which DefaultImpls exposes as a
 * static call taking the manager as its first argument.
 */
package com.ua.jalriro.api.loyalty;

import com.ua.jalriro.api.common.HttpResult;
import com.ua.jalriro.api.common.HttpResultParser;
import com.ua.jalriro.api.common.Pagination;
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest;
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse;
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse;
import com.ua.jalriro.api.loyalty.model.WaitingListRequest;
import com.ua.jalriro.api.loyalty.model.WaitingListResponse;
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckRequest;
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoyaltyManager extends HttpResultParser {
    Object checkZipCode(@NotNull ZipcodeCheckRequest zipcodeCheckRequest,
            @NotNull Continuation<? super HttpResult<ZipcodeCheckResponse>> continuation);
    Object joinWaitingList (@NotNull WaitingListRequest request,
            @NotNull Continuation<? super HttpResult<WaitingListResponse>> continuation);
    Object enrollPilotLoyaltyProgram(@NotNull EnrollmentRequest request,
            @NotNull Continuation<? super HttpResult<EnrollmentResponse>> continuation);
    /**
     * The user is identified by a plain String id, and the status comes back wrapped in HttpResult
     * like the other three results.
     */
    Object checkIsEnrolledActiveUser(@NotNull String userId,
            @NotNull Continuation<? super HttpResult<LoyaltyStatusResponse>> continuation);

    final class DefaultImpls {
        /**
         * block suspends to produce a value paired with Pagination, and the parsed result is
         * delivered through continuation as an HttpResult of that value.
         */
        @Nullable
        public static <T> Object parseHttpResponse(@NotNull LoyaltyManager loyaltyManager,
                @NotNull Function1<? super Continuation<? super Pair<? extends T, Pagination>>, ? extends Object> block,
                @NotNull Continuation<? super HttpResult<? extends T>> continuation) {
            // The raw casts drop the wildcard types on block and continuation before passing both
            // straight to the manager's own parseHttpResponse, so this static method adds no logic
            // of its own.
            return loyaltyManager.parseHttpResponse((Function1) block, (Continuation) continuation);
        }
    }
}
