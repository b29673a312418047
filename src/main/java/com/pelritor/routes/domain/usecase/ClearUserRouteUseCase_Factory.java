/*
 * Supplies ClearUserRouteUseCase to Dagger from a UserRouteGateway provider. create wraps the
 * provider, and get reads it and passes the gateway to newInstance, which calls the constructor.
 */
package com.pelritor.routes.domain.usecase;

import com.pelritor.routes.domain.service.UserRouteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearUserRouteUseCase_Factory implements Factory<ClearUserRouteUseCase> {
  private final Provider<UserRouteGateway> userRouteGatewayProvider;

  private ClearUserRouteUseCase_Factory(Provider<UserRouteGateway> userRouteGatewayProvider) {
    this.userRouteGatewayProvider = userRouteGatewayProvider;
  }

  @Override
  public ClearUserRouteUseCase get() {
    // Each call reads the provider again and returns a new use case; no instance is kept here.
    return newInstance(userRouteGatewayProvider.get());
  }

  public static ClearUserRouteUseCase_Factory create(
      Provider<UserRouteGateway> userRouteGatewayProvider) {
    return new ClearUserRouteUseCase_Factory(userRouteGatewayProvider);
  }

  public static ClearUserRouteUseCase newInstance(UserRouteGateway userRouteGateway) {
    return new ClearUserRouteUseCase(userRouteGateway);
  }
}
