/*
 * Contract the activity component implements to inject a RoutesActivity's fields.
 */
package com.pelritor.routes.presentation;

public interface RoutesActivity_GeneratedInjector {
  void injectRoutesActivity(RoutesActivity routesActivity);
}
