/*
 * Resolves an activity type from its string key through RoutesRepository.getActivityType, passing
 * the caller's continuation straight on. The repository's return value, whether the suspension
 * marker or a direct result, goes back unchanged.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.repository.RoutesRepository;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class GetActivityTypeUseCase {
    private final RoutesRepository routesRepository;
    
    @Inject
    public GetActivityTypeUseCase(@org.jetbrains.annotations.NotNull()
    RoutesRepository routesRepository) {
        super();
        this.routesRepository = routesRepository;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
    java.lang.String activityTypeKey, @org.jetbrains.annotations.NotNull()
    Continuation<? super ActivityType> $completion) {
        return routesRepository.getActivityType(activityTypeKey, $completion);
    }
}
