/*
 * Clears the user route by delegating to UserRouteGateway as a suspending call. invoke returns the
 * suspension marker when the gateway suspends; otherwise it returns Unit and drops whatever the
 * gateway returned.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.service.UserRouteGateway;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ClearUserRouteUseCase {
    private final UserRouteGateway userRouteGateway;
    
    @Inject
    public ClearUserRouteUseCase(@org.jetbrains.annotations.NotNull()
    UserRouteGateway userRouteGateway) {
        super();
        this.userRouteGateway = userRouteGateway;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
    Continuation<? super Unit> $completion) {
        // The caller's continuation is handed on unchanged, so when the gateway resumes it
        // completes the caller directly.
        java.lang.Object result = userRouteGateway.clearUserRoute($completion);
        // Pass the suspension marker through; otherwise the call finished synchronously
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
