/*
 * Declares a suspending clear of the user route; a call returns either the suspension marker or
 * its completion value.
 */
package com.pelritor.routes.domain.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract interface UserRouteGateway {
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object clearUserRoute(@org.jetbrains.annotations.NotNull()
    Continuation<? super Unit> $completion);
}
