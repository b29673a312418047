package com.valtator.request.internal;

import com.valtator.NimbusError;
import com.valtator.request.NimbusRequest;
import com.valtator.request.NimbusResponse;

import kotlin.coroutines.Continuation;

/**
 * A specialized {@link NimbusRequest.Interceptor} that allows for asynchronous processing of a request.
 */
public interface AsyncInterceptor extends NimbusRequest.Interceptor {
    /**
     * Requires a Coroutine to suspend until interception has been completed.
     * @param request {@link NimbusRequest} that was not modified synchronously.
     * @param continuation Coroutine that will return when interception is complete.
     * @return NimbusRequestChange if possible
     */
    Object interceptRequest(final NimbusRequest request, final Continuation<? super NimbusRequestChange> continuation);

    /**
     * {@link AsyncInterceptor} has a suspending version, see {@link AsyncInterceptor#interceptRequest(NimbusRequest, Continuation)}.
     * @param request {@link NimbusRequest}
     */
    @Override
    void modifyRequest(final NimbusRequest request);

    /**
     * modifyRequest only null-checks and leaves the request unchanged, because changes come
     * through interceptRequest. The response and error defaults null-check before delegating to
     * the base Interceptor defaults.
     */
    final class DefaultImpls {
        public static void modifyRequest(AsyncInterceptor interceptor, NimbusRequest request) {
            request.getClass();
        }

        public static void onAdResponse(AsyncInterceptor interceptor, NimbusResponse response) {
            // A null response throws here before delegation is reached.
            response.getClass();
            NimbusRequest.Interceptor.DefaultImpls.onAdResponse(interceptor, response);
        }

        public static void onError(AsyncInterceptor interceptor, NimbusError error) {
            error.getClass();
            NimbusRequest.Interceptor.DefaultImpls.onError(interceptor, error);
        }
    }
}
